package com.norbelia.total.bean;

/**
 * One entry of the points history: type 1 earned, 2 spent; total_fraction is the balance after it.
 */
public class IntegralHistory {
    public long id;
    public String subject;
    /**
     * The amount of this entry; type tells whether it was earned or spent.
     */
    public long fraction;
    public int type;
    public long total_fraction;
    public String created_at;
}
