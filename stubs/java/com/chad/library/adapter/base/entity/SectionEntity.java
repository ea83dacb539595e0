/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): one row of a
 * BaseSectionQuickAdapter, either a section header (isHeader, with its title) or an item (t).
 * Own code written from this project's callers.
 */
package com.chad.library.adapter.base.entity;

public abstract class SectionEntity<T> {

    public boolean isHeader;
    public T t;
    public String header;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    public SectionEntity(T t) {
        this.isHeader = false;
        this.t = t;
    }
}
