/*
 * Data holder for a named list of ConsulTypeBean entries with an optional hint. The two-argument
 * constructor leaves hint null, and the no-argument one leaves every field null.
 */
package com.melsaza.basecomponent.bean;

import java.util.List;

public class FiltrateBean {
    
    public FiltrateBean(String name, String hint, List<ConsulTypeBean> list) {
        this.name = name;
        this.hint = hint;
        this.list = list;
    }

    public FiltrateBean(String name, List<ConsulTypeBean> list) {
        this.name = name;
        this.list = list;
    }

    public FiltrateBean() {
    }

    public String name;
  public String hint;
    public  List<ConsulTypeBean> list;

}
