package com.norbelia.total.bean;

/**
 * A way to withdraw money, with its limits and fee rate.
 */
public class WithDrawMethod {
    public int id;
    public String method_name;
    public String tips;
    /**
     * Limits and fee are primitive doubles, so a missing one reads as 0.
     */
    public double min_amount;
    public double max_amount;
    public double withdrawal_fee;
}
