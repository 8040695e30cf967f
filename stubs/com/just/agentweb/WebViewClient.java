// Replacement for the unserved AgentWeb library (com.just.agentweb): only the members this project calls.
package com.just.agentweb;

/** The view client callers extend; AgentWeb passes the WebView's page events to it. */
public class WebViewClient extends android.webkit.WebViewClient {
}
