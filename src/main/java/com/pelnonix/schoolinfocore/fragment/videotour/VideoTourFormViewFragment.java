/*
 * Gives the video tour form screen a handler for keyboard visibility changes.
 */
package com.pelnonix.schoolinfocore.fragment.videotour;

import com.pelnonix.schoolinfocore.event.KeyboardVisibilityChangedEvent;

public class VideoTourFormViewFragment {

    public void onKeyboardVisibilityChanged(KeyboardVisibilityChangedEvent event) {
    }
}
