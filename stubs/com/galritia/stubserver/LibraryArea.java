// Part of the stand-in for the app's server (see StubServer): the v2 library of institutions.
package com.galritia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;

/**
 * The library tab's institutions, seeded from library.json:
 * <ul>
 * <li>App/management/category (type): data {list: the categories of that type};</li>
 * <li>App/management/library_list (keyword, cid): data [institutions whose name holds keyword and
 * whose category is cid; an empty value does not filter];</li>
 * <li>App/management/library_detail (id): an institution's business information;</li>
 * <li>App/management/company_detail (company_id): data {list: {business_info, assets, profit, loans,
 * property}} of one of the signed-in user's companies.</li>
 * </ul>
 */
public class LibraryArea implements StubServer.Area {

    @Override
    public void register(StubServer server) {
        server.handle("App/management/category", call -> NonLendingArea.categories(server, call, "library_categories"));
        server.handle("App/management/library_list", call -> libraryList(server, call));
        server.handle("App/management/library_detail", call -> libraryDetail(server, call));
        server.handle("App/management/company_detail", call -> companyDetail(server, call));
        reset(server);
    }

    @Override
    public void reset(StubServer server) {
        byte[] bytes = server.readData("library.json");
        JsonObject data = bytes == null ? new JsonObject()
                : JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject();
        for (String key : new String[]{"categories", "institutions"}) {
            JsonElement e = data.get(key);
            server.state().add("library_" + key, e == null ? new JsonArray() : e);
        }
        JsonElement details = data.get("company_details");
        server.state().add("library_company_details", details == null ? new JsonObject() : details);
    }

    private Reply libraryList(StubServer server, Call call) {
        server.requireLogin(call);
        String keyword = call.param("keyword").trim();
        String cid = call.param("cid").trim();
        JsonArray list = new JsonArray();
        for (JsonElement e : server.table("library_institutions")) {
            JsonObject o = e.getAsJsonObject();
            if (!keyword.isEmpty() && !LoginArea.text(o, "name").contains(keyword)) {
                continue;
            }
            if (!cid.isEmpty() && !cid.equals(LoginArea.text(o, "cid"))) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", LoginArea.text(o, "id"));
            row.addProperty("name", LoginArea.text(o, "name"));
            row.addProperty("logo", LoginArea.text(o, "logo"));
            list.add(row);
        }
        if (list.size() == 0 && !keyword.isEmpty()) {
            return Reply.fail(Reply.NOT_FOUND, "");
        }
        return Reply.ok(list);
    }

    private Reply libraryDetail(StubServer server, Call call) {
        server.requireLogin(call);
        String id = call.param("id").trim();
        for (JsonElement e : server.table("library_institutions")) {
            JsonObject o = e.getAsJsonObject();
            if (id.equals(LoginArea.text(o, "id")) && o.has("detail")) {
                return Reply.ok(o.get("detail").deepCopy());
            }
        }
        return Reply.fail(Reply.NOT_FOUND, "机构不存在");
    }

    private Reply companyDetail(StubServer server, Call call) {
        String phone = server.requireLogin(call);
        String id = call.param("company_id").trim();
        JsonObject user = LoginArea.findUser(server, phone);
        boolean own = false;
        if (user != null && user.has("company_info")) {
            for (JsonElement e : user.getAsJsonArray("company_info")) {
                own |= id.equals(LoginArea.text(e.getAsJsonObject(), "id"));
            }
        }
        JsonElement detail = server.state().getAsJsonObject("library_company_details").get(id);
        if (!own || detail == null) {
            return Reply.fail(Reply.NOT_FOUND, "公司不存在");
        }
        JsonObject data = new JsonObject();
        data.add("list", detail.deepCopy());
        return Reply.ok(data);
    }
}
