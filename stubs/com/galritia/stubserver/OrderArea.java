// Part of the stand-in for the app's server (see StubServer): the order market (甩单), its
// categories, regions and conditions, and the ID check (身份证验真) counts.
package com.galritia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Orders are the state's "orders" list (seeded from orders.json): {id, uid (the publisher's phone),
 * class_id, content, data (the posted conditions), poscode, status ("0" open, "1" closed),
 * examine_status ("0" waiting, "1" passed, "2" rejected), reason, close_operator, is_refresh,
 * times, supplement[]}. A published or edited order waits for review; only passed, open orders
 * are in the market. Endpoints:
 * <ul>
 * <li>App/Order/orderList (cid, page): the market, of one category when cid is not 0, newest refresh first;</li>
 * <li>App/Order/myOrders: the user's orders; refreshOrder / closeOrder (id): one of them;</li>
 * <li>App/Order/categoryList: the categories with the user's subscriptions; subscribe (cids: JSON
 * array): 201 nothing chosen, 203 unknown category, 204 a non-member chose more than one, 202 a
 * member chose more than three;</li>
 * <li>App/Order/areaList, App/Order/statement, App/Order/orderDetail (id), App/Order/submitOrder
 * (content, class_id, data, poscode[, id]), App/Order/addSupplement (id, content);</li>
 * Regions, plate codes, industries and the conditions of a category are the ones the home and
 * product areas serve (App/Index/getAddress, App/Match/*): "home_areas", "product_cars",
 * "product_professions", "product_conditions", else this area's "order_areas" and "order_conditions".
 * <li>App/ReadCard/getPrice, getBizSequenceId, getCardInfo (req_id, biz_sequence_id: the card the
 * reader stored under req_id, "readcard_cards"; no data when none), reduceNum (biz_sequence_id);
 * App/User/cancelAccount.</li>
 * </ul>
 * The publisher's phone of an order is shown whole only to its publisher and to a user with a paid
 * VipOrder of type 5 for it (PayArea). The ID checks left are those paid by VipOrders of type 6,
 * less those counted by reduceNum ("readcard_used").
 */
public class OrderArea implements StubServer.Area {

    public static final String DATA_FILE = "orders.json";

    private int nextSequence = 1;

    @Override
    public void register(StubServer server) {
        reset(server);
        server.handle("App/Order/orderList", call -> orderList(server, call));
        server.handle("App/Order/myOrders", call -> myOrders(server, call));
        server.handle("App/Order/refreshOrder", call -> refreshOrder(server, call));
        server.handle("App/Order/closeOrder", call -> closeOrder(server, call));
        server.handle("App/Order/categoryList", call -> categoryList(server, call));
        server.handle("App/Order/subscribe", call -> subscribe(server, call));
        server.handle("App/Order/areaList", call -> Reply.ok(areas(server).deepCopy()));
        server.handle("App/Order/statement", call -> statement(server));
        server.handle("App/Order/orderDetail", call -> orderDetail(server, call));
        server.handle("App/Order/submitOrder", call -> submitOrder(server, call));
        server.handle("App/Order/addSupplement", call -> addSupplement(server, call));
        server.handle("App/ReadCard/getPrice", call -> readCardPrice(server, call));
        server.handle("App/ReadCard/getBizSequenceId", call -> bizSequenceId(server, call));
        server.handle("App/ReadCard/getCardInfo", call -> cardInfo(server, call));
        server.handle("App/ReadCard/reduceNum", call -> reduceNum(server, call));
        server.handle("App/User/cancelAccount", call -> cancelAccount(server, call));
    }

    @Override
    public void reset(StubServer server) {
        byte[] bytes = server.readData(DATA_FILE);
        if (bytes == null) {
            throw new IllegalStateException("stub server data not found: " + DATA_FILE);
        }
        JsonObject data = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject();
        synchronized (server) {
            for (String key : data.keySet()) {
                server.state().add(key, data.get(key).deepCopy());
            }
            server.state().add("readcard_sequences", new JsonObject());
            server.state().add("readcard_used", new JsonObject());
        }
        nextSequence = 1;
    }

    // ---- order market

    private Reply orderList(StubServer server, Call call) {
        server.requireLogin(call);
        String cid = call.param("cid").trim();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : server.table("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (!"0".equals(text(o, "status")) || !"1".equals(text(o, "examine_status"))) {
                continue;
            }
            if (!cid.isEmpty() && !"0".equals(cid) && !cid.equals(text(o, "class_id"))) {
                continue;
            }
            list.add(o);
        }
        list.sort((a, b) -> text(b, "refresh_time").compareTo(text(a, "refresh_time")));
        JsonArray out = new JsonArray();
        for (JsonObject o : list) {
            out.add(row(server, o));
        }
        return Reply.ok(out);
    }

    private Reply myOrders(StubServer server, Call call) {
        String phone = server.requireLogin(call);
        JsonArray out = new JsonArray();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : server.table("orders")) {
            if (phone.equals(text(e.getAsJsonObject(), "uid"))) {
                list.add(e.getAsJsonObject());
            }
        }
        list.sort((a, b) -> text(b, "create_time").compareTo(text(a, "create_time")));
        for (JsonObject o : list) {
            out.add(row(server, o));
        }
        return Reply.ok(out);
    }

    /** A row of a list (TaskListBean). */
    private JsonObject row(StubServer server, JsonObject o) {
        JsonObject r = new JsonObject();
        r.addProperty("id", text(o, "id"));
        r.addProperty("class_name", categoryName(server, text(o, "class_id")));
        r.addProperty("content", text(o, "content"));
        r.addProperty("area_name", areaName(server, text(o, "poscode")));
        r.addProperty("examine_status", text(o, "examine_status"));
        r.addProperty("close_operator", text(o, "close_operator"));
        r.addProperty("status", text(o, "status"));
        r.addProperty("is_refresh", o.has("is_refresh") ? o.get("is_refresh").getAsInt() : 0);
        return r;
    }

    private Reply refreshOrder(StubServer server, Call call) {
        JsonObject o = ownOrder(server, call);
        if (!"0".equals(text(o, "status"))) {
            return Reply.fail(Reply.BAD_REQUEST, "该甩单已关闭");
        }
        if (!"1".equals(text(o, "examine_status"))) {
            return Reply.fail(Reply.BAD_REQUEST, "审核通过后才能刷新");
        }
        if (o.has("is_refresh") && o.get("is_refresh").getAsInt() != 0) {
            return Reply.fail(Reply.BAD_REQUEST, "今日已刷新");
        }
        o.addProperty("is_refresh", 1);
        o.addProperty("refresh_time", now());
        return Reply.ok("刷新成功", null);
    }

    private Reply closeOrder(StubServer server, Call call) {
        JsonObject o = ownOrder(server, call);
        if (!"0".equals(text(o, "status"))) {
            return Reply.fail(Reply.BAD_REQUEST, "该甩单已关闭");
        }
        o.addProperty("status", "1");
        o.addProperty("close_operator", "1");
        return Reply.ok("关闭成功", null);
    }

    /** The caller's order of the "id" parameter; fails when absent or someone else's. */
    private JsonObject ownOrder(StubServer server, Call call) {
        String phone = server.requireLogin(call);
        JsonObject o = findOrder(server, call.param("id").trim());
        if (o == null) {
            throw new Reply.Failure(Reply.fail(Reply.NOT_FOUND, "甩单不存在"));
        }
        if (!phone.equals(text(o, "uid"))) {
            throw new Reply.Failure(Reply.fail(Reply.BAD_REQUEST, "只能操作自己发布的甩单"));
        }
        return o;
    }

    // ---- categories and subscriptions

    private Reply categoryList(StubServer server, Call call) {
        String phone = server.requireLogin(call);
        JsonArray subscribed = subscriptions(server, phone);
        JsonArray list = new JsonArray();
        for (JsonElement e : server.table("order_categories")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            boolean on = subscribed.contains(c.get("cid"));
            c.addProperty("is_subscribe", on ? 1 : 0);
            c.addProperty("check", false);
            c.addProperty("icon", server.imageUrl(text(c, "icon")));
            list.add(c);
        }
        JsonObject data = new JsonObject();
        data.addProperty("is_subscribe", subscribed.size() > 0 ? 1 : 0);
        data.add("list", list);
        return Reply.ok(data);
    }

    private Reply subscribe(StubServer server, Call call) {
        String phone = server.requireLogin(call);
        JsonArray cids;
        try {
            JsonElement e = JsonParser.parseString(call.param("cids"));
            cids = e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        } catch (RuntimeException e) {
            cids = new JsonArray();
        }
        if (cids.size() == 0) {
            return Reply.fail(201, "您还没有选择要订阅的分类");
        }
        JsonArray chosen = new JsonArray();
        for (JsonElement cid : cids) {
            if (categoryName(server, cid.getAsString()).isEmpty()) {
                return Reply.fail(203, "所选分类不存在，请重新选择");
            }
            chosen.add(cid.getAsString());
        }
        boolean member = MemberArea.isMember(server, phone);
        if (!member && chosen.size() > 1) {
            return Reply.fail(204, "非会员只能订阅一项分类，开通会员可订阅多项");
        }
        if (member && chosen.size() > 3) {
            return Reply.fail(202, "会员最多订阅三项分类");
        }
        server.state().getAsJsonObject("order_subscriptions").add(phone, chosen);
        return Reply.ok("订阅成功，有新的甩单会通知您", null);
    }

    private JsonArray subscriptions(StubServer server, String phone) {
        JsonElement e = server.state().getAsJsonObject("order_subscriptions").get(phone);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    // ---- publish, edit, detail

    private Reply statement(StubServer server) {
        JsonObject data = new JsonObject();
        data.addProperty("statement", text(server.state(), "order_statement"));
        return Reply.ok(data);
    }

    private Reply orderDetail(StubServer server, Call call) {
        String phone = server.requireLogin(call);
        JsonObject o = findOrder(server, call.param("id").trim());
        if (o == null) {
            return Reply.fail(Reply.NOT_FOUND, "甩单不存在");
        }
        boolean own = phone.equals(text(o, "uid"));
        if (!own && !"1".equals(text(o, "examine_status"))) {
            return Reply.fail(Reply.NOT_FOUND, "甩单不存在");
        }
        boolean bought = own || isBought(server, phone, text(o, "id"));
        JsonObject price = server.state().getAsJsonObject("order_price");
        JsonObject info = new JsonObject();
        for (String key : new String[]{"id", "uid", "class_id", "content", "poscode", "status", "examine_status",
                "reason", "close_operator", "create_time", "examine_time", "refresh_time"}) {
            info.addProperty(key, text(o, key));
        }
        info.addProperty("class_name", categoryName(server, text(o, "class_id")));
        info.addProperty("area_name", areaName(server, text(o, "poscode")));
        info.addProperty("is_buy", bought ? "1" : "0");
        info.addProperty("is_hidden", bought ? "0" : "1");
        String mobile = text(o, "uid");
        info.addProperty("mobile", bought || mobile.length() != 11 ? mobile
                : mobile.substring(0, 3) + "****" + mobile.substring(7));
        info.add("Price", price.get("Price"));
        info.add("vipPrice", price.get("vipPrice"));
        info.add("supplement", o.has("supplement") ? o.get("supplement").deepCopy() : new JsonArray());

        JsonObject posted = o.has("data") && o.get("data").isJsonObject() ? o.getAsJsonObject("data") : new JsonObject();
        JsonObject data = new JsonObject();
        data.add("info", info);
        data.addProperty("statement", text(server.state(), "order_statement"));
        data.add("diff", shownConditions(server, posted, text(o, "class_id")));
        data.add("conditions", formConditions(server, posted));
        return Reply.ok(data);
    }

    /** The posted conditions as text, one per condition answered. */
    private JsonArray shownConditions(StubServer server, JsonObject posted, String classId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : conditions(server, classId)) {
            JsonObject c = e.getAsJsonObject();
            String title = text(c, "title");
            JsonElement value = posted.get(title);
            if (value == null || value.isJsonNull()) {
                continue;
            }
            StringBuilder content = new StringBuilder();
            if (value.isJsonArray() && c.has("item")) {
                for (JsonElement v : value.getAsJsonArray()) {
                    for (JsonElement item : c.getAsJsonArray("item")) {
                        if (item.getAsJsonObject().get("val").getAsInt() == v.getAsInt()) {
                            content.append(content.length() > 0 ? "、" : "").append(text(item.getAsJsonObject(), "title"));
                        }
                    }
                }
            } else {
                content.append(value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
            out.add(shown(title, content.toString()));
        }
        String place = areaPath(server, text(posted, "house_property_province"), text(posted, "house_property_city"),
                text(posted, "house_property_county"));
        if (!place.isEmpty()) {
            out.add(shown("房产所在地", place));
        }
        return out;
    }

    /** One condition to show: "title：answer" as its text, with no options to pick. */
    private static JsonObject shown(String title, String answer) {
        JsonObject d = new JsonObject();
        d.addProperty("title", title);
        d.addProperty("content", title + "：" + answer);
        d.addProperty("is_input", 0);
        d.add("item", new JsonArray());
        return d;
    }

    /** The posted conditions as the form takes them back: option values joined by ",", codes with their names. */
    private JsonObject formConditions(StubServer server, JsonObject posted) {
        JsonObject out = new JsonObject();
        for (String key : posted.keySet()) {
            JsonElement v = posted.get(key);
            if (v.isJsonArray()) {
                StringBuilder s = new StringBuilder();
                for (JsonElement x : v.getAsJsonArray()) {
                    s.append(s.length() > 0 ? "," : "").append(x.getAsString());
                }
                out.addProperty(key, s.toString());
            } else if (v.isJsonPrimitive()) {
                out.addProperty(key, v.getAsString());
            }
        }
        String p = text(posted, "house_property_province");
        if (!p.isEmpty()) {
            out.addProperty("house_property_province_name", areaPath(server, p, "", ""));
            out.addProperty("house_property_city_name",
                    areaPath(server, p, text(posted, "house_property_city"), "").replaceFirst("^" + areaPath(server, p, "", ""), ""));
            out.addProperty("house_property_county_name",
                    areaPath(server, p, text(posted, "house_property_city"), text(posted, "house_property_county"))
                            .replaceFirst("^" + areaPath(server, p, text(posted, "house_property_city"), ""), ""));
        }
        String car = text(posted, "cararea");
        if (!car.isEmpty()) {
            JsonObject area = byId(server.table("product_cars"), car);
            out.addProperty("cararea_name", text(area, "name"));
            JsonObject code = area == null ? null : byId(area.getAsJsonArray("carcode"), text(posted, "carcode"));
            out.addProperty("carcode_name", text(code, "name"));
        }
        String industry = text(posted, "industry");
        if (!industry.isEmpty()) {
            JsonObject first = byId(server.table("product_professions"), industry);
            out.addProperty("industry_name", text(first, "name"));
            JsonObject second = first == null ? null : byId(first.getAsJsonArray("trade_two"), text(posted, "industry_two"));
            out.addProperty("industry_two_name", text(second, "name"));
        }
        return out;
    }

    private Reply submitOrder(StubServer server, Call call) {
        String phone = server.requireLogin(call);
        String content = call.param("content").trim();
        if (content.isEmpty()) {
            return Reply.fail(Reply.BAD_REQUEST, "请填写业务需求！");
        }
        String classId = call.param("class_id").trim();
        if (categoryName(server, classId).isEmpty()) {
            return Reply.fail(Reply.BAD_REQUEST, "请选择甩单分类");
        }
        JsonObject posted = new JsonObject();
        String data = call.param("data").trim();
        if (!data.isEmpty()) {
            try {
                JsonElement e = JsonParser.parseString(data);
                if (e.isJsonObject()) {
                    posted = e.getAsJsonObject();
                }
            } catch (RuntimeException e) {
                return Reply.fail(Reply.BAD_REQUEST, "甩单条件格式不正确");
            }
        }
        String id = call.param("id").trim();
        JsonObject o;
        if (id.isEmpty()) {
            o = new JsonObject();
            o.addProperty("id", String.valueOf(nextOrderId(server)));
            o.addProperty("uid", phone);
            o.addProperty("status", "0");
            o.addProperty("close_operator", "");
            o.addProperty("is_refresh", 0);
            o.addProperty("create_time", now());
            o.add("supplement", new JsonArray());
            server.table("orders").add(o);
        } else {
            o = ownOrder(server, call);
            if (!"2".equals(text(o, "examine_status"))) {
                return Reply.fail(Reply.BAD_REQUEST, "只有审核不通过的甩单可以编辑");
            }
        }
        o.addProperty("class_id", classId);
        o.addProperty("content", content);
        o.add("data", posted);
        o.addProperty("poscode", call.param("poscode").trim());
        o.addProperty("examine_status", "0");
        o.addProperty("reason", "");
        o.addProperty("examine_time", "");
        o.addProperty("refresh_time", now());
        return Reply.ok("提交成功，请等待审核", null);
    }

    private Reply addSupplement(StubServer server, Call call) {
        JsonObject o = ownOrder(server, call);
        String content = call.param("content").trim();
        if (content.isEmpty()) {
            return Reply.fail(Reply.BAD_REQUEST, "请填写补充说明！");
        }
        JsonObject s = new JsonObject();
        s.addProperty("content", content);
        s.addProperty("create_time", now());
        if (!o.has("supplement") || !o.get("supplement").isJsonArray()) {
            o.add("supplement", new JsonArray());
        }
        o.getAsJsonArray("supplement").add(s);
        return Reply.ok("补充成功", null);
    }

    private boolean isBought(StubServer server, String phone, String orderId) {
        return PayArea.isPaid(server, phone, 5, orderId);
    }

    // ---- ID check

    private Reply readCardPrice(StubServer server, Call call) {
        String phone = server.requireLogin(call);
        JsonObject data = server.state().getAsJsonObject("readcard_price").deepCopy();
        data.addProperty("num", readCount(server, phone));
        return Reply.ok(data);
    }

    private Reply bizSequenceId(StubServer server, Call call) {
        String phone = server.requireLogin(call);
        String id = "BIZ" + System.currentTimeMillis() + "-" + (nextSequence++);
        JsonObject seq = new JsonObject();
        seq.addProperty("phone", phone);
        seq.addProperty("used", false);
        server.state().getAsJsonObject("readcard_sequences").add(id, seq);
        JsonObject data = new JsonObject();
        data.addProperty("biz_sequence_id", id);
        return Reply.ok(data);
    }

    private Reply cardInfo(StubServer server, Call call) {
        String phone = server.requireLogin(call);
        sequence(server, phone, call.param("biz_sequence_id").trim());
        JsonElement card = server.state().getAsJsonObject("readcard_cards").get(call.param("req_id").trim());
        if (card == null) {
            return Reply.ok("读卡信息不存在", null);
        }
        return Reply.ok(card.deepCopy());
    }

    private Reply reduceNum(StubServer server, Call call) {
        String phone = server.requireLogin(call);
        JsonObject seq = sequence(server, phone, call.param("biz_sequence_id").trim());
        if (seq.get("used").getAsBoolean()) {
            return Reply.fail(Reply.BAD_REQUEST, "该业务流水已计次");
        }
        int count = readCount(server, phone);
        if (count <= 0) {
            return Reply.fail(Reply.BAD_REQUEST, "次数不足,请点击购买");
        }
        seq.addProperty("used", true);
        JsonObject used = server.state().getAsJsonObject("readcard_used");
        used.addProperty(phone, (used.has(phone) ? used.get(phone).getAsInt() : 0) + 1);
        return Reply.ok("ok", null);
    }

    private JsonObject sequence(StubServer server, String phone, String id) {
        JsonElement e = server.state().getAsJsonObject("readcard_sequences").get(id);
        if (e == null || !phone.equals(text(e.getAsJsonObject(), "phone"))) {
            throw new Reply.Failure(Reply.fail(Reply.BAD_REQUEST, "业务流水号无效"));
        }
        return e.getAsJsonObject();
    }

    private int readCount(StubServer server, String phone) {
        JsonElement used = server.state().getAsJsonObject("readcard_used").get(phone);
        return PayArea.paidNum(server, phone, 6) - (used == null ? 0 : used.getAsInt());
    }

    // ---- account

    private Reply cancelAccount(StubServer server, Call call) {
        String phone = server.requireLogin(call);
        JsonArray users = server.table("users");
        for (int i = 0; i < users.size(); i++) {
            if (phone.equals(text(users.get(i).getAsJsonObject(), "phone"))) {
                users.remove(i);
                break;
            }
        }
        return Reply.ok("账号已注销", null);
    }

    // ---- lookups

    /** The regions: the home area's when it has them, else this area's. */
    private JsonArray areas(StubServer server) {
        JsonArray home = server.table("home_areas");
        return home.size() > 0 ? home : server.table("order_areas");
    }

    /** The conditions of category classId: the product area's (or its default), else this area's. */
    private JsonArray conditions(StubServer server, String classId) {
        JsonElement all = server.state().get("product_conditions");
        if (all != null && all.isJsonObject()) {
            JsonElement c = all.getAsJsonObject().has(classId) ? all.getAsJsonObject().get(classId)
                    : all.getAsJsonObject().get("default");
            if (c != null && c.isJsonObject() && c.getAsJsonObject().has("difficult")) {
                return c.getAsJsonObject().getAsJsonArray("difficult");
            }
        }
        return server.table("order_conditions");
    }

    private JsonObject findOrder(StubServer server, String id) {
        return byId(server.table("orders"), id);
    }

    private int nextOrderId(StubServer server) {
        int max = 0;
        for (JsonElement e : server.table("orders")) {
            try {
                max = Math.max(max, Integer.parseInt(text(e.getAsJsonObject(), "id")));
            } catch (NumberFormatException ignored) {
                // ids are numbers in the seed; others do not count
            }
        }
        return max + 1;
    }

    private String categoryName(StubServer server, String cid) {
        for (JsonElement e : server.table("order_categories")) {
            if (cid.equals(text(e.getAsJsonObject(), "cid"))) {
                return text(e.getAsJsonObject(), "name");
            }
        }
        return "";
    }

    /** The region name of a code of any level ("" when unknown). */
    private String areaName(StubServer server, String code) {
        for (JsonElement p : areas(server)) {
            JsonObject province = p.getAsJsonObject();
            if (code.equals(text(province, "id"))) {
                return text(province, "name");
            }
            for (JsonElement c : province.getAsJsonArray("city")) {
                if (code.equals(text(c.getAsJsonObject(), "id"))) {
                    return text(c.getAsJsonObject(), "name");
                }
            }
        }
        return "";
    }

    /** Province, city and county names joined. */
    private String areaPath(StubServer server, String province, String city, String county) {
        if (province.isEmpty()) {
            return "";
        }
        JsonObject p = byId(areas(server), province);
        if (p == null) {
            return "";
        }
        StringBuilder s = new StringBuilder(text(p, "name"));
        JsonObject c = city.isEmpty() ? null : byId(p.getAsJsonArray("city"), city);
        if (c != null) {
            s.append(text(c, "name"));
            JsonObject k = county.isEmpty() || !c.has("county") ? null : byId(c.getAsJsonArray("county"), county);
            if (k != null) {
                s.append(text(k, "name"));
            }
        }
        return s.toString();
    }

    private static JsonObject byId(JsonArray list, String id) {
        if (list == null) {
            return null;
        }
        for (JsonElement e : list) {
            if (e.isJsonObject() && id.equals(text(e.getAsJsonObject(), "id"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String text(JsonObject o, String key) {
        if (o == null) {
            return "";
        }
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
