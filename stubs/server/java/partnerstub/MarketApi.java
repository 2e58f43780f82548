// Part of the backend stand-in (stubs/server), not the real server; see StubServer.
package partnerstub;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The market shop (spmarket/*): its home figures, its orders (type "mkt" in the shared "orders"
 * list, which PrintApi prints) by status with paging, search and date range, detail, shipping
 * (express orders need a company and a waybill number), cancelling, remarks, call notes, the
 * refunds ("marketrefunds": agree, refuse, confirm the returned goods), express companies and
 * tracks, the return address, and the delivery and pickup settings ("marketsets"). "Today" is the
 * setting "today" when a test sets it, else the real date. Seed: seed/market.json.
 */
@SuppressWarnings("unchecked")
final class MarketApi {
    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final Map<String, String> STATUS = Map.of("waitsendgoods", "待发货", "sendgoods", "已发货", "done", "已完成", "cancel", "已取消");
    private static final Map<String, String> REFUND = Map.of("rebacking", "退款待处理", "waitgoods", "待买家退货", "success", "退款成功", "refused", "已拒绝退款");
    private static final String[][] TABS = {{"waitsendgoods", "待发货"}, {"sendgoods", "已发货"}, {"rebacking", "退款中"}, {"alloldorder", "全部订单"}};
    private static final String TIME = "([01]\\d|2[0-3]):[0-5]\\d";
    private static final int PAGESIZE = 10;

    static void register(Map<String, Handler> routes) {
        routes.put("spmarket/shophome", (req, st) -> {
            Map<String, Object> m = st.member(req);
            LocalDate today = st.settings().containsKey("today") ? LocalDate.parse((String) st.settings().get("today")) : LocalDate.now();
            List<Map<String, Object>> now = day(st, m, today);
            List<Map<String, Object>> before = day(st, m, today.minusDays(1));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("shopname", st.find("shops", "id", shop(m)).get("name"));
            out.put("poin", before.size());
            out.put("shopdata", List.of(
                    tile("今日订单", new BigDecimal(now.size()), new BigDecimal(before.size()), String.valueOf(now.size())),
                    tile("今日营业额", sum(now), sum(before), money(st, sum(now)))));
            return out;
        });
        routes.put("spmarket/orderlist", (req, st) -> {
            Map<String, Object> m = st.member(req);
            String type = req.get("type");
            List<Map<String, Object>> rows = new ArrayList<>();
            if ("rebacking".equals(type)) {
                for (Map<String, Object> r : refunds(st, m, r -> active(r))) rows.add(refundRow(st, r, true));
            } else {
                if (List.of(TABS).stream().noneMatch(t -> t[0].equals(type))) throw new ApiError("未知的订单类型");
                Predicate<Map<String, Object>> inRange = range(req.get("datetimes"));
                for (Map<String, Object> o : orders(st, m)) {
                    if (("alloldorder".equals(type) || type.equals(o.get("status"))) && inRange.test(o)) rows.add(orderRow(st, o, true));
                }
            }
            Map<String, Object> out = page(req, rows);
            List<Object> nav = new ArrayList<>();
            for (String[] t : TABS) {
                int n = "rebacking".equals(t[0]) ? refunds(st, m, r -> active(r)).size()
                        : (int) orders(st, m).stream().filter(o -> "alloldorder".equals(t[0]) || t[0].equals(o.get("status"))).count();
                nav.add(Map.of("name", t[1], "type", t[0], "num", "alloldorder".equals(t[0]) ? 0 : n));
            }
            out.put("navlist", nav);
            return out;
        });
        routes.put("spmarket/ordersearch", (req, st) -> {
            Map<String, Object> m = st.member(req);
            String content = req.get("content");
            if (content.isEmpty()) throw new ApiError("请输入搜索内容");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> o : orders(st, m)) {
                for (String k : List.of("dno", "buyername", "buyerphone")) {
                    if (String.valueOf(o.get(k)).contains(content)) {
                        rows.add(orderRow(st, o, false));
                        break;
                    }
                }
            }
            return page(req, rows);
        });
        routes.put("spmarket/refundlist", (req, st) -> {
            Map<String, Object> m = st.member(req);
            String orderid = req.get("orderid");
            if (!orderid.isEmpty()) order(st, m, orderid);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> r : refunds(st, m, r -> orderid.isEmpty() ? !active(r) : orderid.equals(r.get("orderid")))) {
                rows.add(refundRow(st, r, false));
            }
            return page(req, rows);
        });
        routes.put("spmarket/refunddetail", (req, st) -> refundRow(st, refund(st, st.member(req), req.get("id"), null), false));
        routes.put("spmarket/orderdetail", (req, st) -> {
            Map<String, Object> o = order(st, st.member(req), req.get("orderid"));
            Map<String, Object> info = orderRow(st, o, false);
            List<Object> det = new ArrayList<>();
            for (Map<String, Object> g : (List<Map<String, Object>>) o.get("goods")) {
                det.add(Map.of("goodsname", g.get("name"), "goodscount", String.valueOf(g.get("count")), "goodscost", money(st, new BigDecimal((String) g.get("price")))));
            }
            List<Object> costs = new ArrayList<>();
            for (Map<String, Object> c : (List<Map<String, Object>>) o.get("costs")) {
                costs.add(Map.of("name", c.get("name"), "cost", money(st, new BigDecimal((String) c.get("value")))));
            }
            info.put("status", o.get("status"));
            info.put("content", o.getOrDefault("content", ""));
            info.put("paytype_name", o.getOrDefault("paytype", ""));
            info.put("pstype", o.get("pstype"));
            info.put("daycode", Long.valueOf((String) o.get("daycode")));
            info.put("det", det);
            info.put("costdetail", costs);
            if (o.get("fapiao") != null) info.put("fapiaoinfo", o.get("fapiao"));
            return Map.of("orderinfo", info, "orderlog", logs(o));
        });
        routes.put("spmarket/sendgoods", (req, st) -> {
            Map<String, Object> m = st.member(req);
            Map<String, Object> o = order(st, m, req.get("orderid"));
            if (!"waitsendgoods".equals(o.get("status"))) throw new ApiError("订单不是待发货状态");
            if (!refunds(st, m, r -> active(r) && r.get("orderid").equals(o.get("id"))).isEmpty()) throw new ApiError("该订单有退款申请，请先处理");
            String detail = "";
            if (express(o)) {
                Map<String, Object> kd = st.find("kuaidi", "id", req.get("kdid"));
                if (kd == null) throw new ApiError("请选择快递公司");
                if (!req.get("kdno").matches("[A-Za-z0-9]{8,20}")) throw new ApiError("请输入正确的快递单号");
                o.put("kdid", req.get("kdid"));
                o.put("kdno", req.get("kdno"));
                o.put("track", new ArrayList<>(List.of(Map.of("time", now(), "content", "商家已发货，快递单号 " + req.get("kdno")))));
                detail = kd.get("name") + " " + req.get("kdno");
            }
            o.put("status", "sendgoods");
            log(o, "商家发货", detail);
            return "发货成功";
        });
        routes.put("spmarket/passdrawback", (req, st) -> {
            Map<String, Object> m = st.member(req);
            Map<String, Object> r = refund(st, m, req.get("drawbackid"), req.get("orderid"));
            if (!"rebacking".equals(r.get("status"))) throw new ApiError("该退款申请已处理");
            Map<String, Object> o = order(st, m, req.get("orderid"));
            if (goodsBack(r)) {
                if (set(st, m).get("returnaddress") == null) throw new ApiError("请先设置退货地址");
                r.put("status", "waitgoods");
                log(o, "同意退款", "等待买家退货");
                return "已同意，等待买家退货";
            }
            r.put("status", "success");
            if ("waitsendgoods".equals(o.get("status"))) o.put("status", "cancel");
            log(o, "退款成功", money(st, new BigDecimal((String) r.get("cost"))));
            return "退款成功";
        });
        routes.put("spmarket/refundsure", (req, st) -> {
            Map<String, Object> m = st.member(req);
            Map<String, Object> r = refund(st, m, req.get("drawbackid"), req.get("orderid"));
            if (!"waitgoods".equals(r.get("status"))) throw new ApiError("买家还未退货");
            r.put("status", "success");
            log(order(st, m, req.get("orderid")), "退款成功", "已收到退货");
            return "退款成功";
        });
        routes.put("spmarket/refusedrawback", (req, st) -> {
            Map<String, Object> m = st.member(req);
            Map<String, Object> r = refund(st, m, req.get("drawbackid"), req.get("orderid"));
            if (req.get("reason").isEmpty()) throw new ApiError("请输入拒绝原因");
            if (!"rebacking".equals(r.get("status"))) throw new ApiError("该退款申请已处理");
            r.put("status", "refused");
            r.put("refusereason", req.get("reason"));
            log(order(st, m, req.get("orderid")), "拒绝退款", req.get("reason"));
            return "已拒绝退款";
        });
        routes.put("spmarket/cancelorder", (req, st) -> {
            Map<String, Object> o = order(st, st.member(req), req.get("orderid"));
            if (req.get("reason").isEmpty()) throw new ApiError("请输入取消原因");
            if (!"waitsendgoods".equals(o.get("status"))) throw new ApiError("该订单不能取消");
            o.put("status", "cancel");
            log(o, "订单取消", req.get("reason"));
            return "订单已取消";
        });
        routes.put("spmarket/saveremark", (req, st) -> {
            Map<String, Object> o = order(st, st.member(req), req.get("orderid"));
            if (req.get("remark").length() > 100) throw new ApiError("备注不能超过100字");
            o.put("shopremark", req.get("remark"));
            return "保存成功";
        });
        routes.put("spmarket/calllog", (req, st) -> {
            log(order(st, st.member(req), req.get("orderid")), "联系买家", "商家致电 " + req.get("phone"));
            return "ok";
        });
        routes.put("spmarket/kdlog", (req, st) -> {
            Map<String, Object> o = order(st, st.member(req), req.get("orderid"));
            if (o.get("kdno") == null) throw new ApiError("该订单没有物流信息");
            List<Object> track = new ArrayList<>((List<Object>) o.get("track"));
            java.util.Collections.reverse(track);
            return Map.of("kdinfo", Map.of("kd_name", st.find("kuaidi", "id", (String) o.get("kdid")).get("name"), "kd_no", o.get("kdno")), "list", track);
        });
        routes.put("spmarket/kdfahuoweb", (req, st) -> {
            Map<String, Object> o = order(st, st.member(req), req.get("orderid"));
            if (!"waitsendgoods".equals(o.get("status")) || !express(o)) throw new ApiError("该订单不能快递发货");
            Map<String, Object> out = new LinkedHashMap<>();
            for (String k : List.of("dno", "buyername", "buyerphone", "buyeraddress")) out.put(k, o.get(k));
            out.put("kuaidilist", st.list("kuaidi"));
            return out;
        });
        routes.put("spmarket/returnaddress", (req, st) -> set(st, st.member(req)).getOrDefault("returnaddress", Map.of()));
        routes.put("spmarket/savereturnaddress", (req, st) -> {
            Map<String, Object> set = set(st, st.member(req));
            if (req.get("name").isEmpty()) throw new ApiError("请输入联系人");
            if (!req.get("phone").matches("1\\d{10}")) throw new ApiError("请输入正确的手机号");
            if (req.get("address").isEmpty()) throw new ApiError("请输入详细地址");
            set.put("returnaddress", Map.of("name", req.get("name"), "phone", req.get("phone"), "address", req.get("address")));
            return "保存成功";
        });
        routes.put("spmarket/deliveryset", (req, st) -> {
            Map<String, Object> set = new LinkedHashMap<>(set(st, st.member(req)));
            set.remove("returnaddress");
            return set;
        });
        routes.put("spmarket/savedeliveryset", (req, st) -> {
            Map<String, Object> set = set(st, st.member(req));
            for (String k : List.of("isps", "isztd", "satisfyfree")) {
                if (!req.get(k).matches("[01]")) throw new ApiError("开关只能是开或关");
            }
            for (String k : List.of("baslskm", "baslskmcost", "raisekm")) {
                if (!req.get(k).matches("\\d+(\\.\\d{1,2})?")) throw new ApiError("配送规则须为数字");
            }
            if (new BigDecimal(req.get("baslskm")).signum() <= 0) throw new ApiError("起送距离须大于0");
            for (String[] t : new String[][]{{"psstarttime", "psendtime", "配送时间不正确"}, {"ztstarttime", "ztendtime", "自取时间不正确"}}) {
                if (!req.get(t[0]).matches(TIME) || !req.get(t[1]).matches(TIME) || req.get(t[0]).compareTo(req.get(t[1])) >= 0) throw new ApiError(t[2]);
            }
            if ("1".equals(req.get("satisfyfree")) && !req.get("satisfycost").matches("[1-9]\\d*(\\.\\d{1,2})?")) throw new ApiError("请输入包邮金额");
            Map<String, Object> ps = (Map<String, Object>) set.get("psdatas");
            for (String k : ps.keySet()) ps.put(k, req.get(k));
            set.put("isps", req.get("isps"));
            set.put("isztd", req.get("isztd"));
            return "保存成功";
        });
    }

    private static String shop(Map<String, Object> member) {
        return String.valueOf(member.get("shopid"));
    }

    /** The shop's market orders, newest first. */
    private static List<Map<String, Object>> orders(Store st, Map<String, Object> m) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : st.list("orders")) {
            if ("mkt".equals(o.get("type")) && shop(m).equals(o.get("shopid"))) out.add(o);
        }
        out.sort(Comparator.comparing((Map<String, Object> o) -> (String) o.get("addtime")).reversed());
        return out;
    }

    private static Map<String, Object> order(Store st, Map<String, Object> m, String id) throws ApiError {
        for (Map<String, Object> o : orders(st, m)) {
            if (o.get("id").equals(id)) return o;
        }
        throw new ApiError("订单不存在");
    }

    private static List<Map<String, Object>> refunds(Store st, Map<String, Object> m, Predicate<Map<String, Object>> which) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : st.list("marketrefunds")) {
            if (shop(m).equals(r.get("shopid")) && which.test(r)) out.add(r);
        }
        out.sort(Comparator.comparing((Map<String, Object> r) -> (String) r.get("addtime")).reversed());
        return out;
    }

    /** The shop's refund by id, and of that order when one is named. */
    private static Map<String, Object> refund(Store st, Map<String, Object> m, String id, String orderid) throws ApiError {
        for (Map<String, Object> r : refunds(st, m, r -> r.get("id").equals(id) && (orderid == null || r.get("orderid").equals(orderid)))) return r;
        throw new ApiError("退款申请不存在");
    }

    private static boolean active(Map<String, Object> r) {
        return "rebacking".equals(r.get("status")) || "waitgoods".equals(r.get("status"));
    }

    private static boolean goodsBack(Map<String, Object> r) {
        return ((Number) r.get("type")).intValue() == 2;
    }

    private static boolean express(Map<String, Object> o) {
        return ((Number) o.get("pstype")).intValue() == 1;
    }

    private static Map<String, Object> set(Store st, Map<String, Object> m) throws ApiError {
        Map<String, Object> set = st.find("marketsets", "shopid", shop(m));
        if (set == null) throw new ApiError("不是集市店铺");
        return set;
    }

    /** The shop's orders of one day that were not cancelled. */
    private static List<Map<String, Object>> day(Store st, Map<String, Object> m, LocalDate date) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : orders(st, m)) {
            if (((String) o.get("addtime")).startsWith(date.toString()) && !"cancel".equals(o.get("status"))) out.add(o);
        }
        return out;
    }

    /** A tile compared with the day before: the change in whole percent, "up" or "down"; nothing to compare with when that day had none. */
    private static Map<String, Object> tile(String name, BigDecimal now, BigDecimal before, String data) {
        String sign = "";
        String tip = "0%";
        if (before.signum() > 0) {
            BigDecimal change = now.subtract(before).multiply(BigDecimal.valueOf(100)).divide(before, 0, RoundingMode.HALF_UP);
            sign = change.signum() < 0 ? "down" : "up";
            tip = change.abs() + "%";
        }
        return Map.of("name", name, "data", data, "pretip", "较前一日", "tip", tip, "presign", sign);
    }

    /** Goods at price times count plus the order's costs. */
    private static BigDecimal total(Map<String, Object> o) {
        BigDecimal total = BigDecimal.ZERO;
        for (Map<String, Object> g : (List<Map<String, Object>>) o.get("goods")) {
            total = total.add(new BigDecimal((String) g.get("price")).multiply(new BigDecimal(String.valueOf(g.get("count")))));
        }
        for (Map<String, Object> c : (List<Map<String, Object>>) o.get("costs")) total = total.add(new BigDecimal((String) c.get("value")));
        return total;
    }

    private static BigDecimal sum(List<Map<String, Object>> orders) {
        return orders.stream().map(MarketApi::total).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    private static String money(Store st, BigDecimal v) {
        return st.settings().get("moneysign") + v.setScale(2, RoundingMode.HALF_UP).toString();
    }

    private static String goodsText(Map<String, Object> o) {
        List<String> parts = new ArrayList<>();
        for (Map<String, Object> g : (List<Map<String, Object>>) o.get("goods")) parts.add(g.get("name") + " ×" + g.get("count"));
        return String.join("，", parts);
    }

    /** An order as a list row; its operations only where the list offers them. */
    private static Map<String, Object> orderRow(Store st, Map<String, Object> o, boolean ops) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", o.get("id"));
        row.put("orderid", o.get("id"));
        row.put("ordertype", 1);
        row.put("dno", o.get("dno"));
        row.put("addtime", o.get("addtime"));
        row.put("statusname", STATUS.get(o.get("status")));
        row.put("goodsname", goodsText(o));
        row.put("allcost", money(st, total(o)));
        for (String k : List.of("buyername", "buyerphone", "buyeraddress")) row.put(k, o.get(k));
        row.put("shopremark", o.getOrDefault("shopremark", ""));
        row.put("rebacknum", st.list("marketrefunds").stream().filter(r -> o.get("id").equals(r.get("orderid"))).count());
        List<Object> list = new ArrayList<>();
        if (ops) {
            list.add(op("打印", "print"));
            if ("waitsendgoods".equals(o.get("status"))) list.add(express(o) ? op("快递发货", "kdfahuo") : op("发货", "sendgoods"));
            if ("sendgoods".equals(o.get("status")) && o.get("kdno") != null) list.add(op("查看物流", "kdlog"));
            list.add(op("备注", "remark"));
            if ("waitsendgoods".equals(o.get("status"))) list.add(op("取消订单", "cancel"));
        }
        row.put("operatelist", list);
        return row;
    }

    /** A refund as a list row (ordertype 2) naming its order; agree/refuse or confirm where the list offers them. */
    private static Map<String, Object> refundRow(Store st, Map<String, Object> r, boolean ops) {
        Map<String, Object> o = st.find("orders", "id", (String) r.get("orderid"));
        Map<String, Object> row = orderRow(st, o, false);
        row.put("id", r.get("id"));
        row.put("ordertype", 2);
        row.put("addtime", r.get("addtime"));
        row.put("statusname", REFUND.get(r.get("status")));
        row.put("allcost", money(st, new BigDecimal((String) r.get("cost"))));
        row.put("reason", r.containsKey("refusereason") ? r.get("reason") + "（拒绝：" + r.get("refusereason") + "）" : r.get("reason"));
        row.put("rebacktype", r.get("type"));
        row.put("typename", goodsBack(r) ? "退货退款" : "仅退款");
        List<Object> list = new ArrayList<>();
        if (ops && "rebacking".equals(r.get("status"))) {
            list.add(op("同意退款", "passdrawback"));
            list.add(op("拒绝退款", "refusedrawback"));
        } else if (ops && "waitgoods".equals(r.get("status"))) {
            list.add(op("确认收货并退款", "refundsure"));
        }
        row.put("operatelist", list);
        return row;
    }

    private static Map<String, Object> op(String name, String type) {
        return Map.of("name", name, "type", type);
    }

    /** "" or "yyyy-MM-dd,yyyy-MM-dd": orders placed on those days. */
    private static Predicate<Map<String, Object>> range(String datetimes) throws ApiError {
        if (datetimes.isEmpty()) return o -> true;
        String[] d = datetimes.split(",");
        if (d.length != 2 || !d[0].matches("\\d{4}-\\d{2}-\\d{2}") || !d[1].matches("\\d{4}-\\d{2}-\\d{2}") || d[0].compareTo(d[1]) > 0) {
            throw new ApiError("日期范围不正确");
        }
        return o -> {
            String day = ((String) o.get("addtime")).substring(0, 10);
            return day.compareTo(d[0]) >= 0 && day.compareTo(d[1]) <= 0;
        };
    }

    /** The rows of the asked page (1 when absent) with the list's size and the page size. */
    private static Map<String, Object> page(Request req, List<Map<String, Object>> rows) throws ApiError {
        int page = req.get("page").isEmpty() ? 1 : Integer.parseInt(req.get("page"));
        if (page < 1) throw new ApiError("页码不正确");
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("orderlist", rows.subList(Math.min(rows.size(), (page - 1) * PAGESIZE), Math.min(rows.size(), page * PAGESIZE)));
        out.put("pagecontent", Map.of("num", rows.size(), "page", page, "pagesize", PAGESIZE));
        return out;
    }

    private static List<Object> logs(Map<String, Object> o) {
        return (List<Object>) o.computeIfAbsent("logs", k -> new ArrayList<>());
    }

    private static void log(Map<String, Object> o, String title, String content) {
        logs(o).add(Map.of("addtime", now(), "title", title, "content", content));
    }

    private static String now() {
        return LocalDateTime.now().format(MINUTE);
    }
}
