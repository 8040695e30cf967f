// Replacement for the unserved GSYVideoPlayer library (com.shuyu.gsyvideoplayer): only the members this project calls.
package com.shuyu.gsyvideoplayer.model;

public class GSYVideoModel {
    private final String mUrl;
    private final String mTitle;

    public GSYVideoModel(String url, String title) { mUrl = url; mTitle = title; }

    public String getUrl() { return mUrl; }

    public String getTitle() { return mTitle; }
}
