package com.norbelia.total.bean;

/**
 * Upload token for the cloud storage bucket.
 */
public class UserQiniuToken {
    /**
     * Null when the answer lacks uptoken.
     */
    public String uptoken;
}
