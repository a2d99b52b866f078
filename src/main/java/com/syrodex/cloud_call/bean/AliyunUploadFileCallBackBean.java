package com.syrodex.cloud_call.bean;

/**
 * Reply of the file upload service; the app reads nothing from it beyond success.
 */
public class AliyunUploadFileCallBackBean {
}
