/*
 * Plain data holder for app update details, read and written only through getters and setters that
 * do no checks. It keeps an id plus two parallel groups of four String fields, one prefixed adt
 * and one prefixed ios. Each group has a version, a download URL, an update log and a force flag.
 * Every field is a String, the force flags included, so callers compare text rather than test a
 * boolean. Any field that is never set stays null.
 */
package com.melsaza.basecomponent.bean;

public class AppUpdateBean {

    private String id;
    private String adtversion;
    private String adtdownloadurl;
    private String adtupdatelog;
    private String adtisforce;
    private String iosversion;
    private String iosdownloadurl;
    private String iosupdatelog;
    private String iosisforce;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAdtversion() {
        return adtversion;
    }

    public void setAdtversion(String adtversion) {
        this.adtversion = adtversion;
    }

    public String getAdtdownloadurl() {
        return adtdownloadurl;
    }

    public void setAdtdownloadurl(String adtdownloadurl) {
        this.adtdownloadurl = adtdownloadurl;
    }

    public String getAdtupdatelog() {
        return adtupdatelog;
    }

    public void setAdtupdatelog(String adtupdatelog) {
        this.adtupdatelog = adtupdatelog;
    }

    public String getAdtisforce() {
        return adtisforce;
    }

    public void setAdtisforce(String adtisforce) {
        this.adtisforce = adtisforce;
    }

    public String getIosversion() {
        return iosversion;
    }

    public void setIosversion(String iosversion) {
        this.iosversion = iosversion;
    }

    public String getIosdownloadurl() {
        return iosdownloadurl;
    }

    public void setIosdownloadurl(String iosdownloadurl) {
        this.iosdownloadurl = iosdownloadurl;
    }

    public String getIosupdatelog() {
        return iosupdatelog;
    }

    public void setIosupdatelog(String iosupdatelog) {
        this.iosupdatelog = iosupdatelog;
    }

    public String getIosisforce() {
        return iosisforce;
    }

    public void setIosisforce(String iosisforce) {
        this.iosisforce = iosisforce;
    }
}
