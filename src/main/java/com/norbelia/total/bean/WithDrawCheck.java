package com.norbelia.total.bean;

import java.util.List;

/**
 * What withdrawal needs: the bound phone and account (null until bound) and the methods offered.
 */
public class WithDrawCheck {
    /**
     * Null until a phone is bound; accounts stays null until an account is bound.
     */
    public Phone phones;
    public Account accounts;
    public List<WithDrawMethod> methods;

    public static class Phone {
        public int id;
        public String phone;
    }

    public static class Account {
        public int id;
        public String account;
        public String name;
    }
}
