package com.zalmetor.app.bean;

/** A sub-category: its name is the keyword of its goods list. */
public class SubListByParentChildBean {
    private String name;
    private String icon;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
