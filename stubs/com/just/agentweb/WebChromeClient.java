// Replacement for the unserved AgentWeb library (com.just.agentweb): only the members this project calls.
package com.just.agentweb;

/** The chrome client callers extend; AgentWeb passes the WebView's chrome events to it. */
public class WebChromeClient extends android.webkit.WebChromeClient {
}
