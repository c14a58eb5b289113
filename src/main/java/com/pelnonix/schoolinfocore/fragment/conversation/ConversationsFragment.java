/*
 * Collects the conversation list's handlers for created and edited conversations, socket service
 * state, messages marked as read, site conversation setting changes and touches outside an edit
 * text.
 */
package com.pelnonix.schoolinfocore.fragment.conversation;

import com.pelnonix.schoolinfocore.event.SocketServiceStateChangedEvent;
import com.pelnonix.schoolinfocore.event.TouchOutsideOfEditTextEvent;
import com.pelnonix.schoolinfocore.event.conversation.ConversationCreatedEvent;
import com.pelnonix.schoolinfocore.event.conversation.ConversationEditedEvent;
import com.pelnonix.schoolinfocore.event.conversation.ConversationMessageMarkedAsReadEvent;
import com.pelnonix.schoolinfocore.event.conversation.SiteConversationSettingsChangedEvent;

public class ConversationsFragment {

    /**
     * Creation and editing are separate event types; ChatFragment takes only the edit one.
     */
    public void onConversationCreated(ConversationCreatedEvent event) {
    }

    public void onConversationEdited(ConversationEditedEvent event) {
    }

    public void onSocketServiceStateChangedEvent(SocketServiceStateChangedEvent event) {
    }

    public void onConversationMessageMarkedAsRead(ConversationMessageMarkedAsReadEvent event) {
    }

    public void onSiteConversationSettingsChanged(SiteConversationSettingsChangedEvent event) {
    }

    /**
     * OfflineFragmentBase and EventListFragment take the same touch event.
     */
    public void onTouchOutsideOfEditText(TouchOutsideOfEditTextEvent event) {
    }
}
