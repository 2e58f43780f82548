// Part of the backend stand-in (stubs/server), not the real server; see StubServer.
package partnerstub;

import java.util.List;
import java.util.Map;

/** The server's state: the parsed seed file (settings, shops, members …), changed in memory by the actions. */
final class Store {
    private final List<String> seeds;
    private Map<String, Object> data;
    private int uploads;

    Store(List<String> seeds) {
        this.seeds = seeds;
        reset();
    }

    @SuppressWarnings("unchecked")
    void reset() {
        data = (Map<String, Object>) Json.parse(seeds.get(0));
        for (String seed : seeds.subList(1, seeds.size())) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) Json.parse(seed)).entrySet()) {
                Object have = data.get(e.getKey());
                if (have instanceof List) {
                    ((List<Object>) have).addAll((List<Object>) e.getValue());
                } else if (have instanceof Map) {
                    ((Map<String, Object>) have).putAll((Map<String, Object>) e.getValue());
                } else {
                    data.put(e.getKey(), e.getValue());
                }
            }
        }
        uploads = 0;
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> settings() {
        return (Map<String, Object>) data.get("settings");
    }

    @SuppressWarnings("unchecked")
    List<Map<String, Object>> list(String name) {
        return (List<Map<String, Object>>) data.get(name);
    }

    /** The first row of a list whose key has the given value (compared as text), or null. */
    Map<String, Object> find(String list, String key, String value) {
        for (Map<String, Object> row : list(list)) {
            if (String.valueOf(row.get(key)).equals(value)) return row;
        }
        return null;
    }

    /** The logged-in member named by loginuid/loginpwd; closed accounts count as logged out. */
    Map<String, Object> member(Request req) throws ApiError {
        Map<String, Object> m = find("members", "uid", req.get("loginuid"));
        if (m == null || !String.valueOf(m.get("password")).equals(req.get("loginpwd")) || Boolean.TRUE.equals(m.get("closed"))) {
            throw new ApiError("please log in");
        }
        return m;
    }

    /** Makes up the URL an uploaded file is said to live at (numbered, keeping the file's extension). */
    String upload(String fileName) {
        int dot = fileName.lastIndexOf('.');
        return "https://api.partner.example/upload/" + (++uploads) + (dot < 0 ? ".jpg" : fileName.substring(dot));
    }
}
