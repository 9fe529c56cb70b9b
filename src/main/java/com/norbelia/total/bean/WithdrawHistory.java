package com.norbelia.total.bean;

/**
 * One withdrawal with its review status and the reviewer's reply.
 */
public class WithdrawHistory {
    public double amount;
    /**
     * Turn this through WithdrawStatus.fromString; unknown values show as pending.
     */
    public String status;
    public String created_at;
    public String replay_msg;
}
