// Part of the stand-in for the app's server (see StubServer): the phone two-factor check (does a
// name own a phone number), paid from a bought quota.
package com.galritia.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;

/**
 * Phone checks of the signed-in user:
 * <ul>
 * <li>app/Phoneverifi/getPrice (token): data {Price, vipPrice, num} — prices of one check and the
 * user's checks left;</li>
 * <li>App/Phoneverifi/verifyPhone (token, name, phone): code 200 when the operator's records give
 * that name as the phone's owner, 201 when they do not;</li>
 * <li>app/Phoneverifi/reducenum (token): counts one check.</li>
 * </ul>
 * Seeded from phone_verify.json: "price" {Price, vipPrice}, "owners" [{name, phone}] (the
 * operator's records). The checks left are those paid by VipOrders of type 8 (PayArea), less those
 * counted by reducenum.
 */
public class PhoneVerifyArea implements StubServer.Area {

    public static final String DATA_FILE = "phone_verify.json";
    /** The VipOrder type that buys phone checks. */
    public static final int ORDER_TYPE = 8;

    private static final String STATE = "phone_verify";

    @Override
    public void register(StubServer server) {
        reset(server);
        server.handle("app/Phoneverifi/getPrice", call -> price(server, call));
        server.handle("App/Phoneverifi/verifyPhone", call -> verifyPhone(server, call));
        server.handle("app/Phoneverifi/reducenum", call -> reduceNum(server, call));
    }

    @Override
    public void reset(StubServer server) {
        byte[] data = server.readData(DATA_FILE);
        JsonObject seed = data == null ? new JsonObject()
                : JsonParser.parseString(new String(data, StandardCharsets.UTF_8)).getAsJsonObject();
        seed.add("used", new JsonObject());
        server.state().add(STATE, seed);
    }

    /** The checks phone has left. */
    public static int checksLeft(StubServer server, String phone) {
        JsonElement used = object(root(server), "used").get(phone);
        return PayArea.paidNum(server, phone, ORDER_TYPE) - (used == null ? 0 : used.getAsInt());
    }

    private Reply price(StubServer server, Call call) {
        String phone = server.requireLogin(call);
        JsonObject data = object(root(server), "price").deepCopy();
        data.addProperty("num", checksLeft(server, phone));
        return Reply.ok(data);
    }

    private Reply verifyPhone(StubServer server, Call call) {
        String phone = server.requireLogin(call);
        String name = call.param("name").trim();
        String checked = call.param("phone").trim();
        if (name.isEmpty()) {
            return Reply.fail(Reply.BAD_REQUEST, "姓名不能为空");
        }
        if (!checked.matches("1\\d{10}")) {
            return Reply.fail(Reply.BAD_REQUEST, "手机号格式不正确");
        }
        if (checksLeft(server, phone) <= 0) {
            return Reply.fail(Reply.BAD_REQUEST, "次数不足,请点击购买");
        }
        for (JsonElement e : root(server).getAsJsonArray("owners")) {
            JsonObject owner = e.getAsJsonObject();
            if (checked.equals(owner.get("phone").getAsString())) {
                if (name.equals(owner.get("name").getAsString())) {
                    return Reply.ok("验证一致：姓名与手机号匹配", null);
                }
                break;
            }
        }
        return Reply.fail(201, "验证不一致：姓名与手机号不匹配");
    }

    private Reply reduceNum(StubServer server, Call call) {
        String phone = server.requireLogin(call);
        if (checksLeft(server, phone) <= 0) {
            return Reply.fail(Reply.BAD_REQUEST, "次数不足,请点击购买");
        }
        JsonObject used = object(root(server), "used");
        used.addProperty(phone, (used.has(phone) ? used.get(phone).getAsInt() : 0) + 1);
        return Reply.ok("ok", null);
    }

    private static JsonObject root(StubServer server) {
        return object(server.state(), STATE);
    }

    private static JsonObject object(JsonObject parent, String name) {
        JsonElement e = parent.get(name);
        if (e == null || !e.isJsonObject()) {
            e = new JsonObject();
            parent.add(name, e);
        }
        return e.getAsJsonObject();
    }
}
