package com.norbelia.total.bean;

/**
 * Points balance (integral/getInfo); check_in_status 1 means checked in today.
 */
public class IntegralInfo {
    public long total_fraction;
    /**
     * A primitive int, so an answer without this field reads as not checked in.
     */
    public int check_in_status;
    public int rank;
}
