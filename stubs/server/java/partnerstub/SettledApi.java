// Part of the backend stand-in (stubs/server), not the real server; see StubServer.
package partnerstub;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Shop registration (settled/*, no login): the stations' area tree, a shop type's categories and a
 * category's children, and the application, checked and stored under review. Also the calls of the
 * AMap search stand-ins (map/*) over the seeded areas and places: names to points, the nearest
 * place to a point, places by keyword and area near a point. Seed: seed/settled.json.
 */
final class SettledApi {
    /** The application's fields, each with the message that refuses it when missing. */
    private static final String[][] FIELDS = {
        {"shoptype", "请选择店铺类型"}, {"adcode", "请选择入驻站点"}, {"shopname", "请输入店铺名称"}, {"phone", "请输入手机号"},
        {"password", "请输入登录密码"}, {"onecatid", "请选择经营类目"}, {"twocatid", "请选择经营类目"}, {"areaid", "请选择店铺地址"},
        {"xqaddress", "请输入详细地址"}, {"lat", "请在地图上选择店铺位置"}, {"lng", "请在地图上选择店铺位置"},
        {"txcontact", "请填写银行卡信息"}, {"txbank", "请填写银行卡信息"}, {"txacount", "请填写银行卡信息"}
    };

    @SuppressWarnings("unchecked")
    static void register(Map<String, Handler> routes) {
        routes.put("settled/applyarealist", (req, st) -> Map.of("arealist", st.list("settledareas")));
        routes.put("settled/shopcatlist", (req, st) -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : st.list("shopcats")) {
                if (c.get("shoptype").equals(req.get("type"))) out.add(c);
            }
            return Map.of("shopcatlist", out);
        });
        routes.put("settled/shopcatchildlist", (req, st) -> Map.of("shopcatchirdlist", category(st, req.get("id")).get("children")));
        routes.put("settled/submit", (req, st) -> {
            for (String[] f : FIELDS) {
                if (req.get(f[0]).isEmpty()) throw new ApiError(f[1]);
            }
            Map<String, Object> cat = category(st, req.get("onecatid"));
            List<String> children = new ArrayList<>();
            for (Map<String, Object> c : (List<Map<String, Object>>) cat.get("children")) children.add((String) c.get("id"));
            if (!cat.get("shoptype").equals(req.get("shoptype")) || !children.containsAll(List.of(req.get("twocatid").split(",")))) {
                throw new ApiError("经营类目与店铺类型不符");
            }
            for (String code : req.get("areaid").split(",")) {
                if (areas(st).stream().noneMatch(a -> a.get("code").equals(code))) throw new ApiError("请选择店铺地址");
            }
            if (Double.parseDouble(req.get("lat")) == 0 && Double.parseDouble(req.get("lng")) == 0) throw new ApiError("请在地图上选择店铺位置");
            if (!req.get("phone").matches("\\d{11}")) throw new ApiError("请输入正确的手机号");
            for (Map<String, Object> a : st.list("settled")) {
                if (a.get("phone").equals(req.get("phone")) && "0".equals(a.get("status"))) throw new ApiError("该手机号的入驻申请正在审核中");
            }
            Map<String, Object> app = new LinkedHashMap<>();
            app.put("id", String.valueOf(st.list("settled").size() + 1));
            for (String[] f : FIELDS) app.put(f[0], req.get(f[0]));
            app.put("uid", req.get("loginuid"));
            app.put("status", "0");
            st.list("settled").add(app);
            return Map.of("id", app.get("id"), "status", "0");
        });
        // The city hint of a geocode is not used: names are looked up among all areas and places.
        routes.put("map/geocode", (req, st) -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> a : areas(st)) {
                if (a.get("name").equals(req.get("address"))) list.add(Map.of("adcode", a.get("code"), "point", point(a)));
            }
            for (Map<String, Object> p : st.list("places")) {
                if (p.get("title").equals(req.get("address"))) list.add(Map.of("adcode", p.get("adcode"), "point", point(p)));
            }
            return Map.of("list", list);
        });
        routes.put("map/regeocode", (req, st) -> {
            List<Map<String, Object>> near = places(st, "", "", req);
            if (near.isEmpty()) throw new ApiError("no address here");
            return Map.of("address", near.get(0).get("snippet"));
        });
        routes.put("map/poi", (req, st) -> {
            List<Map<String, Object>> found = places(st, req.get("keyword"), req.get("city"), req);
            int size = Integer.parseInt(req.get("size"));
            int from = Math.min(found.size(), Integer.parseInt(req.get("page")) * size);
            List<Object> pois = new ArrayList<>();
            for (Map<String, Object> p : found.subList(from, Math.min(found.size(), from + size))) {
                String code = (String) p.get("adcode");
                pois.add(Map.of("title", p.get("title"), "snippet", p.get("snippet"), "point", point(p), "adCode", code,
                        "cityName", name(st, code.substring(0, 4) + "00"), "adName", name(st, code)));
            }
            if (pois.isEmpty()) throw new ApiError("no places found");
            return Map.of("pois", pois);
        });
    }

    private static Map<String, Object> category(Store st, String id) throws ApiError {
        Map<String, Object> cat = st.find("shopcats", "id", id);
        if (cat == null) throw new ApiError("请选择经营类目");
        return cat;
    }

    /** Every area of the tree: provinces, their cities, the cities' districts. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> areas(Store st) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : st.list("settledareas")) {
            out.add(p);
            for (Map<String, Object> c : (List<Map<String, Object>>) p.get("cityList")) {
                out.add(c);
                out.addAll((List<Map<String, Object>>) c.get("areaList"));
            }
        }
        return out;
    }

    /**
     * Places whose title or address holds the keyword, inside the area named by city (its name or
     * code, "" for all: a place's district code starts with the area's code less its trailing
     * 00s), and, when the request has lat/lng, within radius metres of that point, nearest first.
     */
    private static List<Map<String, Object>> places(Store st, String keyword, String city, Request req) {
        String code = city;
        for (Map<String, Object> a : areas(st)) {
            if (a.get("name").equals(city)) code = (String) a.get("code");
        }
        String prefix = code.replaceAll("(00)+$", "");
        boolean near = !req.get("lat").isEmpty();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : st.list("places")) {
            if ((p.get("title") + " " + p.get("snippet")).contains(keyword) && ((String) p.get("adcode")).startsWith(prefix)
                    && (!near || distance(p, req) <= Double.parseDouble(req.get("radius")))) out.add(p);
        }
        if (near) out.sort(Comparator.comparingDouble(p -> distance(p, req)));
        return out;
    }

    /** The name of the area with this code, "" when there is none. */
    private static String name(Store st, String code) {
        for (Map<String, Object> a : areas(st)) {
            if (a.get("code").equals(code)) return (String) a.get("name");
        }
        return "";
    }

    /** Metres between a place and the request's lat/lng (flat-earth, good for city distances). */
    private static double distance(Map<String, Object> p, Request req) {
        double lat = Math.toRadians(Double.parseDouble(req.get("lat")));
        double y = Math.toRadians(((Number) p.get("lat")).doubleValue()) - lat;
        double x = Math.toRadians(((Number) p.get("lng")).doubleValue() - Double.parseDouble(req.get("lng"))) * Math.cos(lat);
        return Math.sqrt(x * x + y * y) * 6371000;
    }

    private static Map<String, Object> point(Map<String, Object> row) {
        return Map.of("latitude", row.get("lat"), "longitude", row.get("lng"));
    }
}
