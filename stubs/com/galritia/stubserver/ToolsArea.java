// Part of the stand-in for the app's server (see StubServer): the loan toolbox.
package com.galritia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;

/**
 * App/Tools/ToolsList (token): data {"list": [{tid, title, image}]}, the tools of tools.json
 * ("tools"; the title is the keyword the map searches places by).
 */
public class ToolsArea implements StubServer.Area {

    @Override
    public void register(StubServer server) {
        server.handle("App/Tools/ToolsList", call -> {
            server.requireLogin(call);
            JsonObject data = new JsonObject();
            data.add("list", server.table("tools").deepCopy());
            return Reply.ok(data);
        });
        reset(server);
    }

    @Override
    public void reset(StubServer server) {
        JsonObject seed = readSeed(server, "tools.json");
        server.state().add("tools", seed.has("tools") ? seed.get("tools") : new JsonArray());
    }

    /** A data file of the area as an object, empty when absent. */
    static JsonObject readSeed(StubServer server, String name) {
        byte[] bytes = server.readData(name);
        if (bytes == null) {
            return new JsonObject();
        }
        JsonElement e = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** The seed's list under key, copied into the state under key. */
    static void seedTable(StubServer server, JsonObject seed, String key) {
        server.state().add(key, seed.has(key) ? seed.get(key).deepCopy() : new JsonArray());
    }
}
