package com.draromex.utillib.entity;

/**
 * A runtime permission with the title and description shown while it is requested.
 */
public class MyPermission {
    /**
     * title and desc are display text that goes with this permission string.
     */
    public String permission;
    public String title;
    public String desc;
}
