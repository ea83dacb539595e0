/*
 * Serializable data holder with public fields. Each constructor fills a subset of Id, Name and
 * isSelect, and every field it skips keeps the Java default of 0, null or false.
 */
package com.melsaza.basecomponent.bean;

import java.io.Serializable;

public class CommBean implements Serializable {
    public int Id;
    public String Name;
    public int Type;
    public int Status;
    public String PictureClass;
    public boolean isSelect;

    public CommBean(String name) {
        Name = name;
    }

    public CommBean(int id, String name) {
        Id = id;
        Name = name;
    }

    public CommBean(int id, String name, boolean isSelect) {
        Id = id;
        Name = name;
        this.isSelect = isSelect;
    }

    public CommBean() {
    }
}
