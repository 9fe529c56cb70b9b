package com.norbelia.total.bean;

/**
 * VIP state of this device for this app (order/vip/queryOrder).
 */
public class VIPInfo {
    /**
     * Boolean objects, so a missing flag is null, neither true nor false.
     */
    public Boolean vip_status;
    public Boolean permanent_vip;
    public String vip_msg;
}
