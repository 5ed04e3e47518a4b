/*
 * Immutable pair of an id and a view string.
 */
package com.velrovia.model;

public class FoeGuide {

    private final String view, id;

    public String getView() {
        return view;
    }

    public String getId() {
        return id;
    }

    /**
     * The id comes first, then the view.
     */
    public FoeGuide(String id, String view){
        this.view = view;
        this.id = id;
    }
}
