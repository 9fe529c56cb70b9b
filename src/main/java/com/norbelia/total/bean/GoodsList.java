package com.norbelia.total.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A gift with its variants (goods/app/queryAppInfo); main.id 0 means the gift is gone.
 */
public class GoodsList implements Serializable {
    public Goods main;
    /**
     * Each variant's publicity_map_index points into the image list of main.
     */
    public List<SubGoods> sub;
}
