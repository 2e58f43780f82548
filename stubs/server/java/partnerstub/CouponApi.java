// Part of the backend stand-in (stubs/server), not the real server; see StubServer.
package partnerstub;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static partnerstub.FinanceApi.item;

/**
 * Group-buy coupon codes: look a code up, verify it once at a shop it is valid at, the shop's
 * verify record, the shops an order's codes are valid at and a coupon's description.
 * A code's state: 0 unused, 1 used, 2 expired (unused after its end date).
 */
final class CouponApi {
    private static final String[] STATES = {"未使用", "已使用", "已过期"};

    static void register(Map<String, Handler> routes) {
        routes.put("spgroupbuy/code_search", (req, st) -> {
            Map<String, Object> c = code(st, req);
            Map<String, Object> coupon = coupon(st, c);
            int state = state(c);
            return item("id", coupon.get("id"), "orderid", c.get("orderid"), "code", c.get("code"), "yhqname", coupon.get("yhqname"),
                    "cost", c.get("cost"), "endtime", c.get("endtime"), "state", state, "statename", STATES[state], "usetime", c.get("usetime"));
        });
        routes.put("spgroupbuy/code_verify", (req, st) -> {
            Map<String, Object> c = code(st, req);
            if (state(c) == 1) throw new ApiError("该券码已使用");
            if (state(c) == 2) throw new ApiError("该券码已过期");
            c.put("state", 1);
            c.put("usetime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            c.put("useshop", st.member(req).get("shopid"));
            return "核销成功";
        });
        routes.put("spgroupbuy/code_record", (req, st) -> {
            Object shopid = st.member(req).get("shopid");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : st.list("coupon_codes")) {
                if (state(c) == 1 && shopid.equals(c.get("useshop"))) {
                    rows.add(FinanceApi.row(coupon(st, c).get("yhqname"), c.get("usetime"), c.get("code")));
                }
            }
            rows.sort(Comparator.comparing((Map<String, Object> r) -> r.get("time").toString()).reversed());
            return item("datalist", rows);
        });
        routes.put("spgroupbuy/groupon_fdlist", (req, st) -> {
            st.member(req);
            Map<String, Object> c = st.find("coupon_codes", "orderid", req.get("id"));
            if (c == null) throw new ApiError("订单不存在");
            return item("datalist", coupon(st, c).get("shops"));
        });
        routes.put("spgroupbuy/coupon_desc", (req, st) -> {
            st.member(req);
            Map<String, Object> coupon = st.find("coupons", "id", req.get("id"));
            if (coupon == null) throw new ApiError("券不存在");
            return coupon;
        });
    }

    /** The code typed or scanned (spaces left out), refused when unknown or not valid at the member's shop. */
    private static Map<String, Object> code(Store st, Request req) throws ApiError {
        Object shopid = st.member(req).get("shopid");
        Map<String, Object> c = st.find("coupon_codes", "code", req.get("code").replace(" ", ""));
        if (c == null) throw new ApiError("券码不存在");
        if (!Arrays.asList(coupon(st, c).get("shopids").toString().split(",")).contains(shopid)) throw new ApiError("该券码不能在本店使用");
        return c;
    }

    private static Map<String, Object> coupon(Store st, Map<String, Object> code) {
        return st.find("coupons", "id", code.get("couponid").toString());
    }

    private static int state(Map<String, Object> c) {
        int state = ((Number) c.get("state")).intValue();
        return state == 0 && c.get("endtime").toString().compareTo(LocalDate.now().toString()) < 0 ? 2 : state;
    }
}
