package com.norbelia.total.bean;

import java.util.List;

/**
 * Server answer with one page of a list; has_more is 0 on the last page.
 */
public class NetPaginationResponse<T> extends NetResponse {
    public Page<T> data;

    public static class Page<T> {
        public List<T> list;
        /**
         * Any value other than 0 means another page can be requested.
         */
        public int has_more;
    }
}
