/*
 * Gives the microsite screen a handler for network state changes.
 */
package com.pelnonix.schoolinfocore.fragment;

import com.pelnonix.schoolinfocore.event.NetworkStateChangedEvent;

public class MicrositeFragment {

    public void onNetworkChanged(NetworkStateChangedEvent event) {
    }
}
