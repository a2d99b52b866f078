// Stand-in for the app's backend (the real server can't be had here): a small multipart/form-data
// reader, enough for the upload endpoints: text parts as strings, file parts as name + size.
package server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Multipart {
    /** A part that carried a filename. Only its size is kept; the bytes are not stored. */
    static final class FilePart {
        final String field;
        final String filename;
        final long size;

        FilePart(String field, String filename, long size) {
            this.field = field;
            this.filename = filename;
            this.size = size;
        }
    }

    final Map<String, String> fields = new LinkedHashMap<>();
    final List<FilePart> files = new ArrayList<>();

    private static final Pattern PARAM = Pattern.compile("(\\w+)\\s*=\\s*(?:\"((?:[^\"\\\\]|\\\\.)*)\"|([^;\\s]+))");

    /** Returns the boundary of a multipart/form-data content type, or null for any other type. */
    static String boundary(String contentType) {
        if (contentType == null || !contentType.toLowerCase().startsWith("multipart/form-data")) return null;
        Matcher m = PARAM.matcher(contentType);
        while (m.find()) {
            if (m.group(1).equalsIgnoreCase("boundary")) return m.group(2) != null ? m.group(2) : m.group(3);
        }
        return null;
    }

    /** Splits the body at the boundary; throws IllegalArgumentException when it is not well formed. */
    static Multipart parse(byte[] body, String boundary) {
        Multipart out = new Multipart();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        if (pos < 0) throw new IllegalArgumentException("no boundary");
        while (true) {
            int after = pos + delim.length;
            if (after + 1 < body.length && body[after] == '-' && body[after + 1] == '-') break; // closing delimiter
            int headStart = after + 2; // skip CRLF
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            if (headEnd < 0) throw new IllegalArgumentException("part without headers");
            int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headEnd + 4);
            if (next < 0) throw new IllegalArgumentException("unterminated part");
            String headers = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            int contentStart = headEnd + 4;
            out.addPart(headers, body, contentStart, next - contentStart);
            pos = next + 2; // at the next "--boundary"
        }
        return out;
    }

    private void addPart(String headers, byte[] body, int start, int length) {
        String name = null;
        String filename = null;
        for (String line : headers.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition:")) continue;
            Matcher m = PARAM.matcher(line.substring(line.indexOf(':') + 1));
            while (m.find()) {
                String value = m.group(2) != null ? m.group(2) : m.group(3);
                if (m.group(1).equalsIgnoreCase("name")) name = value;
                else if (m.group(1).equalsIgnoreCase("filename")) filename = value;
            }
        }
        if (name == null) return;
        if (filename != null) files.add(new FilePart(name, filename, length));
        else fields.put(name, new String(body, start, length, StandardCharsets.UTF_8));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
