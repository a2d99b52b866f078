/*
 * Upgrade-check result carrying an id, a version, a download url and a renew flag from which the
 * forced-upgrade decision is derived.
 */
package com.syrodex.cloud_call.bean;

public class AppUpgradeBean {

    private String id;
    private String version;
    private int renew;
    private String url;

    public AppUpgradeBean() {
        this.renew = 0;
    }

    public String getId() {
        return id;
    }

    public int getRenew() {
        return renew;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Counts as forced only when renew is exactly 1. The default 0, or any other value such as 2,
     * means the upgrade is optional.
     */
    public boolean isForcedUpgrade() {
        return renew == 1;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRenew(int renew) {
        this.renew = renew;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
