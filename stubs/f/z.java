// Stand-in adapter for OkHttp's MultipartBody (okhttp3.MultipartBody), under the name the decompiled
// code uses. It is an h0, as the code hands it on as one.
package f;

import okhttp3.MultipartBody;

public final class z extends h0 {

    /**
     * MultipartBody.FORM.
     */
    public static final y h = new y(MultipartBody.FORM);

    z(MultipartBody body) {
        super(body);
    }

    /**
     * MultipartBody.Builder.
     */
    public static final class a_2 {

        private final MultipartBody.Builder builder = new MultipartBody.Builder();

        /**
         * MultipartBody.Builder.setType.
         */
        public a_2 e(y type) {
            builder.setType(type.mediaType);
            return this;
        }

        /**
         * MultipartBody.Builder.addFormDataPart(name, filename, body).
         */
        public a_2 b(String name, String filename, h0 body) {
            builder.addFormDataPart(name, filename, body);
            return this;
        }

        /**
         * MultipartBody.Builder.addFormDataPart(name, value).
         */
        public a_2 a(String name, String value) {
            builder.addFormDataPart(name, value);
            return this;
        }

        /**
         * MultipartBody.Builder.build.
         */
        public z d() {
            return new z(builder.build());
        }
    }
}
