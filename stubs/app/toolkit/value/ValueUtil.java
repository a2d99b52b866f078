// Stands in for the invented name app.toolkit.value.ValueUtil: a blank-string check (blankj
// utilcode's StringUtils.isTrimEmpty) and the build's display string.
package app.toolkit.value;

import android.os.Build;

import com.blankj.utilcode.util.StringUtils;

public final class ValueUtil {

    private ValueUtil() {
    }

    /**
     * True for null, "" or whitespace only.
     */
    public static boolean isBlank(String s) {
        return StringUtils.isTrimEmpty(s);
    }

    /**
     * The build ID string meant for display to the user (Build.DISPLAY).
     */
    public static String getDisplayInfo() {
        return Build.DISPLAY;
    }
}
