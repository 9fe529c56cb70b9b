/*
 * Lets callers reach the Toolbar and WebView of activity_webview through final fields. inflate
 * builds the tree detached, attaches it itself when asked, and passes it to bind. bind looks up
 * webview_toolbar and then webview_web_view, and returns a binding only if both exist. Otherwise
 * it throws a NullPointerException carrying the missing view's resource name.
 */
package com.norbelia.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbelia.total.R;

/**
 * Binds the activity_webview layout: a LinearLayout root with a Toolbar and a WebView.
 */
public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar webviewToolbar;

  @NonNull
  public final WebView webviewWebView;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull Toolbar webviewToolbar,
      @NonNull WebView webviewWebView) {
    this.rootView = rootView;
    this.webviewToolbar = webviewToolbar;
    this.webviewWebView = webviewWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // In this parentless form, the root comes back unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    // Attachment happens here rather than in the inflater. A null parent with attachToParent true
    // fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    // If webview_toolbar is absent, the WebView lookup is skipped. The message names
    // webview_toolbar because id was set before the lookup.
    missingId: {
      id = R.id.webview_toolbar;
      Toolbar webviewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (webviewToolbar == null) {
        break missingId;
      }

      id = R.id.webview_web_view;
      WebView webviewWebView = ViewBindings.findChildViewById(rootView, id);
      if (webviewWebView == null) {
        break missingId;
      }

      return new ActivityWebviewBinding((LinearLayout) rootView, webviewToolbar, webviewWebView);
    }
    // getResourceName maps the int id to its name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
