package com.norbelia.total.bean;

import java.io.Serializable;

/**
 * A gift that points buy; publicity_map holds the image keys joined by "|".
 */
public class Goods implements Serializable {
    public long id;
    public String name;
    public String content;
    public String wechat;
    /**
     * Keys joined by "|"; GoodsDetailAdapter splits them and drops empty keys.
     */
    public String publicity_map;
    public float lowest_price;
    public int buy_count;
    public int draw_square;
    public float platform_fee;
}
