package com.draromex.utillib.entity;

/**
 * One entry of a content list from the server (api/content/list).
 */
public class Type1 {
    /**
     * Every field is a String, id and view included. Parse them before any numeric use.
     */
    public String id;
    public String title;
    public String type;
    public String cover;
    public String description;
    public String author;
    public String view;
}
