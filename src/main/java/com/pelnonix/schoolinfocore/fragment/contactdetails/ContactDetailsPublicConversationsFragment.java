/*
 * Gives the contact details public conversations screen a handler for sent join requests.
 */
package com.pelnonix.schoolinfocore.fragment.contactdetails;

import com.pelnonix.schoolinfocore.event.conversation.ConversationJoinRequestSentEvent;

public class ContactDetailsPublicConversationsFragment {

    public void onConversationJoinRequestSent(ConversationJoinRequestSentEvent event) {
    }
}
