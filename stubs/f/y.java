// Stand-in adapter for OkHttp's MediaType (okhttp3.MediaType), under the name the decompiled code
// uses.
package f;

import okhttp3.MediaType;

public final class y {

    /**
     * MediaType.Companion.
     */
    public static final a_2 f_3 = new a_2();

    final MediaType mediaType;

    y(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    /**
     * MediaType.parse: null for a string that is not a media type.
     */
    public static y c(String string) {
        return a_2.b(string);
    }

    /**
     * MediaType.Companion, whose get and parse the code calls as a and b.
     */
    public static final class a_2 {

        private a_2() {
        }

        /**
         * MediaType.get: throws IllegalArgumentException for a string that is not a media type.
         */
        public static y a(String string) {
            return new y(MediaType.get(string));
        }

        /**
         * MediaType.parse: null for a string that is not a media type.
         */
        public static y b(String string) {
            MediaType mediaType = MediaType.parse(string);
            return mediaType == null ? null : new y(mediaType);
        }
    }
}
