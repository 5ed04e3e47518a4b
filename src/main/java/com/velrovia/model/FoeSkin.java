/*
 * Immutable holder for a skin's name, view string and two install strings, install and installB,
 * each set once and read through getters.
 */
package com.velrovia.model;

public class FoeSkin {
    private final String name, view, install, installB;

    public String getName() {
        return name;
    }

    public String getView() {
        return view;
    }

    public String getInstall() {
        return install;
    }

    public String getInstallB() {
        return installB;
    }

    /**
     * Arguments are stored in the order given, with installB last.
     */
    public FoeSkin(String name, String view, String install, String installB){
        this.name = name;
        this.view = view;
        this.install = install;
        this.installB = installB;
    }
}
