// Part of the backend stand-in (stubs/server), not the real server; see StubServer.
package partnerstub;

import java.util.LinkedHashMap;
import java.util.Map;

/** Login and the member's own account: info, password, phone, avatar, logout, account closing. */
final class MemberApi {
    private static final String SITE = "https://api.partner.example/";
    private static final String[] SHOP_KEYS = {"openids", "openmess", "openpt"};

    static void register(Map<String, Handler> routes) {
        routes.put("login/login", (req, st) -> {
            Map<String, Object> m = st.find("members", "username", req.get("username"));
            if (m == null || !String.valueOf(m.get("password")).equals(req.get("password"))) throw new ApiError("账号或密码错误");
            if (Boolean.TRUE.equals(m.get("closed"))) throw new ApiError("该账号已注销");
            m.put("clientid", req.get("clientid"));
            return info(st, m);
        });
        routes.put("member/userinfo", (req, st) -> info(st, st.member(req)));
        routes.put("member/loginout", (req, st) -> {
            Map<String, Object> m = st.member(req);
            if (req.get("clientid").equals(m.get("clientid"))) m.remove("clientid");
            return Map.of("uid", m.get("uid"));
        });
        routes.put("member/changepwd", (req, st) -> {
            Map<String, Object> m = st.member(req);
            if (!String.valueOf(m.get("password")).equals(req.get("oldpwd"))) throw new ApiError("原密码错误");
            if (req.get("newpwd").length() < 6) throw new ApiError("新密码至少6位");
            if (!req.get("newpwd").equals(req.get("newpwd2"))) throw new ApiError("两次输入的密码不一致");
            m.put("password", req.get("newpwd"));
            return "修改成功";
        });
        routes.put("member/changephone", (req, st) -> {
            Map<String, Object> m = st.member(req);
            if (!req.get("phone").matches("1\\d{10}")) throw new ApiError("请输入正确的手机号");
            m.put("phone", req.get("phone"));
            return "修改成功";
        });
        routes.put("member/uploadimg", (req, st) -> {
            st.member(req);
            if (req.files.isEmpty()) throw new ApiError("请选择图片");
            return Map.of("siteurl", SITE, "imgurl", st.upload(req).substring(SITE.length()));
        });
        routes.put("member/saveavatar", (req, st) -> {
            Map<String, Object> m = st.member(req);
            if (req.get("img").isEmpty()) throw new ApiError("请上传头像");
            m.put("avatar", req.get("img").startsWith("http") ? req.get("img") : SITE + req.get("img"));
            return "修改成功";
        });
        routes.put("member/zhuxiaocon", (req, st) -> {
            Map<String, Object> m = st.member(req);
            return Map.of("is_open", String.valueOf(m.get("zhuxiaoset")), "xieyi", st.settings().get("zhuxiao_content"));
        });
        routes.put("member/zhuxiao", (req, st) -> {
            Map<String, Object> m = st.member(req);
            if (!"1".equals(String.valueOf(m.get("zhuxiaoset")))) throw new ApiError("该账号不能注销");
            m.put("closed", true);
            return "注销成功";
        });
    }

    /** The member (phone shown masked, truephone in full), its shop's name and logo, and the shop's type flags. */
    private static Map<String, Object> info(Store st, Map<String, Object> m) {
        Map<String, Object> shop = st.find("shops", "id", String.valueOf(m.get("shopid")));
        String phone = String.valueOf(m.get("phone"));
        Map<String, Object> member = new LinkedHashMap<>();
        member.put("uid", m.get("uid"));
        member.put("username", m.get("username"));
        member.put("logintype", m.get("logintype"));
        member.put("phone", phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone);
        member.put("truephone", phone);
        member.put("logo", m.get("avatar"));
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : SHOP_KEYS) out.put(k, shop.get(k));
        out.put("shopname", shop.get("name"));
        out.put("shoplogo", shop.get("logo"));
        out.put("memberinfo", member);
        return out;
    }
}
