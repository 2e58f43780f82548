// Part of the backend stand-in (stubs/server), not the real server; see StubServer.
package partnerstub;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static partnerstub.BusDataApi.map;
import static partnerstub.BusDataApi.shop;

/**
 * A takeaway shop's settings (spwaimai/*, seed/takeaway.json): the overview with its shown texts
 * worked out (status name, hours, booking, print), the delivery and pickup settings, and saving any
 * of them, each value checked; an empty value leaves its setting as it is, and the hours are saved
 * together (all day, or one to three periods HH:mm-HH:mm).
 */
final class TakeawayApi {
    private static final List<String> SWITCHES = List.of("is_open", "shopdomake", "shopdoprint", "is_booking", "isps", "satisfyfree", "isztd");
    private static final List<String> AMOUNTS = List.of("limitcost", "bagcost", "pscost", "satisfycost");
    private static final String[] HOURS = {"shour", "ehour", "shour1", "ehour1", "shour2", "ehour2"};

    static void register(Map<String, Handler> routes) {
        routes.put("spwaimai/shop_setinfo", (req, st) -> {
            Map<String, Object> s = sets(st, req);
            Map<String, Object> out = map("is_openname", "1".equals(s.get("is_open")) ? "营业中" : "休息中",
                    "shopdoprintname", "1".equals(s.get("shopdoprint")) ? "已开启" : "未开启",
                    "booking", "1".equals(s.get("is_booking")) ? "支持提前" + s.get("bookingday") + "天预订" : "");
            StringBuilder open = new StringBuilder();
            for (int i = 0; i < HOURS.length; i += 2) {
                if (!"".equals(s.get(HOURS[i]))) open.append(open.length() == 0 ? "" : " ").append(s.get(HOURS[i])).append('-').append(s.get(HOURS[i + 1]));
            }
            out.put("opentime", open.toString());
            out.putAll(s);
            return out;
        });
        routes.put("spwaimai/deliveryset", (req, st) -> {
            Map<String, Object> s = sets(st, req);
            return map("isps", s.get("isps"), "isztd", s.get("isztd"),
                    "psdatas", map("pscost", s.get("pscost"), "satisfyfree", s.get("satisfyfree"), "satisfycost", s.get("satisfycost")));
        });
        routes.put("spwaimai/busset_save", (req, st) -> {
            Map<String, Object> s = sets(st, req);
            Map<String, String> changes = new HashMap<>();
            for (String f : SWITCHES) put(changes, req, f, f.equals("is_booking") ? "isbooking" : f, "[01]", "开关");
            for (String f : AMOUNTS) put(changes, req, f, f, "\\d{1,5}(\\.\\d{1,2})?", "金额");
            put(changes, req, "bookingday", "bookingday", "[1-7]", "预订天数");
            if ("1".equals(changes.getOrDefault("satisfyfree", (String) s.get("satisfyfree")))
                    && Double.parseDouble(changes.getOrDefault("satisfycost", (String) s.get("satisfycost"))) <= 0) throw new ApiError("请输入免配送费的金额");
            if (!req.get("timeset").isEmpty()) {
                if (!req.get("timeset").matches("[01]")) throw new ApiError("营业时间设置有误");
                boolean any = false;
                for (int i = 0; i < HOURS.length; i += 2) {
                    String from = req.get(HOURS[i]), to = req.get(HOURS[i + 1]);
                    if (from.isEmpty() && to.isEmpty()) continue;
                    if (!from.matches("([01]\\d|2[0-3]):[0-5]\\d") || !to.matches("([01]\\d|2[0-3]):[0-5]\\d") || from.compareTo(to) >= 0) {
                        throw new ApiError("营业时段有误：" + from + "-" + to);
                    }
                    any = true;
                }
                if (req.get("timeset").equals("1") && !any) throw new ApiError("请至少设置一个营业时段");
                changes.put("time_set", req.get("timeset"));
                for (String h : HOURS) changes.put(h, req.get(h));
            }
            if (changes.isEmpty()) throw new ApiError("没有要保存的设置");
            s.putAll(changes);
            return "保存成功";
        });
    }

    /** The settings of the logged-in member's shop. */
    private static Map<String, Object> sets(Store st, Request req) throws ApiError {
        Map<String, Object> s = st.find("takeaway_sets", "shopid", shop(st, req));
        if (s == null) throw new ApiError("店铺未开通外卖");
        return s;
    }

    /** Takes the request's field into the setting when given, refusing a value that does not match. */
    private static void put(Map<String, String> changes, Request req, String setting, String field, String pattern, String what) throws ApiError {
        String v = req.get(field);
        if (v.isEmpty()) return;
        if (!v.matches(pattern)) throw new ApiError(what + "有误：" + v);
        changes.put(setting, v);
    }
}
