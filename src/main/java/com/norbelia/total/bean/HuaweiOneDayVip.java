package com.norbelia.total.bean;

/**
 * hasClaimedFreeVip is 1 once the one-day trial was taken.
 */
public class HuaweiOneDayVip {
    /**
     * A primitive int, so a missing field reads as 0, meaning not yet claimed.
     */
    public int hasClaimedFreeVip;
}
