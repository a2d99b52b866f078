// Stand-in adapter for Gson's GsonBuilder (com.google.gson.GsonBuilder), the type GsonFactory's a()
// returns. The code never writes this name; k is the slot after Gson's j.
package a.g.b;

import com.google.gson.GsonBuilder;

public final class k {

    private final GsonBuilder builder;

    public k(GsonBuilder builder) {
        this.builder = builder;
    }

    /**
     * GsonBuilder.create().
     */
    public j a() {
        return new j(builder.create());
    }
}
