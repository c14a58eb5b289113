/*
 * Gives the basic registration info screen handlers for location provider changes and the register
 * button; the latter takes a RegistrationStartedEvent.
 */
package com.pelnonix.schoolinfocore.fragment.login.register;

import com.pelnonix.schoolinfocore.event.LocationProviderChangedEvent;
import com.pelnonix.schoolinfocore.event.RegistrationStartedEvent;

public class RegisterBasicInfoFragment {

    public void onLocationProviderChanged(LocationProviderChangedEvent event) {
    }

    public void onRegisterButtonClicked(RegistrationStartedEvent event) {
    }
}
