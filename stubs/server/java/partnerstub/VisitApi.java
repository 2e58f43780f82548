// Part of the backend stand-in (stubs/server), not the real server; see StubServer.
package partnerstub;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Visit (on-site service) shops, c=spvisit: operation settings, booking days/interval/slots, staff,
 * orders by status with their accept/refuse/assign/complete/refund transitions, refunds and repair logs.
 */
final class VisitApi {
    static final int PAGESIZE = 5;
    private static final String[] STATUS = {"待接单", "待派单", "服务中", "已完成", "退款中", "已退款", "已拒单"};
    private static final String[] TIP = {"请尽快确认是否接单", "请为顾客安排服务人员", "服务人员已出发", "服务已完成",
        "顾客申请退款，请及时处理", "退款已原路退回", "订单已拒绝，款项已退回顾客"};
    /** Operations each order status allows: name, type, name, type … */
    private static final String[][] OPERATE = {{"接单", "1", "拒单", "2"}, {"派单", "8"}, {"改派", "8", "完成服务", "3"}, {},
        {"同意退款", "4", "拒绝退款", "5"}, {}, {}};
    /** The statuses of each order list (i_type); "lsreback" lists the orders with a refund instead. */
    private static final Map<String, String> LISTS = Map.of("waitshopdo", "012", "rebacking", "4", "alloldorder", "0123456");
    private static final String[] REPAIR = {"待处理", "维修中", "已完成"};
    private static final String[] ORDER_KEYS = {"orderid", "dno", "status", "shopremark", "catname", "pstypename", "buyername",
        "buyerphone", "buyeraddress", "servicetime", "content", "gkzd", "surplus", "fxtext", "allcost", "paystatus", "yjin",
        "earning_cost", "addtime", "ordersort", "paytypename", "fwqimg", "fwhimg", "det", "costdetail"};

