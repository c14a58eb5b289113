/*
 * Keeps the server base address in a public static String that is not final, so any class can read
 * or replace it at run time.
 */
package com.pelnonix.schoolinfocore.network;

public class ApiClient {

    /**
     * The server the app talks to; it starts at the US one. Nothing in this code connects, so it
     * points at this machine.
     */
    public static String CURRENT_BASE_URL = "http://localhost/";
}
