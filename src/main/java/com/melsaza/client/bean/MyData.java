/*
 * A section-list entry: the constructor passes the header flag and title to SectionEntity, and
 * getObject returns an attached payload.
 */
package com.melsaza.client.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class MyData extends SectionEntity {

    private boolean isHeader;
    private Object object;

    public MyData(boolean isHeader, String header) {
        super(isHeader, header);
    }


    public Object getObject() {
        return object;
    }
}
