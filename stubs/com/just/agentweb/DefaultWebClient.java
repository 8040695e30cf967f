// Replacement for the unserved AgentWeb library (com.just.agentweb): only the members this project calls.
package com.just.agentweb;

public class DefaultWebClient {
    /** What to do with a link that only another app can open. */
    public enum OpenOtherPageWays { DERECT, ASK, DISALLOW }
}
