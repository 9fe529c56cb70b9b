package com.norbelia.total.bean;

/**
 * The phone a user signed in with.
 */
public class LoginParams {
    /**
     * Dial code without the plus, e.g. 86; the login sheet shows it as "+86".
     */
    public Integer areaCode;
    public String phone;
}
