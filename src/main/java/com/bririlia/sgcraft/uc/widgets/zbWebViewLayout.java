/*
 * Builds a LinearLayout that holds an inflated panel and exposes the panel's WebView and
 * ImageButton as public fields.
 */
package com.bririlia.sgcraft.uc.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.bririlia.sgcraft.uc.R;

public class zbWebViewLayout extends LinearLayout {
    public WebView mWebview;
    public ImageButton mExit;

    public zbWebViewLayout(Context context) {
        super(context);
        // Inflating with this as the root attaches the panel to this layout, so the findViewById
        // lookups below find its views.
        LayoutInflater.from(context).inflate(R.layout.wz_webview_panel, this);
        mWebview = findViewById(R.id.webView1);
        mExit = findViewById(R.id.imageButton1);
    }
}
