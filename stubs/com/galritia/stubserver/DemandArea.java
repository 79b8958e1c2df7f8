// Part of the stand-in for the app's server (see StubServer): the v2 home tab and the supply-demand market.
package com.galritia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * The v2 home tab and the supply-demand market, seeded from demand.json:
 * <ul>
 * <li>/App/management/index: the management services with their items (logo as a full URL);</li>
 * <li>/App/management/news_banner: the news banner images (paths under img/);</li>
 * <li>/App/management/search_index: the market's rows {list: [{id, avatar, business_content,
 * position}]};</li>
 * <li>/App/management/supply_search (keyword): the rows whose business content or name holds the
 * keyword; an empty keyword is refused; no match answers an empty list with an empty message;</li>
 * <li>/App/management/search_detail (id): {statement, list: the contact}; the phone is masked and
 * the mobile withheld until the user has paid for the contact (a paid VipOrder of type 7, see
 * {@link PayArea}).</li>
 * </ul>
 * All need the token.
 */
public class DemandArea implements StubServer.Area {

    private static final String KEY = "demand";

    @Override
    public void register(StubServer server) {
        server.handle("App/management/index", call -> {
            server.requireLogin(call);
            JsonArray list = data(server).getAsJsonArray("management_index").deepCopy();
            for (JsonElement e : list) {
                JsonObject o = e.getAsJsonObject();
                o.addProperty("logo", server.imageUrl(o.get("logo").getAsString()));
            }
            return Reply.ok(list);
        });
        server.handle("App/management/news_banner", call -> {
            server.requireLogin(call);
            return Reply.ok(data(server).getAsJsonArray("news_banner").deepCopy());
        });
        server.handle("App/management/search_index", call -> {
            server.requireLogin(call);
            return Reply.ok(rows(server, null));
        });
        server.handle("App/management/supply_search", call -> {
            server.requireLogin(call);
            String keyword = call.param("keyword").trim();
            if (keyword.isEmpty()) {
                return Reply.fail(Reply.BAD_REQUEST, "请输入搜索内容");
            }
            JsonObject rows = rows(server, keyword);
            return rows.getAsJsonArray("list").size() == 0 ? Reply.ok("", rows) : Reply.ok(rows);
        });
        server.handle("App/management/search_detail", call -> detail(server, call));
    }

    @Override
    public void reset(StubServer server) {
        server.state().remove(KEY);
    }

    private static JsonObject data(StubServer server) {
        JsonElement d = server.state().get(KEY);
        if (d == null) {
            byte[] bytes = server.readData("demand.json");
            d = bytes == null ? new JsonObject()
                    : JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
            server.state().add(KEY, d);
        }
        return d.getAsJsonObject();
    }

    /** The market rows, only those matching keyword when it is not null. */
    private static JsonObject rows(StubServer server, String keyword) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data(server).getAsJsonArray("demands")) {
            JsonObject d = e.getAsJsonObject();
            if (keyword != null && !contains(d, "business_content", keyword) && !contains(d, "name", keyword)) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.add("id", d.get("id"));
            row.add("avatar", d.get("avatar"));
            row.add("business_content", d.get("business_content"));
            row.addProperty("position", server.imageUrl(d.get("position").getAsString()));
            list.add(row);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    private static boolean contains(JsonObject o, String field, String keyword) {
        return o.get(field).getAsString().toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT));
    }

    /**
     * What phone pays for demand id's contact: the member price for a member, else
     * the non-member price; null when there is no such demand.
     */
    static String price(StubServer server, String phone, String id) {
        boolean member = MemberArea.isMember(server, phone);
        for (JsonElement e : data(server).getAsJsonArray("demands")) {
            JsonObject d = e.getAsJsonObject();
            if (d.get("id").getAsString().equals(id)) {
                return d.get(member ? "vip_amount" : "no_vip_amount").getAsString();
            }
        }
        return null;
    }

    private Reply detail(StubServer server, Call call) {
        String phone = server.requireLogin(call);
        String id = call.param("id").trim();
        for (JsonElement e : data(server).getAsJsonArray("demands")) {
            JsonObject d = e.getAsJsonObject();
            if (!d.get("id").getAsString().equals(id)) {
                continue;
            }
            boolean bought = PayArea.isPaid(server, phone, 7, id);
            JsonObject contact = d.deepCopy();
            String mobile = d.get("mobile").getAsString();
            contact.addProperty("position", server.imageUrl(d.get("position").getAsString()));
            contact.addProperty("is_buy", bought ? 1 : 0);
            contact.addProperty("phone", bought ? mobile : mobile.substring(0, 3) + "****" + mobile.substring(7));
            contact.addProperty("mobile", bought ? mobile : "");
            JsonObject answer = new JsonObject();
            answer.add("statement", data(server).get("statement"));
            answer.add("list", contact);
            return Reply.ok(answer);
        }
        return Reply.fail(Reply.NOT_FOUND, "信息不存在");
    }
}
