// Part of the stand-in for the app's server (see StubServer): the comments a user wrote.
package com.galritia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * App/User/myComments (token, page from 0, 10 a page): the caller's comments on products (the
 * "product_comments" of ProductArea, where they are written and liked), newest first, as a list of
 * {cid, content, date, user, like: the number of likes, isPraise: whether the caller liked it,
 * source_id, source_name: the product's name}.
 */
public class CommentsArea implements StubServer.Area {

    private static final int PAGE_SIZE = 10;

    @Override
    public void register(StubServer server) {
        server.handle("App/User/myComments", call -> myComments(server, call));
    }

    private Reply myComments(StubServer server, Call call) {
        String phone = server.requireLogin(call);
        int page = Math.max(0, call.intParam("page", 0));
        JsonArray mine = new JsonArray();
        JsonArray all = server.table("product_comments");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject c = all.get(i).getAsJsonObject();
            if (phone.equals(LoginArea.text(c, "phone"))) {
                mine.add(view(server, c, phone));
            }
        }
        JsonArray out = new JsonArray();
        for (int i = page * PAGE_SIZE; i < mine.size() && i < (page + 1) * PAGE_SIZE; i++) {
            out.add(mine.get(i));
        }
        return Reply.ok(out);
    }

    private static JsonObject view(StubServer server, JsonObject c, String phone) {
        JsonArray likers = c.has("likers") ? c.getAsJsonArray("likers") : new JsonArray();
        boolean liked = false;
        for (JsonElement l : likers) {
            liked |= phone.equals(l.getAsString());
        }
        JsonObject v = new JsonObject();
        v.addProperty("cid", LoginArea.text(c, "cid"));
        v.addProperty("content", LoginArea.text(c, "content"));
        v.addProperty("date", LoginArea.text(c, "date"));
        v.addProperty("user", LoginArea.text(c, "user"));
        v.addProperty("like", String.valueOf(likers.size()));
        v.addProperty("isPraise", liked);
        String source = LoginArea.text(c, "source_id");
        v.addProperty("source_id", source);
        v.addProperty("source_name", productName(server, source));
        return v;
    }

    private static String productName(StubServer server, String id) {
        for (JsonElement e : server.table("product_products")) {
            JsonObject p = e.getAsJsonObject();
            if (id.equals(LoginArea.text(p, "id"))) {
                return LoginArea.text(p, "name");
            }
        }
        return "";
    }
}
