/*
 * API entry base: nid identifies it, title is what lists show.
 */
package com.prilano.services.model;

public class Item {
    private String nid;
    private String title;

    public String getNid() {
        return nid;
    }

    public String getTitle() {
        return title;
    }
}
