package com.xuexiang.xupdate.listener;

import com.xuexiang.xupdate.entity.UpdateError;

/**
 * Part of the small replacement for XUpdate (com.github.xuexiangjys:XUpdate, served only outside
 * Maven Central): see XUpdate.
 */
public interface OnUpdateFailureListener {
    void onFailure(UpdateError error);
}
