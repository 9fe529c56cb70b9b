package com.bytedance.sdk.openadsdk;

/**
 * Part of the plain stand-in for the Pangle ad SDK (see TTAdSdk): a load error (never given here).
 */
public class CSJAdError {
    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
