/*
 * Reports whether a string holds a character in U+4E00 to U+9FA5; null gives false.
 */
package com.syrodex.cloud_call.util;

import java.util.regex.Pattern;

public class StringUtils {

    public static boolean isContainsChinese(String strName) {
        if (strName == null) {
            return false;
        }
        return Pattern.compile("[\u4E00-\u9FA5]").matcher(strName).find();
    }

}
