// Part of the backend stand-in (stubs/server), not the real server; see StubServer.
package partnerstub;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Takeout and catering orders, the "wm"/"wmy" rows of the shared "orders" list: lists by state
 * (waitshopdo, rebacking, alloldorder within a date range) and search, paged; the detail with its
 * goods, costs, log and the operations its state allows; accept, refuse or cancel with a reason,
 * ship, shop delivery, complete (an order shipped 30 minutes ago completes by itself); refunds
 * asked by the buyer, agreed or refused by the shop, their list and detail; the bill, the shop's remark and its calls (in the log).
 */
final class TakeoutApi {
    private static final int PAGESIZE = 5;
    private static final long AUTOFINISH = 1800;
    private static final Map<String, String> STATES = Map.of("1", "待接单", "2", "已接单", "30", "配送中", "100", "已完成", "-1", "已取消");
    private static final Map<String, String> REFUNDS = Map.of("rebacking", "退款中", "success", "退款成功", "cancel", "已拒绝退款");
    private static final String[] PSTYPES = {"", "", "平台配送", "商家配送", "到店自取"};

    static void register(Map<String, Handler> routes) {
        routes.put("sporderbase/shop_orderlist", (req, st) -> {
            String shop = shop(st, req), type = req.get("i_type");
            String[] range = req.get("datetimes").isEmpty() ? null : req.get("datetimes").split(",");
            if (range != null && (range.length != 2 || range[0].compareTo(range[1]) > 0)) throw new ApiError("日期范围不正确");
            List<Map<String, Object>> rows = new ArrayList<>();
            if (type.equals("rebacking")) {
                for (Map<String, Object> r : refunds(st, shop, "")) if ("rebacking".equals(r.get("status"))) rows.add(refundRow(st, r));
            } else if (type.equals("waitshopdo") || type.equals("alloldorder")) {
                for (Map<String, Object> o : orders(st, shop)) {
                    String day = ((String) o.get("addtime")).substring(0, 10);
                    if (type.equals("waitshopdo") && !"1".equals(o.get("status"))) continue;
                    if (range == null || (day.compareTo(range[0]) >= 0 && day.compareTo(range[1]) <= 0)) rows.add(orderRow(st, o, false));
                }
            } else {
                throw new ApiError("未知的订单类型");
            }
            Map<String, Object> out = page(req, rows);
            long waiting = orders(st, shop).stream().filter(o -> "1".equals(o.get("status"))).count();
            long refunding = refunds(st, shop, "").stream().filter(r -> "rebacking".equals(r.get("status"))).count();
            out.put("navlist", List.of(map("name", "待处理", "num", waiting, "type", "waitshopdo"),
                    map("name", "退款中", "num", refunding, "type", "rebacking"), map("name", "全部订单", "num", 0, "type", "alloldorder")));
            return out;
        });
        routes.put("sporderbase/shop_ordersearch", (req, st) -> {
            String text = req.get("content");
            if (text.isEmpty()) throw new ApiError("请输入订单号、手机号或姓名");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> o : orders(st, shop(st, req))) {
                if (((String) o.get("dno")).contains(text) || ((String) o.get("buyerphone")).contains(text) || ((String) o.get("buyername")).contains(text)) {
                    rows.add(orderRow(st, o, false));
                }
            }
            return page(req, rows);
        });
        routes.put("sporderbase/shop_orderinfo", (req, st) -> {
            Map<String, Object> o = order(st, req, req.get("orderid")), info = orderRow(st, o, true);
            BigDecimal all = total(o);
            BigDecimal yjin = all.multiply(new BigDecimal("0.08")).setScale(2, java.math.RoundingMode.HALF_UP);
            List<Object> costs = new ArrayList<>(List.of(map("name", "商品小计", "value", money(st, goods(o)))));
            for (Map<String, Object> c : list(o, "costs")) costs.add(map("name", c.get("name"), "value", money(st, new BigDecimal((String) c.get("value")))));
            int pstype = num(o, "pstype");
            boolean rider = o.get("psyname") != null;
            info.putAll(map("status", o.get("status"), "tipname", tip(o), "shopremark", o.getOrDefault("shopremark", ""),
                    "timedate", o.get("timedate"), "content", o.getOrDefault("content", ""), "is_bookorder", "wmy".equals(o.get("type")) ? 1 : 0,
                    "pstype", pstype, "ztfd", pstype == 4 ? st.find("shops", "id", (String) o.get("shopid")).get("name") : "",
                    "psusershow", rider ? 1 : 0, "psyname", o.get("psyname"), "psyphone", o.get("psyphone"),
                    "imclerkset", map("canshow", rider, "url", "https://api.partner.example/im/rider/" + o.get("id")),
                    "imset", map("canshow", true, "url", "https://api.partner.example/im/buyer/" + o.get("id")), "can_contact", !"-1".equals(o.get("status")),
                    "yjin", yjin.toPlainString(), "earning_cost", all.subtract(yjin).toPlainString(), "ordersort", o.get("ordersort"),
                    "paytype_name", o.get("paytype_name"), "paystatus", o.getOrDefault("paystatus", 1L),
                    "costdetail", costs, "buyerlat", o.get("buyerlat"), "buyerlng", o.get("buyerlng"), "reback", refunding(st, o) ? "10" : ""));
            List<Object> log = new ArrayList<>(List.of(map("title", "用户下单", "addtime", o.get("addtime"), "content", "")));
            log.addAll(list(o, "logs"));
            for (Map<String, Object> c : st.list("calllogs")) {
                if (o.get("id").equals(c.get("orderid"))) log.add(map("title", "2".equals(c.get("calltype")) ? "商家致电骑手" : "商家致电顾客", "addtime", c.get("addtime"), "content", c.get("phone")));
            }
            return map("orderinfo", info, "orderlog", log);
        });
        routes.put("sporderbase/shopdoorder", (req, st) -> {
            Map<String, Object> o = order(st, req, req.get("id"));
            String s = (String) o.get("status"), dotype = req.get("dotype");
            int pstype = num(o, "pstype");
            if (dotype.equals("shopdo") && s.equals("1")) {
                change(o, "2", "商家已接单", "");
                return "接单成功";
            }
            if (refunding(st, o)) throw new ApiError("订单退款处理中，暂不能操作");
            if (dotype.equals("shopsend") && s.equals("2") && pstype == 3) {
                o.put("sendtime", now().toString());
                change(o, "30", "商家开始配送", "");
                return "已开始配送";
            }
            if (dotype.equals("surepick") && (s.equals("30") || (s.equals("2") && pstype == 4))) {
                change(o, "100", "订单已完成", "");
                return "订单已完成";
            }
            throw new ApiError("订单当前状态不能" + Map.of("shopdo", "接单", "shopsend", "配送", "surepick", "完成").getOrDefault(dotype, "这样操作"));
        });
        routes.put("sporderbase/shop_sendgoods", (req, st) -> {
            Map<String, Object> o = order(st, req, req.get("id"));
            if (refunding(st, o)) throw new ApiError("订单退款处理中，暂不能操作");
            if (!"2".equals(o.get("status")) || num(o, "pstype") != 2) throw new ApiError("订单当前状态不能发货");
            o.put("sendtime", now().toString());
            o.put("psyname", "骑手刘师傅");
            o.put("psyphone", "13600009999");
            change(o, "30", "骑手已取餐，配送中", "骑手刘师傅 13600009999");
            return "发货成功";
        });
        routes.put("sporderbase/shop_cancelorder", (req, st) -> {
            Map<String, Object> o = order(st, req, req.get("orderid"));
            if (req.get("reason").isEmpty()) throw new ApiError("请选择或填写原因");
            if (refunding(st, o)) throw new ApiError("订单退款处理中，暂不能操作");
            if (!"1".equals(o.get("status")) && !"2".equals(o.get("status"))) throw new ApiError("订单当前状态不能取消");
            change(o, "-1", "1".equals(o.get("status")) ? "商家已拒单" : "商家已取消订单", req.get("reason"));
            return "操作成功";
        });
        routes.put("sporderbase/user_applyreback", (req, st) -> {
            Map<String, Object> o = st.find("orders", "id", req.get("orderid"));
            if (o == null || !List.of("wm", "wmy").contains(o.get("type")) || "-1".equals(o.get("status"))) throw new ApiError("订单不能退款");
            if (refunding(st, o)) throw new ApiError("退款正在处理中");
            if (req.get("reason").isEmpty()) throw new ApiError("请填写退款原因");
            long id = 0;
            for (Map<String, Object> r : st.list("takeout_refunds")) id = Math.max(id, Long.parseLong((String) r.get("id")));
            st.list("takeout_refunds").add(map("id", String.valueOf(id + 1), "shopid", o.get("shopid"), "orderid", o.get("id"), "status", "rebacking",
                    "cost", total(o).toPlainString(), "reason", req.get("reason"), "addtime", time(now())));
            change(o, (String) o.get("status"), "顾客申请退款", req.get("reason"));
            return "已申请退款";
        });
        routes.put("sporderbase/passdrawback", (req, st) -> {
            Map<String, Object> r = pending(st, req);
            r.put("status", "success");
            r.put("dotime", time(now()));
            change(order(st, req, req.get("orderid")), "-1", "商家同意退款", "退款" + money(st, new BigDecimal((String) r.get("cost"))));
            return "已同意退款";
        });
        routes.put("sporderbase/refundsure", (req, st) -> {
            Map<String, Object> r = pending(st, req);
            r.put("status", "cancel");
            r.put("dotime", time(now()));
            Map<String, Object> o = order(st, req, req.get("orderid"));
            change(o, (String) o.get("status"), "商家拒绝退款", "");
            return "已拒绝退款";
        });
        routes.put("sporderbase/shop_rebacklist", (req, st) -> {
            String orderid = req.get("orderid");
            if (!orderid.isEmpty()) order(st, req, orderid);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> r : refunds(st, shop(st, req), orderid)) {
                if (!orderid.isEmpty() || !"rebacking".equals(r.get("status"))) rows.add(refundRow(st, r));
            }
            return page(req, rows);
        });
        routes.put("sporderbase/shop_rebackdet", (req, st) -> {
            Map<String, Object> r = st.find("takeout_refunds", "id", req.get("drawid"));
            if (r == null || !r.get("shopid").equals(shop(st, req))) throw new ApiError("退款单不存在");
            Map<String, Object> row = refundRow(st, r);
            row.put("reason", r.get("reason"));
            row.put("dotime", r.getOrDefault("dotime", ""));
            return row;
        });
        Handler bill = routes.get("sporderbase/orderbill");
        routes.put("sporderbase/orderbill", (req, st) -> {
            Map<String, Object> o = st.find("orders", "dno", req.get("dno"));
            if ((o == null || !List.of("wm", "wmy").contains(o.get("type"))) && bill != null) return bill.handle(req, st);
            o = order(st, req, o == null ? "" : (String) o.get("id"));
            BigDecimal all = total(o), yjin = all.multiply(new BigDecimal("0.08")).setScale(2, java.math.RoundingMode.HALF_UP);
            List<Object> rows = new ArrayList<>(List.of(map("name", "商品金额", "value", money(st, goods(o)))));
            for (Map<String, Object> c : list(o, "costs")) rows.add(map("name", c.get("name"), "value", money(st, new BigDecimal((String) c.get("value")))));
            rows.add(map("name", "平台佣金", "value", money(st, yjin.negate())));
            return map("earning_cost", money(st, all.subtract(yjin)), "list", rows);
        });
        Handler remark = routes.get("sporderbase/shopremark");
        routes.put("sporderbase/shopremark", (req, st) -> {
            if (!req.get("type").equals("takeout") && remark != null) return remark.handle(req, st);
            Map<String, Object> o = order(st, req, req.get("orderid"));
            if (req.get("remark").isEmpty()) throw new ApiError("请输入备注");
            o.put("shopremark", req.get("remark"));
            return o.get("shopremark");
        });
        routes.putIfAbsent("sporderbase/calllog", (req, st) -> {
            order(st, req, req.get("orderid"));
            if (req.get("phone").isEmpty()) throw new ApiError("缺少号码");
            st.list("calllogs").add(map("orderid", req.get("orderid"), "phone", req.get("phone"), "calltype", req.get("calltype"),
                    "roleuid", req.get("roleuid"), "addtime", time(now())));
            return "记录成功";
        });
    }

    private static String shop(Store st, Request req) throws ApiError {
        return String.valueOf(st.member(req).get("shopid"));
    }

    /** The shop's takeout orders, newest first; a shipped order past its time completes here. */
    private static List<Map<String, Object>> orders(Store st, String shop) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : st.list("orders")) {
            if (!o.get("shopid").equals(shop) || !List.of("wm", "wmy").contains(o.get("type"))) continue;
            if ("30".equals(o.get("status")) && left(o) == 0 && o.get("sendtime") != null) change(o, "100", "系统自动完成", "");
            out.add(o);
        }
        out.sort((a, b) -> ((String) b.get("addtime")).compareTo((String) a.get("addtime")));
        return out;
    }

    private static Map<String, Object> order(Store st, Request req, String id) throws ApiError {
        String shop = shop(st, req);
        for (Map<String, Object> o : orders(st, shop)) if (o.get("id").equals(id)) return o;
        throw new ApiError("订单不存在");
    }

    /** The shop's refunds (of one order when orderid is not empty), newest first. */
    private static List<Map<String, Object>> refunds(Store st, String shop, String orderid) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : st.list("takeout_refunds")) {
            if (r.get("shopid").equals(shop) && (orderid.isEmpty() || orderid.equals(r.get("orderid")))) out.add(r);
        }
        out.sort((a, b) -> ((String) b.get("addtime")).compareTo((String) a.get("addtime")));
        return out;
    }

    private static boolean refunding(Store st, Map<String, Object> o) {
        return refunds(st, (String) o.get("shopid"), (String) o.get("id")).stream().anyMatch(r -> "rebacking".equals(r.get("status")));
    }

    /** The order's refund waiting for the shop, named by drawid. */
    private static Map<String, Object> pending(Store st, Request req) throws ApiError {
        Map<String, Object> r = st.find("takeout_refunds", "id", req.get("drawid"));
        if (r == null || !r.get("shopid").equals(shop(st, req)) || !r.get("orderid").equals(req.get("orderid"))) throw new ApiError("退款单不存在");
        if (!"rebacking".equals(r.get("status"))) throw new ApiError("退款已处理");
        return r;
    }

    private static void change(Map<String, Object> o, String status, String title, String content) {
        o.put("status", status);
        @SuppressWarnings("unchecked") List<Object> logs = (List<Object>) o.computeIfAbsent("logs", k -> new ArrayList<>());
        logs.add(map("title", title, "addtime", time(now()), "content", content));
    }

    private static String tip(Map<String, Object> o) {
        if ("-1".equals(o.get("status"))) return list(o, "logs").isEmpty() ? "" : String.valueOf(list(o, "logs").get(list(o, "logs").size() - 1).get("content"));
        return Map.of("1", "请尽快接单", "2", "请尽快出餐", "30", "订单配送中", "100", "订单已完成").get(o.get("status"));
    }

    /** Seconds until a shipped order completes by itself (0 when it has no ship time). */
    private static long left(Map<String, Object> o) {
        if (o.get("sendtime") == null) return 0;
        long passed = java.time.Duration.between(LocalDateTime.parse((String) o.get("sendtime")), now()).getSeconds();
        return Math.max(0, AUTOFINISH - passed);
    }

    /** An order as a list row (ordertype 1), with the operations of its state. */
    private static Map<String, Object> orderRow(Store st, Map<String, Object> o, boolean detail) {
        List<Object> det = new ArrayList<>();
        long count = 0;
        for (Map<String, Object> g : list(o, "goods")) {
            det.add(map("goodsname", g.get("name"), "goodscount", g.get("count"), "goodscost", money(st, new BigDecimal((String) g.get("price")))));
            count += ((Number) g.get("count")).longValue();
        }
        String s = (String) o.get("status");
        int pstype = num(o, "pstype");
        boolean refunding = refunding(st, o);
        List<Object> ops = new ArrayList<>();
        if (s.equals("1")) ops.add(op("接单", "shopdo", 1));
        if (s.equals("2") && !refunding) ops.add(pstype == 2 ? op("发货", "sendgoods", 1) : pstype == 3 ? op("商家配送", "shopsend", 1) : op("确认取餐", "surepick", 1));
        if (s.equals("30") && !refunding) ops.add(op("确认送达", "surepick", 1));
        if (detail && (s.equals("1") || s.equals("2"))) ops.add(op(s.equals("1") ? "拒单" : "取消订单", "cancelorder", 2));
        if (detail) ops.add(op("备注", "remark", 0));
        if (!detail) ops.add(op("联系顾客", "phone", 0));
        ops.add(op("打印", "print", 0));
        return map("id", o.get("id"), "orderid", o.get("id"), "ordertype", 1, "dno", o.get("dno"), "daycode", Long.valueOf((String) o.get("daycode")),
                "statusname", STATES.get(s), "addtime", o.get("addtime"), "buyername", o.get("buyername"), "buyerphone", o.get("buyerphone"),
                "buyeraddress", o.getOrDefault("buyeraddress", ""), "pstypename", PSTYPES[pstype], "allcost", total(o).toPlainString(), "goodsnum", count, "det", det,
                "rebacknum", String.valueOf(refunds(st, (String) o.get("shopid"), (String) o.get("id")).size()), "autofinish_send", left(o), "operatelist", ops);
    }

    /** A refund as a list row (ordertype 2): id is the refund, orderid its order. */
    private static Map<String, Object> refundRow(Store st, Map<String, Object> r) {
        Map<String, Object> o = st.find("orders", "id", (String) r.get("orderid"));
        Map<String, Object> row = orderRow(st, o, false);
        row.putAll(map("id", r.get("id"), "ordertype", 2, "drawid", r.get("id"), "statusname", REFUNDS.get(r.get("status")),
                "addtime", r.get("addtime"), "allcost", r.get("cost"), "rebacknum", "0", "autofinish_send", 0,
                "operatelist", "rebacking".equals(r.get("status")) ? List.of(op("同意退款", "passdrawback", 1), op("拒绝退款", "refundsure", 2)) : List.of()));
        return row;
    }

    private static Map<String, Object> op(String name, String type, int style) {
        return map("name", name, "type", type, "style", style);
    }

    private static Map<String, Object> page(Request req, List<Map<String, Object>> rows) throws ApiError {
        int page;
        try {
            page = req.get("page").isEmpty() ? 1 : Integer.parseInt(req.get("page"));
        } catch (NumberFormatException e) {
            throw new ApiError("页码不正确");
        }
        if (page < 1) throw new ApiError("页码不正确");
        List<Map<String, Object>> part = rows.subList(Math.min(rows.size(), (page - 1) * PAGESIZE), Math.min(rows.size(), page * PAGESIZE));
        return map("orderlist", new ArrayList<>(part), "pagecontent", map("num", rows.size(), "page", page, "pagesize", PAGESIZE));
    }

    private static BigDecimal goods(Map<String, Object> o) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Map<String, Object> g : list(o, "goods")) sum = sum.add(new BigDecimal((String) g.get("price")).multiply(BigDecimal.valueOf(((Number) g.get("count")).longValue())));
        return sum;
    }

    private static BigDecimal total(Map<String, Object> o) {
        BigDecimal sum = goods(o);
        for (Map<String, Object> c : list(o, "costs")) sum = sum.add(new BigDecimal((String) c.get("value")));
        return sum.setScale(2);
    }

    private static String money(Store st, BigDecimal v) {
        return (v.signum() < 0 ? "-" : "") + st.settings().get("moneysign") + v.abs().setScale(2);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Map<String, Object> o, String key) {
        return (List<Map<String, Object>>) o.getOrDefault(key, List.of());
    }

    private static int num(Map<String, Object> o, String key) {
        return ((Number) o.get(key)).intValue();
    }

    private static LocalDateTime now() {
        return LocalDateTime.now().withNano(0);
    }

    private static String time(LocalDateTime t) {
        return t.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
