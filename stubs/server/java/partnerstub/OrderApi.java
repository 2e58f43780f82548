// Part of the backend stand-in (stubs/server), not the real server; see StubServer.
package partnerstub;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Group-buy code orders (seed/groupbuy_orders.json): lists by state, dates and search, paged;
 * detail, bill, remark and call log; code verification; refunds (the buyer applies, the platform
 * settles) with their list and detail. A code's status: 0 unused, 1 used, 2 refunded, 3 in refund.
 */
final class OrderApi {
    private static final int PAGESIZE = 5;
    private static final String[] CODE_STATES = {"未使用", "已使用", "已退款", "退款中"};
    private static final Map<String, String> REFUND_STATES = Map.of("rebacking", "退款中", "success", "退款成功", "cancel", "已取消");

    @SuppressWarnings("unchecked")
    static void register(Map<String, Handler> routes) {
        routes.put("spgroupbuy/shop_orderlist", (req, st) -> {
            String shop = shop(st, req);
            String type = req.get("i_type").isEmpty() ? "waituse" : req.get("i_type");
            String[] range = req.get("timerange").split(",");
            Predicate<Map<String, Object>> inRange = o -> range.length < 2
                    || date(o).compareTo(range[0]) >= 0 && date(o).compareTo(range[1]) <= 0;
            List<Map<String, Object>> rows = new ArrayList<>();
            if (type.equals("rebacking")) {
                for (Map<String, Object> r : refunds(st, shop, "rebacking")) if (inRange.test(r)) rows.add(refundRow(st, r));
            } else {
                for (Map<String, Object> o : orders(st, shop)) {
                    if (inRange.test(o) && (type.equals("alloldorder") || has(o, 0))) rows.add(orderRow(st, o));
                }
            }
            Map<String, Object> out = page(req, rows);
            List<Object> nav = new ArrayList<>();
            nav.add(map("name", "待使用", "num", orders(st, shop).stream().filter(o -> has(o, 0)).count(), "type", "waituse"));
            nav.add(map("name", "退款中", "num", refunds(st, shop, "rebacking").size(), "type", "rebacking"));
            nav.add(map("name", "全部订单", "num", 0, "type", "alloldorder"));
            out.put("navlist", nav);
            return out;
        });
        routes.put("spgroupbuy/shop_ordersearch", (req, st) -> {
            String shop = shop(st, req), text = req.get("content");
            if (text.isEmpty()) throw new ApiError("请输入搜索内容");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> o : orders(st, shop)) {
                boolean hit = (o.get("dno") + " " + o.get("buyerphone") + " " + o.get("goodsname")).contains(text);
                for (Map<String, Object> c : codes(o)) hit |= c.get("code").equals(text);
                if (hit) rows.add(orderRow(st, o));
            }
            return page(req, rows);
        });
        routes.put("spgroupbuy/shop_orderinfo", (req, st) -> {
            Map<String, Object> o = order(st, req, req.get("orderid"));
            List<Map<String, Object>> refunds = refundsOf(st, o);
            double goods = price(o) * codes(o).size(), shopyh = num(o, "shopyhcost"), platyh = num(o, "platyhcost");
            double all = goods - shopyh - platyh, yjin = all * num(o, "rate");
            long unused = codes(o).stream().filter(c -> status(c) == 0).count();
            String used = "";
            List<Object> codeList = new ArrayList<>();
            List<Map<String, Object>> log = new ArrayList<>();
            log.add(map("title", "下单成功", "addtime", o.get("addtime"), "content", o.get("paytype_name") + " " + money(all)));
            for (Map<String, Object> c : codes(o)) {
                codeList.add(map("code", c.get("code"), "statusname", CODE_STATES[status(c)]));
                if (status(c) == 1) {
                    used = (String) c.get("usetime");
                    log.add(map("title", "券码核销", "addtime", used, "content", c.get("code")));
                }
            }
            for (Map<String, Object> r : refunds) {
                log.add(map("title", "申请退款", "addtime", r.get("addtime"), "content", r.get("reason") + " " + REFUND_STATES.get(r.get("status"))));
            }
            for (Map<String, Object> call : st.list("calllogs")) {
                if (call.get("orderid").equals(o.get("id"))) log.add(map("title", "联系买家", "addtime", call.get("addtime"), "content", call.get("phone")));
            }
            log.sort((a, b) -> String.valueOf(b.get("addtime")).compareTo(String.valueOf(a.get("addtime"))));
            Map<String, Object> info = map("statusname", statusname(o), "tipname", unused > 0 ? "还有" + unused + "张券待使用" : "券码已全部处理",
                    "shopremark", o.get("remark"), "buyername", o.get("buyername"), "buyerphone", o.get("buyerphone"),
                    "effectivetime", "有效期至 " + o.get("validto"), "valid", "", "usertime", used.isEmpty() ? "" : "最近使用 " + used,
                    "rebacknum", String.valueOf(refunds.size()), "goodscost", money(goods), "shopyhcost", money(shopyh),
                    "platyhcost", money(platyh), "allcost", money(all), "yjin", money(yjin), "earning_cost", money(all - yjin));
            info.putAll(map("dno", o.get("dno"), "paytime", o.get("addtime"), "paytype_name", o.get("paytype_name"), "ordersort", o.get("ordersort"),
                    "grouponcodelist", codeList, "operatelist", List.of(map("name", "备注", "type", "remark")),
                    "taoccontent", st.find("groupbuy_packages", "goodsname", (String) o.get("goodsname")).get("items")));
            return map("orderinfo", info, "orderlog", log);
        });
        routes.put("spgroupbuy/shop_verifycode", (req, st) -> {
            String shop = shop(st, req);
            for (Map<String, Object> o : orders(st, shop)) {
                for (Map<String, Object> c : codes(o)) {
                    if (!c.get("code").equals(req.get("code"))) continue;
                    if (status(c) != 0) throw new ApiError("该券码" + CODE_STATES[status(c)] + "，不能核销");
                    c.put("status", 1L);
                    c.put("usetime", now());
                    return map("orderid", o.get("id"), "code", c.get("code"), "goodsname", o.get("goodsname"), "statusname", statusname(o));
                }
            }
            throw new ApiError("券码不存在");
        });
        routes.put("spgroupbuy/user_applyreback", (req, st) -> {
            Map<String, Object> o = st.find("groupbuy_orders", "id", req.get("orderid"));
            if (o == null) throw new ApiError("订单不存在");
            int num = req.get("num").matches("\\d{1,3}") ? Integer.parseInt(req.get("num")) : 0;
            List<String> taken = new ArrayList<>();
            for (Map<String, Object> c : codes(o)) if (status(c) == 0 && taken.size() < num) taken.add((String) c.get("code"));
            if (num < 1 || taken.size() < num) throw new ApiError("没有足够的可退款券码");
            for (Map<String, Object> c : codes(o)) if (taken.contains(c.get("code"))) c.put("status", 3L);
            Map<String, Object> r = map("id", String.valueOf(7900 + st.list("groupbuy_refunds").size()), "orderid", o.get("id"), "shopid", o.get("shopid"),
                    "dno", "TK" + System.currentTimeMillis(), "codes", taken, "cost", money(price(o) * taken.size()), "reason", req.get("reason"),
                    "status", "rebacking", "addtime", now());
            st.list("groupbuy_refunds").add(r);
            return r;
        });
        routes.put("spgroupbuy/shop_rebacklist", (req, st) -> {
            String shop = shop(st, req), type = req.get("i_type");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> r : refunds(st, shop, null)) {
                if (type.equals("rebackall") || type.equals("reback" + r.get("status"))
                        || type.equals("orderreback") && r.get("orderid").equals(req.get("orderid"))) rows.add(refundRow(st, r));
            }
            return page(req, rows);
        });
        routes.put("spgroupbuy/shop_rebackdet", (req, st) -> {
            String shop = shop(st, req);
            for (Map<String, Object> r : refunds(st, shop, null)) {
                if (r.get("id").equals(req.get("rebackOrderId")) || r.get("dno").equals(req.get("dno"))) {
                    return map("drawbackinfo", map("statusname", REFUND_STATES.get(r.get("status")), "cost", r.get("cost"), "reason", r.get("reason"),
                            "addtime", r.get("addtime"), "codes", String.join(" ", (List<String>) r.get("codes")),
                            "orderdno", st.find("groupbuy_orders", "id", (String) r.get("orderid")).get("dno")), "loglist", new ArrayList<>());
                }
            }
            throw new ApiError("退款单不存在");
        });
        routes.put("sporderbase/orderbill", (req, st) -> {
            String shop = shop(st, req);
            for (Map<String, Object> o : orders(st, shop)) {
                if (!o.get("dno").equals(req.get("dno")) && !o.get("id").equals(req.get("orderid"))) continue;
                double goods = price(o) * codes(o).size(), all = goods - num(o, "shopyhcost") - num(o, "platyhcost"), yjin = all * num(o, "rate");
                return map("earning_cost", money(all - yjin), "list", List.of(map("name", "商品金额", "value", money(goods)),
                        map("name", "商家优惠", "value", "-" + money(num(o, "shopyhcost"))), map("name", "平台优惠", "value", "-" + money(num(o, "platyhcost"))),
                        map("name", "实付金额", "value", money(all)), map("name", "平台佣金", "value", "-" + money(yjin))));
            }
            throw new ApiError("订单不存在");
        });
        routes.put("sporderbase/shopremark", (req, st) -> {
            if (!req.get("type").equals("group")) throw new ApiError("不支持的订单类型");
            Map<String, Object> o = order(st, req, req.get("orderid"));
            if (req.get("remark").isEmpty()) throw new ApiError("请输入备注");
            o.put("remark", req.get("remark"));
            return o.get("remark");
        });
        routes.put("sporderbase/calllog", (req, st) -> {
            st.member(req);
            if (req.get("orderid").isEmpty() || req.get("phone").isEmpty()) throw new ApiError("缺少订单或号码");
            st.list("calllogs").add(map("orderid", req.get("orderid"), "phone", req.get("phone"), "calltype", req.get("calltype"),
                    "roleuid", req.get("roleuid"), "addtime", now()));
            return "记录成功";
        });
    }

    private static String shop(Store st, Request req) throws ApiError {
        return String.valueOf(st.member(req).get("shopid"));
    }

    private static List<Map<String, Object>> orders(Store st, String shop) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : st.list("groupbuy_orders")) if (o.get("shopid").equals(shop)) out.add(o);
        out.sort((a, b) -> ((String) b.get("addtime")).compareTo((String) a.get("addtime")));
        return out;
    }

    private static Map<String, Object> order(Store st, Request req, String id) throws ApiError {
        Map<String, Object> o = st.find("groupbuy_orders", "id", id);
        if (o == null || !o.get("shopid").equals(shop(st, req))) throw new ApiError("订单不存在");
        return o;
    }

    /** The shop's refunds in the given state (all when null), newest first. */
    private static List<Map<String, Object>> refunds(Store st, String shop, String status) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : st.list("groupbuy_refunds")) {
            if (r.get("shopid").equals(shop) && (status == null || status.equals(r.get("status")))) out.add(r);
        }
        out.sort((a, b) -> ((String) b.get("addtime")).compareTo((String) a.get("addtime")));
        return out;
    }

    private static List<Map<String, Object>> refundsOf(Store st, Map<String, Object> o) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : st.list("groupbuy_refunds")) if (r.get("orderid").equals(o.get("id"))) out.add(r);
        return out;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> codes(Map<String, Object> o) {
        return (List<Map<String, Object>>) o.get("codes");
    }

    private static int status(Map<String, Object> code) {
        return ((Number) code.get("status")).intValue();
    }

    private static boolean has(Map<String, Object> o, int status) {
        return codes(o).stream().anyMatch(c -> status(c) == status);
    }

    private static String statusname(Map<String, Object> o) {
        if (has(o, 0)) return "待使用";
        if (has(o, 3)) return "退款中";
        return has(o, 1) ? "已使用" : "已退款";
    }

    private static Map<String, Object> orderRow(Store st, Map<String, Object> o) {
        int refunds = refundsOf(st, o).size();
        return map("id", o.get("id"), "orderid", o.get("id"), "ordertype", 1, "shoptype", "group", "dno", o.get("dno"),
                "statusname", statusname(o), "statusnamecolor", has(o, 0) ? "#FF5722" : "#999999", "tipnameright", "下单时间 " + o.get("addtime"),
                "bottomcenter", refunds > 0 ? "历史退款（" + refunds + "）" : "", "bottomright", "", "cost", money(price(o) * codes(o).size()),
                "goodsnum", "x" + codes(o).size(), "phone", o.get("buyerphone"), "det", List.of(map("goodsimg", o.get("goodsimg"), "goodsname", o.get("goodsname"))),
                "operatelist", List.of(map("name", "联系买家", "type", "linkbuyuser")));
    }

    private static Map<String, Object> refundRow(Store st, Map<String, Object> r) {
        Map<String, Object> o = st.find("groupbuy_orders", "id", (String) r.get("orderid"));
        return map("id", r.get("id"), "orderid", o.get("id"), "ordertype", 2, "shoptype", "group", "dno", r.get("dno"),
                "statusname", REFUND_STATES.get(r.get("status")), "statusnamecolor", "#FF5722", "tipnameright", "申请时间 " + r.get("addtime"),
                "bottomcenter", "关联订单 " + o.get("dno"), "bottomright", statusname(o), "cost", r.get("cost"),
                "goodsnum", "x" + ((List<?>) r.get("codes")).size(), "phone", o.get("buyerphone"),
                "det", List.of(map("goodsimg", o.get("goodsimg"), "goodsname", o.get("goodsname"))), "operatelist", List.of());
    }

    /** The page named by the "page" field (from 1) of the rows, with the paging. */
    private static Map<String, Object> page(Request req, List<Map<String, Object>> rows) throws ApiError {
        int page;
        try {
            page = Integer.parseInt(req.get("page"));
        } catch (NumberFormatException e) {
            throw new ApiError("页码错误");
        }
        if (page < 1) throw new ApiError("页码错误");
        int from = Math.min((page - 1) * PAGESIZE, rows.size());
        return map("pagecontent", map("num", rows.size(), "page", page, "pagesize", PAGESIZE),
                "orderlist", new ArrayList<>(rows.subList(from, Math.min(from + PAGESIZE, rows.size()))));
    }

    private static String date(Map<String, Object> row) {
        return ((String) row.get("addtime")).substring(0, 10);
    }

    private static double price(Map<String, Object> o) {
        return num(o, "price");
    }

    private static double num(Map<String, Object> o, String key) {
        return Double.parseDouble(String.valueOf(o.get(key)));
    }

    private static String money(double v) {
        return String.format("%.2f", v);
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
