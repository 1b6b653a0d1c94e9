/*
 * Plain holder that pairs a tab's fragment with its title and icon resource id. The title and icon
 * are fixed once the object is built, while the fragment can be replaced.
 */
package com.hf.oa.ui.adapter;

import androidx.fragment.app.Fragment;

/**
 * Holds one tab's title text, icon resource id and fragment.
 */
public class TabItemInfo {
    private String title;
    private int iconResource;
    private Fragment fragment;

    public TabItemInfo(Fragment fragment,String title, int iconResource) {
        this.fragment = fragment;
        this.title = title;
        this.iconResource = iconResource;
    }
    public String getTitle() {
        return title;
    }
    public int getIconResource() {
        return iconResource;
    }

    public Fragment getFragment() {
        return fragment;
    }

    /**
     * Only the fragment can change, so a tab can get a new fragment instance and keep its title
     * and icon.
     */
    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }


}
