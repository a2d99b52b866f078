package com.syrodex.cloud_call.record;

import com.blankj.utilcode.util.FileUtils;

/**
 * File helpers for recordings.
 */
public class FileUtil {

    /**
     * Deletes the file or folder at path; true when nothing is left there.
     */
    public static boolean delete(String path) {
        return FileUtils.delete(path);
    }
}
