/*
 * Holds integer identifiers for the app's string entries. app_name has the same value as
 * com.pelratix.zhiu.base.R$string.app_name, so either constant reaches the same entry.
 */
package com.pelratix.zhiu;

public final class R$string {

    public static final int app_name = 2131951977;

    public static final int default_web_client_id = 2131952192;

    public static final int gcm_defaultSenderId = 2131952360;

    public static final int google_api_key = 2131952368;

    public static final int google_app_id = 2131952369;

    public static final int google_crash_reporting_api_key = 2131952370;

    public static final int google_storage_bucket = 2131952372;

    public static final int project_id = 2131952806;

    private R$string() {
    }
}
