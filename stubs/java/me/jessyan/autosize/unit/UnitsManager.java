/*
 * Stand-in for AndroidAutoSize (not served): which units the screen adaptation covers (dp, sp,
 * and one sub-unit). Plain settings holder. Own code written from this project's callers.
 */
package me.jessyan.autosize.unit;

public final class UnitsManager {

    private boolean supportDP = true;
    private boolean supportSP = true;
    private Subunits supportSubunits = Subunits.NONE;

    public UnitsManager setSupportDP(boolean supportDP) {
        this.supportDP = supportDP;
        return this;
    }

    public UnitsManager setSupportSP(boolean supportSP) {
        this.supportSP = supportSP;
        return this;
    }

    public UnitsManager setSupportSubunits(Subunits supportSubunits) {
        this.supportSubunits = supportSubunits;
        return this;
    }
}
