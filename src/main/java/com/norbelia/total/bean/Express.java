package com.norbelia.total.bean;

import java.util.List;

/**
 * Tracking of a parcel: data is the timeline, newest first.
 */
public class Express {
    /**
     * Null when the answer has no traces; TimeLineAdapter then shows no rows.
     */
    public List<Trace> data;

    public static class Trace {
        public String time;
        public String context;
    }
}
