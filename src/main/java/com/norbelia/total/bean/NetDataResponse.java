package com.norbelia.total.bean;

/**
 * Server answer that carries one payload in data.
 */
public class NetDataResponse<T> extends NetResponse {
    /**
     * Null when the answer carries no data field; check code first.
     */
    public T data;
}
