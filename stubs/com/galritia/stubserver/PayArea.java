// Part of the stand-in for the app's server (see StubServer): orders and their payment (VipOrder).
package com.galritia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

/**
 * Orders of the signed-in user (the app's VipOrder):
 * <ul>
 * <li>App/Pay/createOrder (type 1|2|4|5|6|7|8, pay_type 1 WeChat|2 Alipay, id[, ids] or num): stores
 * the order, unpaid, priced as the areas serve the item ({@link #price}); answers {order_id,
 * amount, status 0};</li>
 * <li>App/Pay/pay (order_id, pay_type): the payment. There is no payment provider here, so the
 * order stays as it is: unpaid unless a test marked it paid ({@link #markPaid});</li>
 * <li>App/Pay/orderStatus (order_id): the order as it is now.</li>
 * </ul>
 * Orders are the state's "pay_orders" list; other areas ask {@link #isPaid} / {@link #paidNum}
 * whether the user has bought an item. Marking an order paid grants a membership (type 2, see
 * {@link MemberArea#grant}) and the assessors' orders of an inquiry (type 4, see {@link HouseArea}).
 */
public class PayArea implements StubServer.Area {

    public static final String ORDERS = "pay_orders";

    @Override
    public void register(StubServer server) {
        server.handle("App/Pay/createOrder", call -> createOrder(server, call));
        server.handle("App/Pay/pay", call -> orderAnswer(server, call));
        server.handle("App/Pay/orderStatus", call -> orderAnswer(server, call));
    }

    @Override
    public void reset(StubServer server) {
        server.table(ORDERS);
    }

    private Reply createOrder(StubServer server, Call call) {
        String phone = server.requireLogin(call);
        int type = call.intParam("type", 0);
        if (type != 1 && type != 2 && type != 4 && type != 5 && type != 6 && type != 7 && type != 8) {
            return Reply.fail(Reply.BAD_REQUEST, "订单类型错误");
        }
        int payType = call.intParam("pay_type", 0);
        if (payType != 1 && payType != 2) {
            return Reply.fail(Reply.BAD_REQUEST, "请选择支付方式");
        }
        boolean quota = type == 6 || type == 8;
        int num = quota ? call.intParam("num", 0) : 1;
        int id = call.intParam("id", 0);
        if (quota && num <= 0) {
            return Reply.fail(Reply.BAD_REQUEST, "至少购买一个");
        }
        if (!quota && id <= 0) {
            return Reply.fail(Reply.BAD_REQUEST, "商品不存在");
        }
        if (!quota && type != 2 && isPaid(server, phone, type, String.valueOf(id))) {
            return Reply.fail(Reply.BAD_REQUEST, "已购买，请勿重复支付");
        }
        BigDecimal price = price(server, phone, type, String.valueOf(id), call.param("ids"));
        if (price == null) {
            return Reply.fail(Reply.NOT_FOUND, "商品不存在");
        }
        BigDecimal amount = price.multiply(BigDecimal.valueOf(num));

        JsonObject order = new JsonObject();
        order.addProperty("order_id", String.valueOf(server.table(ORDERS).size() + 1));
        order.addProperty("phone", phone);
        order.addProperty("type", type);
        order.addProperty("pay_type", payType);
        order.addProperty("id", quota ? "" : String.valueOf(id));
        order.addProperty("ids", call.param("ids"));
        order.addProperty("num", num);
        order.addProperty("amount", amount.setScale(2).toPlainString());
        order.addProperty("status", 0);
        server.table(ORDERS).add(order);
        return Reply.ok(answer(order));
    }

