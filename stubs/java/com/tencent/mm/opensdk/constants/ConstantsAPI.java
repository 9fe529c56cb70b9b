package com.tencent.mm.opensdk.constants;

/**
 * Part of the plain stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): see WXAPIFactory.
 */
public final class ConstantsAPI {
    public static final int COMMAND_PAY_BY_WX = 5;

    private ConstantsAPI() {
    }
}
