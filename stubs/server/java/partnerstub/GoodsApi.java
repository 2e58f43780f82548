// Part of the backend stand-in (stubs/server), not the real server; see StubServer.
package partnerstub;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Goods management of a shop's kinds (type 1 takeout, 2 catering, 5 store; the shop must have
 * that kind among its openids): categories, goods lists by category, status tab, keyword or id
 * (paged), name suggestions, goods details, saving a goods, batch shelve/unshelve/delete/sort/move/
 * stock; store goods' spec groups with price and stock per combination of their values (spmarket).
 * Seed: seed/goods.json ("goodstypes", "goods"; a goods' count "" is unlimited stock).
 */
final class GoodsApi {
    private static final int PAGE = 20;
    private static final String NUM = "\\d+(\\.\\d{1,2})?";
    /** The fields a takeout or catering goods is saved with, besides price and stock. */
    private static final List<String> EDIT = List.of("typeid", "name", "unit", "img", "spectype", "specs", "attrtype", "attrs", "goodstype", "combo", "instro", "sign", "signimg", "minbuy", "bagcost");

    @SuppressWarnings("unchecked")
    static void register(Map<String, Handler> routes) {
        routes.put("spgoods/shop_goodstypelist", (req, st) -> {
            String kind = kind(req, st);
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> t : types(st, req, kind)) {
                long num = goods(st, req, kind).stream().filter(g -> g.get("typeid").equals(t.get("id")) && status(g, req.get("status"))).count();
                list.add(Map.of("id", t.get("id"), "name", t.get("name"), "num", num));
            }
            return Map.of("list", list);
        });
        routes.put("spgoods/shop_savetype", (req, st) -> {
            String kind = kind(req, st);
            if (req.get("name").isEmpty()) throw new ApiError("请输入分类名称");
            List<Map<String, Object>> types = types(st, req, kind);
            if (types.stream().anyMatch(t -> t.get("name").equals(req.get("name")))) throw new ApiError("分类已存在");
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("id", String.valueOf(next(st, "goodstypes")));
            t.put("shopid", shop(st, req));
            t.put("kind", kind);
            t.put("name", req.get("name"));
            t.put("sort", (long) types.size() + 1);
            st.list("goodstypes").add(t);
            return "添加成功";
        });
        routes.put("spgoods/shop_goodsbytype", (req, st) -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> g : goods(st, req, kind(req, st))) {
                if ((req.get("typeid").isEmpty() || req.get("typeid").equals(g.get("typeid"))) && status(g, req.get("status"))
                        && ((String) g.get("name")).contains(req.get("searchname")) && (req.get("goodid").isEmpty() || req.get("goodid").equals(g.get("id")))) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    for (String k : List.of("id", "typeid", "name", "img", "cost", "count", "status")) row.put(k, g.getOrDefault(k, ""));
                    rows.add(row);
                }
            }
            int from = Math.min(rows.size(), (Math.max(1, Integer.parseInt("0" + req.get("page"))) - 1) * PAGE);
            return Map.of("list", rows.subList(from, Math.min(rows.size(), from + PAGE)));
        });
        routes.put("spgoods/shop_searchresemble", (req, st) -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> g : goods(st, req, kind(req, st))) list.add(Map.of("id", g.get("id"), "name", g.get("name")));
            return Map.of("list", list);
        });
        routes.put("spgoods/shop_updategoods", (req, st) -> {
            String kind = kind(req, st);
            List<Map<String, Object>> all = goods(st, req, kind);
            List<Map<String, Object>> chosen = new ArrayList<>();
            for (String id : req.get("ids").split(",")) {
                Map<String, Object> g = all.stream().filter(x -> x.get("id").equals(id)).findFirst().orElse(null);
                if (g == null) throw new ApiError("请选择商品");
                chosen.add(g);
            }
            String value = req.get("value");
            switch (req.get("dotype")) {
                case "up":
                case "down":
                    for (Map<String, Object> g : chosen) g.put("status", "up".equals(req.get("dotype")) ? "1" : "0");
                    break;
                case "del":
                    st.list("goods").removeAll(chosen);
                    break;
                case "stock":
                    if (!value.matches("\\d+")) throw new ApiError("请输入正确的库存");
                    for (Map<String, Object> g : chosen) g.put("count", String.valueOf(Long.parseLong(value)));
                    break;
                case "move":
                    if (types(st, req, kind).stream().noneMatch(t -> t.get("id").equals(value))) throw new ApiError("请选择分类");
                    for (Map<String, Object> g : chosen) {
                        g.put("typeid", value);
                        g.put("sort", next(all, value));
                    }
                    break;
                case "sortup":
                case "sortdown":
                    // Each chosen goods swaps places with its neighbour in its category.
                    boolean up = "sortup".equals(req.get("dotype"));
                    for (Map<String, Object> g : chosen) {
                        List<Map<String, Object>> same = new ArrayList<>();
                        for (Map<String, Object> x : all) if (x.get("typeid").equals(g.get("typeid"))) same.add(x);
                        int at = same.indexOf(g) + (up ? -1 : 1);
                        if (at < 0 || at >= same.size()) continue;
                        Object sort = g.get("sort");
                        g.put("sort", same.get(at).get("sort"));
                        same.get(at).put("sort", sort);
                        all.sort(Comparator.comparingLong(x -> ((Number) x.get("sort")).longValue()));
                    }
                    break;
                default:
                    throw new ApiError("未知操作");
            }
            return "操作成功";
        });
        routes.put("spgoods/shop_goodsinfo", (req, st) -> {
            Map<String, Object> g = one(st, req, kind(req, st));
            Map<String, Object> out = new LinkedHashMap<>(g);
            Map<String, Object> t = st.find("goodstypes", "id", (String) g.get("typeid"));
            out.put("typename", t == null ? "" : t.get("name"));
            for (String k : EDIT) out.putIfAbsent(k, "");
            out.remove("goodsattr");
            out.remove("gginfo");
            return out;
        });
        routes.put("spgoods/shop_savegoods", (req, st) -> {
            String kind = kind(req, st);
            Map<String, Object> g = "0".equals(req.get("id")) || req.get("id").isEmpty() ? null : one(st, req, kind);
            if (req.get("name").isEmpty()) throw new ApiError("请输入商品名称");
            if (types(st, req, kind).stream().noneMatch(t -> t.get("id").equals(req.get("typeid")))) throw new ApiError("请选择分类");
            String cost = req.get("cost");
            if ("2".equals(req.get("spectype"))) {
                // One spec a line: name,price[,stock]; the goods' price is the lowest of them.
                cost = null;
                for (String line : req.get("specs").split("\n")) {
                    String[] f = line.trim().split("[,，]");
                    if (f.length < 2 || f[0].isEmpty() || !f[1].trim().matches(NUM) || (f.length > 2 && !f[2].trim().matches("\\d*"))) {
                        throw new ApiError("规格格式：名称,价格,库存");
                    }
                    if (cost == null || Double.parseDouble(f[1].trim()) < Double.parseDouble(cost)) cost = f[1].trim();
                }
            } else if (!cost.matches(NUM)) {
                throw new ApiError("请输入正确的价格");
            }
            if ("1".equals(req.get("stocktype")) && !req.get("count").matches("\\d+")) throw new ApiError("请输入库存");
            if ("1".equals(kind) && !req.get("minbuy").matches("[1-9]\\d*")) throw new ApiError("起售数量至少为1");
            if ("1".equals(kind) && !req.get("bagcost").matches("(" + NUM + ")?")) throw new ApiError("请输入正确的包装费");
            if (g == null || !req.get("typeid").equals(g.get("typeid"))) {
                long sort = next(goods(st, req, kind), req.get("typeid"));
                if (g == null) {
                    g = new LinkedHashMap<>();
                    g.put("id", String.valueOf(next(st, "goods")));
                    g.put("shopid", shop(st, req));
                    g.put("kind", kind);
                    g.put("status", "1");
                    st.list("goods").add(g);
                }
                g.put("sort", sort);
            }
            for (String k : EDIT) {
                g.put(k, req.get(k));
            }
            g.put("cost", cost);
            g.put("count", "1".equals(req.get("stocktype")) ? req.get("count") : "");
            return "保存成功";
        });
        routes.put("spgoods/uploadimg", (req, st) -> {
            st.member(req);
            if (req.files.isEmpty()) throw new ApiError("请选择图片");
            return st.upload(req);
        });
        routes.put("spmarket/shop_goodsinfo", (req, st) -> {
            Map<String, Object> g = one(st, req, "5");
            Map<String, Object> out = new LinkedHashMap<>(g);
            out.put("id", Long.valueOf((String) g.get("id")));
            out.remove("gginfo");
            // A value's tip is 0 once every combination holding it has a price and a stock.
            List<Object> groups = new ArrayList<>();
            List<Map<String, Object>> attr = (List<Map<String, Object>>) g.getOrDefault("goodsattr", List.of());
            for (int i = 0; i < attr.size(); i++) {
                List<Object> det = new ArrayList<>();
                for (Map<String, Object> v : (List<Map<String, Object>>) attr.get(i).get("det")) {
                    boolean done = true;
                    for (List<String> c : combos(attr)) {
                        Map<String, Object> info = gginfo(g).get(String.join(",", c));
                        if (c.get(i).equals(v.get("id")) && (info == null || "".equals(info.get("cost")) || "".equals(info.get("count")))) done = false;
                    }
                    det.add(Map.of("id", v.get("id"), "name", v.get("name"), "tip", done ? 0 : 1));
                }
                groups.add(Map.of("name", attr.get(i).get("name"), "det", det));
            }
            out.put("goodsattr", groups);
            return out;
        });
        routes.put("spmarket/shop_goodsgginfo", (req, st) -> {
            Map<String, Object> g = one(st, req, "5");
            List<Object> det = new ArrayList<>();
            for (String key : req.get("ggids").split("\\|")) {
                List<String> ids = combo(g, key);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("gg_ids", key);
                row.put("gg_id", ids.get(ids.size() - 1));
                row.put("last_attrname", value(g, ids.size() - 1, ids.get(ids.size() - 1)).get("name"));
                Map<String, Object> info = gginfo(g).getOrDefault(key, Map.of());
                for (String k : List.of("cost", "count", "weight", "artnum", "bartype")) row.put(k, info.getOrDefault(k, ""));
                det.add(row);
            }
            return Map.of("det", det);
        });
        routes.put("spmarket/shop_savegoodsset", (req, st) -> {
            Map<String, Object> g = one(st, req, "5");
            if ("1".equals(req.get("islimit")) && !req.get("limitnum").matches("[1-9]\\d*")) throw new ApiError("请输入限购数量");
            if (!req.get("kcjs").matches("[123]") || !req.get("status").matches("[01]")) throw new ApiError("请选择库存计数和上架方式");
            Map<String, Map<String, Object>> rows = new LinkedHashMap<>();
            for (Map<String, Object> r : (List<Map<String, Object>>) Json.parse(req.get("ggjson").isEmpty() ? "[]" : req.get("ggjson"))) {
                String key = String.valueOf(r.get("ggids"));
                combo(g, key);
                if (!String.valueOf(r.get("cost")).matches(NUM) || !String.valueOf(r.get("count")).matches("\\d+")) throw new ApiError("请填写完整的价格库存");
                rows.put(key, r);
            }
            for (String k : List.of("artnum", "bartype", "islimit", "kcjs", "status")) g.put(k, req.get(k));
            g.put("limitnum", "1".equals(req.get("islimit")) ? req.get("limitnum") : "");
            Map<String, Map<String, Object>> info = gginfo(g);
            // A combination keeps the fields the row leaves out.
            for (Map.Entry<String, Map<String, Object>> e : rows.entrySet()) {
                Map<String, Object> row = new LinkedHashMap<>(info.getOrDefault(e.getKey(), Map.of()));
                for (String k : List.of("cost", "count", "weight", "artnum", "bartype")) if (e.getValue().get(k) != null) row.put(k, String.valueOf(e.getValue().get(k)));
                info.put(e.getKey(), row);
            }
            g.put("gginfo", info);
            return "保存成功";
        });
    }

    private static String shop(Store st, Request req) throws ApiError {
        return String.valueOf(st.member(req).get("shopid"));
    }

    /** The request's goods kind, refused unless the member's shop has it. */
    private static String kind(Request req, Store st) throws ApiError {
        Map<String, Object> shop = st.find("shops", "id", shop(st, req));
        if (!Arrays.asList(String.valueOf(shop.get("openids")).split(",")).contains(req.get("type"))) throw new ApiError("店铺未开通该业务");
        return req.get("type");
    }

    private static List<Map<String, Object>> types(Store st, Request req, String kind) throws ApiError {
        String shop = shop(st, req);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : st.list("goodstypes")) if (shop.equals(t.get("shopid")) && kind.equals(t.get("kind"))) out.add(t);
        out.sort(Comparator.comparingLong(t -> ((Number) t.get("sort")).longValue()));
        return out;
    }

    /** The shop's goods of a kind, in category order, then their order within the category. */
    private static List<Map<String, Object>> goods(Store st, Request req, String kind) throws ApiError {
        List<String> order = new ArrayList<>();
        for (Map<String, Object> t : types(st, req, kind)) order.add((String) t.get("id"));
        String shop = shop(st, req);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : st.list("goods")) if (shop.equals(g.get("shopid")) && kind.equals(g.get("kind"))) out.add(g);
        out.sort(Comparator.<Map<String, Object>>comparingInt(g -> order.indexOf(g.get("typeid"))).thenComparingLong(g -> ((Number) g.get("sort")).longValue()));
        return out;
    }

    private static Map<String, Object> one(Store st, Request req, String kind) throws ApiError {
        for (Map<String, Object> g : goods(st, req, kind)) if (g.get("id").equals(req.get("id"))) return g;
        throw new ApiError("商品不存在");
    }

    /** Status tab "1" on sale, "2" sold out (on shelf, no stock left), "0" off the shelf, "" all. */
    private static boolean status(Map<String, Object> g, String status) {
        boolean soldOut = "0".equals(g.get("count"));
        switch (status) {
            case "1": return "1".equals(g.get("status")) && !soldOut;
            case "2": return "1".equals(g.get("status")) && soldOut;
            case "0": return "0".equals(g.get("status"));
            default: return true;
        }
    }

    private static long next(Store st, String list) {
        long id = 0;
        for (Map<String, Object> r : st.list(list)) id = Math.max(id, Long.parseLong((String) r.get("id")));
        return id + 1;
    }

    /** The sort number after the last goods of a category. */
    private static long next(List<Map<String, Object>> goods, String typeid) {
        long sort = 0;
        for (Map<String, Object> g : goods) if (typeid.equals(g.get("typeid"))) sort = Math.max(sort, ((Number) g.get("sort")).longValue());
        return sort + 1;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Map<String, Object>> gginfo(Map<String, Object> g) {
        return (Map<String, Map<String, Object>>) g.getOrDefault("gginfo", new LinkedHashMap<>());
    }

    /** Every combination of one value of each spec group, as value ids in group order. */
    @SuppressWarnings("unchecked")
    private static List<List<String>> combos(List<Map<String, Object>> attr) {
        List<List<String>> out = new ArrayList<>(List.of(List.of()));
        for (Map<String, Object> group : attr) {
            List<List<String>> more = new ArrayList<>();
            for (List<String> c : out) {
                for (Map<String, Object> v : (List<Map<String, Object>>) group.get("det")) {
                    List<String> n = new ArrayList<>(c);
                    n.add((String) v.get("id"));
                    more.add(n);
                }
            }
            out = more;
        }
        return out;
    }

    /** The value ids of a combination key ("id,id,…"), refused unless it names one of the goods' combinations. */
    @SuppressWarnings("unchecked")
    private static List<String> combo(Map<String, Object> g, String key) throws ApiError {
        List<String> ids = List.of(key.split(","));
        if (!combos((List<Map<String, Object>>) g.getOrDefault("goodsattr", List.of())).contains(ids)) throw new ApiError("规格不存在");
        return ids;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> value(Map<String, Object> g, int group, String id) {
        List<Map<String, Object>> attr = (List<Map<String, Object>>) g.get("goodsattr");
        for (Map<String, Object> v : (List<Map<String, Object>>) attr.get(group).get("det")) if (v.get("id").equals(id)) return v;
        return Map.of();
    }
}
