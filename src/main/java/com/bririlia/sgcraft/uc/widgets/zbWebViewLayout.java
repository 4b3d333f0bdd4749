package com.bririlia.sgcraft.uc.widgets;

import android.content.Context;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public class zbWebViewLayout extends LinearLayout {
    public WebView mWebview;
    public ImageButton mExit;

    /**
     * Adds no child views; mWebview and mExit stay null after construction.
     */
    public zbWebViewLayout(Context context) {
        super(context);
    }
}
