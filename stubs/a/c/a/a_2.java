// Stands in for an unidentified obfuscated helper (a.c.a.a_2) that the code uses for two things:
// an empty-string check and the app's version name.
package a.c.a;

import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

public final class a_2 {

    private a_2() {
    }

    /**
     * True for null or "".
     */
    public static boolean r(String s) {
        return TextUtils.isEmpty(s);
    }

    /**
     * The installed app's versionName.
     */
    public static String h() {
        return AppUtils.getAppVersionName();
    }
}
