/*
 * Stand-in for AndroidAutoSize (not served): the sub-unit a layout may be adapted in besides
 * dp / sp (none, or pt). Own code written from this project's callers.
 */
package me.jessyan.autosize.unit;

public enum Subunits {
    NONE,
    PT
}
