package com.zalvidex.jipai.ui.bean;

import unnamed.TabEntity;

/**
 * A bottom tab built from the tab config: nav name and the two icon URLs.
 */
public class TabBean implements TabEntity {
    private String title;
    private String selectedIcon;
    private String unselectedIcon;

    public TabBean(String title, String selectedIcon, String unselectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public String getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public String getTabUnselectedIcon() {
        return unselectedIcon;
    }
}
