/*
 * Immutable wrapper around a single view string.
 */
package com.velrovia.model;

public class FoeWallpaper {
    private final String view;

    public String getView() {
        return view;
    }

    public FoeWallpaper(String view){
        this.view = view;
    }
}
