// Part of the stand-in for the app's server (see StubServer): product categories and the non-lending (周边业务) products.
package com.galritia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * non_lending.json: "nonlending_categories" ({cid, name, icon, type "2"}) and
 * "ambitus" ({id, cid, name, product_id, product_name, months, avatar, type_img}).
 * <ul>
 * <li>App/Product/Category (token, type): data {"list": the categories of that type}, those of
 * ProductArea ("product_categories", the lending ones) and these;</li>
 * <li>App/Product/AmbitusList (token, cid: 0 every category, keyword): data {"list": the
 * products of the category whose name or product name holds the keyword}.</li>
 * </ul>
 */
public class NonLendingArea implements StubServer.Area {

    @Override
    public void register(StubServer server) {
        server.handle("App/Product/Category", call -> categories(server, call, "product_categories", "nonlending_categories"));
        server.handle("App/Product/AmbitusList", call -> ambitusList(server, call));
        reset(server);
    }

    @Override
    public void reset(StubServer server) {
        JsonObject seed = ToolsArea.readSeed(server, "non_lending.json");
        ToolsArea.seedTable(server, seed, "nonlending_categories");
        ToolsArea.seedTable(server, seed, "ambitus");
    }

    /** The categories of the given tables whose type is the call's "type" (any when empty), icons as URLs. */
    static Reply categories(StubServer server, Call call, String... tables) {
        server.requireLogin(call);
        String type = call.param("type").trim();
        JsonArray list = new JsonArray();
        for (String table : tables) {
            for (JsonElement e : server.table(table)) {
                JsonObject c = e.getAsJsonObject();
                if (type.isEmpty() || type.equals(LoginArea.text(c, "type"))) {
                    JsonObject row = c.deepCopy();
                    row.addProperty("icon", server.imageUrl(LoginArea.text(c, "icon")));
                    list.add(row);
                }
            }
        }
        return Reply.list(list);
    }

    private Reply ambitusList(StubServer server, Call call) {
        server.requireLogin(call);
        String cid = call.param("cid").trim();
        String keyword = call.param("keyword").trim();
        boolean all = cid.isEmpty() || cid.equals("0");
        JsonArray list = new JsonArray();
        for (JsonElement e : server.table("ambitus")) {
            JsonObject p = e.getAsJsonObject();
            boolean inCategory = all || cid.equals(LoginArea.text(p, "cid"));
            boolean hasKeyword = keyword.isEmpty() || LoginArea.text(p, "name").contains(keyword)
                    || LoginArea.text(p, "product_name").contains(keyword);
            if (inCategory && hasKeyword) {
                JsonObject row = p.deepCopy();
                row.addProperty("type_img", server.imageUrl(LoginArea.text(p, "type_img")));
                list.add(row);
            }
        }
        if (list.size() == 0 && !keyword.isEmpty()) {
            return Reply.fail(Reply.NOT_FOUND, "没有找到相关业务");
        }
        return Reply.list(list);
    }
}
