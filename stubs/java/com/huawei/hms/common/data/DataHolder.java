/*
 * Stand-in for Huawei HMS Core (not served): a table of results (column names, cursor windows,
 * status code, metadata), as read back from a parcel. Own code written from this project's
 * callers.
 */
package com.huawei.hms.common.data;

import android.database.CursorWindow;
import android.os.Bundle;

public final class DataHolder {

    public final int versionCode;
    public final String[] columns;
    public final CursorWindow[] windows;
    public final int statusCode;
    public final Bundle metadata;

    public DataHolder(int versionCode, String[] columns, CursorWindow[] windows, int statusCode, Bundle metadata) {
        this.versionCode = versionCode;
        this.columns = columns;
        this.windows = windows;
        this.statusCode = statusCode;
        this.metadata = metadata;
    }
}
