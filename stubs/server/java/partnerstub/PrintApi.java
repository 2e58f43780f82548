// Part of the backend stand-in (stubs/server), not the real server; see StubServer.
package partnerstub;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Printing: the shop's Wi-Fi printers (list, add or edit, switch on or off, delete, print an
 * order's ticket on those switched on, each keeping its jobs) and the ticket data of an order.
 */
final class PrintApi {
    private static final Map<String, String> TYPES = Map.of("wm", "外卖订单", "wmy", "外卖预订单", "mkt", "集市订单", "gp", "团购订单", "htl", "客房订单");
    private static final String[][] BUYER = {{"顾客", "buyername"}, {"电话", "buyerphone"}, {"地址", "buyeraddress"}};

    static void register(Map<String, Handler> routes) {
        routes.put("spprint/shop_printinfo", (req, st) -> {
            String shop = shop(st.member(req));
            List<Object> on = new ArrayList<>();
            List<Object> spare = new ArrayList<>();
            for (Map<String, Object> p : st.list("printers")) {
                if (shop.equals(p.get("shopid"))) (isOn(p) ? on : spare).add(p);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("printerlist", on);
            out.put("printerlistspare", spare);
            return out;
        });
        routes.put("spprint/openprinter", (req, st) -> {
            printer(req, st).put("open", 1);
            return "已开启";
        });
        routes.put("spprint/closeprinter", (req, st) -> {
            printer(req, st).put("open", 0);
            return "已关闭";
        });
        routes.put("spprint/delprinter", (req, st) -> {
            st.list("printers").remove(printer(req, st));
            return "已删除";
        });
        routes.put("spprint/saveprinter", (req, st) -> {
            String shop = shop(st.member(req));
            if (req.get("name").isEmpty()) throw new ApiError("请输入打印机名称");
            if (!req.get("address").matches("(\\d{1,3}\\.){3}\\d{1,3}")) throw new ApiError("请输入正确的打印机地址");
            if (!req.get("copies").matches("[1-9]")) throw new ApiError("打印联数为1到9");
            Map<String, Object> p;
            if ("0".equals(req.get("id"))) {
                long id = 0;
                for (Map<String, Object> q : st.list("printers")) id = Math.max(id, ((Number) q.get("id")).longValue());
                p = new LinkedHashMap<>();
                p.put("id", id + 1);
                p.put("shopid", shop);
                p.put("open", 1);
                p.put("jobs", new ArrayList<>());
                st.list("printers").add(p);
            } else {
                p = printer(req, st);
            }
            p.put("name", req.get("name"));
            p.put("address", req.get("address"));
            p.put("copies", Long.valueOf(req.get("copies")));
            return "保存成功";
        });
        routes.put("spprint/printwifi", (req, st) -> {
            Map<String, Object> m = st.member(req);
            Map<String, Object> ticket = ticket(st, m, req.get("orderid"), TYPES.keySet());
            List<Object> printed = new ArrayList<>();
            for (Map<String, Object> p : st.list("printers")) {
                if (shop(m).equals(p.get("shopid")) && isOn(p)) {
                    @SuppressWarnings("unchecked") List<Object> jobs = (List<Object>) p.get("jobs");
                    jobs.add(Map.of("orderid", req.get("orderid"), "copies", p.get("copies"), "ticket", ticket));
                    printed.add(p.get("name"));
                }
            }
            if (printed.isEmpty()) throw new ApiError("没有开启的打印机");
            return printed;
        });
        routes.put("sporderbase/shop_printticket", (req, st) -> ticket(st, st.member(req), req.get("orderid"), List.of("wm", "wmy", "mkt")));
        routes.put("spgroupbuy/shop_orderdet", (req, st) -> ticket(st, st.member(req), req.get("orderid"), List.of("gp")));
        routes.put("spmarket/shop_orderdet", (req, st) -> ticket(st, st.member(req), req.get("orderid"), List.of("mkt")));
        routes.put("sphotel/shop_orderdet", (req, st) -> ticket(st, st.member(req), req.get("orderid"), List.of("htl")));
    }

    private static String shop(Map<String, Object> member) {
        return String.valueOf(member.get("shopid"));
    }

    private static boolean isOn(Map<String, Object> printer) {
        return ((Number) printer.get("open")).intValue() == 1;
    }

    /** The member's own printer named by the request's id. */
    private static Map<String, Object> printer(Request req, Store st) throws ApiError {
        Map<String, Object> p = st.find("printers", "id", req.get("id"));
        if (p == null || !shop(st.member(req)).equals(p.get("shopid"))) throw new ApiError("打印机不存在");
        return p;
    }

    /** An order of the member's shop laid out for a receipt: goods amounts and the total worked out from the order. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> ticket(Store st, Map<String, Object> member, String orderid, java.util.Collection<String> types) throws ApiError {
        Map<String, Object> o = st.find("orders", "id", orderid);
        if (o == null || !shop(member).equals(o.get("shopid")) || !types.contains(o.get("type"))) throw new ApiError("订单不存在");
        String sign = String.valueOf(st.settings().get("moneysign"));
        BigDecimal total = BigDecimal.ZERO;
        List<Object> det = new ArrayList<>();
        for (Map<String, Object> g : (List<Map<String, Object>>) o.get("goods")) {
            BigDecimal amount = new BigDecimal(String.valueOf(g.get("price"))).multiply(new BigDecimal(String.valueOf(g.get("count"))));
            total = total.add(amount);
            det.add(Map.of("goodsname", g.get("name"), "goodssum", String.valueOf(g.get("count")), "goodscount", money(sign, amount)));
        }
        List<Object> costs = new ArrayList<>(List.of(row("商品小计", money(sign, total))));
        for (Map<String, Object> c : (List<Map<String, Object>>) o.get("costs")) {
            BigDecimal value = new BigDecimal(String.valueOf(c.get("value")));
            total = total.add(value);
            costs.add(row(c.get("name"), money(sign, value)));
        }
        List<Object> buyer = new ArrayList<>();
        for (String[] b : BUYER) {
            if (o.get(b[1]) != null) buyer.add(row(b[0], o.get(b[1])));
        }
        Map<String, Object> set = st.find("printsets", "shopid", shop(member));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("headtopcontent", st.find("shops", "id", shop(member)).get("name"));
        out.put("headbtcontent", "#" + o.get("daycode") + " " + TYPES.get(o.get("type")));
        out.put("dnotime", List.of(row("订单号", o.get("dno")), row("下单时间", o.get("addtime"))));
        out.put("goodsinfo", Map.of("det", det, "costdetail", costs, "ordercost", List.of(row("实付", money(sign, total)))));
        out.put("content", o.get("content"));
        out.put("userinfo", buyer);
        out.put("is_autoprint", set == null ? 0 : set.get("autoprint"));
        return out;
    }

    private static Map<String, Object> row(Object name, Object value) {
        return Map.of("name", name, "value", value);
    }

    private static String money(String sign, BigDecimal v) {
        return (v.signum() < 0 ? "-" : "") + sign + v.abs().setScale(2);
    }
}
