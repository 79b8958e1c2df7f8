// Part of the stand-in for the app's server (see StubServer): the news flash (快讯).
package com.galritia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;

/**
 * Messages seeded from notes.json, newest first: App/Msg/MsgList (page, from 0, {@value #PAGE_SIZE}
 * a page) and App/Msg/MsgInfo (id: content, image, time; marks it read by the user). The home
 * page's ticker shows those with "top" 1 (HomeArea).
 */
public class NotesArea implements StubServer.Area {

    static final String MESSAGES = "notes_messages";
    static final int PAGE_SIZE = 10;

    @Override
    public void register(StubServer server) {
        server.handle("App/Msg/MsgList", call -> list(server, call));
        server.handle("App/Msg/MsgInfo", call -> info(server, call));
        reset(server);
    }

    @Override
    public void reset(StubServer server) {
        byte[] data = server.readData("notes.json");
        JsonObject seed = JsonParser.parseString(new String(data, StandardCharsets.UTF_8)).getAsJsonObject();
        server.state().add(MESSAGES, seed.getAsJsonArray("messages"));
    }

    private Reply list(StubServer server, Call call) {
        int page = Math.max(0, call.intParam("page", 0));
        JsonArray all = server.table(MESSAGES);
        JsonArray list = new JsonArray();
        for (int i = all.size() - 1 - page * PAGE_SIZE, n = 0; i >= 0 && n < PAGE_SIZE; i--, n++) {
            JsonObject m = all.get(i).getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("id", m.get("id").getAsString());
            o.addProperty("title", m.get("title").getAsString());
            o.addProperty("image", m.get("image").getAsString());
            o.addProperty("time", m.get("time").getAsString());
            list.add(o);
        }
        return Reply.list(list);
    }

    private Reply info(StubServer server, Call call) {
        String phone = server.requireLogin(call);
        String id = call.param("id");
        for (JsonElement e : server.table(MESSAGES)) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("id").getAsString().equals(id)) {
                HomeArea.markRead(server, phone, m.get("id"));
                JsonObject o = new JsonObject();
                o.addProperty("content", m.get("content").getAsString());
                o.addProperty("image", m.get("image").getAsString());
                o.addProperty("time", m.get("time").getAsString());
                return Reply.ok(o);
            }
        }
        return Reply.fail(Reply.NOT_FOUND, "消息不存在");
    }
}
