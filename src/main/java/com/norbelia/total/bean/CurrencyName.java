package com.norbelia.total.bean;

/**
 * One currency with its rate against the US dollar.
 */
public class CurrencyName {
    public String name;
    public String code;
    /**
     * A primitive double, so a missing rate reads as 0.
     */
    public double usdExchangeRate;
    public String createdAt;
}
