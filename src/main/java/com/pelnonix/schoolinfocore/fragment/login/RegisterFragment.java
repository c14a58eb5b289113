/*
 * Gives the registration screen a handler for keyboard visibility changes.
 */
package com.pelnonix.schoolinfocore.fragment.login;

import com.pelnonix.schoolinfocore.event.KeyboardVisibilityChangedEvent;

public class RegisterFragment {

    public void onKeyboardVisibilityChanged(KeyboardVisibilityChangedEvent event) {
    }
}
