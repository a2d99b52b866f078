/*
 * Callback contract for a load that reports only success, with no result, or the exception it
 * failed with.
 */
package com.syrodex.cloud_call.record.converter.callback;

public interface ILoadCallback {

    void onSuccess();

    void onFailure(Exception error);
}
