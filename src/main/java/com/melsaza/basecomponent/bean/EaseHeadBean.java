/*
 * Data holder that pairs a group name and a consultWay code with a list of name and headimg
 * entries. PUBLISH_WAY names the code 2.
 */
package com.melsaza.basecomponent.bean;

import java.util.List;

public class EaseHeadBean {


    public static final int PUBLISH_WAY = 2;

    public String group_name;
    public int consultWay;//2 发布 (PUBLISH_WAY)
    public List<HeadBean> list;

    public static class HeadBean {

        public String name;
        public String headimg;

    }


}
