/*
 * Loads the URL passed in the intent into the layout's web view after BaseActivity's initView has
 * run, and hides the progress bar when the page reports it has finished.
 */
package com.kh.vbox.ui.sideMenu.settings.view;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.kh.vbox.R;
import com.kh.vbox.ui.base.BaseActivity;

import butterknife.BindView;

/**
 * Shows the page at the "url" extra, with a progress bar until it has loaded.
 */
public class WebViewActivity extends BaseActivity {

    /**
     * The key of the string extra that callers put on the intent to name the page.
     */
    public static final String URL = "url";

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.webViewProgress)
    ProgressBar progressBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The client is set before loadUrl so the first page's finish is caught; later pages leave
        // the bar hidden.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });
        webView.loadUrl(getIntent().getStringExtra(URL));
    }
}
