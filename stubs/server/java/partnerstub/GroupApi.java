// Part of the backend stand-in (stubs/server), not the real server; see StubServer.
package partnerstub;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static partnerstub.BusDataApi.map;
import static partnerstub.BusDataApi.shop;

/**
 * A group-buy shop's deals (spgroupbuy/shop_group*, seed/groupbuy_deals.json): list, one deal,
 * publish or edit (checked: name, price, a category of the two-level tree, a last valid day from
 * today on, the shop's own stores), on or off sale; the shop's stores marked where a deal applies;
 * the categories with the one used last and the one used most.
 */
final class GroupApi {
    private static final String[] TEXTS = {"name", "desc", "validto", "content", "detail", "notes"};

    @SuppressWarnings("unchecked")
    static void register(Map<String, Handler> routes) {
        routes.put("spgroupbuy/shop_grouplist", (req, st) -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> d : deals(st, shop(st, req))) {
                out.add(map("id", d.get("id"), "name", d.get("name"), "price", d.get("price"), "status", d.get("status"),
                        "statusname", "1".equals(d.get("status")) ? "售卖中" : "已下架", "catidsname", catinfo(st, (String) d.get("catids")).get("catidsname")));
            }
            return out;
        });
        routes.put("spgroupbuy/shop_groupinfo", (req, st) -> {
            Map<String, Object> d = new HashMap<>(deal(st, req));
            d.put("catidsname", catinfo(st, (String) d.get("catids")).get("catidsname"));
            return d;
        });
        routes.put("spgroupbuy/shop_groupsave", (req, st) -> {
            String shop = shop(st, req);
            if (req.get("name").isEmpty()) throw new ApiError("请输入团购名称");
            if (!req.get("price").matches("\\d{1,6}(\\.\\d{1,2})?") || Double.parseDouble(req.get("price")) <= 0) throw new ApiError("请输入正确的团购价格");
            if (catinfo(st, req.get("catids")) == null || ((Number) catinfo(st, req.get("catids")).get("havedet")).intValue() == 1) throw new ApiError("请选择所属类目");
            try {
                if (LocalDate.parse(req.get("validto")).isBefore(LocalDate.now())) throw new ApiError("有效期不能早于今天");
            } catch (DateTimeParseException e) {
                throw new ApiError("请选择有效期");
            }
            List<String> fdids = req.get("fdids").isEmpty() ? List.of() : List.of(req.get("fdids").split(","));
            if (fdids.isEmpty()) throw new ApiError("请选择适用门店");
            for (String id : fdids) {
                Map<String, Object> store = st.find("groupbuy_stores", "id", id);
                if (store == null || !store.get("shopid").equals(shop)) throw new ApiError("门店不存在");
            }
            Map<String, Object> d;
            if (req.get("id").isEmpty()) {
                long id = st.list("groupbuy_deals").stream().mapToLong(x -> Long.parseLong((String) x.get("id"))).max().orElse(6100) + 1;
                d = map("id", String.valueOf(id), "shopid", shop, "imgs", List.of(), "status", "1",
                        "addtime", LocalDateTime.now().toString());
                st.list("groupbuy_deals").add(d);
            } else {
                d = deal(st, req);
            }
            for (String f : TEXTS) d.put(f, req.get(f));
            d.put("price", req.get("price"));
            d.put("catids", req.get("catids"));
            d.put("fdids", req.get("fdids"));
            return req.get("id").isEmpty() ? "发布成功" : "保存成功";
        });
        routes.put("spgroupbuy/shop_groupshelf", (req, st) -> {
            Map<String, Object> d = deal(st, req);
            d.put("status", "1".equals(d.get("status")) ? "0" : "1");
            return "1".equals(d.get("status")) ? "已上架" : "已下架";
        });
        routes.put("spgroupbuy/shop_fdlist", (req, st) -> {
            String shop = shop(st, req);
            List<String> chosen = req.get("id").isEmpty() || req.get("id").equals("0") ? List.of() : List.of(((String) deal(st, req).get("fdids")).split(","));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> s : st.list("groupbuy_stores")) {
                if (s.get("shopid").equals(shop)) out.add(map("id", s.get("id"), "name", s.get("name"), "select", chosen.contains(s.get("id")) ? 1 : 0));
            }
            return out;
        });
        routes.put("spgroupbuy/shop_goodsonecatlist", (req, st) -> {
            List<Map<String, Object>> deals = deals(st, shop(st, req));
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> c : st.list("groupbuy_cats")) {
                if (c.get("parent").equals("0")) list.add(map("id", c.get("id"), "name", c.get("name"), "img", c.get("img"), "havedet", children(st, (String) c.get("id")).isEmpty() ? 0 : 1));
            }
            return map("newcatinfo", deals.isEmpty() ? null : catinfo(st, (String) deals.get(0).get("catids")), "maxcatinfo", most(st, deals, ""), "list", list);
        });
        routes.put("spgroupbuy/shop_goodstwocatlist", (req, st) -> {
            List<Map<String, Object>> list = children(st, req.get("id"));
            if (list.isEmpty()) throw new ApiError("该类目没有下级类目");
            return map("maxcatinfo", most(st, deals(st, shop(st, req)), req.get("id") + ","), "list", list);
        });
    }

    /** The shop's deals, newest first. */
    private static List<Map<String, Object>> deals(Store st, String shop) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> d : st.list("groupbuy_deals")) if (d.get("shopid").equals(shop)) out.add(d);
        out.sort((a, b) -> ((String) b.get("addtime")).compareTo((String) a.get("addtime")));
        return out;
    }

    private static Map<String, Object> deal(Store st, Request req) throws ApiError {
        Map<String, Object> d = st.find("groupbuy_deals", "id", req.get("id"));
        if (d == null || !d.get("shopid").equals(shop(st, req))) throw new ApiError("团购不存在");
        return d;
    }

    private static List<Map<String, Object>> children(Store st, String parent) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : st.list("groupbuy_cats")) if (c.get("parent").equals(parent)) out.add(c);
        return out;
    }

    /** A category path "parent" or "parent,child" with its names, or null when it is not one. */
    private static Map<String, Object> catinfo(Store st, String catids) {
        String[] ids = catids.split(",");
        Map<String, Object> top = st.find("groupbuy_cats", "id", ids[0]);
        if (top == null || !top.get("parent").equals("0") || ids.length > 2) return null;
        if (ids.length == 1) return map("catids", catids, "catidsname", top.get("name"), "havedet", children(st, ids[0]).isEmpty() ? 0 : 1);
        Map<String, Object> child = st.find("groupbuy_cats", "id", ids[1]);
        if (child == null || !child.get("parent").equals(ids[0])) return null;
        return map("catids", catids, "catidsname", top.get("name") + "-" + child.get("name"), "havedet", 0);
    }

    /** The category the deals use most among those starting with prefix, null when none. */
    private static Map<String, Object> most(Store st, List<Map<String, Object>> deals, String prefix) {
        Map<String, Integer> uses = new HashMap<>();
        String best = null;
        for (Map<String, Object> d : deals) {
            String c = (String) d.get("catids");
            if (!c.startsWith(prefix)) continue;
            uses.merge(c, 1, Integer::sum);
            if (best == null || uses.get(c) > uses.get(best)) best = c;
        }
        return best == null ? null : catinfo(st, best);
    }
}
