// Replacement for the unserved AgentWeb library (com.just.agentweb): only the members this project calls.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient.FileChooserParams;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.fragment.app.Fragment;

/**
 * A WebView put into a parent with a progress line, the caller's clients, an error view for failed main pages,
 * links of unknown schemes kept from loading, and access to JavaScript both ways.
 */
public class AgentWeb {
    public enum SecurityType { DEFAULT_CHECK, STRICT_CHECK }

    public interface JsAccessEntrace {
        void callJs(String js);

        void quickCallJs(String method, String... params);
    }

    public interface WebLifeCycle {
        void onResume();

        void onPause();

        void onDestroy();
    }

    public interface UrlLoader {
        void loadUrl(String url);

        void reload();
    }

    public interface JsInterfaceHolder {
        JsInterfaceHolder addJavaObject(String name, Object object);
    }

    public interface AgentWebSettings {
        WebSettings getWebSettings();
    }

    private final WebView mWebView;
    private final FrameLayout mFrame;
    private final ProgressBar mIndicator;
    private final Builder mBuilder;
    private View mErrorView;

    public static Builder with(Activity activity) { return new Builder(activity); }

    public static Builder with(Fragment fragment) { return new Builder(fragment.requireActivity()); }

    public static final class Builder {
        final Activity activity;
        ViewGroup parent;
        ViewGroup.LayoutParams layoutParams;
        boolean indicator;
        android.webkit.WebChromeClient chromeClient;
        android.webkit.WebViewClient viewClient;
        int errorLayout, errorClickId;
        SecurityType securityType = SecurityType.DEFAULT_CHECK;
        DefaultWebClient.OpenOtherPageWays openOtherPageWays = DefaultWebClient.OpenOtherPageWays.ASK;
        boolean interceptUnknownUrl;

        Builder(Activity activity) { this.activity = activity; }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public Builder useDefaultIndicator() { indicator = true; return this; }

        public Builder closeIndicator() { indicator = false; return this; }

        public Builder setWebChromeClient(WebChromeClient client) { chromeClient = client; return this; }

        public Builder setWebViewClient(WebViewClient client) { viewClient = client; return this; }

        public Builder setMainFrameErrorView(int layoutRes, int clickViewId) {
            errorLayout = layoutRes;
            errorClickId = clickViewId;
            return this;
        }

        public Builder setSecurityType(SecurityType type) { securityType = type; return this; }

        public Builder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) { openOtherPageWays = ways; return this; }

        public Builder interceptUnkownUrl() { interceptUnknownUrl = true; return this; }

