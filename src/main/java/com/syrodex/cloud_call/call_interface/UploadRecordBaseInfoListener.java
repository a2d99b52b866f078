/*
 * Two callbacks that receive a CloudCallResponse, one for success and one for failure.
 */
package com.syrodex.cloud_call.call_interface;

import com.syrodex.cloud_call.retrofit.CloudCallResponse;

public interface UploadRecordBaseInfoListener {
    void onSuccess(CloudCallResponse cloudCallResponse);
    void onFailure(CloudCallResponse cloudCallResponse);
}
