/*
 * Carries the alias name it was built with, read back through getAliasName; HomeFragment takes it.
 */
package com.pelnonix.schoolinfocore.event;

public class AppIconChangedEvent {

    private final String aliasName;

    public AppIconChangedEvent(String aliasName) {
        this.aliasName = aliasName;
    }

    public String getAliasName() {
        return aliasName;
    }
}
