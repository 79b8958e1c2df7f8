// Part of the stand-in for the app's server (see StubServer): membership rights, prices and free claims.
package com.galritia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

/**
 * <ul>
 * <li>App/User/vipRights (token): data {"mine": {grade, phone, expirydate}, "Vipprice_config": the
 * prices, "vip_privilege": the rights table, "list": []} (member.json);</li>
 * <li>App/User/getFreeVip (token, type "1" first claim, "2" the later one): type 1 once per user,
 * one month; type 2 only after type 1, three months; each claim makes the user a member (grade 1)
 * and moves the expiry date. Claims are the state's "free_vip_claims" ({phone, type}).</li>
 * </ul>
 */
public class MemberArea implements StubServer.Area {

    @Override
    public void register(StubServer server) {
        server.handle("App/User/vipRights", call -> vipRights(server, call));
        server.handle("App/User/getFreeVip", call -> getFreeVip(server, call));
        reset(server);
    }

    @Override
    public void reset(StubServer server) {
        JsonObject seed = ToolsArea.readSeed(server, "member.json");
        ToolsArea.seedTable(server, seed, "vip_prices");
        ToolsArea.seedTable(server, seed, "vip_privilege");
        server.state().add("free_vip_claims", new JsonArray());
    }

    private Reply vipRights(StubServer server, Call call) {
        String phone = server.requireLogin(call);
        JsonObject user = LoginArea.findUser(server, phone);
        JsonObject mine = new JsonObject();
        mine.addProperty("phone", phone);
        mine.addProperty("grade", user == null ? 0 : intOf(user, "grade"));
        mine.addProperty("expirydate", user == null ? "" : LoginArea.text(user, "expirydate"));
        JsonObject data = new JsonObject();
        data.add("mine", mine);
        data.add("Vipprice_config", server.table("vip_prices").deepCopy());
        data.add("vip_privilege", server.table("vip_privilege").deepCopy());
        data.add("list", new JsonArray());
        return Reply.ok(data);
    }

    private Reply getFreeVip(StubServer server, Call call) {
        String phone = server.requireLogin(call);
        String type = call.param("type").trim();
        if (!type.equals("1") && !type.equals("2")) {
            return Reply.fail(Reply.BAD_REQUEST, "参数错误");
        }
        if (hasClaimed(server, phone, type)) {
            return Reply.fail(Reply.BAD_REQUEST, "您已领取过该会员");
        }
        if (type.equals("2") && !hasClaimed(server, phone, "1")) {
            return Reply.fail(Reply.BAD_REQUEST, "尚未达到领取条件");
        }
        JsonObject user = LoginArea.findUser(server, phone);
        if (user == null) {
            return Reply.fail(Reply.NOT_FOUND, "用户不存在");
        }
        LocalDate from = LocalDate.now();
        String expiry = LoginArea.text(user, "expirydate");
        if (!expiry.isEmpty() && LocalDate.parse(expiry).isAfter(from)) {
            from = LocalDate.parse(expiry);
        }
        user.addProperty("grade", "1");
        user.addProperty("expirydate", from.plusMonths(type.equals("1") ? 1 : 3).toString());
        JsonObject claim = new JsonObject();
        claim.addProperty("phone", phone);
        claim.addProperty("type", type);
        server.table("free_vip_claims").add(claim);
        return Reply.ok("领取成功", null);
    }

    private static boolean hasClaimed(StubServer server, String phone, String type) {
        for (JsonElement e : server.table("free_vip_claims")) {
            JsonObject c = e.getAsJsonObject();
            if (phone.equals(LoginArea.text(c, "phone")) && type.equals(LoginArea.text(c, "type"))) {
                return true;
            }
        }
        return false;
    }

    static int intOf(JsonObject o, String name) {
        try {
            return Integer.parseInt(LoginArea.text(o, name).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