    /**
     * The price of one item as the areas serve it, the member price for a member: 1 the docking
     * contact, 2 the membership price, 4 the chosen assessors together, 5 an order's phone, 6 an ID
     * check, 7 the demand contact, 8 a phone check; null when there is no such item.
     */
    private static BigDecimal price(StubServer server, String phone, int type, String id, String ids) {
        boolean member = MemberArea.isMember(server, phone);
        String vip = member ? "vipPrice" : "Price";
        JsonObject item;
        switch (type) {
            case 1:
                item = byId(server.table("product_docks"), "did", id);
                return item == null ? null : new BigDecimal(LoginArea.text(item, member ? "vip_amount" : "no_vip_amount"));
            case 2:
                item = byId(server.table("vip_prices"), "id", id);
                return item == null ? null : item.get("price").getAsBigDecimal();
            case 4:
                item = byId(server.table(HouseArea.INQUIRIES), "id", id);
                BigDecimal sum = item != null && phone.equals(LoginArea.text(item, "phone")) ? BigDecimal.ZERO : null;
                for (String assessor : ids.split(",")) {
                    item = byId(server.table(HouseArea.ASSESSORS), "id", assessor.trim());
                    sum = sum == null || item == null ? null : sum.add(item.get("price").getAsBigDecimal());
                }
                return sum;
            case 5:
                return byId(server.table("orders"), "id", id) == null ? null
                        : server.state().getAsJsonObject("order_price").get(vip).getAsBigDecimal();
            case 6:
                return server.state().getAsJsonObject("readcard_price").get(vip).getAsBigDecimal();
            case 7:
                String demand = DemandArea.price(server, phone, id);
                return demand == null ? null : new BigDecimal(demand);
            case 8:
                return server.state().getAsJsonObject("phone_verify").getAsJsonObject("price").get(vip).getAsBigDecimal();
            default:
                return null;
        }
    }

    /** The row of list whose key is id, or null. */
    static JsonObject byId(JsonArray list, String key, String id) {
        for (JsonElement e : list) {
            if (e.isJsonObject() && id.equals(LoginArea.text(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private Reply orderAnswer(StubServer server, Call call) {
        String phone = server.requireLogin(call);
        JsonObject order = find(server, call.param("order_id"));
        if (order == null || !phone.equals(order.get("phone").getAsString())) {
            return Reply.fail(Reply.NOT_FOUND, "订单不存在");
        }
        return Reply.ok(answer(order));
    }

    private static JsonObject answer(JsonObject order) {
        JsonObject o = new JsonObject();
        o.add("order_id", order.get("order_id"));
        o.add("amount", order.get("amount"));
        o.add("status", order.get("status"));
        return o;
    }

    private static JsonObject find(StubServer server, String orderId) {
        for (JsonElement e : server.table(ORDERS)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("order_id").getAsString().equals(orderId)) {
                return o;
            }
        }
        return null;
    }

    /** The newest order, null when none: for tests, which then mark it paid. */
    public static JsonObject lastOrder(StubServer server) {
        synchronized (server) {
            int n = server.table(ORDERS).size();
            return n == 0 ? null : server.table(ORDERS).get(n - 1).getAsJsonObject();
        }
    }

    /** Marks the order paid: only a test calls this (no payment provider answers here). */
    public static void markPaid(StubServer server, String orderId) {
        synchronized (server) {
            JsonObject order = find(server, orderId);
            if (order == null) {
                throw new IllegalArgumentException("no order " + orderId);
            }
            order.addProperty("status", 1);
            if (order.get("type").getAsInt() == 2) {
                MemberArea.grant(server, order.get("phone").getAsString(), order.get("id").getAsString());
            } else if (order.get("type").getAsInt() == 4) {
                HouseArea.makeOrders(server, order);
            }
        }
    }

    /** Whether phone has a paid order of this type for item id. */
    public static boolean isPaid(StubServer server, String phone, int type, String id) {
        for (JsonElement e : server.table(ORDERS)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("status").getAsInt() == 1 && o.get("type").getAsInt() == type
                    && phone.equals(o.get("phone").getAsString()) && id.equals(o.get("id").getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** How many units of a quota type (6, 8) phone has paid for. */
    public static int paidNum(StubServer server, String phone, int type) {
        int sum = 0;
        for (JsonElement e : server.table(ORDERS)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("status").getAsInt() == 1 && o.get("type").getAsInt() == type
                    && phone.equals(o.get("phone").getAsString())) {
                sum += o.get("num").getAsInt();
            }
        }
        return sum;
    }
}