        public PreAgentWeb createAgentWeb() { return new PreAgentWeb(new AgentWeb(this)); }
    }

    public static final class PreAgentWeb {
        private final AgentWeb mAgentWeb;

        PreAgentWeb(AgentWeb agentWeb) { mAgentWeb = agentWeb; }

        public PreAgentWeb ready() { return this; }

        public AgentWeb go(String url) {
            if (url != null && !url.isEmpty()) mAgentWeb.mWebView.loadUrl(url);
            return mAgentWeb;
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private AgentWeb(Builder b) {
        mBuilder = b;
        mFrame = new FrameLayout(b.activity);
        mWebView = new WebView(b.activity);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mFrame.addView(mWebView, new FrameLayout.LayoutParams(-1, -1));
        mIndicator = new ProgressBar(b.activity, null, android.R.attr.progressBarStyleHorizontal);
        mIndicator.setMax(100);
        mIndicator.setVisibility(View.GONE);
        if (b.indicator) mFrame.addView(mIndicator, new FrameLayout.LayoutParams(-1, (int) (3 * b.activity.getResources().getDisplayMetrics().density)));
        if (b.parent != null) b.parent.addView(mFrame, b.layoutParams != null ? b.layoutParams : new ViewGroup.LayoutParams(-1, -1));
        mWebView.setWebChromeClient(new ChromeClient());
        mWebView.setWebViewClient(new ViewClient());
    }

    private void showError(boolean show) {
        // With no error layout set, no error view is ever added and the WebView keeps its own
        // error page; the library falls back to its built-in error layout in that case.
        if (mBuilder.errorLayout == 0) return;
        if (show && mErrorView == null) {
            mErrorView = LayoutInflater.from(mBuilder.activity).inflate(mBuilder.errorLayout, mFrame, false);
            View retry = mBuilder.errorClickId == 0 ? mErrorView : mErrorView.findViewById(mBuilder.errorClickId);
            if (retry != null) retry.setOnClickListener(v -> { showError(false); mWebView.reload(); });
            mFrame.addView(mErrorView);
        }
        if (mErrorView != null) mErrorView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private final class ChromeClient extends android.webkit.WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            mIndicator.setProgress(newProgress);
            mIndicator.setVisibility(newProgress < 100 && mBuilder.indicator ? View.VISIBLE : View.GONE);
            if (mBuilder.chromeClient != null) mBuilder.chromeClient.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (mBuilder.chromeClient != null) mBuilder.chromeClient.onReceivedTitle(view, title);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams params) {
            // With no caller chrome client this returns false, so a file input on the page gets no
            // picker; the library's default chrome client opens its own file chooser instead.
            return mBuilder.chromeClient != null && mBuilder.chromeClient.onShowFileChooser(webView, callback, params);
        }
    }

    private final class ViewClient extends android.webkit.WebViewClient {
        private android.webkit.WebViewClient c() { return mBuilder.viewClient != null ? mBuilder.viewClient : new android.webkit.WebViewClient(); }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (c().shouldOverrideUrlLoading(view, request)) return true;
            String scheme = request.getUrl().getScheme();
            // Only the scheme is checked: with interception on, any scheme other than http, https,
            // file, about, data or javascript is blocked (tel: gives true); with it off, the
            // WebView tries to load such a link itself. Nothing here hands tel:, mailto: or intent
            // links to another app, as the library does according to the open-other-page setting,
            // whose stored value this stub never reads.
            return mBuilder.interceptUnknownUrl && scheme != null && !scheme.matches("https?|file|about|data|javascript");
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) { c().onPageStarted(view, url, favicon); }

        @Override
        public void onPageFinished(WebView view, String url) { c().onPageFinished(view, url); }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (request.isForMainFrame()) showError(true);
            c().onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            c().onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            c().onReceivedSslError(view, handler, error);
        }
    }

    public WebView getWebView() { return mWebView; }

    public boolean back() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return new JsAccessEntrace() {
            @Override
            public void callJs(String js) {
                mWebView.evaluateJavascript(js.startsWith("javascript:") ? js.substring(11) : js, null);
            }

            @Override
            public void quickCallJs(String method, String... params) {
                StringBuilder sb = new StringBuilder(method).append('(');
                for (int i = 0; i < params.length; i++) {
                    if (i > 0) sb.append(',');
                    sb.append('\'').append(params[i].replace("\\", "\\\\").replace("'", "\\'")).append('\'');
                }
                callJs(sb.append(')').toString());
            }
        };
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override public void onResume() { mWebView.onResume(); }

            @Override public void onPause() { mWebView.onPause(); }

            @Override
            public void onDestroy() {
                if (mFrame.getParent() instanceof ViewGroup) ((ViewGroup) mFrame.getParent()).removeView(mFrame);
                mWebView.destroy();
            }
        };
    }

    public UrlLoader getUrlLoader() {
        return new UrlLoader() {
            @Override public void loadUrl(String url) { mWebView.loadUrl(url); }

            @Override public void reload() { showError(false); mWebView.reload(); }
        };
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder() {
            @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
            @Override
            public JsInterfaceHolder addJavaObject(String name, Object object) {
                mWebView.addJavascriptInterface(object, name);
                return this;
            }
        };
    }

    public AgentWebSettings getAgentWebSettings() { return mWebView::getSettings; }
}
