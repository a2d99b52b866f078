// Stand-in for ProgressManager (me.jessyan.progressmanager.ProgressManager), which is not served.
// Nothing in the app registers progress listeners, so its network interceptor passes requests through.
package me.jessyan.progressmanager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class ProgressManager {

    /**
     * The shared instance, made by the first caller that finds it missing.
     */
    private static volatile ProgressManager mProgressManager;

    /**
     * The network interceptor that would report upload and download progress.
     */
    private final Interceptor mInterceptor = chain -> chain.proceed(chain.request());

    private ProgressManager() {
    }

    /**
     * The shared instance, made at most once (double-checked locking).
     */
    public static ProgressManager getInstance() {
        if (mProgressManager == null) {
            synchronized (ProgressManager.class) {
                if (mProgressManager == null) {
                    mProgressManager = new ProgressManager();
                }
            }
        }
        return mProgressManager;
    }

    /**
     * Adds the progress interceptor to builder as a network interceptor.
     */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addNetworkInterceptor(mInterceptor);
    }
}
