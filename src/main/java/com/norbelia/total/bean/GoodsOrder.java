/*
 * Holds one points-gift order as the server sends it. Its status, goods, price and shipping fields
 * drive the order rows and the tracking screen.
 */
package com.norbelia.total.bean;

import java.io.Serializable;

/**
 * A gift order; status 1 waits for shipping, 2 is shipped, 3 is completed.
 */
public class GoodsOrder implements Serializable {
    public long id;
    public long goods_id;
    /**
     * OrderAdapter shows 2 as shipped and treats every value other than 1 and 2 as completed.
     */
    public int status;
    public String name;
    public String sub_name;
    public String goods_icon_key;
    public long deal_integral;
    public int count;
    public String out_trade_no;
    public String receipt_name;
    public String receipt_phone;
    public String receipt_area;
    public String receipt_address;
    public String courier_company;
    public String courier_company_code;
    public String tracking_number;
    public String created_time;
    public String transaction_time;
    public String develivery_time;
}
