package com.norbelia.total.bean;

import java.io.Serializable;

/**
 * A shipping address; check 1 marks the default one.
 */
public class Receipt implements Serializable {
    public long id;
    public String name;
    public String phone;
    public String province_city_district;
    public String address;
    /**
     * A primitive int, so an address without this field reads as not the default.
     */
    public int check;
}
