// Part of the backend stand-in (stubs/server), not the real server; see StubServer.
package partnerstub;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * WeChat's sign-in endpoints (api.weixin.qq.com/sns/…, pointed at this server like
 * the backend): the one-time code a seeded WeChat user's consent gave buys an access token, and
 * that token buys the user's profile. Answers in WeChat's own JSON, refusals as errcode/errmsg.
 */
final class WxApi {
    private static final String[] PROFILE = {"openid", "nickname", "sex", "province", "city", "country", "headimgurl", "privilege", "unionid"};

    static void serve(HttpExchange ex, Store st) throws IOException {
        Request req = new Request(ex);
        String path = ex.getRequestURI().getPath();
        Map<String, Object> out;
        synchronized (st) {
            out = path.equals("/sns/oauth2/access_token") ? token(req, st)
                    : path.equals("/sns/userinfo") ? profile(req, st) : error(40066, "invalid url");
        }
        byte[] body = Json.write(out).getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** Spends the code: the user it was given to gets fresh tokens. */
    private static Map<String, Object> token(Request req, Store st) {
        if (!req.get("grant_type").equals("authorization_code")) return error(40002, "invalid grant_type");
        Map<String, Object> u = req.get("code").isEmpty() ? null : st.find("wxusers", "code", req.get("code"));
        if (u == null) return error(40029, "invalid code");
        u.put("code", "");
        u.put("access_token", UUID.randomUUID().toString());
        u.put("refresh_token", UUID.randomUUID().toString());
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : new String[]{"access_token", "refresh_token", "openid", "unionid"}) out.put(k, u.get(k));
        out.put("expires_in", 7200);
        out.put("scope", "snsapi_userinfo");
        return out;
    }

    private static Map<String, Object> profile(Request req, Store st) {
        Map<String, Object> u = st.find("wxusers", "openid", req.get("openid"));
        if (u == null || u.get("access_token") == null || !u.get("access_token").equals(req.get("access_token"))) {
            return error(40001, "invalid credential, access_token is invalid or not latest");
        }
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : PROFILE) out.put(k, u.get(k));
        return out;
    }

    private static Map<String, Object> error(int code, String msg) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("errcode", code);
        out.put("errmsg", msg);
        return out;
    }
}
