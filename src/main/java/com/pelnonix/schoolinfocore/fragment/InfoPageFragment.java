/*
 * Gives the info page screen a handler for info page changes.
 */
package com.pelnonix.schoolinfocore.fragment;

import com.pelnonix.schoolinfocore.event.content.InfoPagesChangedEvent;

public class InfoPageFragment {

    public void onInfoPagesChanged(InfoPagesChangedEvent event) {
    }
}
