package com.tencent.mm.opensdk.modelbase;

/**
 * Part of the plain stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): see WXAPIFactory.
 */
public abstract class BaseReq {
    public abstract int getType();
}
