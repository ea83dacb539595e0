/*
 * Stand-in for Huawei HMS Core (not served): a named API feature and its versions, as read back
 * from a parcel. Own code written from this project's callers.
 */
package com.huawei.hms.common;

public class Feature {

    public final String name;
    public final int oldVersion;
    public final long version;

    public Feature(String name, int oldVersion, long version) {
        this.name = name;
        this.oldVersion = oldVersion;
        this.version = version;
    }
}
