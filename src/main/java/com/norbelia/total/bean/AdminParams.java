package com.norbelia.total.bean;

import java.io.Serializable;

/**
 * Per-app settings from the server (admin/params), also the entry of the app market list. Kept
 * as JSON in MMKV by AdminParamsManager.
 */
public class AdminParams implements Serializable {
    /**
     * Also used for each entry of the app market list.
     */
    public String package_name;
    public String name;
    public String app_desc;
    public String alias;
    public String version_name;
    /**
     * version_code comes as text; parse it before comparing versions.
     */
    public String version_code;
    public String down_app_url;
    public String apk_file_size;
    public String update_str;
    public String policy_url;
    public String help_url;
    public String registration_number;
    public String registration_number_alias;
    public String vip_membership_privileges;
    public String integral_privileges;
    public String pay_alipay_app_id;
    public String pay_wechat_app_id;
    /**
     * Integer, not int, so a switch the server leaves out stays null instead of 0.
     */
    public Integer payment_switch;
    public Integer integral_switch;
    public Integer startup_strategy;
    /**
     * Prices are primitive doubles, so a missing price reads as 0.
     */
    public double month_price_1;
    public double month_price_3;
    public double month_price_12;
    public double permanent_price;
}
