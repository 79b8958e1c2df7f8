// Part of the stand-in for the app's server (see StubServer): membership rights and prices.
package com.galritia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;

/**
 * <ul>
 * <li>App/User/vipRights (token): data {"mine": {grade, phone, expirydate}, "Vipprice_config": the
 * prices, "vip_privilege": the rights table, "list": []} (member.json);</li>
 * </ul>
 * A paid membership order (PayArea, type 2, id = a price's id) or a free claim (WalletArea) makes
 * the user a member (grade "1") until its days after the later of today and the membership's end
 * ({@link #grant}).
 */
public class MemberArea implements StubServer.Area {

    @Override
    public void register(StubServer server) {
        server.handle("App/User/vipRights", call -> vipRights(server, call));
        reset(server);
    }

    @Override
    public void reset(StubServer server) {
        JsonObject seed = ToolsArea.readSeed(server, "member.json");
        ToolsArea.seedTable(server, seed, "vip_prices");
        ToolsArea.seedTable(server, seed, "vip_privilege");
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

    /** Whether phone's user is a member (grade "1"). */
    static boolean isMember(StubServer server, String phone) {
        return "1".equals(LoginArea.text(LoginArea.findUser(server, phone), "grade"));
    }

    /** Makes phone a member for the days of the membership price priceId. */
    static void grant(StubServer server, String phone, String priceId) {
        JsonObject user = LoginArea.findUser(server, phone);
        JsonObject price = PayArea.byId(server.table("vip_prices"), "id", priceId);
        String until = LoginArea.text(user, "expirydate");
        LocalDate from = until.isEmpty() || LocalDate.parse(until).isBefore(LocalDate.now())
                ? LocalDate.now() : LocalDate.parse(until);
        user.addProperty("grade", "1");
        user.addProperty("expirydate", from.plusDays(price.get("days").getAsInt()).toString());
    }

    static int intOf(JsonObject o, String name) {
        try {
            return Integer.parseInt(LoginArea.text(o, name).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
