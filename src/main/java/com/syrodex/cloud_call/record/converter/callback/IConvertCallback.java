/*
 * Callback contract for a conversion that ends either with the resulting file or with the
 * exception that stopped it.
 */
package com.syrodex.cloud_call.record.converter.callback;

import java.io.File;

public interface IConvertCallback {

    void onSuccess(File convertedFile);

    void onFailure(Exception error);
}
