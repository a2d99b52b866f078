/*
 * Holds a version string and a forced-upgrade flag. Unlike AppUpgradeBean, the flag is stored
 * directly as a boolean instead of being derived from an int.
 */
package com.syrodex.cloud_call.bean;

public class AppUpgradeEntityNew {
    private String version;
    private boolean isForcedUpgrade;

    public String getVersion() {
        return version;
    }

    public boolean isForcedUpgrade() {
        return isForcedUpgrade;
    }

    public void setForcedUpgrade(boolean forcedUpgrade) {
        isForcedUpgrade = forcedUpgrade;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
