// Stand-in for ProgressManager (me.jessyan.progressmanager.ProgressManager), which is not served.
// Nothing in the app registers progress listeners, so its network interceptor passes requests through.
package e.a.a;

import okhttp3.Interceptor;

public final class b_2 {

    /**
     * The shared instance, made by the first caller that finds it missing.
     */
    public static volatile b_2 f_3;

    /**
     * Whether OkHttp is on the class path; it always is here.
     */
    public static final boolean g = true;

    /**
     * The network interceptor that would report upload and download progress.
     */
    public final Interceptor d_4 = chain -> chain.proceed(chain.request());
}
