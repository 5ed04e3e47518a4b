/*
 * Immutable holder for a skin part's name, view and install strings, each set once in the
 * constructor and read through getters.
 */
package com.velrovia.model;

public class FoePartSkin {
    private final String name, view, install;

    public String getName() {
        return name;
    }

    public String getView() {
        return view;
    }

    public String getInstall() {
        return install;
    }

    public FoePartSkin(String name, String view, String install){
        this.name = name;
        this.view = view;
        this.install = install;
    }
}
