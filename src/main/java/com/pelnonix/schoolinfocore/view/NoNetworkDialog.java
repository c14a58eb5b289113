/*
 * Receives network state changes through one handler method.
 */
package com.pelnonix.schoolinfocore.view;

import com.pelnonix.schoolinfocore.event.NetworkStateChangedEvent;

public class NoNetworkDialog {

    public void onNetworkStateChanged(NetworkStateChangedEvent event) {
    }
}
