package com.norbelia.total.bean;

import java.io.Serializable;

/**
 * A variant of a gift, with its own price, stock and image.
 */
public class SubGoods implements Serializable {
    public long id;
    public String name;
    public float price;
    public int stock;
    /**
     * Index into the gift's image list; the page at this index shows the variant's name.
     */
    public int publicity_map_index;
}
