/*
 * Hosts a WebView that loads the address passed in the "from" extra, with JavaScript and DOM
 * storage enabled. The title bar text follows the page's own title. Back walks the page history
 * before closing the screen.
 */
package com.valnovan.market.ui.activity;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cloud.widget.TitleBar;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.ui.presenter.WebViewPresenter;
import com.valnovan.market.ui.view.WebViewView;

/**
 * 网页：加载 "from" 给出的地址（隐私政策、帮助、员工详情），标题取网页标题
 */
public class WebViewActivity extends BaseActivity<WebViewPresenter> implements WebViewView {
    private WebView webView;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        TitleBar titleBar = findViewById(R.id.title_bar);
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // This runs each time a loaded page reports its title, so the bar tracks
                // navigation.
                titleBar.getTvTitle().setText(title);
            }
        });
        Bundle bundle = getIntent().getExtras();
        // If there is no bundle or no "from" string, nothing is loaded and the page stays blank.
        if (bundle != null && bundle.getString("from") != null) {
            webView.loadUrl(bundle.getString("from"));
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes to the previous web page, and the activity closes only when there is no
        // earlier page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void initListeners() {
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_web_view;
    }

    @Override
    public WebViewPresenter createPresenter() {
        return new WebViewPresenter();
    }
}
