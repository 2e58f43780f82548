// Part of the backend stand-in (stubs/server), not the real server; see StubServer.
package partnerstub;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Finance of the member's shop: balance, the errand sending account's balance (sppaotui) and
 * figures, transaction records (date range, settlement state, order number, pages), daily bills,
 * withdrawal accounts, withdrawals and the balance log.
 * Seeded rows carry "days" (days before today) and "time"; their "paytime" is made on first read.
 */
final class FinanceApi {
    private static final int PAGESIZE = 10;
    private static final String[] JS_NAMES = {"待结算", "已结算", "已关闭"};
    private static final String[] TYPES = {"bankpay", "mobilealipay"};
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(Map<String, Handler> routes) {
        routes.put("spfinance/finance", (req, st) -> {
            Map<String, Object> shop = shop(st, req);
            List<Map<String, Object>> recs = records(st, shop);
            String today = LocalDate.now().toString();
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("shopcost", shop.get("shopcost"));
            info.put("ptshopcost", money(cost(PaoTuiApi.account(st, String.valueOf(shop.get("shopid"))), "balance")));
            BigDecimal wait = BigDecimal.ZERO;
            for (Map<String, Object> r : recs) {
                if (isjs(r) == 0) wait = wait.add(cost(r, "shopcost"));
            }
            info.put("daijscost", money(wait));
            info.put("dayshopcost", money(income(recs, today)));
            info.put("tiptx", shop.get("tiptx"));
            info.put("tipname", st.settings().get("fin_tipname"));
            List<String> xAxis = new ArrayList<>();
            List<String> datas = new ArrayList<>();
            for (int i = 6; i >= 0; i--) {
                String day = LocalDate.now().minusDays(i).toString();
                xAxis.add(day.substring(5));
                datas.add(money(income(recs, day)));
            }
            Map<String, Object> series = new LinkedHashMap<>();
            series.put("title", "收入");
            series.put("color", "#01CD88");
            series.put("datas", datas);
            Map<String, Object> ext = new LinkedHashMap<>();
            ext.put("xAxis", xAxis);
            ext.put("seriesdata", List.of(series));
            List<Map<String, Object>> bills = bills(recs);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("shopinfo", info);
            out.put("extdata", ext);
            out.put("billlist", bills.subList(0, Math.min(5, bills.size())));
            return out;
        });
        routes.put("spfinance/record", (req, st) -> {
            Map<String, Object> shop = shop(st, req);
            if (!req.get("datetime").matches("\\d{4}-\\d{2}-\\d{2}~\\d{4}-\\d{2}-\\d{2}")) throw new ApiError("请选择正确的时间范围");
            String[] range = req.get("datetime").split("~");
            int jstype = number(req.get("jstype"), 0);
            int page = Math.max(1, number(req.get("page"), 1));
            String dno = "dno".equals(req.get("searchtype")) ? req.get("searchvalue") : "";
            List<Map<String, Object>> hits = new ArrayList<>();
            BigDecimal all = BigDecimal.ZERO, back = BigDecimal.ZERO, yjin = BigDecimal.ZERO, income = BigDecimal.ZERO;
            for (Map<String, Object> r : records(st, shop)) {
                String day = r.get("paytime").toString().substring(0, 10);
                if (day.compareTo(range[0]) < 0 || day.compareTo(range[1]) > 0) continue;
                if (jstype > 0 && isjs(r) != jstype - 1) continue;
                if (!r.get("dno").toString().contains(dno)) continue;
                Map<String, Object> row = new LinkedHashMap<>(r);
                row.put("jsstatusname", JS_NAMES[isjs(r)]);
                hits.add(row);
                all = all.add(cost(r, "allcost"));
                back = back.add(cost(r, "rebackcost"));
                yjin = yjin.add(cost(r, "yjin"));
                if (isjs(r) != 2) income = income.add(cost(r, "shopcost"));
            }
            List<Map<String, Object>> top = List.of(item("name", "订单数", "value", String.valueOf(hits.size())),
                    item("name", "订单金额", "value", money(all)), item("name", "退款金额", "value", money(back)),
                    item("name", "佣金", "value", money(yjin)));
            List<Map<String, Object>> status = new ArrayList<>(List.of(item("id", 0, "name", "全部")));
            for (int i = 0; i < JS_NAMES.length; i++) status.add(item("id", i + 1, "name", JS_NAMES[i]));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("pagecontent", item("num", hits.size(), "page", page, "pagesize", PAGESIZE));
            out.put("datalist", hits.subList(Math.min(hits.size(), (page - 1) * PAGESIZE), Math.min(hits.size(), page * PAGESIZE)));
            out.put("exttopdata", top);
            out.put("extdata", item("shopcost", money(income), "fenzhancost", money(yjin)));
            out.put("jsstatus", status);
            return out;
        });
        routes.put("spfinance/recordbill", (req, st) -> {
            for (Map<String, Object> r : records(st, shop(st, req))) {
                if (!r.get("dno").equals(req.get("dno"))) continue;
                List<Map<String, Object>> lines = List.of(item("name", "订单金额", "value", r.get("allcost")),
                        item("name", "退款金额", "value", "-" + r.get("rebackcost")), item("name", "平台佣金", "value", "-" + r.get("yjin")),
                        item("name", "结算状态", "value", JS_NAMES[isjs(r)]));
                return item("earning_cost", r.get("shopcost"), "list", lines);
            }
            throw new ApiError("记录不存在");
        });
        routes.put("spfinance/tixianaccount", (req, st) -> {
            Map<String, Object> m = st.member(req);
            Map<String, Object> shop = shop(st, m);
            Map<String, Object> list = new LinkedHashMap<>();
            for (String type : TYPES) {
                Map<String, Object> a = account(st, shop, type);
                Map<String, Object> o = a == null ? new LinkedHashMap<>() : new LinkedHashMap<>(a);
                o.put("code", type);
                o.put("title", a == null ? "未添加" : title(a));
                list.put(type, o);
            }
            int wx = number(String.valueOf(shop.get("weixin")), 0);
            list.put("weixinpay", item("code", "weixinpay", "title", wx == 0 ? "未绑定" : "已绑定", "binding", wx));
            return item("phone", m.get("phone"), "shopcost", shop.get("shopcost"), "txinfolist", list);
        });
        routes.put("spfinance/savetxaccount", (req, st) -> {
            Map<String, Object> shop = shop(st, req);
            String type = req.get("type");
            boolean bank = "bankpay".equals(type);
            if (!bank && !"mobilealipay".equals(type)) throw new ApiError("账户类型错误");
            if (req.get("name").isEmpty()) throw new ApiError("请输入姓名");
            if (bank ? !req.get("account").matches("\\d{12,19}") : req.get("account").isEmpty()) throw new ApiError(bank ? "请输入正确的银行卡号" : "请输入支付宝账号");
            if (bank && req.get("bankname").isEmpty()) throw new ApiError("请输入开户银行");
            Map<String, Object> a = account(st, shop, type);
            if (a == null) {
                a = item("shopid", shop.get("shopid"), "type", type);
                st.list("fin_accounts").add(a);
            }
            a.put("name", req.get("name"));
            a.put("account", req.get("account"));
            a.put("bankname", bank ? req.get("bankname") : "");
            return "保存成功";
        });
        routes.put("spfinance/deltxaccount", (req, st) -> {
            Map<String, Object> a = account(st, shop(st, req), req.get("type"));
            if (a == null) throw new ApiError("账户不存在");
            st.list("fin_accounts").remove(a);
            return "删除成功";
        });
        routes.put("spfinance/tixian", (req, st) -> {
            Map<String, Object> shop = shop(st, req);
            if (!shop.get("tiptx").toString().isEmpty()) throw new ApiError(shop.get("tiptx").toString());
            BigDecimal cost;
            try {
                cost = new BigDecimal(req.get("cost"));
            } catch (NumberFormatException e) {
                cost = BigDecimal.ZERO;
            }
            if (cost.signum() <= 0 || cost.scale() > 2) throw new ApiError("请输入正确的提现金额");
            Map<String, Object> a = account(st, shop, req.get("type"));
            if (a == null) throw new ApiError("请选择提现账户");
            BigDecimal balance = new BigDecimal(shop.get("shopcost").toString());
            if (cost.compareTo(balance) > 0) throw new ApiError("提现金额不能大于可提现余额");
            shop.put("shopcost", money(balance.subtract(cost)));
            String now = LocalDateTime.now().format(TIME);
            st.list("fin_tixian").add(item("shopid", shop.get("shopid"), "cost", money(cost), "title", title(a), "status", "审核中", "paytime", now));
            st.list("fin_logs").add(item("shopid", shop.get("shopid"), "title", "提现到" + title(a), "cost", "-" + money(cost), "paytime", now));
            return "提现申请已提交";
        });
        routes.put("spfinance/tixianlist", (req, st) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> t : rows(st, "fin_tixian", shop(st, req))) {
                rows.add(row(t.get("title") + " " + t.get("status"), t.get("paytime"), t.get("cost")));
            }
            return item("datalist", rows);
        });
        routes.put("spfinance/balancelog", (req, st) -> {
            Map<String, Object> shop = shop(st, req);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> t : rows(st, "fin_logs", shop)) {
                rows.add(row(t.get("title"), t.get("paytime"), t.get("cost")));
            }
            return item("total", "可提现余额：" + shop.get("shopcost"), "datalist", rows);
        });
        routes.put("spfinance/billlist", (req, st) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> b : bills(records(st, shop(st, req)))) {
                rows.add(row(b.get("jstimeformat"), b.get("num") + "笔订单", b.get("onlinecost")));
            }
            return item("datalist", rows);
        });
        routes.put("spfinance/billdetail", (req, st) -> {
            Map<String, Object> shop = shop(st, req);
            if (req.get("date").isEmpty()) throw new ApiError("请选择账单日期");
            List<Map<String, Object>> rows = new ArrayList<>();
            BigDecimal sum = BigDecimal.ZERO;
            for (Map<String, Object> r : records(st, shop)) {
                if (isjs(r) != 1 || !r.get("paytime").toString().startsWith(req.get("date"))) continue;
                rows.add(row(r.get("dno"), r.get("paytime"), r.get("shopcost")));
                sum = sum.add(cost(r, "shopcost"));
            }
            return item("total", req.get("date") + " 共" + rows.size() + "笔，合计" + money(sum), "datalist", rows);
        });
    }

    /** The member's shop's finance row, made with a zero balance on first use. */
    private static Map<String, Object> shop(Store st, Request req) throws ApiError {
        return shop(st, st.member(req));
    }

    private static Map<String, Object> shop(Store st, Map<String, Object> member) {
        String id = String.valueOf(member.get("shopid"));
        Map<String, Object> shop = st.find("fin_shops", "shopid", id);
        if (shop == null) {
            shop = item("shopid", id, "shopcost", "0.00", "tiptx", "", "weixin", 0);
            st.list("fin_shops").add(shop);
        }
        return shop;
    }

    private static Map<String, Object> account(Store st, Map<String, Object> shop, String type) {
        for (Map<String, Object> a : st.list("fin_accounts")) {
            if (a.get("shopid").equals(shop.get("shopid")) && a.get("type").equals(type)) return a;
        }
        return null;
    }

    private static String title(Map<String, Object> a) {
        String acc = a.get("account").toString();
        String name = "bankpay".equals(a.get("type")) ? a.get("bankname").toString() : "支付宝";
        return name + "(" + acc.substring(Math.max(0, acc.length() - 4)) + ")";
    }

    private static List<Map<String, Object>> records(Store st, Map<String, Object> shop) {
        return rows(st, "fin_records", shop);
    }

    /** The shop's rows of a list, newest first, each with its paytime. */
    private static List<Map<String, Object>> rows(Store st, String list, Map<String, Object> shop) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : st.list(list)) {
            if (!r.get("shopid").equals(shop.get("shopid"))) continue;
            if (!r.containsKey("paytime")) {
                r.put("paytime", LocalDate.now().minusDays(((Number) r.get("days")).longValue()) + " " + r.get("time"));
            }
            out.add(r);
        }
        out.sort(Comparator.comparing((Map<String, Object> r) -> r.get("paytime").toString()).reversed());
        return out;
    }

    /** Settled records grouped by day, newest day first. */
    private static List<Map<String, Object>> bills(List<Map<String, Object>> recs) {
        TreeMap<String, List<Map<String, Object>>> days = new TreeMap<>(Comparator.reverseOrder());
        for (Map<String, Object> r : recs) {
            if (isjs(r) == 1) days.computeIfAbsent(r.get("paytime").toString().substring(0, 10), k -> new ArrayList<>()).add(r);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> e : days.entrySet()) {
            BigDecimal sum = BigDecimal.ZERO;
            for (Map<String, Object> r : e.getValue()) sum = sum.add(cost(r, "shopcost"));
            out.add(item("order_id", "ZD" + e.getKey().replace("-", ""), "jstimeformat", e.getKey(), "onlinecost", money(sum), "num", e.getValue().size()));
        }
        return out;
    }

    /** The day's shop income: its records that were not closed. */
    private static BigDecimal income(List<Map<String, Object>> recs, String day) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Map<String, Object> r : recs) {
            if (isjs(r) != 2 && r.get("paytime").toString().startsWith(day)) sum = sum.add(cost(r, "shopcost"));
        }
        return sum;
    }

    static Map<String, Object> row(Object title, Object time, Object cost) {
        return item("title", title, "time", time, "cost", cost);
    }

    static Map<String, Object> item(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i].toString(), kv[i + 1]);
        return m;
    }

    private static int isjs(Map<String, Object> r) {
        return ((Number) r.get("isjs")).intValue();
    }

    private static BigDecimal cost(Map<String, Object> r, String key) {
        return new BigDecimal(r.get(key).toString());
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    private static int number(String v, int def) {
        return v.matches("\\d{1,9}") ? Integer.parseInt(v) : def;
    }
}
