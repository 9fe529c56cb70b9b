package com.norbelia.total.bean;

/**
 * Pay order made by the server: courseSkuCode is the Alipay order string, the other fields the
 * WeChat pay request.
 */
public class CourseSkuCodeDetail {
    /**
     * Read only for Alipay; the fields below serve only WeChat pay.
     */
    public String courseSkuCode;
    public String mch_id;
    public String prepay_id;
    public String nonce_str;
    public String timestamp;
    public String package_value;
    public String sign;
}
