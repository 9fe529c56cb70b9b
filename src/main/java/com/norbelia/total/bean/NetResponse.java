package com.norbelia.total.bean;

/**
 * Envelope of every server answer: code 20000 means success, 40000 a refusal whose message is
 * shown to the user.
 */
public class NetResponse {
    public int code;
    public String message;

    /**
     * Prints only code and message, never the data that subclasses carry.
     */
    @Override
    public String toString() {
        return "NetResponse{code=" + code + ", message='" + message + "'}";
    }
}
