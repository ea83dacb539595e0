/*
 * Data holder for one item, built through many overloaded constructors that each fill a different
 * subset of its ten fields. Every field a constructor skips stays at the Java default: 0 for the
 * ints and null for the Strings. Getters and setters read and replace single fields with no
 * checks, so a caller can start from any constructor and set the remaining fields afterwards. An
 * item can carry images in two forms at once: int values in res, imageRes1 and imageRes2, and
 * String values in headImage1 and headImage2. Nothing here chooses between the two forms.
 */
package com.melsaza.basecomponent.bean;

public class ItemBean {
    private int id;
    private int res;
    private String name;
    private String info;
    private String call;
    private int skip;
    private int imageRes1;
    private int imageRes2;
    private String headImage1;
    private String headImage2;

    /**
     * Leaves call, both image ints and both head image Strings at their defaults.
     */
    public ItemBean(int id, int res, String name, String info, int skip) {
        this.id = id;
        this.res = res;
        this.name = name;
        this.info = info;
        this.skip = skip;
    }

    public String getCall() {
        return call;
    }

    public String getHeadImage1() {
        return headImage1;
    }

    public String getHeadImage2() {
        return headImage2;
    }

    public int getId() {
        return id;
    }

    public int getImageRes1() {
        return imageRes1;
    }

    public int getImageRes2() {
        return imageRes2;
    }

    public String getInfo() {
        return info;
    }

    public String getName() {
        return name;
    }

    public int getRes() {
        return res;
    }

    public int getSkip() {
        return skip;
    }

    public void setCall(String call) {
        this.call = call;
    }

    public void setHeadImage1(String headImage1) {
        this.headImage1 = headImage1;
    }

    public void setHeadImage2(String headImage2) {
        this.headImage2 = headImage2;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageRes1(int imageRes1) {
        this.imageRes1 = imageRes1;
    }

    public void setImageRes2(int imageRes2) {
        this.imageRes2 = imageRes2;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public void setSkip(int skip) {
        this.skip = skip;
    }

    /**
     * skip stays 0 and info and call stay null, so code that branches on skip sees 0 for items
     * built here.
     */
    public ItemBean(int id, int res, String name) {
        this.id = id;
        this.res = res;
        this.name = name;
    }

    /**
     * id and res stay 0 here; only the text fields and skip are set.
     */
    public ItemBean(String name, String info, int skip) {
        this.name = name;
        this.info = info;
        this.skip = skip;
    }

    public ItemBean(String name, int skip) {
        this.name = name;
        this.skip = skip;
    }

    /**
     * Sets only name and call; skip stays 0.
     */
    public ItemBean(String name, String call) {
        this.name = name;
        this.call = call;
    }

    public ItemBean() {
    }

    public ItemBean(int id, int res, String name, int skip) {
        this.id = id;
        this.res = res;
        this.name = name;
        this.skip = skip;
    }


    public ItemBean(int id, int res, String name, String call) {
        this.id = id;
        this.res = res;
        this.name = name;
        this.call = call;
    }

    /**
     * Int image variant: headImage1 and headImage2 stay null.
     */
    public ItemBean(int id, int res, String name, int imageRes1, int imageRes2, String info,  String call, int skip) {
        this.id = id;
        this.res = res;
        this.name = name;
        this.imageRes1 = imageRes1;
        this.imageRes2 = imageRes2;
        this.info = info;
        this.call = call;
        this.skip = skip;
    }

    /**
     * Has the same shape as the int image constructor above, but the fourth and fifth parameters
     * are Strings. Passing int values there selects the other overload.
     */
    public ItemBean(int id, int res, String name, String headImage1, String headImage2, String info, String call, int skip) {
        this.id = id;
        this.res = res;
        this.name = name;
        this.headImage1 = headImage1;
        this.headImage2 = headImage2;
        this.info = info;
        this.call = call;
        this.skip = skip;
    }

    /**
     * Fills every field, including both image forms.
     */
    public ItemBean(int id, int res, String name, int imageRes1, int imageRes2, String headImage1, String headImage2, String info, String call, int skip) {
        this.id = id;
        this.res = res;
        this.name = name;
        this.imageRes1 = imageRes1;
        this.imageRes2 = imageRes2;
        this.headImage1 = headImage1;
        this.headImage2 = headImage2;
        this.info = info;
        this.call = call;
        this.skip = skip;
    }

    /**
     * info and call stay null, and the images are given only as Strings.
     */
    public ItemBean(int id, int res, String name,String headImage1, String headImage2, int skip) {
        this.id = id;
        this.res = res;
        this.name = name;
        this.headImage1 = headImage1;
        this.headImage2 = headImage2;
        this.skip = skip;
    }


    /**
     * Sets id and name only; every other field keeps its default.
     */
    public ItemBean(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
