// Part of the stand-in for the app's server (see StubServer): the user's comments and their likes.
package com.galritia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Comments are the state's "comments" (comments.json: cid, phone of the writer, content, date,
 * like, source_id, source_name, type, type_name, reply; "likers" the phones that liked it).
 * <ul>
 * <li>App/User/myComments (token, page from 0, 10 a page): the caller's comments, newest first, as
 * a list; "user" is the writer's phone, "isPraise" whether the caller liked it;</li>
 * <li>App/Product/commentLike (token, commentid): one like per user and comment; the count goes up.</li>
 * </ul>
 */
public class CommentsArea implements StubServer.Area {

    private static final int PAGE_SIZE = 10;

    @Override
    public void register(StubServer server) {
        server.handle("App/User/myComments", call -> myComments(server, call));
        server.handle("App/Product/commentLike", call -> commentLike(server, call));
        reset(server);
    }

    @Override
    public void reset(StubServer server) {
        ToolsArea.seedTable(server, ToolsArea.readSeed(server, "comments.json"), "comments");
    }

    private Reply myComments(StubServer server, Call call) {
        String phone = server.requireLogin(call);
        int page = Math.max(0, call.intParam("page", 0));
        JsonArray mine = new JsonArray();
        JsonArray all = server.table("comments");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject c = all.get(i).getAsJsonObject();
            if (phone.equals(LoginArea.text(c, "phone"))) {
                mine.add(view(c, phone));
            }
        }
        JsonArray out = new JsonArray();
        for (int i = page * PAGE_SIZE; i < mine.size() && i < (page + 1) * PAGE_SIZE; i++) {
            out.add(mine.get(i));
        }
        return Reply.ok(out);
    }

    private Reply commentLike(StubServer server, Call call) {
        String phone = server.requireLogin(call);
        String cid = call.param("commentid").trim();
        for (JsonElement e : server.table("comments")) {
            JsonObject c = e.getAsJsonObject();
            if (cid.equals(LoginArea.text(c, "cid"))) {
                JsonArray likers = c.has("likers") ? c.getAsJsonArray("likers") : new JsonArray();
                for (JsonElement l : likers) {
                    if (phone.equals(l.getAsString())) {
                        return Reply.fail(Reply.BAD_REQUEST, "您已经点过赞了");
                    }
                }
                likers.add(phone);
                c.add("likers", likers);
                c.addProperty("like", String.valueOf(MemberArea.intOf(c, "like") + 1));
                return Reply.ok("点赞成功", null);
            }
        }
        return Reply.fail(Reply.NOT_FOUND, "评论不存在");
    }

    private static JsonObject view(JsonObject c, String phone) {
        JsonObject v = c.deepCopy();
        boolean liked = false;
        if (c.has("likers")) {
            for (JsonElement l : c.getAsJsonArray("likers")) {
                liked |= phone.equals(l.getAsString());
            }
        }
        v.remove("likers");
        v.remove("phone");
        v.addProperty("user", LoginArea.text(c, "phone"));
        v.addProperty("isPraise", liked);
        return v;
    }
}
