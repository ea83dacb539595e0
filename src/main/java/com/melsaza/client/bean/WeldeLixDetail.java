/*
 * Plain holder for one record's prices, counts, time values, text and ids, plus payment-type,
 * order-time and order-number fields. It has no methods, so callers read and write the fields
 * directly.
 */
package com.melsaza.client.bean;

public class WeldeLixDetail {

    public static final int PAY_SUCCESS = 1;

    public int id;
    public String groupbuyname;
    public double singleprice;
    public double groupbuyprice;
    public int isExistCustomer;
    public int regimentnum;
    public int groupbuynum;
    public int maxgroupnum;
    public long ctime;
    /**
     * Unlike ctime, these three time fields are boxed Long, so they can be null, and unboxing a
     * null one throws NullPointerException.
     */
    public Long begintime;
    public Long endtime;
    public Long groupbegintime;
    public int isgovernmentpublic;
    public String introduce;
    public String vcontent;
    public int groupstatus;
    public int isdel;
    public int showindex;
    public String kefuhxid;
    public int kefuid;
    public String hxgroupid;
    public int needscount;
    public String imgurl;

    public int payType;//支付方式
    public long orderTime;//订单创建时间
    public String orderNo;//订单编号

}
