package stubserver;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okio.Buffer;

/**
 * Part of the backend stand-in: one request as the handlers read it. Query, form and multipart
 * fields and the top-level fields of a JSON body all land in params (a key may repeat); files in
 * files; the session's user comes from the "token" header.
 */
final class Req {
    static final String[] PREFIXES = {"api/", "v1/app/", "v1/", "app/", "user/"};
    private static final Pattern DISPOSITION = Pattern.compile("(name|filename)=\"([^\"]*)\"");

    static final class Upload {
        String name;
        byte[] bytes;
    }

    final String method;
    final String key;
    final HttpUrl url;
    final Map<String, List<String>> params = new LinkedHashMap<>();
    final Map<String, Upload> files = new LinkedHashMap<>();
    final String token;
    String body = "";
    Object bodyJson;
    Map<String, Object> user;

    Req(RecordedRequest rr) throws Exception {
        method = rr.getMethod();
        url = rr.getRequestUrl();
        key = route(url.encodedPath());
        token = rr.getHeaders().get("token") == null ? "" : rr.getHeaders().get("token");
        for (String n : url.queryParameterNames()) for (String v : url.queryParameterValues(n)) add(n, v);
        byte[] raw = rr.getBody().readByteArray();
        String type = rr.getHeaders().get("Content-Type") == null ? "" : rr.getHeaders().get("Content-Type");
        if (type.startsWith("multipart/")) {
            readMultipart(raw, MediaType.parse(type).parameter("boundary"));
        } else {
            body = new String(raw, StandardCharsets.UTF_8);
            String trimmed = body.trim();
            if (trimmed.startsWith("{") || trimmed.startsWith("[")) {
                bodyJson = Json.parse(trimmed);
                Json.map(bodyJson).forEach((k, v) -> {
                    if (v instanceof List) ((List<?>) v).forEach(x -> add(k, Json.str(x)));
                    else if (!(v instanceof Map)) add(k, Json.str(v));
                });
            } else if (!trimmed.isEmpty()) {
                for (String pair : body.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) add(dec(pair.substring(0, eq)), dec(pair.substring(eq + 1)));
                }
            }
        }
    }

    /** The path as routes are keyed: the URL prefixes the app's settings add are dropped. */
    static String route(String path) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        boolean again = true;
        while (again) {
            again = false;
            for (String pre : PREFIXES) {
                if (p.startsWith(pre) && !p.startsWith("app/mall")) {
                    p = p.substring(pre.length());
                    again = true;
                }
            }
        }
        return p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    private void readMultipart(byte[] raw, String boundary) throws Exception {
        try (MultipartReader reader = new MultipartReader(new Buffer().write(raw), boundary)) {
            MultipartReader.Part part;
            while ((part = reader.nextPart()) != null) {
                String name = null, fileName = null;
                Matcher m = DISPOSITION.matcher(String.valueOf(part.headers().get("Content-Disposition")));
                while (m.find()) {
                    if (m.group(1).equals("name")) name = m.group(2);
                    else fileName = m.group(2);
                }
                byte[] bytes = part.body().readByteArray();
                if (name == null) continue;
                if (fileName != null) {
                    Upload u = new Upload();
                    u.name = fileName;
                    u.bytes = bytes;
                    files.put(name, u);
                } else {
                    add(name, new String(bytes, StandardCharsets.UTF_8));
                }
            }
        }
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    void add(String k, String v) {
        params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
    }

    /** First value of a field, "" when absent. */
    String p(String k) {
        List<String> v = params.get(k);
        return v == null || v.isEmpty() || v.get(0) == null ? "" : v.get(0);
    }

    List<String> all(String k) {
        return params.getOrDefault(k, new ArrayList<>());
    }

    boolean has(String k) {
        return !p(k).isEmpty();
    }

    int i(String k) {
        return Json.integer(p(k));
    }

    double d(String k) {
        return Json.num(p(k));
    }

    /** A field that carries JSON text (the form engine's "json"), or the JSON body itself. */
    Map<String, Object> json(String k) {
        return has(k) ? Json.parseMap(p(k)) : Json.map(bodyJson);
    }

    Object userField(String path) {
        return user == null ? null : Json.get(user, path);
    }

    int userId() {
        return Json.integer(userField("carrierId"));
    }
}
