/*
 * Gives the video tour list a handler for video tour change events.
 */
package com.pelnonix.schoolinfocore.adapter;

import com.pelnonix.schoolinfocore.event.content.VideoTourChangedEvent;

public class VideoTourListItemAdapter {

    public void onVideoTourUpdated(VideoTourChangedEvent event) {
    }
}
