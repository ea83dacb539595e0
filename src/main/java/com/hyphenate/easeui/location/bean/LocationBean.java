package com.hyphenate.easeui.location.bean;

/** One row of the current-location card: a level title ("市", "区", or "" while locating) and its name. */
public class LocationBean {

    public String title;
    public String name;

    public LocationBean(String title, String name) {
        this.title = title;
        this.name = name;
    }
}
