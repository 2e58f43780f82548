// Part of the backend stand-in (stubs/server), not the real server; see StubServer.
package partnerstub;

import java.util.LinkedHashMap;
import java.util.Map;

/** Launch screen calls, no login: the background image and the version/currency settings. */
final class LaunchApi {
    private static final String[] VERSION_KEYS = {
        "S_NewVersion", "S_UpdateTitle", "S_IsMustUpdata", "S_MoreContent", "S_AndroidUrl", "moneysign", "moneyname", "areacode"
    };

    static void register(Map<String, Handler> routes) {
        routes.put("index/login_index", (req, st) -> Map.of("background", st.settings().get("background")));
        routes.put("index/version", (req, st) -> {
            Map<String, Object> out = new LinkedHashMap<>();
            for (String k : VERSION_KEYS) out.put(k, st.settings().get(k));
            return out;
        });
    }
}
