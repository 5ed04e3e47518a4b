/*
 * Immutable holder for a skin's name, type, view and install strings, each set once and read
 * through getters.
 */
package com.velrovia.model;

public class FoeFreeSkin {
    private final String type, name, view, install;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getView() {
        return view;
    }

    public String getInstall() {
        return install;
    }

    /**
     * The constructor takes name before type, the reverse of the field declaration order.
     */
    public FoeFreeSkin(String name, String type, String view, String install){
        this.name = name;
        this.type = type;
        this.view = view;
        this.install = install;
    }
}
