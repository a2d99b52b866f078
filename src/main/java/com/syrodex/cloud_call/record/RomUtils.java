/*
 * Detects the phone's vendor. The Huawei, Xiaomi, Vivo and Oppo checks delegate to the utilcode
 * library, while Honor and Realme compare a fixed vendor name against the build's brand or
 * manufacturer.
 */
package com.syrodex.cloud_call.record;

import android.os.Build;

/**
 * Which vendor's ROM the phone runs; the recording folder and switch depend on it.
 */
public class RomUtils {

    public static boolean isHuawei() {
        return com.blankj.utilcode.util.RomUtils.isHuawei();
    }

    public static boolean isHonor() {
        return is("honor");
    }

    public static boolean isXiaomi() {
        return com.blankj.utilcode.util.RomUtils.isXiaomi();
    }

    public static boolean isVivo() {
        return com.blankj.utilcode.util.RomUtils.isVivo();
    }

    public static boolean isOppo() {
        return com.blankj.utilcode.util.RomUtils.isOppo();
    }

    public static boolean isRealMe() {
        return is("realme");
    }

    /**
     * Case-insensitive, so a brand reported as "HONOR" still matches; a match on either field is
     * enough.
     */
    private static boolean is(String vendor) {
        return vendor.equalsIgnoreCase(Build.BRAND) || vendor.equalsIgnoreCase(Build.MANUFACTURER);
    }
}
