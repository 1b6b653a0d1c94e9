package com.hf.oa.ui.adapter;

import androidx.fragment.app.Fragment;

/**
 * Holds one tab's title text, icon resource id and fragment. nameResource holds the title string
 * itself, not a resource id.
 */
public class TabItemInfo {
    private String nameResource;
    private int iconResource;
    private Fragment fragment;

    public TabItemInfo(Fragment fragment,String nameResource, int iconResource) {
        this.fragment = fragment;
        this.nameResource = nameResource;
        this.iconResource = iconResource;
    }
    public String getNameResource() {
        return nameResource;
    }
    public int getIconResource() {
        return iconResource;
    }

    public Fragment getFragment() {
        return fragment;
    }

    /**
     * Lets the tab's fragment be replaced after construction.
     */
    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }


}
