package com.norbelia.total.bean;

import java.util.List;

/**
 * Server answer whose data is a list.
 */
public class NetDataListResponse<T> extends NetResponse {
    /**
     * Null when the answer carries no data field; check code first.
     */
    public List<T> data;
}
