/*
 * A category's name and two icons. ReimbursementDetailBean copies the name and icon when an item
 * is made.
 */
package com.hf.oa.bean;

public class ReimburseCategory {
    private String name;
    private String icon;
    private String selectedIcon;

    public String getName() { return name; }

    public String getIcon() { return icon; }

    public String getSelectedIcon() { return selectedIcon; }
}
