/*
 * Receives notice of a newly obtained access token through one handler.
 */
package com.pelnonix.schoolinfocore.socket;

import com.pelnonix.schoolinfocore.event.GotNewAccessTokenEvent;

public class SocketService {

    public void onGotNewAccessToken(GotNewAccessTokenEvent event) {
    }
}
