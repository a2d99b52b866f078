// Stand-in for an unidentified library's interceptor (a static okhttp3.Interceptor). What it did is
// not known, so it passes each request on unchanged.
package a.i.a.a;

import okhttp3.Interceptor;

public final class a_2 {

    public static final Interceptor a_5 = chain -> chain.proceed(chain.request());

    private a_2() {
    }
}
