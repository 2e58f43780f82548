// Part of the backend stand-in (stubs/server), not the real server; see StubServer.
package partnerstub;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Errand delivery (c=sppaotui): the shop's errand orders by state, hand orders priced by the
 * price rule from distance and weight, paying (balance of the shop's sending account, WeChat,
 * Alipay) and tips, cancelling, refunds, logs, the shop's and buyers' addresses, reading an
 * address out of a pasted text, statistics. Remarks (c=sporderbase, type "paotui"), refusals,
 * refund details (c=spgroupbuy, by the errand order's number) and staff assignment (c=spvisit,
 * op_type "staff", from the shop's seeded staff) of errand orders share other areas' calls:
 * registered after those areas, they hand the other kinds on.
 */
final class PaoTuiApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final String[] STATUS = {"待支付", "待接单", "待取货", "配送中", "已完成", "已取消", "退款中"};
    private static final String[] STATUS_TIP = {"请尽快支付，支付后平台将为您派单", "正在为您寻找骑手，可加小费加快接单", "骑手正赶往取件地址", "骑手正在配送",
        "订单已送达", "订单已取消", "退款申请处理中"};
    private static final String[][] NAV = {{"待支付", "waitpay"}, {"待接单", "waitjiedan"}, {"进行中", "waitshopdo"}, {"全部", "alloldorder"}, {"退款", "tuikuandan"}};
    private static final String[] PAYS = {"spacountpay", "余额支付", "spwxapppay", "微信支付", "spappalipay", "支付宝支付"};
    private static final Pattern PHONE = Pattern.compile("1\\d{10}");
    private static final int PAGESIZE = 10;

    static void register(Map<String, Handler> routes) {
        routes.put("sppaotui/shop_orderlist", PaoTuiApi::orderList);
        routes.put("sppaotui/shop_orderdet", (req, st) -> detail(st, order(req, st, req.get("id"))));
        routes.put("sppaotui/shop_unorder", (req, st) -> cancel(st, order(req, st, req.get("id"))));
        routes.put("sppaotui/shop_delorder", (req, st) -> {
            Map<String, Object> o = order(req, st, req.get("id"));
            if (status(o) != 4 && status(o) != 5) throw new ApiError("进行中的订单不能删除");
            o.put("deleted", true);
            return "删除成功";
        });
        routes.put("sppaotui/again_buy_pt", (req, st) -> {
            Map<String, Object> o = order(req, st, req.get("orderid"));
            if (address(st, o.get("getaddressid")) == null || address(st, o.get("shouaddressid")) == null) throw new ApiError("地址已删除，请重新下单");
            return "可以再来一单";
        });
        routes.put("sppaotui/againdata", (req, st) -> again(order(req, st, req.get("orderid"))));
        routes.put("sppaotui/calllog", (req, st) -> {
            log(order(req, st, req.get("orderid")), "拨打电话", "商家拨打了" + req.get("phone"));
            return "ok";
        });
        routes.put("sppaotui/shop_printwifi", (req, st) -> {
            Map<String, Object> o = order(req, st, req.get("orderid"));
            List<Object> names = new ArrayList<>();
            List<Map<String, Object>> printers = st.list("printers");
            for (Map<String, Object> p : printers == null ? List.<Map<String, Object>>of() : printers) {
                if (o.get("shopid").equals(p.get("shopid"))) names.add(p.get("name"));
            }
            if (names.isEmpty()) throw new ApiError("暂无可用的WiFi打印机");
            log(o, "打印订单", "已发送到" + names);
            return names;
        });
        routes.put("sppaotui/gotopay", PaoTuiApi::gotoPay);
        routes.put("sppaotui/topay", PaoTuiApi::pay);
        routes.put("sppaotui/applyreback", (req, st) -> {
            Map<String, Object> o = order(req, st, req.get("orderid"));
            if (status(o) != 2 && status(o) != 3) throw new ApiError("当前订单不能申请退款");
            if (req.get("reason").isEmpty()) throw new ApiError("请填写退款原因");
            Map<String, Object> back = new LinkedHashMap<>();
            back.put("backnum", "TK" + o.get("dno"));
            back.put("reason", req.get("reason"));
            back.put("cost", o.get("allcost"));
            back.put("status", 1);
            back.put("addtime", now());
            o.put("reback", back);
            o.put("status", 6);
            log(o, "申请退款", req.get("reason"));
            return "退款申请已提交";
        });
        routes.put("sppaotui/rebackdet", (req, st) -> reback(order(req, st, req.get("id"))));
        Handler refund = routes.get("spgroupbuy/shop_rebackdet");
        routes.put("spgroupbuy/shop_rebackdet", (req, st) -> {
            Map<String, Object> o = st.find("ptorders", "dno", req.get("dno"));
            if (o == null && refund != null) return refund.handle(req, st);
            @SuppressWarnings("unchecked")
            Map<String, Object> back = o == null ? null : (Map<String, Object>) order(req, st, req.get("dno")).get("reback");
            if (back == null) throw new ApiError("退款单不存在");
            return Map.of("drawbackinfo", Map.of("statusname", rebackText(o), "cost", back.get("cost"), "reason", back.get("reason"), "addtime", back.get("addtime"),
                "codes", "", "orderdno", o.get("dno")), "loglist", List.of());
        });
        routes.put("sppaotui/orderlog", (req, st) -> {
            List<Object> list = new ArrayList<>(list(order(req, st, req.get("orderid")), "log"));
            Collections.reverse(list);
            return Map.of("orderloglist", list);
        });
        routes.put("sppaotui/pricerule", (req, st) -> {
            st.member(req);
            return rule(st);
        });
        routes.put("sppaotui/getcost", (req, st) -> again(price(req, st)));
        routes.put("sppaotui/makeorder", PaoTuiApi::makeOrder);
        routes.put("sppaotui/addresslist", (req, st) -> {
            String shop = shop(req, st);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : st.list("ptaddress")) {
                if (shop.equals(a.get("shopid")) && req.get("type").equals(a.get("type"))) out.add(a);
            }
            out.sort((a, b) -> Integer.compare(num(b.get("is_main")).intValue(), num(a.get("is_main")).intValue()));
            return out;
        });
        routes.put("sppaotui/addressdet", (req, st) -> myAddress(req, st, req.get("id")));
        routes.put("sppaotui/saveaddress", PaoTuiApi::saveAddress);
        routes.put("sppaotui/deladdress", (req, st) -> {
            Map<String, Object> a = myAddress(req, st, req.get("id"));
            if (num(a.get("is_main")).intValue() == 1) throw new ApiError("默认地址不可删除");
            st.list("ptaddress").remove(a);
            return Map.of("id", a.get("id"));
        });
        routes.put("sppaotui/checkopenbaidu", (req, st) -> {
            st.member(req);
            if (!"1".equals(st.settings().get("pt_baidu_open"))) throw new ApiError("未开通地址识别");
            return List.of("1");
        });
        routes.put("sppaotui/checkaddress", PaoTuiApi::readAddress);
        routes.put("sppaotui/datasummary", PaoTuiApi::summary);
        Handler remark = routes.get("sporderbase/shopremark");
        routes.put("sporderbase/shopremark", (req, st) -> {
            if (!"paotui".equals(req.get("type")) && remark != null) return remark.handle(req, st);
            Map<String, Object> o = paotui(req, st);
            if (req.get("remark").isEmpty()) throw new ApiError("请输入备注");
            o.put("remark", req.get("remark"));
            log(o, "商家备注", req.get("remark"));
            return o.get("remark");
        });
        routes.put("sporderbase/shop_refuse", (req, st) -> {
            Map<String, Object> o = paotui(req, st);
            if (num(o.get("from_type")).intValue() != 1 || status(o) != 1) throw new ApiError("该订单不能拒绝");
            if (req.get("reason").isEmpty()) throw new ApiError("请填写拒绝原因");
            o.put("status", 5);
            log(o, "商家拒单", req.get("reason"));
            return "已拒单";
        });
        Handler assign = routes.get("spvisit/shop_doorder");
        routes.put("spvisit/shop_doorder", (req, st) -> {
            if (!"staff".equals(req.get("op_type")) && assign != null) return assign.handle(req, st);
            Map<String, Object> o = order(req, st, req.get("orderid"));
            if (num(o.get("from_type")).intValue() != 1 || status(o) != 1) throw new ApiError("该订单当前不能指派员工");
            if (req.get("staffuid").isEmpty()) throw new ApiError("请选择服务人员");
            Map<String, Object> staff = st.find("visitstaff", "uid", req.get("staffuid"));
            if (staff == null || !shop(req, st).equals(staff.get("shopid"))) throw new ApiError("员工不存在");
            o.put("psyname", staff.get("username"));
            o.put("psyphone", staff.get("phone"));
            o.put("status", 2);
            log(o, "指派员工", "已指派给" + staff.get("username"));
            return "指派成功";
        });
    }

    // ---- orders

    private static Object orderList(Request req, Store st) throws ApiError {
        String shop = shop(req, st);
        String search = req.get("searchvalue");
        String type = req.get("type").isEmpty() ? (search.isEmpty() ? "waitshopdo" : "alloldorder") : req.get("type");
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> o : st.list("ptorders")) {
            if (shop.equals(o.get("shopid")) && !Boolean.TRUE.equals(o.get("deleted"))) mine.add(o);
        }
        List<Object> nav = new ArrayList<>();
        for (String[] n : NAV) {
            int count = 0;
            for (Map<String, Object> o : mine) if (!"alloldorder".equals(n[1]) && inTab(o, n[1])) count++;
            nav.add(Map.of("name", n[0], "type", n[1], "num", count));
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> o : mine) {
            if (inTab(o, type) && (search.isEmpty() || String.join(" ", text(o, "dno"), text(o, "buyerphone"), text(o, "buyername"), text(o, "buyeraddress"), text(o, "content")).contains(search))) {
                found.add(o);
            }
        }
        found.sort((a, b) -> Integer.compare(num(b.get("id")).intValue(), num(a.get("id")).intValue()));
        int page = Math.max(1, req.get("page").isEmpty() ? 1 : Integer.parseInt(req.get("page")));
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> o : found.subList(Math.min(found.size(), (page - 1) * PAGESIZE), Math.min(found.size(), page * PAGESIZE))) {
            Map<String, Object> row = new LinkedHashMap<>();
            for (String k : new String[]{"id", "dno", "buyerphone", "shopname", "shopphone", "shopaddress", "buyeraddress", "content", "allcost", "daycode", "from_type", "post_date", "psyphone"}) {
                row.put(k, o.get(k));
            }
            row.put("contactname", o.get("buyername"));
            row.put("is_bookorder", text(o, "pttime").isEmpty() ? "0" : "1");
            row.put("statusname", STATUS[status(o)]);
            row.put("regback_text", rebackText(o));
            row.put("tiplist", rule(st).get("tiplist"));
            row.put("operatelist", operates(o, false));
            rows.add(row);
        }
        Map<String, Object> account = account(st, shop);
        boolean closed = "1".equals(account.get("closed"));
        int notice = num(account.get("balance")).compareTo(num(st.settings().get("pt_notice"))) < 0 ? 1 : 0;
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("cost_notice", notice);
        out.put("shopstatus", Map.of("is_end", closed ? "1" : "0", "tip", closed ? account.get("tip") : "", "cost_notice", notice));
        out.put("navlist", nav);
        out.put("orderlist", rows);
        out.put("pagecontent", Map.of("num", found.size(), "page", page, "pagesize", PAGESIZE));
        return out;
    }

    private static boolean inTab(Map<String, Object> o, String type) throws ApiError {
        int s = status(o);
        switch (type) {
            case "waitpay": return s == 0;
            case "waitjiedan": return s == 1;
            case "waitshopdo": return s == 2 || s == 3;
            case "alloldorder": return true;
            case "tuikuandan": return o.get("reback") != null;
            default: throw new ApiError("unknown list " + type);
        }
    }

    /** The operations an order in its state offers, those the list or the detail screen handles. */
    private static List<Object> operates(Map<String, Object> o, boolean detail) {
        List<String> ops = new ArrayList<>();
        switch (status(o)) {
            case 0: ops.addAll(List.of("pay", "支付", "cancel", "取消订单")); break;
            case 1: ops.addAll(num(o.get("from_type")).intValue() == 1 ? List.of("staff", "指派员工", "refuse", "拒单")
                : List.of("addtip", "加小费", "cancel", "取消订单", "remark", "备注")); break;
            case 2: ops.addAll(List.of("linkpsy", "联系骑手", "reback", "申请退款", "remark", "备注")); break;
            case 3: ops.addAll(List.of("linkpsy", "联系骑手", "reback", "申请退款")); break;
            case 4: ops.addAll(List.of("again", "再来一单", "print", "打印", "del", "删除")); break;
            case 5: ops.addAll(List.of("again", "再来一单", "del", "删除")); break;
            default: break;
        }
        List<String> handled = detail ? List.of("pay", "addtip", "cancel", "linkpsy", "reback", "again", "del")
            : List.of("pay", "addtip", "cancel", "linkpsy", "reback", "print", "remark", "staff", "refuse");
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < ops.size(); i += 2) {
            if (handled.contains(ops.get(i))) out.add(Map.of("type", ops.get(i), "name", ops.get(i + 1), "style", out.isEmpty() ? 1 : 0));
        }
        return out;
    }

    private static Object detail(Store st, Map<String, Object> o) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : new String[]{"id", "dno", "post_date", "content", "weight", "juli", "allcost", "shopname", "shopphone", "shopaddress", "buyername", "buyerphone",
            "buyeraddress", "psyname", "psyphone", "psystar", "getcode", "overcode"}) {
            out.put(k, o.get(k));
        }
        out.put("statusname", STATUS[status(o)]);
        out.put("statustip", STATUS_TIP[status(o)]);
        out.put("datetime", text(o, "pttime").isEmpty() ? "立即取件" : "预约" + o.get("pttime") + "取件");
        out.put("pstype", "平台骑手配送");
        out.put("ptname", "帮送");
        out.put("rebacktext", rebackText(o));
        out.put("operatelist", operates(o, true));
        List<Object> costs = new ArrayList<>();
        for (String[] c : new String[][]{{"起步价", "basecost"}, {"距离费", "addkmcost"}, {"重量费", "addkgcost"}, {"特殊时段费", "specialtimecost"}, {"小费", "tipcost"}}) {
            costs.add(Map.of("name", c[0], "value", o.get(c[1])));
        }
        out.put("costlist", costs);
        out.put("tiplist", rule(st).get("tiplist"));
        return out;
    }

    private static Object cancel(Store st, Map<String, Object> o) throws ApiError {
        int s = status(o);
        if (s > 1) throw new ApiError("骑手已接单，不能取消，请申请退款");
        o.put("status", 5);
        if (s == 1) {
            Map<String, Object> account = account(st, String.valueOf(o.get("shopid")));
            account.put("balance", plain(num(account.get("balance")).add(num(o.get("allcost")))));
            log(o, "订单已取消", "费用" + o.get("allcost") + "已退回发单账户");
        } else {
            log(o, "订单已取消", "商家取消了订单");
        }
        return "订单已取消";
    }

    private static Object reback(Map<String, Object> o) throws ApiError {
        @SuppressWarnings("unchecked")
        Map<String, Object> back = (Map<String, Object>) o.get("reback");
        if (back == null) throw new ApiError("该订单没有退款");
        int s = num(back.get("status")).intValue();
        Map<String, Object> info = new LinkedHashMap<>(back);
        info.put("rebacktype", String.valueOf(s));
        info.put("rebacktip", rebackText(o));
        info.put("content", o.get("content"));
        List<Object> steps = new ArrayList<>();
        if (s > 1) steps.add(Map.of("statustitle", s == 2 ? "退款成功" : "退款被拒绝", "statustip", s == 2 ? "退款已退回发单账户" : "平台拒绝了退款申请", "addtime", back.get("addtime"), "rebacktype", String.valueOf(s)));
        steps.add(Map.of("statustitle", "提交申请", "statustip", back.get("reason"), "addtime", back.get("addtime"), "rebacktype", "1"));
        return Map.of("drawinfo", info, "drawlist", steps);
    }

    private static String rebackText(Map<String, Object> o) {
        Object back = o.get("reback");
        if (back == null) return "";
        return new String[]{"", "退款中", "退款成功", "退款被拒绝"}[num(((Map<?, ?>) back).get("status")).intValue()];
    }

    // ---- paying

    private static Object gotoPay(Request req, Store st) throws ApiError {
        Map<String, Object> o = order(req, st, req.get("orderid"));
        payable(o, req.get("dopaytype"));
        List<Object> ways = new ArrayList<>();
        for (int i = 0; i < PAYS.length; i += 2) ways.add(Map.of("code", PAYS[i], "name", PAYS[i + 1]));
        return Map.of("paylist", ways, "balance", account(st, String.valueOf(o.get("shopid"))).get("balance"), "wx_test", 0, "url", "");
    }

    private static void payable(Map<String, Object> o, String dopaytype) throws ApiError {
        if ("order".equals(dopaytype) && status(o) != 0) throw new ApiError("订单无需支付");
        if ("tipcost".equals(dopaytype) && status(o) != 1) throw new ApiError("骑手已接单，不能再加小费");
        if (!"order".equals(dopaytype) && !"tipcost".equals(dopaytype)) throw new ApiError("unknown dopaytype " + dopaytype);
    }

    private static Object pay(Request req, Store st) throws ApiError {
        Map<String, Object> o = order(req, st, req.get("orderid"));
        String dopaytype = req.get("dopaytype");
        payable(o, dopaytype);
        BigDecimal cost = "order".equals(dopaytype) ? num(o.get("allcost")) : num(req.get("cost"));
        if (cost.signum() <= 0) throw new ApiError("金额错误");
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("orderid", o.get("id"));
        out.put("orderdno", o.get("dno"));
        out.put("cost", plain(cost));
        out.put("orderids", List.of(o.get("id")));
        out.put("payinfo", Map.of("code", req.get("payname")));
        String stamp = String.valueOf(System.currentTimeMillis() / 1000);
        switch (req.get("payname")) {
            case "spacountpay":
                Map<String, Object> account = account(st, String.valueOf(o.get("shopid")));
                BigDecimal balance = num(account.get("balance"));
                if (balance.compareTo(cost) < 0) throw new ApiError("发单账户余额不足，请先充值");
                account.put("balance", plain(balance.subtract(cost)));
                if ("order".equals(dopaytype)) {
                    o.put("status", 1);
                    log(o, "支付成功", "已从发单账户支付" + plain(cost));
                } else {
                    o.put("tipcost", plain(num(o.get("tipcost")).add(cost)));
                    o.put("allcost", plain(num(o.get("allcost")).add(cost)));
                    log(o, "加小费", "已加小费" + plain(cost));
                }
                break;
            case "spwxapppay":
                // The prepay id, nonce and sign are made up here: sign is the hex of Java's
                // String.hashCode over the order number, time and amount, not a WeChat Pay
                // signature made with a merchant key, so WeChat's app SDK would not accept these
                // values as a real payment request.
                out.put("wxdata", Map.of("support", 1, "appid", String.valueOf(st.settings().getOrDefault("wx_appid", "wxpartnerstub")), "partnerid", "1900000109",
                    "prepayid", "wx" + o.get("dno") + stamp, "noncestr", Long.toHexString(System.nanoTime()), "timestamp", stamp, "package", "Sign=WXPay",
                    "sign", Integer.toHexString((o.get("dno") + stamp + plain(cost)).hashCode())));
                break;
            case "spappalipay":
                // paydata is a bare query string with no app id, method or sign, unlike the signed
                // order string that Alipay's app SDK needs to start a payment, so it cannot open a
                // real Alipay payment.
                out.put("alipaydata", Map.of("support", 1, "paydata", "out_trade_no=" + o.get("dno") + "_" + stamp + "&total_amount=" + plain(cost) + "&subject=跑腿订单"));
                break;
            default:
                throw new ApiError("请选择支付方式");
        }
        return out;
    }

    // ---- hand orders

    /** The order as the request fills it in, priced by the rule; ids and texts of both ends kept. */
    private static Map<String, Object> price(Request req, Store st) throws ApiError {
        Map<String, Object> get = myAddress(req, st, req.get("getaddressid"));
        Map<String, Object> shou = myAddress(req, st, req.get("shouaddressid"));
        if (!"1".equals(get.get("type")) || !"2".equals(shou.get("type"))) throw new ApiError("请选择取件和收件地址");
        BigDecimal weight = req.get("weight").isEmpty() ? BigDecimal.ZERO : number(req.get("weight"), "重量");
        BigDecimal tip = req.get("tipcost").isEmpty() ? BigDecimal.ZERO : number(req.get("tipcost"), "小费");
        Map<String, Object> rule = rule(st);
        BigDecimal juli = BigDecimal.valueOf(distance(get, shou)).setScale(1, java.math.RoundingMode.HALF_UP);
        BigDecimal km = steps(juli, list(rule, "julirulearr"));
        BigDecimal kg = steps(weight, list(rule, "weightarr"));
        BigDecimal special = BigDecimal.ZERO;
        String time = req.get("pttime").isEmpty() ? (String) st.settings().get("time") : req.get("pttime");
        LocalTime at = time == null ? LocalTime.now() : LocalTime.parse(time);
        for (Object s : list(rule, "specialtimelist")) {
            Map<?, ?> span = (Map<?, ?>) s;
            LocalTime from = LocalTime.parse(String.valueOf(span.get("starttime"))), to = LocalTime.parse(String.valueOf(span.get("endtime")));
            boolean in = from.isBefore(to) ? !at.isBefore(from) && at.isBefore(to) : !at.isBefore(from) || at.isBefore(to);
            if (in) special = special.add(num(span.get("cost")));
        }
        BigDecimal base = num(rule.get("basecost"));
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("shopid", get.get("shopid"));
        o.put("weight", plain(weight));
        o.put("juli", plain(juli));
        o.put("pttime", req.get("pttime"));
        o.put("basecost", plain(base));
        o.put("addkmcost", plain(km));
        o.put("addkgcost", plain(kg));
        o.put("specialtimecost", plain(special));
        o.put("tipcost", plain(tip));
        o.put("allcost", plain(base.add(km).add(kg).add(special).add(tip)));
        o.put("getaddressid", get.get("id"));
        o.put("shouaddressid", shou.get("id"));
        o.put("shopname", get.get("shopname"));
        o.put("shopphone", get.get("phone"));
        o.put("shopaddress", get.get("address") + " " + get.get("detaddress"));
        o.put("getcontactname", get.get("contactname"));
        o.put("shoplat", get.get("lat"));
        o.put("shoplng", get.get("lng"));
        o.put("buyername", shou.get("contactname"));
        o.put("buyerphone", shou.get("phone"));
        o.put("buyeraddress", shou.get("address") + " " + shou.get("detaddress"));
        o.put("buyerlat", shou.get("lat"));
        o.put("buyerlng", shou.get("lng"));
        o.put("content", req.get("content"));
        return o;
    }

    private static Object makeOrder(Request req, Store st) throws ApiError {
        if (req.get("content").isEmpty()) throw new ApiError("请填写物品信息");
        Map<String, Object> account = account(st, shop(req, st));
        if ("1".equals(account.get("closed"))) throw new ApiError(String.valueOf(account.get("tip")));
        Map<String, Object> o = price(req, st);
        List<Map<String, Object>> orders = st.list("ptorders");
        int id = 1, today = 1;
        String day = now().substring(0, 10);
        for (Map<String, Object> other : orders) {
            id = Math.max(id, num(other.get("id")).intValue() + 1);
            if (text(other, "post_date").startsWith(day) && other.get("shopid").equals(o.get("shopid"))) today++;
        }
        o.put("id", String.valueOf(id));
        o.put("dno", "PT" + day.replace("-", "") + String.format("%04d", id));
        o.put("status", 0);
        o.put("from_type", 0);
        o.put("daycode", String.valueOf(today));
        o.put("remark", req.get("remark"));
        for (String k : new String[]{"psyname", "psyphone", "psystar", "getcode", "overcode"}) o.put(k, "");
        o.put("post_date", now());
        o.put("log", new ArrayList<>());
        log(o, "商家下单", "订单已提交，等待支付");
        orders.add(o);
        return o.get("id");
    }

    private static Object again(Map<String, Object> o) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : new String[]{"buyerlng", "buyerlat", "buyeraddress", "buyerphone", "buyername", "shoplng", "shoplat", "shopaddress", "shopphone", "shopname",
            "content", "getcontactname"}) {
            out.put(k, o.get(k));
        }
        out.put("pttype", "1");
        out.put("ptname", "帮送");
        out.put("pt_getaddress_id", o.get("getaddressid"));
        out.put("pt_shouaddress_id", o.get("shouaddressid"));
        Map<String, Object> other = new LinkedHashMap<>();
        for (String k : new String[]{"juli", "basecost", "addkmcost", "addkgcost", "specialtimecost", "tipcost"}) other.put(k, o.get(k));
        other.put("weightkg", o.get("weight"));
        other.put("estimatedcost", o.get("allcost"));
        out.put("ptotherdata", other);
        return out;
    }

    private static BigDecimal steps(BigDecimal value, List<Object> steps) {
        BigDecimal total = BigDecimal.ZERO;
        for (Object s : steps) {
            Map<?, ?> step = (Map<?, ?>) s;
            BigDecimal from = num(step.get("start"));
            BigDecimal to = text(step, "end").isEmpty() ? value : value.min(num(step.get("end")));
            if (to.compareTo(from) > 0) total = total.add(to.subtract(from).multiply(num(step.get("cost"))));
        }
        return total;
    }

    private static double distance(Map<String, Object> a, Map<String, Object> b) {
        double la1 = Math.toRadians(num(a.get("lat")).doubleValue()), la2 = Math.toRadians(num(b.get("lat")).doubleValue());
        double dLa = la2 - la1, dLo = Math.toRadians(num(b.get("lng")).doubleValue() - num(a.get("lng")).doubleValue());
        double h = Math.pow(Math.sin(dLa / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dLo / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    // ---- addresses

    private static Object saveAddress(Request req, Store st) throws ApiError {
        String shop = shop(req, st);
        String type = req.get("type");
        if (!"1".equals(type) && !"2".equals(type)) throw new ApiError("地址类型错误");
        if ("1".equals(type) && req.get("shopname").isEmpty()) throw new ApiError("请输入店铺名称");
        if (req.get("contactname").isEmpty()) throw new ApiError("请输入联系人");
        if (req.get("phone").isEmpty()) throw new ApiError("请输入联系电话");
        if (req.get("address").isEmpty() || req.get("address").equals("null")) throw new ApiError("请选择地址");
        number(req.get("lat"), "地址位置");
        number(req.get("lng"), "地址位置");
        String id = req.get("id");
        Map<String, Object> a;
        if (id.isEmpty() || "0".equals(id) || "null".equals(id)) {
            int next = 1;
            for (Map<String, Object> other : st.list("ptaddress")) next = Math.max(next, num(other.get("id")).intValue() + 1);
            a = new LinkedHashMap<>();
            a.put("id", String.valueOf(next));
            a.put("shopid", shop);
            a.put("type", type);
            a.put("is_main", 0);
            st.list("ptaddress").add(a);
        } else {
            a = myAddress(req, st, id);
        }
        String phone = req.get("phone");
        int space = phone.indexOf(' ');
        a.put("areacode", space < 0 ? String.valueOf(st.settings().get("areacode")) : phone.substring(0, space).replace("+", ""));
        a.put("phone", space < 0 ? phone : phone.substring(space + 1));
        for (String k : new String[]{"shopname", "contactname", "address", "mapaddress", "detaddress", "lat", "lng"}) a.put(k, req.get(k));
        if ("1".equals(req.get("is_main"))) {
            for (Map<String, Object> other : st.list("ptaddress")) {
                if (shop.equals(other.get("shopid")) && type.equals(other.get("type"))) other.put("is_main", 0);
            }
            a.put("is_main", 1);
        }
        return a.get("id");
    }

    /** Person, phone and address out of a pasted text such as "张三 13900000001 西湖文化广场2号楼501". */
    private static Object readAddress(Request req, Store st) throws ApiError {
        st.member(req);
        String person = "", phone = "";
        StringBuilder rest = new StringBuilder();
        for (String part : req.get("text").split("[\\s,，;；:：]+")) {
            Matcher m = PHONE.matcher(part);
            if (phone.isEmpty() && m.find()) {
                phone = m.group();
                part = part.replace(phone, "");
            }
            if (person.isEmpty() && part.matches("[\\u4e00-\\u9fa5]{2,4}") && !part.matches(".*[省市区县路街道号栋楼室].*")) {
                person = part;
            } else {
                rest.append(part);
            }
        }
        String address = rest.toString();
        Map<String, Object> out = new LinkedHashMap<>();
        if (address.isEmpty()) {
            out.put("msg", "未能识别出地址，请检查粘贴的内容");
            return out;
        }
        int cut = -1;
        for (String end : new String[]{"号", "路", "街", "道", "场", "园", "区", "心"}) {
            int at = address.indexOf(end);
            if (at >= 0 && (cut < 0 || at < cut)) cut = at + 1;
        }
        out.put("msg", "");
        out.put("person", person);
        out.put("phonenum", phone);
        out.put("detail", cut < 0 ? address : address.substring(0, cut));
        out.put("chdetail", cut < 0 ? "" : address.substring(cut));
        out.put("city", req.get("city"));
        return out;
    }

    // ---- statistics

    private static Object summary(Request req, Store st) throws ApiError {
        String shop = shop(req, st);
        List<Map<String, Object>> mine = new ArrayList<>();
        LocalDate last = null;
        for (Map<String, Object> o : st.list("ptorders")) {
            if (!shop.equals(o.get("shopid"))) continue;
            mine.add(o);
            LocalDate d = LocalDate.parse(text(o, "post_date").substring(0, 10));
            if (last == null || d.isAfter(last)) last = d;
        }
        if (last == null) last = LocalDate.now();
        int done = 0, going = 0;
        BigDecimal spent = BigDecimal.ZERO;
        List<String> days = new ArrayList<>(), counts = new ArrayList<>(), costs = new ArrayList<>();
        for (int i = 6; i >= 0; i--) {
            String day = last.minusDays(i).toString();
            int n = 0;
            BigDecimal c = BigDecimal.ZERO;
            for (Map<String, Object> o : mine) {
                if (text(o, "post_date").startsWith(day)) {
                    n++;
                    if (paid(o)) c = c.add(num(o.get("allcost")));
                }
            }
            days.add(day.substring(5));
            counts.add(String.valueOf(n));
            costs.add(plain(c));
        }
        for (Map<String, Object> o : mine) {
            int s = status(o);
            if (s == 4) done++;
            if (s >= 1 && s <= 3) going++;
            if (paid(o)) spent = spent.add(num(o.get("allcost")));
        }
        List<Object> core = List.of(Map.of("name", "订单总数", "value", String.valueOf(mine.size())), Map.of("name", "已完成", "value", String.valueOf(done)),
            Map.of("name", "进行中", "value", String.valueOf(going)), Map.of("name", "跑腿支出", "value", plain(spent)),
            Map.of("name", "账户余额", "value", String.valueOf(account(st, shop).get("balance"))));
        List<Object> series = List.of(Map.of("title", "发单数", "color", "#01CD88", "datas", counts), Map.of("title", "支出", "color", "#FF5722", "datas", costs));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("tip", "统计截至" + last + "的近7天跑腿订单");
        out.put("coredata", core);
        out.put("echarts", Map.of("xAxis", days, "seriesdata", series));
        out.put("cxtypelist", List.of(Map.of("id", "1", "name", "帮送")));
        return out;
    }

    /** Paid and not given back: past payment, not cancelled unless the refund was refused. */
    private static boolean paid(Map<String, Object> o) {
        int s = status(o);
        return s >= 1 && s <= 4 || s == 6;
    }

    // ---- helpers

    private static String shop(Request req, Store st) throws ApiError {
        return String.valueOf(st.member(req).get("shopid"));
    }

    /** The logged-in shop's order with this id or number. */
    private static Map<String, Object> order(Request req, Store st, String id) throws ApiError {
        String shop = shop(req, st);
        for (Map<String, Object> o : st.list("ptorders")) {
            if (shop.equals(o.get("shopid")) && !Boolean.TRUE.equals(o.get("deleted")) && (id.equals(o.get("id")) || id.equals(o.get("dno")))) return o;
        }
        throw new ApiError("订单不存在");
    }

    private static Map<String, Object> paotui(Request req, Store st) throws ApiError {
        if (!"paotui".equals(req.get("type"))) throw new ApiError("unknown order type " + req.get("type"));
        return order(req, st, req.get("orderid"));
    }

    private static Map<String, Object> myAddress(Request req, Store st, String id) throws ApiError {
        Map<String, Object> a = st.find("ptaddress", "id", id);
        if (a == null || !shop(req, st).equals(a.get("shopid"))) throw new ApiError("地址不存在");
        return a;
    }

    private static Map<String, Object> address(Store st, Object id) {
        return st.find("ptaddress", "id", String.valueOf(id));
    }

    private static Map<String, Object> rule(Store st) {
        return st.list("ptrules").get(0);
    }

    /** The shop's sending account, opened with nothing in it on first use. */
    static Map<String, Object> account(Store st, String shop) {
        Map<String, Object> a = st.find("ptaccounts", "shopid", shop);
        if (a == null) {
            a = new LinkedHashMap<>(Map.of("shopid", shop, "balance", "0", "closed", "0", "tip", ""));
            st.list("ptaccounts").add(a);
        }
        return a;
    }

    private static void log(Map<String, Object> o, String title, String content) {
        list(o, "log").add(Map.of("title", title, "content", content, "addtime", now()));
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Map<String, Object> m, String key) {
        return (List<Object>) m.get(key);
    }

    private static int status(Map<String, Object> o) {
        return num(o.get("status")).intValue();
    }

    private static String text(Map<?, ?> m, String key) {
        Object v = m.get(key);
        return v == null ? "" : String.valueOf(v);
    }

    private static BigDecimal num(Object v) {
        return v == null || String.valueOf(v).isEmpty() ? BigDecimal.ZERO : new BigDecimal(String.valueOf(v));
    }

    private static BigDecimal number(String v, String what) throws ApiError {
        try {
            BigDecimal n = new BigDecimal(v);
            if (n.signum() < 0) throw new NumberFormatException();
            return n;
        } catch (NumberFormatException e) {
            throw new ApiError(what + "格式错误");
        }
    }

    private static String plain(BigDecimal v) {
        return v.setScale(2, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }
}
