package com.norbelia.total.bean;

/**
 * Contact ways of the app's service (contact/getWechatAndQQ).
 */
public class QQWechat {
    /**
     * Either field is null when the answer leaves it out.
     */
    public String qq;
    public String email;
}
