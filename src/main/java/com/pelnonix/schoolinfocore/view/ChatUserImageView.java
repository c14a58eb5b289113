/*
 * Receives changes to the set of online chat users through one handler.
 */
package com.pelnonix.schoolinfocore.view;

import com.pelnonix.schoolinfocore.event.conversation.OnlineUsersChangedEvent;

public class ChatUserImageView {

    public void onOnlineUsersChanged(OnlineUsersChangedEvent event) {
    }
}
