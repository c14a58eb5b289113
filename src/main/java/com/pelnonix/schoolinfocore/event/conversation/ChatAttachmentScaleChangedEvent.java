/*
 * Field-less conversation event taken by ChatAttachmentsDialogFragment's scale handler.
 */
package com.pelnonix.schoolinfocore.event.conversation;

public class ChatAttachmentScaleChangedEvent {
}
