// Part of the stand-in for the app's server (see StubServer): house-price inquiries, assessments
// and the image upload (the Qiniu stand-in's target).
package com.galritia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Seeded from house.json.
 * <ul>
 * <li>Inquiry side (the signed-in user's own inquiries): consultList; getSpinner (inquirers, by
 * name); getOrderList (assessors who work for an inquirer: id); addOrderInfo (name, remarks, img
 * as a JSON array of uploaded keys, inquiry_id) stores an inquiry; getOrderInfo (id) gives it with
 * one order per assessor, made when its payment (App/Pay, type 4, ids = assessors) is paid;
 * cd (id) urges an assessor: a 30-minute countdown starts; getOperation: the commission terms.</li>
 * <li>Assessor side (assessors whose phone is the signed-in user's): getAssess lists their
 * orders; getAssessDetail / getAssessDetail2 (id) give one; addAssessInfo (id, content, price,
 * phone, img) answers it.</li>
 * <li>Upload: App/Upload/getQNYToken issues a token to the user; qiniu/upload (key, token, file in
 * Base64) stores the file under img/&lt;key&gt; for that token only.</li>
 * </ul>
 */
public class HouseArea implements StubServer.Area {

    static final String INQUIRERS = "house_inquirers";
    static final String ASSESSORS = "house_assessors";
    static final String INQUIRIES = "house_inquiries";
    static final String ORDERS = "house_orders";
    static final String OPERATION = "house_operation";
    /** Seconds an urged assessor has before the user may urge again. */
    static final long URGE_SECONDS = 30 * 60;

    private final Map<String, String> uploadTokens = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();

    @Override
    public void register(StubServer server) {
        server.handle("App/Inquiry/consultList", call -> consultList(server, call));
        server.handle("App/Inquiry/getSpinner", call -> inquirers(server, call));
        server.handle("App/Inquiry/getOrderList", call -> assessorsOf(server, call));
        server.handle("App/Inquiry/addOrderInfo", call -> addInquiry(server, call));
        server.handle("App/Inquiry/getOrderInfo", call -> inquiryInfo(server, call));
        server.handle("App/Inquiry/cd", call -> urge(server, call));
        server.handle("App/Inquiry/getOperation", call -> operation(server, call));
        server.handle("App/Assess/getAssess", call -> assessList(server, call));
        server.handle("App/Assess/getAssessDetail", call -> assessDetail(server, call));
        server.handle("App/Assess/getAssessDetail2", call -> assessDetail(server, call));
        server.handle("App/Assess/addAssessInfo", call -> addAssess(server, call));
        server.handle("App/Upload/getQNYToken", call -> uploadToken(server, call));
        server.handle("qiniu/upload", call -> upload(server, call));
        reset(server);
    }

    @Override
    public void reset(StubServer server) {
        byte[] data = server.readData("house.json");
        JsonObject seed = JsonParser.parseString(new String(data, StandardCharsets.UTF_8)).getAsJsonObject();
        server.state().add(INQUIRERS, seed.getAsJsonArray("inquirers"));
        server.state().add(ASSESSORS, seed.getAsJsonArray("assessors"));
        server.state().add(INQUIRIES, seed.getAsJsonArray("inquiries"));
        server.state().add(ORDERS, seed.getAsJsonArray("orders"));
        server.state().add(OPERATION, seed.get("operation"));
        uploadTokens.clear();
        uploads.clear();
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static JsonObject find(JsonArray table, String key, String value) {
        for (JsonElement e : table) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    // inquiry side

    private Reply consultList(StubServer server, Call call) {
        String phone = server.requireLogin(call);
        JsonArray list = new JsonArray();
        JsonArray all = server.table(INQUIRIES);
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject q = all.get(i).getAsJsonObject();
            if (!str(q, "phone").equals(phone)) {
                continue;
            }
            int answered = 0;
            for (JsonObject o : ordersOf(server, str(q, "id"))) {
                answered += o.get("state").getAsInt() == 1 ? 1 : 0;
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", str(q, "id"));
            item.addProperty("name", str(q, "name"));
            JsonArray img = q.getAsJsonArray("img");
            item.addProperty("img", img.size() > 0 ? img.get(0).getAsString() : "");
            item.addProperty("create_time", str(q, "create_time"));
            item.addProperty("state", answered > 0 ? 1 : 0);
            list.add(item);
        }
        return Reply.list(list);
    }

    private Reply inquirers(StubServer server, Call call) {
        server.requireLogin(call);
        String name = call.param("name").trim();
        JsonArray list = new JsonArray();
        for (JsonElement e : server.table(INQUIRERS)) {
            if (name.isEmpty() || str(e.getAsJsonObject(), "name").contains(name)) {
                list.add(e);
            }
        }
        return Reply.list(list);
    }

    private Reply assessorsOf(StubServer server, Call call) {
        server.requireLogin(call);
        String inquirer = call.param("id");
        JsonArray list = new JsonArray();
        for (JsonElement e : server.table(ASSESSORS)) {
            JsonObject a = e.getAsJsonObject();
            if (a.getAsJsonArray("inquirers").contains(new com.google.gson.JsonPrimitive(inquirer))) {
                JsonObject o = new JsonObject();
                o.addProperty("id", str(a, "id"));
                o.addProperty("name", str(a, "name"));
                o.addProperty("logo", str(a, "logo"));
                o.addProperty("price", a.get("price").getAsInt());
                list.add(o);
            }
        }
        return Reply.list(list);
    }

    private Reply addInquiry(StubServer server, Call call) {
        String phone = server.requireLogin(call);
        String name = call.param("name").trim();
        String inquirer = call.param("inquiry_id");
        if (name.isEmpty()) {
            return Reply.fail(Reply.BAD_REQUEST, "请填写小区名");
        }
        if (find(server.table(INQUIRERS), "id", inquirer) == null) {
            return Reply.fail(Reply.BAD_REQUEST, "请选择询价人");
        }
        JsonArray img;
        try {
            img = JsonParser.parseString(call.param("img")).getAsJsonArray();
        } catch (RuntimeException e) {
            return Reply.fail(Reply.BAD_REQUEST, "请添加图片");
        }
        JsonArray stored = new JsonArray();
        for (JsonElement k : img) {
            if (!uploads.containsKey(k.getAsString())) {
                return Reply.fail(Reply.BAD_REQUEST, "图片未上传");
            }
            stored.add(k.getAsString());
        }
        if (stored.size() == 0) {
            return Reply.fail(Reply.BAD_REQUEST, "请添加图片");
        }
        JsonArray table = server.table(INQUIRIES);
        JsonObject q = new JsonObject();
        q.addProperty("id", String.valueOf(PocketArea.nextId(table)));
        q.addProperty("phone", phone);
        q.addProperty("name", name);
        q.addProperty("remarks", call.param("remarks"));
        q.add("img", stored);
        q.addProperty("inquiry_id", inquirer);
        q.addProperty("create_time", now());
        table.add(q);
        JsonObject data = new JsonObject();
        data.addProperty("id", Integer.parseInt(q.get("id").getAsString()));
        return Reply.ok("提交成功", data);
    }

    private Reply inquiryInfo(StubServer server, Call call) {
        String phone = server.requireLogin(call);
        JsonObject q = find(server.table(INQUIRIES), "id", call.param("id"));
        if (q == null || !str(q, "phone").equals(phone)) {
            return Reply.fail(Reply.NOT_FOUND, "询价不存在");
        }
        JsonObject info = new JsonObject();
        info.addProperty("id", str(q, "id"));
        info.addProperty("name", str(q, "name"));
        info.addProperty("remarks", str(q, "remarks"));
        info.add("img", q.getAsJsonArray("img"));
        info.addProperty("inquiry_id", str(q, "inquiry_id"));
        JsonObject inquirer = find(server.table(INQUIRERS), "id", str(q, "inquiry_id"));
        info.addProperty("inquiry_name", inquirer == null ? "" : str(inquirer, "name"));
        JsonArray orders = new JsonArray();
        for (JsonObject o : ordersOf(server, str(q, "id"))) {
            JsonObject a = find(server.table(ASSESSORS), "id", str(o, "assessor"));
            JsonObject item = new JsonObject();
            item.addProperty("id", str(o, "id"));
            item.addProperty("name", a == null ? "" : str(a, "name"));
            item.addProperty("logo", a == null ? "" : str(a, "logo"));
            item.addProperty("assessor_phone", a == null ? "" : str(a, "phone"));
            item.addProperty("state", o.get("state").getAsInt());
            item.addProperty("price", str(o, "price"));
            item.addProperty("finish_time", str(o, "finish_time"));
            item.addProperty("expire_time", o.get("expire_time").getAsLong());
            orders.add(item);
        }
        info.add("order_list", orders);
        JsonObject data = new JsonObject();
        data.add("info", info);
        return Reply.ok(data);
    }

    private Reply urge(StubServer server, Call call) {
        String phone = server.requireLogin(call);
        JsonObject o = find(server.table(ORDERS), "id", call.param("id"));
        JsonObject q = o == null ? null : find(server.table(INQUIRIES), "id", str(o, "inquiry"));
        if (q == null || !str(q, "phone").equals(phone)) {
            return Reply.fail(Reply.NOT_FOUND, "订单不存在");
        }
        if (o.get("state").getAsInt() != 0) {
            return Reply.fail(Reply.BAD_REQUEST, "机构已回复");
        }
        if (o.get("expire_time").getAsLong() > now()) {
            return Reply.fail(Reply.BAD_REQUEST, "已催单，请稍后再试");
        }
        o.addProperty("expire_time", now() + URGE_SECONDS);
        o.addProperty("urged", o.has("urged") ? o.get("urged").getAsInt() + 1 : 1);
        return Reply.ok("催单成功", new com.google.gson.JsonPrimitive("催单成功"));
    }

    private Reply operation(StubServer server, Call call) {
        server.requireLogin(call);
        JsonObject data = new JsonObject();
        data.add("info", server.state().get(OPERATION));
        return Reply.ok(data);
    }

    /** The inquiry's paid payment (type 4): one order per chosen assessor. */
    static void makeOrders(StubServer server, JsonObject pay) {
        JsonArray table = server.table(ORDERS);
        for (String assessor : str(pay, "ids").split(",")) {
            if (assessor.trim().isEmpty()) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(PocketArea.nextId(table)));
            o.addProperty("inquiry", str(pay, "id"));
            o.addProperty("assessor", assessor.trim());
            o.addProperty("state", 0);
            o.addProperty("price", "");
            o.addProperty("content", "");
            o.addProperty("phone", "");
            o.add("images", new JsonArray());
            o.addProperty("finish_time", 0);
            o.addProperty("expire_time", now() + URGE_SECONDS);
            table.add(o);
        }
    }

    private static java.util.List<JsonObject> ordersOf(StubServer server, String inquiry) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : server.table(ORDERS)) {
            if (str(e.getAsJsonObject(), "inquiry").equals(inquiry)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    // assessor side

    /** The order id if it goes to an assessor of this user, else a failure. */
    private static JsonObject ownOrder(StubServer server, String phone, String id) {
        JsonObject o = find(server.table(ORDERS), "id", id);
        JsonObject a = o == null ? null : find(server.table(ASSESSORS), "id", str(o, "assessor"));
        if (a == null || !str(a, "phone").equals(phone)) {
            throw new Reply.Failure(Reply.fail(Reply.NOT_FOUND, "评估单不存在"));
        }
        return o;
    }

    private Reply assessList(StubServer server, Call call) {
        String phone = server.requireLogin(call);
        JsonArray list = new JsonArray();
        for (JsonElement e : server.table(ORDERS)) {
            JsonObject o = e.getAsJsonObject();
            JsonObject a = find(server.table(ASSESSORS), "id", str(o, "assessor"));
            JsonObject q = find(server.table(INQUIRIES), "id", str(o, "inquiry"));
            if (a == null || q == null || !str(a, "phone").equals(phone)) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", str(o, "id"));
            item.addProperty("name", str(q, "name"));
            item.addProperty("img", q.getAsJsonArray("img").toString());
            item.addProperty("create_time", str(q, "create_time"));
            item.addProperty("state", o.get("state").getAsInt());
            list.add(item);
        }
        return Reply.list(list);
    }

    private Reply assessDetail(StubServer server, Call call) {
        String phone = server.requireLogin(call);
        JsonObject o = find(server.table(ORDERS), "id", call.param("id"));
        JsonObject q = o == null ? null : find(server.table(INQUIRIES), "id", str(o, "inquiry"));
        JsonObject a = o == null ? null : find(server.table(ASSESSORS), "id", str(o, "assessor"));
        // The assessor reads its own order; the inquiry's owner reads the answers to it.
        if (q == null || a == null || !(str(a, "phone").equals(phone) || str(q, "phone").equals(phone))) {
            return Reply.fail(Reply.NOT_FOUND, "评估单不存在");
        }
        JsonObject inquirer = find(server.table(INQUIRERS), "id", str(q, "inquiry_id"));
        JsonObject info = new JsonObject();
        info.addProperty("id", str(o, "id"));
        info.addProperty("name", str(q, "name"));
        info.addProperty("remarks", str(q, "remarks"));
        info.addProperty("img", q.getAsJsonArray("img").toString());
        info.addProperty("inquiry_name", inquirer == null ? "" : str(inquirer, "name"));
        info.addProperty("assess_name", str(a, "name"));
        info.addProperty("logo", str(a, "logo"));
        info.addProperty("content", str(o, "content"));
        info.addProperty("price", str(o, "price"));
        info.addProperty("phone", str(o, "phone"));
        info.addProperty("images", o.getAsJsonArray("images").toString());
        JsonObject data = new JsonObject();
        data.add("info", info);
        return Reply.ok(data);
    }

    private Reply addAssess(StubServer server, Call call) {
        String phone = server.requireLogin(call);
        JsonObject o = ownOrder(server, phone, call.param("id"));
        String content = call.param("content").trim();
        String price = call.param("price").trim();
        String contact = call.param("phone").trim();
        if (content.isEmpty()) {
            return Reply.fail(Reply.BAD_REQUEST, "请填写评价结果");
        }
        if (price.isEmpty()) {
            return Reply.fail(Reply.BAD_REQUEST, "请填写评价单价");
        }
        if (contact.isEmpty()) {
            return Reply.fail(Reply.BAD_REQUEST, "请填写联系方式");
        }
        JsonArray images = new JsonArray();
        if (!call.param("img").isEmpty()) {
            for (JsonElement k : JsonParser.parseString(call.param("img")).getAsJsonArray()) {
                if (!uploads.containsKey(k.getAsString())) {
                    return Reply.fail(Reply.BAD_REQUEST, "图片未上传");
                }
                images.add(k.getAsString());
            }
        }
        o.addProperty("content", content);
        o.addProperty("price", price);
        o.addProperty("phone", contact);
        o.add("images", images);
        o.addProperty("state", 1);
        o.addProperty("finish_time", now());
        return Reply.ok("提交成功", null);
    }

    // upload

    private Reply uploadToken(StubServer server, Call call) {
        String phone = server.requireLogin(call);
        String token = "up-" + UUID.randomUUID();
        uploadTokens.put(token, phone);
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        return Reply.ok(data);
    }

    private Reply upload(StubServer server, Call call) {
        String token = call.param("token");
        String key = call.param("key").trim();
        // Any token issued by getQNYToken here is accepted for any key and never expires, while a
        // Qiniu upload token is a signed policy that carries its own scope and deadline.
        if (!uploadTokens.containsKey(token)) {
            return Reply.fail(Reply.NOT_LOGGED_IN, "invalid upload token");
        }
        if (key.isEmpty() || key.contains("..") || key.startsWith("/")) {
            return Reply.fail(Reply.BAD_REQUEST, "bad key");
        }
        byte[] bytes;
        try {
            // The file arrives as Base64 text in the "file" parameter, whereas Qiniu's form upload
            // takes it as a binary part of a multipart/form-data body.
            bytes = Base64.getDecoder().decode(call.param("file"));
        } catch (IllegalArgumentException e) {
            return Reply.fail(Reply.BAD_REQUEST, "bad file");
        }
        uploads.put(key, bytes);
        // The stored file is served under the image prefix, as the app shows IMG_URL + key.
        server.handle("img/" + key, c -> {
            byte[] b = uploads.get(key);
            return b == null ? Reply.notFound(c.path()) : Reply.file(contentType(b), b);
        });
        JsonObject data = new JsonObject();
        // Only the key is answered, whereas Qiniu's default upload response also carries the
        // file's hash.
        data.addProperty("key", key);
        return Reply.ok(data);
    }

    private static String contentType(byte[] b) {
        if (b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P') {
            return "image/png";
        }
        return "image/jpeg";
    }
}