    @SuppressWarnings("unchecked")
    static void register(Map<String, Handler> routes) {
        routes.put("spvisit/shop_setinfo", (req, st) -> {
            Map<String, Object> s = sets(req, st);
            Map<String, Object> out = new LinkedHashMap<>();
            for (String k : new String[]{"is_open", "time_set", "shour", "ehour", "shopdomake", "psrange_type", "psrange_area", "onecatinfo", "twocatinfo"}) {
                out.put(k, s.get(k));
            }
            out.put("is_openname", "1".equals(s.get("is_open")) ? "营业中" : "休息中");
            out.put("opentime", "1".equals(s.get("time_set")) ? s.get("shour") + "-" + s.get("ehour") : "");
            return out;
        });
        routes.put("spvisit/saverangeset", (req, st) -> {
            Map<String, Object> s = sets(req, st);
            String type = choice(req, "rangetype", "1", "2");
            if ("2".equals(type) && ((List<?>) s.get("psrange_area")).isEmpty()) throw new ApiError("请先添加服务区域");
            s.put("psrange_type", type);
            return "保存成功";
        });
        routes.put("spvisit/setopen", (req, st) -> {
            sets(req, st).put("is_open", choice(req, "is_open", "0", "1"));
            return "保存成功";
        });
        routes.put("spvisit/setmakeshop", (req, st) -> {
            sets(req, st).put("shopdomake", choice(req, "shopdomake", "0", "1"));
            return "保存成功";
        });
        routes.put("spvisit/setopentime", (req, st) -> {
            Map<String, Object> s = sets(req, st);
            String timeset = choice(req, "timeset", "0", "1");
            if ("1".equals(timeset)) {
                int start = minutes(req.get("shour")), end = minutes(req.get("ehour"));
                if (start < 0 || end < 0 || start >= end) throw new ApiError("请输入正确的营业时间");
                s.put("shour", req.get("shour"));
                s.put("ehour", req.get("ehour"));
            }
            s.put("time_set", timeset);
            return "保存成功";
        });
        routes.put("spvisit/bookset", (req, st) -> {
            Map<String, Object> s = sets(req, st);
            List<String> days = keys(s.get("orderdays")), slots = keys(s.get("time_key"));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("booktext", "可预订" + days.size() + "天，" + slots.size() + "个时段");
            for (String k : new String[]{"maxydcounts", "fast_hour", "fast_min", "space_hour", "space_min"}) out.put(k, s.get(k));
            List<Map<String, Object>> daylist = new ArrayList<>();
            for (int i = 1; i <= ((Number) s.get("days")).intValue(); i++) {
                daylist.add(item(i == 1 ? "当天" : "第" + i + "天", days.contains(i + "")));
            }
            out.put("daylist", daylist);
            List<Map<String, Object>> timelist = slots(s, str(s, "space_hour"), str(s, "space_min"));
            for (int i = 0; i < timelist.size(); i++) timelist.get(i).put("select", slots.contains(i + 1 + "") ? "1" : "0");
            out.put("timelist", timelist);
            return out;
        });
        routes.put("spvisit/savebookset", (req, st) -> {
            Map<String, Object> s = sets(req, st);
            if (!req.get("maxydcounts").matches("[1-9]\\d{0,2}")) throw new ApiError("请输入1-999的预订数");
            if (!req.get("fast_hour").matches("\\d{1,2}") || !req.get("fast_min").matches("[0-5]?\\d")) throw new ApiError("请选择最快可约时间");
            for (String k : new String[]{"maxydcounts", "fast_hour", "fast_min"}) s.put(k, req.get(k));
            return "保存成功";
        });
        routes.put("spvisit/gettimelist", (req, st) -> Map.of("timelist", slots(sets(req, st), req.get("space_hour"), req.get("space_min"))));
        routes.put("spvisit/savebooktime", (req, st) -> {
            Map<String, Object> s = sets(req, st);
            int slots = slots(s, req.get("space_hour"), req.get("space_min")).size();
            List<String> days = keys(req.get("orderdays")), times = keys(req.get("time_key"));
            if (days.isEmpty() || !within(days, ((Number) s.get("days")).intValue())) throw new ApiError("请选择可预订日期");
            if (times.isEmpty() || !within(times, slots)) throw new ApiError("请选择可预订时段");
            for (String k : new String[]{"orderdays", "space_hour", "space_min", "time_key"}) s.put(k, req.get(k));
            return "保存成功";
        });
        routes.put("spvisit/shopstafflist", (req, st) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> m : st.list("visitstaff")) {
                if (m.get("shopid").equals(shopid(req, st)) && str(m, "username").contains(req.get("name"))) list.add(m);
            }
            return Map.of("datalist", list);
        });
        routes.put("spvisit/shop_doorder", (req, st) -> {
            String type = req.get("type");
            if (!req.get("repairlogid").isEmpty()) {
                Map<String, Object> log = mine(req, st, "visitrepairlogs", "id", req.get("repairlogid"), "维修单不存在");
                if (!"8".equals(type) || !"0".equals(log.get("status"))) throw new ApiError("该维修单当前不能派单");
                log.put("staffuid", staff(req, st).get("uid"));
                log.put("status", "1");
                return "派单成功";
            }
            Map<String, Object> o = order(req, st);
            int status = Integer.parseInt(str(o, "status"));
            Map<String, Object> back = (Map<String, Object>) o.get("back");
            String next, text;
            if ("1".equals(type) && status == 0) {
                next = "1"; text = "商家已接单";
            } else if ("2".equals(type) && status == 0) {
                next = "6"; text = "商家已拒单" + (req.get("reason").isEmpty() ? "" : "：" + req.get("reason"));
            } else if ("8".equals(type) && (status == 1 || status == 2)) {
                Map<String, Object> staff = staff(req, st);
                o.put("staffuid", staff.get("uid"));
                next = "2"; text = "已派单给" + staff.get("username");
            } else if ("3".equals(type) && status == 2) {
                next = "3"; text = "服务已完成";
            } else if (("4".equals(type) || "5".equals(type)) && status == 4) {
                boolean agree = "4".equals(type);
                next = agree ? "5" : str(back, "prevstatus");
                text = agree ? "商家同意退款，款项已原路退回" : "商家拒绝退款";
                back.put("status", agree ? "100" : "101");
                log(back, agree ? "退款成功" : "拒绝退款", text);
            } else {
                throw new ApiError("该订单当前不能执行此操作");
            }
            o.put("status", next);
            log(o, STATUS[Integer.parseInt(next)], text);
            return "操作成功";
        });
        routes.put("spvisit/shop_orderdet", (req, st) -> {
            Map<String, Object> o = order(req, st);
            int status = Integer.parseInt(str(o, "status"));
            Map<String, Object> info = new LinkedHashMap<>();
            for (String k : ORDER_KEYS) info.put(k, o.get(k));
            info.put("statusname", STATUS[status]);
            info.put("tipname", TIP[status]);
            info.put("rebacknum", o.get("back") == null ? 0 : 1);
            Map<String, Object> staff = st.find("visitstaff", "uid", str(o, "staffuid"));
            info.put("staffname", staff == null ? "" : staff.get("username"));
            info.put("staffphone", staff == null ? "" : staff.get("phone"));
            List<Map<String, Object>> operate = new ArrayList<>();
            for (int i = 0; i < OPERATE[status].length; i += 2) operate.add(Map.of("name", OPERATE[status][i], "type", OPERATE[status][i + 1]));
            info.put("operatelist", operate);
            return Map.of("orderinfo", info, "orderlog", newestFirst(o));
        });
        routes.put("spvisit/shop_orderlist", (req, st) -> {
            boolean refunds = "lsreback".equals(req.get("i_type"));
            if (!refunds && !LISTS.containsKey(req.get("i_type"))) throw new ApiError("未知的订单类型");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> o : st.list("visitorders")) {
                Map<String, Object> back = (Map<String, Object>) o.get("back");
                if (!o.get("shopid").equals(shopid(req, st)) || (refunds ? back == null : !LISTS.get(req.get("i_type")).contains(str(o, "status")))
                        || !(str(o, "dno") + str(o, "buyername") + str(o, "buyerphone")).contains(req.get("content"))) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                for (String k : new String[]{"orderid", "dno"}) row.put(k, o.get(k));
                row.put("username", o.get("buyername"));
                row.put("statusname", refunds ? backName(back) : STATUS[Integer.parseInt(str(o, "status"))]);
                row.put("cost", refunds ? back.get("cost") : o.get("allcost"));
                row.put("addtime", refunds ? back.get("addtime") : o.get("addtime"));
                rows.add(row);
            }
            return page(req, rows, "orderlist");
        });
        routes.put("spvisit/shop_rebackdet", (req, st) -> {
            Map<String, Object> o = order(req, st);
            Map<String, Object> back = (Map<String, Object>) o.get("back");
            if (back == null) throw new ApiError("该订单没有退款");
            String status = str(back, "status");
            Map<String, Object> info = new LinkedHashMap<>();
            for (String k : new String[]{"orderid", "det"}) info.put(k, o.get(k));
            for (String k : new String[]{"backnum", "status", "cost", "reason", "addtime"}) info.put(k, back.get(k));
            info.put("orderdno", o.get("dno"));
            info.put("username", o.get("buyername"));
            info.put("phone", o.get("buyerphone"));
            info.put("statusname", backName(back));
            info.put("tipname", "0".equals(status) ? "请在48小时内处理退款申请" : "100".equals(status) ? "款项已原路退回至顾客支付账户" : "商家拒绝了退款申请");
            info.put("costdetail", List.of(Map.of("name", "退款金额", "cost", back.get("cost"), "tipname", "按顾客支付方式原路退回")));
            info.put("drawnode", List.of(Map.of("name", "提交申请", "select", 1), Map.of("name", "商家处理", "select", "0".equals(status) ? 0 : 1),
                Map.of("name", "101".equals(status) ? "拒绝退款" : "退款成功", "select", "0".equals(status) ? 0 : 1)));
            return Map.of("drawbackinfo", info, "loglist", newestFirst(back));
        });
        routes.put("spvisit/repairlog", (req, st) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> r : st.list("visitrepairlogs")) {
                Map<String, Object> o = st.find("visitorders", "orderid", str(r, "orderid"));
                Map<String, Object> staff = st.find("visitstaff", "uid", str(r, "staffuid"));
                if (!r.get("shopid").equals(shopid(req, st))
                        || !(req.get("status").isEmpty() || req.get("status").equals("0") || req.get("status").equals(r.get("status")))
                        || !(str(o, "dno") + str(r, "content")).contains(req.get("keyword"))) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                for (String k : new String[]{"orderid", "content", "addtime"}) row.put(k, r.get(k));
                row.put("dno", str(o, "dno"));
                row.put("statusname", REPAIR[Integer.parseInt(str(r, "status"))]);
                row.put("staffname", staff == null ? "" : staff.get("username"));
                rows.add(row);
            }
            return page(req, rows, "loglist");
        });
    }

    private static String str(Map<String, Object> m, String k) {
        Object v = m == null ? null : m.get(k);
        return v == null ? "" : String.valueOf(v);
    }

    private static String shopid(Request req, Store st) throws ApiError {
        return str(st.member(req), "shopid");
    }

    /** The logged-in member's visit shop settings. */
    private static Map<String, Object> sets(Request req, Store st) throws ApiError {
        Map<String, Object> s = st.find("visitsets", "shopid", shopid(req, st));
        if (s == null) throw new ApiError("该店铺不是上门服务店铺");
        return s;
    }

    /** A row of list whose key is value and which belongs to the member's shop. */
    private static Map<String, Object> mine(Request req, Store st, String list, String key, String value, String missing) throws ApiError {
        Map<String, Object> row = st.find(list, key, value);
        if (row == null || !row.get("shopid").equals(shopid(req, st))) throw new ApiError(missing);
        return row;
    }

    private static Map<String, Object> order(Request req, Store st) throws ApiError {
        return mine(req, st, "visitorders", "orderid", req.get("orderid"), "订单不存在");
    }

    private static Map<String, Object> staff(Request req, Store st) throws ApiError {
        if (req.get("staffuid").isEmpty()) throw new ApiError("请选择服务人员");
        return mine(req, st, "visitstaff", "uid", req.get("staffuid"), "服务人员不存在");
    }

    private static String choice(Request req, String field, String... allowed) throws ApiError {
        if (!Arrays.asList(allowed).contains(req.get(field))) throw new ApiError("参数错误：" + field);
        return req.get(field);
    }

    /** "HH:mm" as minutes of the day, -1 when it is not such a time. */
    private static int minutes(String hm) {
        if (!hm.matches("([01]?\\d|2[0-3]):[0-5]\\d")) return -1;
        String[] p = hm.split(":");
        return Integer.parseInt(p[0]) * 60 + Integer.parseInt(p[1]);
    }

    private static String hm(int minutes) {
        return String.format("%02d:%02d", minutes / 60, minutes % 60);
    }

    private static Map<String, Object> item(String name, boolean select) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("name", name);
        m.put("select", select ? "1" : "0");
        return m;
    }

    /** The slots of the given interval within the opening hours (the whole day when time_set is not "1"). */
    private static List<Map<String, Object>> slots(Map<String, Object> s, String hour, String min) throws ApiError {
        if (!hour.matches("\\d{1,2}") || !min.matches("\\d{1,2}")) throw new ApiError("请设置时段间隔");
        int step = Integer.parseInt(hour) * 60 + Integer.parseInt(min);
        if (step < 10) throw new ApiError("时段间隔不能少于10分钟");
        boolean hours = "1".equals(s.get("time_set"));
        int end = hours ? minutes(str(s, "ehour")) : 24 * 60;
        List<Map<String, Object>> list = new ArrayList<>();
        for (int t = hours ? minutes(str(s, "shour")) : 0; t + step <= end; t += step) list.add(item(hm(t) + "-" + hm(t + step), false));
        return list;
    }

    private static List<String> keys(Object csv) {
        List<String> out = new ArrayList<>();
        for (String k : String.valueOf(csv).split(",")) if (!k.isBlank()) out.add(k.trim());
        return out;
    }

    private static boolean within(List<String> keys, int max) {
        for (String k : keys) if (!k.matches("\\d+") || Integer.parseInt(k) < 1 || Integer.parseInt(k) > max) return false;
        return true;
    }

    private static String backName(Map<String, Object> back) {
        String status = str(back, "status");
        return "0".equals(status) ? "退款待处理" : "100".equals(status) ? "退款成功" : "已拒绝退款";
    }

    /** Adds an entry to the row's "log" list (oldest first). */
    @SuppressWarnings("unchecked")
    private static void log(Map<String, Object> row, String title, String content) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("title", title);
        entry.put("content", content);
        entry.put("addtime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        ((List<Object>) row.get("log")).add(entry);
    }

    @SuppressWarnings("unchecked")
    private static List<Object> newestFirst(Map<String, Object> row) {
        List<Object> out = new ArrayList<>((List<Object>) row.get("log"));
        java.util.Collections.reverse(out);
        return out;
    }

    /** Page "page" (from 1) of rows under key, with pagecontent {num, page, pagesize}. */
    private static Map<String, Object> page(Request req, List<Map<String, Object>> rows, String key) throws ApiError {
        if (!req.get("page").matches("[1-9]\\d*")) throw new ApiError("参数错误：page");
        int page = Integer.parseInt(req.get("page"));
        int from = Math.min(rows.size(), (page - 1) * PAGESIZE);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("pagecontent", Map.of("num", rows.size(), "page", page, "pagesize", PAGESIZE));
        out.put(key, rows.subList(from, Math.min(rows.size(), from + PAGESIZE)));
        return out;
    }
}
