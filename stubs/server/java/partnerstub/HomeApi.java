// Part of the backend stand-in (stubs/server), not the real server; see StubServer.
package partnerstub;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Home screen and store management: the shop's state, figures and messages, its details and
 * branches, pictures, decoration, business settings and hours, reviews and goods signs. Every call
 * works on the logged-in member's shop (its row in "shops" and in "home_shops").
 */
final class HomeApi {
    private static final String SITE = "https://api.partner.example/";
    private static final List<String> SWITCHES = List.of("is_open", "isbooking", "service", "autosend", "shopdoprint");

    static void register(Map<String, Handler> routes) {
        routes.put("shopcenter/shop_home", (req, st) -> {
            Map<String, Object> ext = ext(st, req), shop = shop(st, ext);
            String pass = s(ext, "is_pass");
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("shopname", shop.get("name"));
            info.put("is_pass", pass);
            info.put("failreason", "2".equals(pass) ? ext.get("failreason") : "");
            info.put("tip", "1".equals(pass) && maturity(st, ext) < 100 ? "店铺完善度 " + maturity(st, ext) + "%，完善资料可提升曝光" : "");
            info.put("openids", shop.get("openids"));
            info.put("can_paotui", Long.parseLong(s(ext, "can_paotui")));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("shopinfo", info);
            out.put("imset", Map.of("url", ext.get("imurl")));
            out.put("sitephone", st.settings().get("sitephone"));
            out.put("shopdata", List.of(figures(st, ext, 0), figures(st, ext, 1)));
            List<Object> news = new ArrayList<>();
            for (Map<String, Object> n : news(st, ext)) {
                if (news.size() < 3) news.add(n);
            }
            out.put("newslist", news);
            return out;
        });
        routes.put("shopcenter/news_detail", (req, st) -> {
            for (Map<String, Object> n : news(st, ext(st, req))) {
                if (s(n, "id").equals(req.get("id"))) return n;
            }
            throw new ApiError("消息不存在");
        });
        routes.put("shopcenter/shop_index", (req, st) -> Map.of("shopinfo", index(st, ext(st, req))));
        routes.put("shopcenter/shop_infosave", (req, st) -> {
            Map<String, Object> ext = ext(st, req);
            if (req.get("shopname").isEmpty()) throw new ApiError("请输入店铺名称");
            store(ext, req);
            shop(st, ext).put("name", req.get("shopname"));
            return "保存成功";
        });
        routes.put("shopcenter/shop_fdlist", (req, st) -> {
            Map<String, Object> ext = ext(st, req), shop = shop(st, ext);
            List<Map<String, Object>> all = new ArrayList<>();
            Map<String, Object> brand = new LinkedHashMap<>();
            brand.put("id", "0");
            brand.put("name", shop.get("name"));
            brand.put("phone", ext.get("phone"));
            brand.put("address", ext.get("address"));
            brand.put("is_brand", "2");
            all.add(brand);
            all.addAll(branches(st, ext));
            int page = Math.max(1, req.get("page").isEmpty() ? 1 : Integer.parseInt(req.get("page"))), size = 10;
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("pagecontent", Map.of("num", all.size(), "page", page, "pagesize", size));
            out.put("datalist", all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size)));
            return out;
        });
        routes.put("shopcenter/shop_fdinfo", (req, st) -> branch(st, ext(st, req), req.get("fdid")));
        routes.put("shopcenter/shop_fdsave", (req, st) -> {
            Map<String, Object> ext = ext(st, req);
            if (req.get("name").isEmpty()) throw new ApiError("请输入门店名称");
            Map<String, Object> fd = req.get("fdid").isEmpty() ? new LinkedHashMap<>() : branch(st, ext, req.get("fdid"));
            store(fd, req);
            fd.put("name", req.get("name"));
            if (!fd.containsKey("id")) {
                fd.put("id", String.valueOf(st.list("home_branches").size() + 1));
                fd.put("shopid", ext.get("shopid"));
                fd.put("is_brand", "1");
                st.list("home_branches").add(fd);
            }
            return "保存成功";
        });
        routes.put("shopcenter/shop_imglist", (req, st) -> pictures(st, ext(st, req)));
        routes.put("shopcenter/shop_imgset", (req, st) -> {
            Map<String, Object> ext = ext(st, req);
            List<Map<String, Object>> albums = list(imgs(st, ext), "shopimglist");
            if ("add".equals(req.get("op"))) {
                int next = 1;
                for (Map<String, Object> a : albums) next = Math.max(next, Integer.parseInt(s(a, "id")) + 1);
                Map<String, Object> album = new LinkedHashMap<>();
                album.put("id", String.valueOf(next));
                album.put("groupname", "相册" + next);
                album.put("imglists", new ArrayList<>());
                albums.add(album);
                return pictures(st, ext);
            }
            int i = 0;
            while (i < albums.size() && !s(albums.get(i), "id").equals(req.get("id"))) i++;
            if (i == albums.size()) throw new ApiError("相册不存在");
            int to = "up".equals(req.get("op")) ? i - 1 : "down".equals(req.get("op")) ? i + 1 : -2;
            if ("del".equals(req.get("op"))) {
                albums.remove(i);
            } else if (to < 0 || to >= albums.size()) {
                throw new ApiError(to == -2 ? "未知操作" : "已经到头了");
            } else {
                Collections.swap(albums, i, to);
            }
            return pictures(st, ext);
        });
        routes.put("shopcenter/shop_evaluate", (req, st) -> {
            String shopid = s(ext(st, req), "shopid");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> r : st.list("home_reviews")) {
                if (shopid.equals(s(r, "shopid"))) out.add(0, r);
            }
            return out;
        });
        for (String c : new String[]{"shopcenter", "spvisit"}) {
            String prefix = "spvisit".equals(c) ? "vit" : "";
            routes.put(c + "/shop_makeshop", (req, st) -> {
                Map<String, Object> ext = ext(st, req);
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("bgimg", ext.get(prefix + "bgimg"));
                out.put("information", ext.get(prefix + "information"));
                return out;
            });
            routes.put(c + "/shop_setmakeshop", (req, st) -> {
                Map<String, Object> ext = ext(st, req);
                String img = req.get("bgimg");
                if (!img.isEmpty()) ext.put(prefix + "bgimg", img.startsWith("http") ? img : SITE + img);
                ext.put(prefix + "information", req.get("information"));
                return "保存成功";
            });
        }
        routes.put("shopcenter/upload", (req, st) -> {
            st.member(req);
            if (req.files.isEmpty()) throw new ApiError("请选择图片");
            return Map.of("imgurl", st.upload(req).substring(SITE.length()), "siteurl", SITE);
        });
        for (String c : new String[]{"spmarket", "spgroupon"}) {
            String openid = "spmarket".equals(c) ? "5" : "6";
            routes.put(c + "/busset_info", (req, st) -> busset(st, kind(st, req, openid)));
            routes.put(c + "/busset_toggle", (req, st) -> {
                Map<String, Object> ext = kind(st, req, openid);
                if (!SWITCHES.contains(req.get("name"))) throw new ApiError("未知设置");
                ext.put(req.get("name"), "1".equals(s(ext, req.get("name"))) ? "0" : "1");
                return busset(st, ext);
            });
            routes.put(c + "/busset_opentime", (req, st) -> {
                Map<String, Object> ext = kind(st, req, openid);
                boolean custom = "1".equals(req.get("timeset"));
                if (custom && !(req.get("starttime").matches("\\d\\d:\\d\\d") && req.get("endtime").matches("\\d\\d:\\d\\d")
                        && req.get("starttime").compareTo(req.get("endtime")) < 0)) {
                    throw new ApiError("营业时间有误");
                }
                ext.put("time_set", custom ? "1" : "0");
                ext.put("starttime", custom ? req.get("starttime") : "");
                ext.put("endtime", custom ? req.get("endtime") : "");
                return "保存成功";
            });
        }
        routes.put("spmarket/busset_attr", (req, st) -> {
            Map<String, Object> ext = ext(st, req);
            for (String k : new String[]{"isbooking", "bookingday", "booking", "mktime", "limitcost", "bagcost"}) {
                String v = req.get(k);
                if (v.isEmpty()) continue;
                if (!"booking".equals(k) && !v.matches("\\d+(\\.\\d+)?")) throw new ApiError("请输入正确的数值");
                ext.put(k, v);
            }
            return "保存成功";
        });
        routes.put("goods/sign_list", (req, st) -> {
            st.member(req);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> sign : st.list("home_signs")) {
                if (req.get("type").isEmpty() || req.get("type").equals(s(sign, "type"))) out.add(Map.of("id", sign.get("id"), "image", sign.get("image")));
            }
            return out;
        });
    }

    private static String s(Map<String, Object> row, String key) {
        Object v = row.get(key);
        return v == null ? "" : String.valueOf(v);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Map<String, Object> row, String key) {
        return (List<Map<String, Object>>) row.get(key);
    }

    /** The member's shop's row in home_shops. */
    private static Map<String, Object> ext(Store st, Request req) throws ApiError {
        return st.find("home_shops", "shopid", s(st.member(req), "shopid"));
    }

    /** The same row, refused when the shop is not of the controller's kind. */
    private static Map<String, Object> kind(Store st, Request req, String openid) throws ApiError {
        Map<String, Object> ext = ext(st, req);
        if (!s(shop(st, ext), "openids").equals(openid)) throw new ApiError("店铺类型不符");
        return ext;
    }

    private static Map<String, Object> shop(Store st, Map<String, Object> ext) {
        return st.find("shops", "id", s(ext, "shopid"));
    }

    private static void store(Map<String, Object> row, Request req) throws ApiError {
        if (!req.get("phone").matches("\\+?\\d{5,15}")) throw new ApiError("请输入正确的电话");
        row.put("phone", req.get("phone"));
        row.put("address", req.get("address"));
    }

    /** Share (in %) of the five things a complete shop shows: phone, address, front picture, notice, main pictures. */
    private static int maturity(Store st, Map<String, Object> ext) {
        int done = list(imgs(st, ext), "zhulist").isEmpty() ? 0 : 1;
        for (String k : new String[]{"phone", "address", "bgimg", "information"}) {
            if (!s(ext, k).isEmpty()) done++;
        }
        return done * 20;
    }

    /** Orders, turnover and average of the day daysAgo. */
    private static List<Object> figures(Store st, Map<String, Object> ext, int daysAgo) {
        int count = 0;
        double sum = 0;
        for (Map<String, Object> o : st.list("home_orders")) {
            if (s(o, "shopid").equals(s(ext, "shopid")) && Integer.parseInt(s(o, "daysago")) == daysAgo) {
                count++;
                sum += Double.parseDouble(s(o, "amount"));
            }
        }
        return List.of(Map.of("name", "订单数", "value", String.valueOf(count)),
                Map.of("name", "营业额", "value", String.format("%.2f", sum)),
                Map.of("name", "客单价", "value", String.format("%.2f", count == 0 ? 0 : sum / count)));
    }

    /** Messages for every shop or for this one, newest first. */
    private static List<Map<String, Object>> news(Store st, Map<String, Object> ext) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> n : st.list("home_news")) {
            if (s(n, "shopid").isEmpty() || s(n, "shopid").equals(s(ext, "shopid"))) out.add(0, n);
        }
        return out;
    }

    private static Map<String, Object> index(Store st, Map<String, Object> ext) {
        Map<String, Object> shop = shop(st, ext);
        boolean open = "1".equals(s(ext, "is_open"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("shopname", shop.get("name"));
        out.put("shoplogo", shop.get("logo"));
        out.put("endtime", ext.get("expire"));
        out.put("is_open", open ? "1" : "2");
        out.put("is_openname", open ? "营业中" : "休息中");
        out.put("is_opencolor", open ? "#01CD88" : "#999999");
        out.put("gradename", ext.get("gradename"));
        out.put("is_pass", ext.get("is_pass"));
        out.put("phone", ext.get("phone"));
        out.put("address", ext.get("address"));
        return out;
    }

    private static List<Map<String, Object>> branches(Store st, Map<String, Object> ext) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> b : st.list("home_branches")) {
            if (s(b, "shopid").equals(s(ext, "shopid"))) out.add(b);
        }
        return out;
    }

    private static Map<String, Object> branch(Store st, Map<String, Object> ext, String id) throws ApiError {
        for (Map<String, Object> b : branches(st, ext)) {
            if (s(b, "id").equals(id)) return b;
        }
        throw new ApiError("门店不存在");
    }

    private static Map<String, Object> imgs(Store st, Map<String, Object> ext) {
        return st.find("home_imgs", "shopid", s(ext, "shopid"));
    }

    /** The pictures, each album with its count. */
    private static Map<String, Object> pictures(Store st, Map<String, Object> ext) {
        Map<String, Object> row = imgs(st, ext);
        List<Object> albums = new ArrayList<>();
        for (Map<String, Object> a : list(row, "shopimglist")) {
            Map<String, Object> album = new LinkedHashMap<>(a);
            album.put("imgnum", String.valueOf(list(a, "imglists").size()));
            albums.add(album);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("zhulist", row.get("zhulist"));
        out.put("huanlist", row.get("huanlist"));
        out.put("shopimglist", albums);
        return out;
    }

    private static Map<String, Object> busset(Store st, Map<String, Object> ext) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : new String[]{"onecatinfo", "twocatinfo", "time_set", "starttime", "endtime", "isbooking", "service", "autosend", "shopdoprint", "mktime", "limitcost", "bagcost", "is_open"}) {
            out.put(k, s(ext, k));
        }
        out.put("is_openname", "1".equals(s(ext, "is_open")) ? "营业中" : "休息中");
        return out;
    }
}
