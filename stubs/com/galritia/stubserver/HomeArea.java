// Part of the stand-in for the app's server (see StubServer): the practitioner home page.
package com.galritia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;

/**
 * The practitioner home page (ApiRequest types of "App/Index/..."), seeded from home.json:
 * <ul>
 * <li>getNewGoods (poscode): the recommended goods of the region; "1" or none is every region,
 * otherwise goods of the same region, of a region containing it (310000 contains 310115) or of a
 * region it contains, and the nationwide ones (poscode "1");</li>
 * <li>getAddress: the regions (AreaAddressBean: id, name, city[id, name, county[id, name]]);</li>
 * <li>getNewMsg (token): the top messages of the news (NotesArea's table; banner = their image,
 * title), newNum = the messages the user has not read ({@link #markRead}), is_popup = 1 while the
 * notice is on and the user has not put it off;</li>
 * <li>getDialog (token): the notice (title, popup_content, popup_button[title, type, url]) while
 * is_popup is 1, else no data;</li>
 * <li>setNoUpdate (token): the user puts the notice off (no pop-up any more);</li>
 * <li>getVersion: the newest version (info: code, is_force, url).</li>
 * </ul>
 * State keys: "home_goods", "home_areas", "home_read" {phone: [ids]},
 * "home_dialog", "home_dialog_off" [phones], "home_version".
 */
public class HomeArea implements StubServer.Area {

    @Override
    public void register(StubServer server) {
        reset(server);
        server.handle("App/Index/getNewGoods", call -> newGoods(server, call));
        server.handle("App/Index/getAddress", call -> Reply.ok(server.table("home_areas")));
        server.handle("App/Index/getNewMsg", call -> newMsg(server, call));
        server.handle("App/Index/getDialog", call -> dialog(server, call));
        server.handle("App/Index/setNoUpdate", call -> noUpdate(server, call));
        server.handle("App/Index/getVersion", call -> version(server));
    }

    @Override
    public void reset(StubServer server) {
        byte[] bytes = server.readData("home.json");
        JsonObject seed = bytes == null ? new JsonObject()
                : JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject state = server.state();
        synchronized (server) {
            state.add("home_goods", copyArray(seed, "goods"));
            state.add("home_areas", copyArray(seed, "areas"));
            state.add("home_read", new JsonObject());
            state.add("home_dialog", seed.has("dialog") ? seed.get("dialog").deepCopy() : new JsonObject());
            state.add("home_dialog_off", new JsonArray());
            state.add("home_version", seed.has("version") ? seed.get("version").deepCopy() : new JsonObject());
        }
    }

    private static JsonArray copyArray(JsonObject seed, String name) {
        JsonElement e = seed.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray().deepCopy() : new JsonArray();
    }

    private Reply newGoods(StubServer server, Call call) {
        String poscode = call.param("poscode").trim();
        JsonArray list = new JsonArray();
        for (JsonElement e : server.table("home_goods")) {
            JsonObject goods = e.getAsJsonObject();
            if (inRegion(LoginArea.text(goods, "poscode"), poscode)) {
                list.add(goods.deepCopy());
            }
        }
        return Reply.list(list);
    }

    /**
     * Whether goods of region {@code goodsCode} show for {@code wanted}: "1" (or nothing) is
     * nationwide; codes are 6-digit region codes whose trailing "00" pairs mean "the whole of".
     */
    static boolean inRegion(String goodsCode, String wanted) {
        if (wanted.isEmpty() || "1".equals(wanted) || "1".equals(goodsCode)) {
            return true;
        }
        String a = regionPrefix(goodsCode);
        String b = regionPrefix(wanted);
        return a.startsWith(b) || b.startsWith(a);
    }

    private static String regionPrefix(String code) {
        String c = code;
        while (c.length() > 2 && c.endsWith("00")) {
            c = c.substring(0, c.length() - 2);
        }
        return c;
    }

    private Reply newMsg(StubServer server, Call call) {
        String phone = server.requireLogin(call);
        JsonArray read = readBy(server, phone);
        JsonArray top = new JsonArray();
        int unread = 0;
        for (JsonElement e : server.table(NotesArea.MESSAGES)) {
            JsonObject msg = e.getAsJsonObject();
            if (!read.contains(msg.get("id"))) {
                unread++;
            }
            if (msg.has("top") && msg.get("top").getAsInt() == 1) {
                JsonObject item = new JsonObject();
                item.add("id", msg.get("id"));
                item.add("title", msg.get("title"));
                item.add("banner", msg.get("image"));
                top.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("newNum", unread);
        data.addProperty("is_popup", popupOn(server, phone) ? 1 : 0);
        data.add("top", top);
        return Reply.ok(data);
    }

    private boolean popupOn(StubServer server, String phone) {
        JsonObject dialog = server.state().getAsJsonObject("home_dialog");
        boolean on = dialog != null && dialog.has("popup_button") && dialog.get("popup_button").isJsonArray()
                && dialog.getAsJsonArray("popup_button").size() > 0
                && (!dialog.has("on") || dialog.get("on").getAsInt() != 0);
        return on && !server.state().getAsJsonArray("home_dialog_off").contains(new JsonPrimitive(phone));
    }

    /** The ids of the messages phone has read; NotesArea marks one with {@link #markRead}. */
    private static JsonArray readBy(StubServer server, String phone) {
        JsonObject all = server.state().getAsJsonObject("home_read");
        if (!all.has(phone)) {
            all.add(phone, new JsonArray());
        }
        return all.getAsJsonArray(phone);
    }

    /** Marks message id read by phone, so getNewMsg counts it no more. */
    public static void markRead(StubServer server, String phone, JsonElement id) {
        synchronized (server) {
            JsonArray read = readBy(server, phone);
            if (!read.contains(id)) {
                read.add(id);
            }
        }
    }

    private Reply dialog(StubServer server, Call call) {
        if (!popupOn(server, server.requireLogin(call))) {
            return Reply.ok(null);
        }
        JsonObject dialog = server.state().getAsJsonObject("home_dialog").deepCopy();
        dialog.remove("on");
        if (dialog.has("popup_button") && dialog.get("popup_button").isJsonArray()) {
            for (JsonElement b : dialog.getAsJsonArray("popup_button")) {
                absolute(server, b.getAsJsonObject());
            }
        }
        return Reply.ok(dialog);
    }

    private Reply noUpdate(StubServer server, Call call) {
        String phone = server.requireLogin(call);
        JsonArray off = server.state().getAsJsonArray("home_dialog_off");
        synchronized (server) {
            if (!off.contains(new JsonPrimitive(phone))) {
                off.add(phone);
            }
        }
        return Reply.ok(null);
    }

    private Reply version(StubServer server) {
        JsonObject data = new JsonObject();
        data.add("info", absolute(server, server.state().getAsJsonObject("home_version").deepCopy()));
        return Reply.ok(data);
    }

    /** A "url" given relative to the server is answered in full. */
    private static JsonObject absolute(StubServer server, JsonObject o) {
        String url = LoginArea.text(o, "url");
        if (!url.isEmpty() && !url.startsWith("http")) {
            o.addProperty("url", server.url() + url);
        }
        return o;
    }
}
