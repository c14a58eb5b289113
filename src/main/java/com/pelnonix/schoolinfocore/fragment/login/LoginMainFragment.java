/*
 * Gives the login screen a handler for login error events.
 */
package com.pelnonix.schoolinfocore.fragment.login;

import com.pelnonix.schoolinfocore.event.LoginErrorEvent;

public class LoginMainFragment {

    public void onLoginError(LoginErrorEvent event) {
    }
}
