// Stand-in for GsonFactory (com.hjq.gson.factory.GsonFactory), which is not served: it holds the one
// shared Gson, built from a plain GsonBuilder.
package a.h.a.a;

import a.g.b.j;
import a.g.b.k;

public final class a_2 {

    /**
     * The shared Gson, made by the first caller that finds it missing.
     */
    public static volatile j d;

    private a_2() {
    }

    /**
     * A new GsonBuilder.
     */
    public static k a() {
        return new k();
    }
}
