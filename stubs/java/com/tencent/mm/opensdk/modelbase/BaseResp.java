package com.tencent.mm.opensdk.modelbase;

/**
 * Part of the plain stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): see WXAPIFactory.
 */
public abstract class BaseResp {

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_COMM = -1;
        int ERR_USER_CANCEL = -2;
    }

    public int errCode;

    public abstract int getType();
}
