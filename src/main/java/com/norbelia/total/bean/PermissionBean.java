package com.norbelia.total.bean;

/**
 * A permission the app asks for and whether the user granted it.
 */
public class PermissionBean {
    public String permission;
    public boolean isAgree;

    /**
     * Both fields stay public and may be changed after construction.
     */
    public PermissionBean(String permission, boolean isAgree) {
        this.permission = permission;
        this.isAgree = isAgree;
    }
}
