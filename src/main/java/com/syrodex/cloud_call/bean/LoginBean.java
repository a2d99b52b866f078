package com.syrodex.cloud_call.bean;

/**
 * Reply of the phone-code login: the account token that lists and logs into its sites.
 */
public class LoginBean {
    private String token;

    public String getToken() {
        return token;
    }
}
