// Part of the backend stand-in (stubs/server), not the real server; see StubServer.
package partnerstub;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.ToDoubleFunction;

/**
 * Business data (spdata/*), computed from seed/busdata.json: the shops' orders (day: days from
 * today, time, cost, status pay or refund, type wm, zt or tg, the store and, for service shops,
 * the worker), their branches and promotions with their daily use; today's errand orders by state
 * from the errand area's orders (sppaotui). Today's summary with two-hourly curves of today and
 * yesterday; the core, branch and business figures, the promotion figures and their activity
 * tables over a range of days; the workers' last 30 days.
 */
final class BusDataApi {
    private static final int PAGESIZE = 10;

    static void register(Map<String, Handler> routes) {
        routes.put("spdata/shop_datasummary", (req, st) -> {
            String shop = shop(st, req);
            List<Map<String, Object>> today = orders(st, shop, o -> day(o) == 0), yesterday = orders(st, shop, o -> day(o) == -1);
            List<String> hours = new ArrayList<>();
            for (int h = 0; h < 24; h += 2) hours.add(String.format("%02d", h));
            boolean branches = st.list("busdata_branches").stream().anyMatch(b -> b.get("shopid").equals(shop));
            return map("actualcost", map("all_cost", money(paid(today)), "yesall_cost", money(paid(yesterday))),
                    "actualdata", List.of(figure("支付订单数", count(today, "pay", null)), figure("退款订单数", count(today, "refund", null)),
                            figure("自提订单数", count(today, "pay", "zt")), figure("订单金额", money(sum(today, o -> cost(o))))),
                    "echarts", map("xAxis", hours, "seriesdata", List.of(
                            map("title", "今日", "color", "#01CD88", "datas", hourly(today)),
                            map("title", "昨日", "color", "#FE5722", "datas", hourly(yesterday)))),
                    "is_showfd", branches ? 1 : 0, "tip", st.settings().get("busdata_tip"));
        });
        routes.put("spdata/shop_fadan", (req, st) -> {
            String shop = shop(st, req), today = LocalDate.now().toString();
            int all = 0, done = 0, sending = 0, cancel = 0;
            for (Map<String, Object> e : st.list("ptorders")) {
                if (!e.get("shopid").equals(shop) || !String.valueOf(e.get("post_date")).startsWith(today)) continue;
                int status = ((Number) e.get("status")).intValue();
                all++;
                done += status == 4 ? 1 : 0;
                sending += status == 3 ? 1 : 0;
                cancel += status == 5 ? 1 : 0;
            }
            return List.of(figure("今日发单", all), figure("已完成", done), figure("配送中", sending), figure("已取消", cancel));
        });
        routes.put("spdata/shop_coredata", (req, st) -> {
            String shop = shop(st, req);
            List<LocalDate> days = days(req);
            String bjfig = req.get("bjfig"), type = req.get("type");
            Predicate<Map<String, Object>> ywfx = o -> !bjfig.equals("ywfx") || type.equals("tg") == "tg".equals(o.get("type"));
            List<Map<String, Object>> rows = orders(st, shop, o -> days.contains(date(o)) && ywfx.test(o));
            List<Object> coredata = new ArrayList<>();
            if (bjfig.equals("hxzb")) {
                long n = count(rows, "pay", null);
                coredata.addAll(List.of(figure("支付金额", money(paid(rows))), figure("支付订单数", n),
                        figure("客单价", money(n == 0 ? 0 : paid(rows) / n)), figure("退款金额", money(sum(rows, o -> "refund".equals(o.get("status")) ? cost(o) : 0)))));
            } else if (bjfig.equals("mdgl")) {
                List<Map<String, Object>> stores = new ArrayList<>(List.of(map("id", "", "name", st.find("shops", "id", shop).get("name"))));
                for (Map<String, Object> b : st.list("busdata_branches")) if (b.get("shopid").equals(shop)) stores.add(b);
                stores.sort((a, b) -> Double.compare(paidAt(rows, b), paidAt(rows, a)));
                for (Map<String, Object> s : stores) coredata.add(figure((String) s.get("name"), money(paidAt(rows, s))));
            } else if (bjfig.equals("ywfx")) {
                if (!type.equals("zc") && !type.equals("tg")) throw new ApiError("未知的分析类型");
                coredata.addAll(List.of(figure("订单数", count(rows, "pay", null)), figure("支付金额", money(paid(rows))), figure("退款数", count(rows, "refund", null))));
            } else {
                throw new ApiError("未知的数据类型");
            }
            List<String> datas = new ArrayList<>();
            for (LocalDate d : days) datas.add(money(paid(orders(st, shop, o -> date(o).equals(d) && ywfx.test(o)))));
            return chart(st, coredata, days, "支付金额", datas);
        });
        routes.put("spdata/shop_marketing", (req, st) -> {
            List<LocalDate> days = days(req);
            List<Map<String, Object>> promos = promos(st, req);
            boolean groupon = req.get("kind").equals("groupon");
            List<Object> coredata = groupon
                    ? List.of(figure("售出单数", total(promos, days, "pick", false)), figure("售出张数", total(promos, days, "pick", true)),
                            figure("核销单数", total(promos, days, "use", false)), figure("核销张数", total(promos, days, "use", true)))
                    : List.of(figure("领取数", total(promos, days, "pick", false)), figure("使用数", total(promos, days, "use", false)),
                            figure("支付金额", money(paycost(promos, days))), figure("优惠金额", money(discount(promos, days, false))));
            List<String> datas = new ArrayList<>();
            for (LocalDate d : days) datas.add(String.valueOf(total(promos, List.of(d), "use", false)));
            Map<String, Object> out = chart(st, coredata, days, groupon ? "核销单数" : "使用数", datas);
            List<Object> types = new ArrayList<>();
            for (Map<String, Object> t : st.list("busdata_cxtypes")) if (t.get("juantype").equals(req.get("juantype"))) types.add(t);
            out.put("cxtypelist", types);
            return out;
        });
        routes.put("spdata/shop_tablecoupon", (req, st) -> {
            List<LocalDate> days = days(req);
            List<Map<String, Object>> promos = promos(st, req);
            promos.sort((a, b) -> Double.compare(paycost(List.of(b), days), paycost(List.of(a), days)));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> p : promos) {
                List<Map<String, Object>> one = List.of(p);
                long use = total(one, days, "use", false);
                rows.add(map("id", p.get("id"), "actid", p.get("actid"), "card_title", p.get("card_title"), "juantype", p.get("juantype"),
                        "juan_pickcounts", String.valueOf(total(one, days, "pick", false)), "juan_pickcost", money(total(one, days, "pick", false) * num(p, "facevalue")),
                        "juan_usecounts", String.valueOf(use), "juan_usecost", money(discount(one, days, false)),
                        "juan_paycounts", String.valueOf(use), "juan_paycost", money(paycost(one, days)), "juan_shopcost", money(discount(one, days, true))));
            }
            return page(req, rows);
        });
        routes.put("spdata/shop_groupontable", (req, st) -> {
            List<LocalDate> days = days(req);
            List<Map<String, Object>> promos = promos(st, req);
            promos.sort((a, b) -> Long.compare(total(List.of(b), days, "pick", false), total(List.of(a), days, "pick", false)));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> p : promos) {
                List<Map<String, Object>> one = List.of(p);
                rows.add(map("id", p.get("id"), "actid", p.get("actid"), "card_title", p.get("card_title"), "juantype", p.get("juantype"),
                        "juan_pickcounts", String.valueOf(total(one, days, "pick", false)), "juan_pickzhangshu", String.valueOf(total(one, days, "pick", true)),
                        "juan_usecounts", String.valueOf(total(one, days, "use", false)), "juan_usezhangshu", String.valueOf(total(one, days, "use", true))));
            }
            return page(req, rows);
        });
        routes.put("spdata/shop_workertj", (req, st) -> {
            Map<String, Map<String, Object>> workers = new LinkedHashMap<>();
            for (Map<String, Object> o : orders(st, shop(st, req), o -> day(o) > -30 && "pay".equals(o.get("status")) && o.get("worker") != null)) {
                Map<String, Object> w = workers.computeIfAbsent((String) o.get("worker"), n -> map("name", n, "n", 0L, "sum", 0.0));
                w.put("n", (Long) w.get("n") + 1);
                w.put("sum", (Double) w.get("sum") + cost(o));
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> w : workers.values()) out.add(map("name", w.get("name"), "ordernum", String.valueOf(w.get("n")), "cost", money((Double) w.get("sum"))));
            out.sort((a, b) -> Integer.parseInt((String) b.get("ordernum")) - Integer.parseInt((String) a.get("ordernum")));
            return out;
        });
    }

    static String shop(Store st, Request req) throws ApiError {
        return String.valueOf(st.member(req).get("shopid"));
    }

    private static List<Map<String, Object>> orders(Store st, String shop, Predicate<Map<String, Object>> keep) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : st.list("busdata_orders")) if (o.get("shopid").equals(shop) && keep.test(o)) out.add(o);
        return out;
    }

    /** The days from starttime to endtime (yyyy-MM-dd), at most 93. */
    private static List<LocalDate> days(Request req) throws ApiError {
        LocalDate from, to;
        try {
            from = LocalDate.parse(req.get("starttime"));
            to = LocalDate.parse(req.get("endtime"));
        } catch (DateTimeParseException e) {
            throw new ApiError("请选择日期");
        }
        if (to.isBefore(from)) throw new ApiError("结束日期不能早于开始日期");
        if (from.plusDays(92).isBefore(to)) throw new ApiError("日期范围不能超过三个月");
        List<LocalDate> out = new ArrayList<>();
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) out.add(d);
        return out;
    }

    private static long day(Map<String, Object> row) {
        return ((Number) row.get("day")).longValue();
    }

    private static LocalDate date(Map<String, Object> row) {
        return LocalDate.now().plusDays(day(row));
    }

    private static double cost(Map<String, Object> o) {
        return num(o, "cost");
    }

    static double num(Map<String, Object> row, String key) {
        return Double.parseDouble(String.valueOf(row.get(key)));
    }

    private static double sum(List<Map<String, Object>> rows, ToDoubleFunction<Map<String, Object>> f) {
        return rows.stream().mapToDouble(f).sum();
    }

    private static double paid(List<Map<String, Object>> rows) {
        return sum(rows, o -> "pay".equals(o.get("status")) ? cost(o) : 0);
    }

    private static double paidAt(List<Map<String, Object>> rows, Map<String, Object> store) {
        return sum(rows, o -> "pay".equals(o.get("status")) && String.valueOf(o.get("fdid")).equals(store.get("id")) ? cost(o) : 0);
    }

    private static long count(List<Map<String, Object>> rows, String status, String type) {
        return rows.stream().filter(o -> status.equals(o.get("status")) && (type == null || type.equals(o.get("type")))).count();
    }

    private static List<String> hourly(List<Map<String, Object>> rows) {
        double[] sums = new double[12];
        for (Map<String, Object> o : rows) {
            if ("pay".equals(o.get("status"))) sums[Integer.parseInt(((String) o.get("time")).substring(0, 2)) / 2] += cost(o);
        }
        List<String> out = new ArrayList<>();
        for (double s : sums) out.add(money(s));
        return out;
    }

    /** The shop's promotions of the request's juantype and cxtype ("" for all types). */
    private static List<Map<String, Object>> promos(Store st, Request req) throws ApiError {
        String shop = shop(st, req);
        if (!List.of("spcx", "dpyh", "yhq", "ms").contains(req.get("juantype"))) throw new ApiError("未知的营销类型");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : st.list("busdata_promos")) {
            if (p.get("shopid").equals(shop) && p.get("juantype").equals(req.get("juantype"))
                    && (req.get("cxtype").isEmpty() || p.get("cxtype").equals(req.get("cxtype")))) out.add(p);
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> records(Map<String, Object> promo, List<LocalDate> days) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : (List<Map<String, Object>>) promo.get("records")) if (days.contains(date(r))) out.add(r);
        return out;
    }

    /** The picks or uses of the promotions on the days, counted as codes (times each one's sheets) when sheets is set. */
    private static long total(List<Map<String, Object>> promos, List<LocalDate> days, String what, boolean sheets) {
        long n = 0;
        for (Map<String, Object> p : promos) {
            for (Map<String, Object> r : records(p, days)) n += ((Number) r.get(what)).longValue() * (sheets ? ((Number) p.get("sheets")).longValue() : 1);
        }
        return n;
    }

    private static double paycost(List<Map<String, Object>> promos, List<LocalDate> days) {
        double s = 0;
        for (Map<String, Object> p : promos) for (Map<String, Object> r : records(p, days)) s += num(r, "paycost");
        return s;
    }

    /** The discount given by the uses, or the shop's share of it. */
    private static double discount(List<Map<String, Object>> promos, List<LocalDate> days, boolean shopShare) {
        double s = 0;
        for (Map<String, Object> p : promos) s += total(List.of(p), days, "use", false) * num(p, "facevalue") * (shopShare ? num(p, "shoprate") : 1);
        return s;
    }

    private static Map<String, Object> chart(Store st, List<Object> coredata, List<LocalDate> days, String title, List<String> datas) {
        List<String> axis = new ArrayList<>();
        for (LocalDate d : days) axis.add(d.toString().substring(5));
        return map("coredata", coredata, "tip", st.settings().get("busdata_tip"),
                "echarts", map("xAxis", axis, "seriesdata", List.of(map("title", title, "color", "#01CD88", "datas", datas))));
    }

    private static Map<String, Object> page(Request req, List<Map<String, Object>> rows) throws ApiError {
        int page = req.get("page").matches("\\d{1,4}") ? Integer.parseInt(req.get("page")) : 0;
        if (page < 1) throw new ApiError("页码错误");
        int from = Math.min((page - 1) * PAGESIZE, rows.size());
        return map("pagecontent", map("page", page, "num", rows.size(), "pagesize", PAGESIZE, "sumpage", (rows.size() + PAGESIZE - 1) / PAGESIZE),
                "datalist", new ArrayList<>(rows.subList(from, Math.min(from + PAGESIZE, rows.size()))), "extdata", List.of());
    }

    private static Map<String, Object> figure(String title, Object value) {
        return map("title", title, "value", String.valueOf(value));
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
