// Part of the stand-in for the app's server (see StubServer): the products a user launched and their match rules.
package com.galritia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * my_products.json: "my_products" (PersonalProductBean.ProductItem fields, plus "phone" of the
 * owner and "rules": a list of {name: value} maps).
 * <ul>
 * <li>App/User/myProducts (token, page from 0, 10 a page): data {"list": the caller's products};</li>
 * <li>App/Match/getMatchInfo (token, id = pid): the product's match rules as a list of maps.</li>
 * </ul>
 */
public class MyProductsArea implements StubServer.Area {

    private static final int PAGE_SIZE = 10;

    @Override
    public void register(StubServer server) {
        server.handle("App/User/myProducts", call -> myProducts(server, call));
        server.handle("App/Match/getMatchInfo", call -> matchInfo(server, call));
        reset(server);
    }

    @Override
    public void reset(StubServer server) {
        ToolsArea.seedTable(server, ToolsArea.readSeed(server, "my_products.json"), "my_products");
    }

    private Reply myProducts(StubServer server, Call call) {
        String phone = server.requireLogin(call);
        int page = Math.max(0, call.intParam("page", 0));
        JsonArray list = new JsonArray();
        int n = 0;
        for (JsonElement e : server.table("my_products")) {
            JsonObject p = e.getAsJsonObject();
            if (!phone.equals(LoginArea.text(p, "phone"))) {
                continue;
            }
            if (n >= page * PAGE_SIZE && n < (page + 1) * PAGE_SIZE) {
                JsonObject v = p.deepCopy();
                v.remove("phone");
                v.remove("rules");
                list.add(v);
            }
            n++;
        }
        return Reply.list(list);
    }

    private Reply matchInfo(StubServer server, Call call) {
        server.requireLogin(call);
        String pid = call.param("id").trim();
        for (JsonElement e : server.table("my_products")) {
            JsonObject p = e.getAsJsonObject();
            if (pid.equals(LoginArea.text(p, "pid"))) {
                return Reply.ok(p.has("rules") ? p.get("rules").deepCopy() : new JsonArray());
            }
        }
        return Reply.fail(Reply.NOT_FOUND, "产品不存在");
    }
}
