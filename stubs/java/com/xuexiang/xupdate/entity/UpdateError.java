package com.xuexiang.xupdate.entity;

/**
 * Part of the small replacement for XUpdate (com.github.xuexiangjys:XUpdate, served only outside
 * Maven Central): see XUpdate.
 */
public class UpdateError extends Throwable {
    private final int code;

    public UpdateError(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "UpdateError{code=" + code + ", message=" + getMessage() + "}";
    }
}
