package com.syrodex.cloud_call.util;

import com.blankj.utilcode.util.SPUtils;

/**
 * Build switches, fixed addresses and the login state. The login state lives in the default
 * preferences, so it survives a restart and clearing those preferences logs the user out.
 */
public class SystemConst {

    public static final boolean isDebug = false;

    /**
     * Replaces the server's token in debug builds only.
     */
    public static final String TEST_TOKEN = "test-token";

    /**
     * The file upload service; requests to "/" are sent here.
     */
    public static final String UPLOAD_ALIYUN_FILE_URL = "https://upload.example";

    private static final String DEFAULT_LOGIN_TOKEN = "default_login_token";
    private static final String TOKEN = "token";
    private static final String SITE_ID = "site_id";
    private static final String USER_ID = "user_id";
    private static final String CHECK_FLAG = "check_flag";

    public static String getDefaultLoginToken() {
        return SPUtils.getInstance().getString(DEFAULT_LOGIN_TOKEN);
    }

    public static void setDefaultLoginToken(String token) {
        SPUtils.getInstance().put(DEFAULT_LOGIN_TOKEN, token);
    }

    public static void setToken(String token) {
        SPUtils.getInstance().put(TOKEN, token);
    }

    /**
     * 0 when no site is stored.
     */
    public static int getSiteId() {
        return SPUtils.getInstance().getInt(SITE_ID, 0);
    }

    public static void setSiteId(int siteId) {
        SPUtils.getInstance().put(SITE_ID, siteId);
    }

    public static String getUserId() {
        return SPUtils.getInstance().getString(USER_ID);
    }

    public static void setUserId(String userId) {
        SPUtils.getInstance().put(USER_ID, userId);
    }

    /**
     * 1 once the installed version has been checked against the latest one.
     */
    public static void setCheckFlag(int flag) {
        SPUtils.getInstance().put(CHECK_FLAG, flag);
    }
}
