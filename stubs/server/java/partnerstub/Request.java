// Part of the backend stand-in (stubs/server), not the real server; see StubServer.
package partnerstub;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/** The fields of one call: query fields, then form-urlencoded or multipart text fields; file parts by field name. */
final class Request {
    private static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("\\bfilename=\"([^\"]*)\"");

    final Map<String, String> fields = new HashMap<>();
    /** Uploaded file parts: field name to the file name the client gave. */
    final Map<String, String> files = new HashMap<>();
    /** Uploaded file parts: field name to the file's bytes. */
    final Map<String, byte[]> contents = new HashMap<>();

    Request(HttpExchange ex) throws IOException {
        form(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
            multipart(new String(body, ISO_8859_1), type.replaceFirst("(?i).*boundary=\"?([^\";]+)\"?.*", "$1"));
        } else if (body.length > 0) {
            form(new String(body, UTF_8));
        }
    }

    /** The trimmed field value, "" when absent. */
    String get(String name) {
        String v = fields.get(name);
        return v == null ? "" : v.trim();
    }

    private void form(String raw) {
        if (raw == null) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(k, UTF_8), URLDecoder.decode(v, UTF_8));
        }
    }

    /** body is the raw bytes read as ISO-8859-1, so each char is one byte. */
    private void multipart(String body, String boundary) {
        for (String part : body.split("--" + Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Matcher n = NAME.matcher(headers);
            if (!n.find()) continue;
            Matcher f = FILENAME.matcher(headers);
            if (f.find()) {
                files.put(n.group(1), new String(f.group(1).getBytes(ISO_8859_1), UTF_8));
                contents.put(n.group(1), content.getBytes(ISO_8859_1));
            } else fields.put(n.group(1), new String(content.getBytes(ISO_8859_1), UTF_8));
        }
    }
}
