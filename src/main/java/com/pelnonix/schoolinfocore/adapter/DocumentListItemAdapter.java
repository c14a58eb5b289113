/*
 * Gives the document list a handler for document change events.
 */
package com.pelnonix.schoolinfocore.adapter;

import com.pelnonix.schoolinfocore.event.content.DocumentsChangedEvent;

public class DocumentListItemAdapter {

    public void onDocumentsUpdated(DocumentsChangedEvent event) {
    }
}
