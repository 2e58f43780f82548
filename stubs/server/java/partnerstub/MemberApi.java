package partnerstub;

import java.util.LinkedHashMap;
import java.util.Map;

/** Login and the member's own account: info, password, phone, avatar, account closing. */
final class MemberApi {
    private static final String[] MEMBER_KEYS = {"uid", "username", "password", "logintype", "phone", "nickname", "avatar", "shopid"};
    private static final String[] SHOP_KEYS = {"openids", "openmess", "openpt"};

    static void register(Map<String, Handler> routes) {
        routes.put("login/login", (req, st) -> {
            Map<String, Object> m = st.find("members", "username", req.get("username"));
            if (m == null || !String.valueOf(m.get("password")).equals(req.get("password"))) throw new ApiError("账号或密码错误");
            if (Boolean.TRUE.equals(m.get("closed"))) throw new ApiError("该账号已注销");
            return info(st, m);
        });
        routes.put("member/userinfo", (req, st) -> {
            Map<String, Object> m = st.member(req);
            Map<String, Object> out = info(st, m);
            out.put("zhuxiaoset", m.get("zhuxiaoset"));
            return out;
        });
        routes.put("member/changepwd", (req, st) -> {
            Map<String, Object> m = st.member(req);
            if (!String.valueOf(m.get("password")).equals(req.get("oldpwd"))) throw new ApiError("原密码错误");
            if (req.get("newpwd").isEmpty()) throw new ApiError("请输入新密码");
            if (!req.get("newpwd").equals(req.get("newpwd2"))) throw new ApiError("两次输入的密码不一致");
            m.put("password", req.get("newpwd"));
            return "修改成功";
        });
        routes.put("member/changephone", (req, st) -> {
            Map<String, Object> m = st.member(req);
            if (!req.get("phone").matches("\\d{11}")) throw new ApiError("请输入正确的手机号");
            m.put("phone", req.get("phone"));
            return info(st, m);
        });
        routes.put("member/uploadimg", (req, st) -> {
            st.member(req);
            if (req.files.isEmpty()) throw new ApiError("请选择图片");
            return st.upload(req.files.values().iterator().next());
        });
        routes.put("member/saveavatar", (req, st) -> {
            Map<String, Object> m = st.member(req);
            if (req.get("img").isEmpty()) throw new ApiError("请上传头像");
            m.put("avatar", req.get("img"));
            return info(st, m);
        });
        routes.put("member/zhuxiaocon", (req, st) -> {
            Map<String, Object> m = st.member(req);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("content", st.settings().get("zhuxiao_content"));
            out.put("show", m.get("zhuxiaoset"));
            return out;
        });
        routes.put("member/zhuxiao", (req, st) -> {
            Map<String, Object> m = st.member(req);
            if (!"1".equals(String.valueOf(m.get("zhuxiaoset")))) throw new ApiError("该账号不能注销");
            m.put("closed", true);
            return "注销成功";
        });
    }

    /** The member's login answer: its own fields, its shop's id, name and logo, and the shop's type flags. */
    private static Map<String, Object> info(Store st, Map<String, Object> m) {
        Map<String, Object> shop = st.find("shops", "id", String.valueOf(m.get("shopid")));
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : MEMBER_KEYS) out.put(k, m.get(k));
        for (String k : SHOP_KEYS) out.put(k, shop.get(k));
        out.put("shopname", shop.get("name"));
        out.put("shoplogo", shop.get("logo"));
        return out;
    }
}
