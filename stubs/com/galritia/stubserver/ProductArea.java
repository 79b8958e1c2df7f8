// Part of the stand-in for the app's server (see StubServer): products, their comments, docking
// contacts, matched customers and the customer-service contact.
package com.galritia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Products of the practitioner flow, seeded from product.json into the state's "product_*" keys:
 * <ul>
 * <li>App/Product/productlist (type, cid, keyword, filter, new_diff | diff, sort, poscode): the
 * products {list} of the category whose name or remarks hold the keyword, whose tags meet the
 * filter ({key: [val]}), whose conditions accept the advanced filter ({title: [val]}) or yes/no
 * filter (titles joined by commas), of the region poscode (as HomeArea's goods: its own, one
 * containing or inside it, the nationwide), sorted by {key: "asc"|"desc"}; the advanced and yes/no filters
 * are for members (grade 1): others get 201;</li>
 * <li>App/Match/new_MatchCondition (class_id), App/Match/getCar, App/Match/getProfession: the
 * filter conditions of a category, the plate regions, the industries;</li>
 * <li>App/Product/Detail (id), commentList (type, source_id), addComment (type, source_id,
 * commentid, content: stored; with commentid a reply), commentLike (commentid: toggles the user's
 * like), dockInfoList (id), contact (cid, product_id: the docking contact, its months as text as
 * the app's DockingInfoBean reads them; its whole phone only once bought: a paid VipOrder of type 1
 * (PayArea));</li>
 * <li>App/Match/MatchedUsers (pid, page from 0: 10 a page), changeUserTag (uid, tag 1-4; also the
 * customers of PiPeiArea);</li>
 * <li>App/User/ContactKF (the customer-service contact), App/User/myDocks (the contacts bought).</li>
 * </ul>
 */
public class ProductArea implements StubServer.Area {

    private static final int PAGE = 10;

    @Override
    public void register(StubServer server) {
        reset(server);
        server.handle("App/Product/productlist", call -> productList(server, call));
        server.handle("App/Match/new_MatchCondition", call -> matchCondition(server, call));
        server.handle("App/Match/getCar", call -> list(server, call, "product_cars"));
        server.handle("App/Match/getProfession", call -> list(server, call, "product_professions"));
        server.handle("App/Product/Detail", call -> detail(server, call));
        server.handle("App/Product/commentList", call -> commentList(server, call));
        server.handle("App/Product/addComment", call -> addComment(server, call));
        server.handle("App/Product/commentLike", call -> commentLike(server, call));
        server.handle("App/Product/dockInfoList", call -> dockInfoList(server, call));
        server.handle("App/Product/contact", call -> contact(server, call));
        server.handle("App/Match/MatchedUsers", call -> matchedUsers(server, call));
        server.handle("App/Match/changeUserTag", call -> changeUserTag(server, call));
        server.handle("App/User/ContactKF", call -> contactKf(server, call));
        server.handle("App/User/myDocks", call -> myDocks(server, call));
    }

    @Override
    public void reset(StubServer server) {
        byte[] bytes = server.readData("product.json");
        if (bytes == null) {
            throw new IllegalStateException("stub server data not found: product.json");
        }
        JsonObject seed = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            server.state().add("product_" + e.getKey(), e.getValue().deepCopy());
        }
    }

    private Reply productList(StubServer server, Call call) {
        String phone = server.requireLogin(call);
        String diff = call.param("new_diff");
        String yn = call.param("diff");
        if ((!diff.isEmpty() || !yn.isEmpty()) && !MemberArea.isMember(server, phone)) {
            return Reply.fail(201, "高级筛选为会员专享，开通会员后即可使用");
        }
        String type = call.param("type");
        String cid = call.param("cid");
        String keyword = call.param("keyword").trim().toLowerCase(Locale.ROOT);
        String poscode = call.param("poscode").trim();
        JsonObject filter = jsonObject(call.param("filter"));
        JsonObject conditions = jsonObject(diff);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : objects(server.table("product_products"))) {
            if (!type.isEmpty() && !type.equals(text(p, "type"))) {
                continue;
            }
            if (!cid.isEmpty() && !cid.equals(text(p, "cid")) || !HomeArea.inRegion(text(p, "poscode"), poscode)) {
                continue;
            }
            if (!keyword.isEmpty() && !(text(p, "name") + " " + text(p, "remarks")).toLowerCase(Locale.ROOT).contains(keyword)) {
                continue;
            }
            if (!meetsFilter(p, filter) || !accepts(p, conditions) || !acceptsTitles(p, yn)) {
                continue;
            }
            found.add(p);
        }
        JsonObject sort = jsonObject(call.param("sort"));
        for (Map.Entry<String, JsonElement> s : sort.entrySet()) {
            String field = s.getKey() + "_min";
            Comparator<JsonObject> byField = Comparator.comparingDouble(p -> number(text(p, field)));
            found.sort("desc".equals(s.getValue().getAsString()) ? byField.reversed() : byField);
        }
        JsonArray list = new JsonArray();
        for (JsonObject p : found) {
            JsonObject row = p.deepCopy();
            row.remove("tags");
            row.remove("conditions");
            row.remove("detail");
            list.add(row);
        }
        return Reply.list(list);
    }

    /** Every key of the filter: one of the chosen values is among the product's tag values. */
    static boolean meetsFilter(JsonObject product, JsonObject filter) {
        JsonObject tags = product.has("tags") ? product.getAsJsonObject("tags") : new JsonObject();
        for (Map.Entry<String, JsonElement> f : filter.entrySet()) {
            List<String> have = strings(tags.get(f.getKey()));
            boolean any = false;
            for (String v : strings(f.getValue())) {
                any |= have.contains(v);
            }
            if (!any) {
                return false;
            }
        }
        return true;
    }

    /** Every chosen value of the advanced filter (lists only) is accepted by the product. */
    private static boolean accepts(JsonObject product, JsonObject conditions) {
        JsonObject accepted = product.has("conditions") ? product.getAsJsonObject("conditions") : new JsonObject();
        for (Map.Entry<String, JsonElement> c : conditions.entrySet()) {
            if (!c.getValue().isJsonArray() || !accepted.has(c.getKey())) {
                continue;
            }
            List<String> ok = strings(accepted.get(c.getKey()));
            for (String v : strings(c.getValue())) {
                if (!ok.contains(v)) {
                    return false;
                }
            }
        }
        return true;
    }

    /** Every condition title of the yes/no filter is one the product accepts. */
    static boolean acceptsTitles(JsonObject product, String titles) {
        if (titles.isEmpty()) {
            return true;
        }
        JsonObject accepted = product.has("conditions") ? product.getAsJsonObject("conditions") : new JsonObject();
        for (String t : titles.split(",")) {
            if (!t.trim().isEmpty() && !accepted.has(t.trim())) {
                return false;
            }
        }
        return true;
    }

    private Reply matchCondition(StubServer server, Call call) {
        server.requireLogin(call);
        String classId = call.param("class_id");
        JsonObject all = server.state().getAsJsonObject("product_conditions");
        JsonElement c = all.has(classId) ? all.get(classId) : all.get("default");
        return Reply.ok(c.deepCopy());
    }

    private Reply list(StubServer server, Call call, String key) {
        server.requireLogin(call);
        return Reply.ok(server.table(key).deepCopy());
    }

    private Reply detail(StubServer server, Call call) {
        server.requireLogin(call);
        JsonObject p = product(server, call.param("id"));
        if (p == null) {
            return Reply.fail(Reply.NOT_FOUND, "产品不存在");
        }
        JsonObject d = p.has("detail") ? p.getAsJsonObject("detail").deepCopy() : new JsonObject();
        JsonObject company = new JsonObject();
        company.addProperty("name", text(p, "name"));
        company.addProperty("logo", text(p, "logo"));
        d.add("company", company);
        JsonObject prod = new JsonObject();
        for (String f : new String[]{"apply_deadline_max", "apply_deadline_min", "apply_lines_max", "apply_lines_min",
                "describe", "examine_max", "examine_min", "fee_rate_max", "fee_rate_min", "lender", "remarks",
                "risk_controller"}) {
            prod.addProperty(f, text(p, f));
        }
        prod.addProperty("product_id", text(p, "id"));
        prod.addProperty("prepayment_penalty", d.has("prepayment_penalty") ? text(d, "prepayment_penalty") : "无");
        d.add("product", prod);
        d.add("contacts", contactsOf(server, text(p, "id")));
        return Reply.ok(d);
    }

    private Reply commentList(StubServer server, Call call) {
        String phone = server.requireLogin(call);
        String type = call.param("type");
        String source = call.param("source_id");
        JsonArray list = new JsonArray();
        for (JsonObject c : objects(server.table("product_comments"))) {
            if (type.equals(text(c, "type")) && source.equals(text(c, "source_id")) && text(c, "parent").isEmpty()) {
                list.add(shown(server, c, phone));
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", list.size());
        data.add("list", list);
        return Reply.ok(data);
    }

    /** A comment as the app reads it: its replies, its likes counted, whether this user liked it. */
    private static JsonObject shown(StubServer server, JsonObject c, String phone) {
        JsonObject row = c.deepCopy();
        JsonArray likers = c.has("likers") ? c.getAsJsonArray("likers") : new JsonArray();
        row.remove("likers");
        row.addProperty("like", String.valueOf(likers.size()));
        row.addProperty("isPraise", likers.contains(new com.google.gson.JsonPrimitive(phone)));
        JsonArray replies = new JsonArray();
        for (JsonObject r : objects(server.table("product_comments"))) {
            if (text(c, "cid").equals(text(r, "parent"))) {
                replies.add(shown(server, r, phone));
            }
        }
        row.add("reply", replies);
        return row;
    }

    private Reply addComment(StubServer server, Call call) {
        String phone = server.requireLogin(call);
        String content = call.param("content").trim();
        String source = call.param("source_id");
        if (content.isEmpty()) {
            return Reply.fail(Reply.BAD_REQUEST, "请输入评论内容");
        }
        if (source.isEmpty()) {
            return Reply.fail(Reply.BAD_REQUEST, "评论对象不存在");
        }
        String parent = call.param("commentid");
        if (!parent.isEmpty() && comment(server, parent) == null) {
            return Reply.fail(Reply.NOT_FOUND, "评论不存在");
        }
        JsonArray comments = server.table("product_comments");
        JsonObject c = new JsonObject();
        c.addProperty("cid", String.valueOf(nextId(comments, "cid")));
        c.addProperty("type", call.param("type"));
        c.addProperty("source_id", source);
        c.addProperty("parent", parent);
        c.addProperty("content", content);
        c.addProperty("user", phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4));
        c.addProperty("phone", phone);
        c.addProperty("date", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date()));
        c.add("likers", new JsonArray());
        comments.add(c);
        return Reply.ok("评论成功", shown(server, c, phone));
    }

    private Reply commentLike(StubServer server, Call call) {
        String phone = server.requireLogin(call);
        JsonObject c = comment(server, call.param("commentid"));
        if (c == null) {
            return Reply.fail(Reply.NOT_FOUND, "评论不存在");
        }
        JsonArray likers = c.getAsJsonArray("likers");
        com.google.gson.JsonPrimitive me = new com.google.gson.JsonPrimitive(phone);
        boolean liked = !likers.contains(me);
        if (liked) {
            likers.add(me);
        } else {
            likers.remove(me);
        }
        JsonObject data = new JsonObject();
        data.addProperty("like", likers.size());
        data.addProperty("isPraise", liked);
        return Reply.ok(liked ? "点赞成功" : "已取消点赞", data);
    }

    private Reply dockInfoList(StubServer server, Call call) {
        server.requireLogin(call);
        String id = call.param("id");
        if (product(server, id) == null) {
            return Reply.fail(Reply.NOT_FOUND, "产品不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("product_id", id);
        data.add("contacts", contactsOf(server, id));
        return Reply.ok(data);
    }

    private Reply contact(StubServer server, Call call) {
        String phone = server.requireLogin(call);
        String cid = call.param("cid");
        JsonObject c = dock(server, cid);
        if (c == null) {
            return Reply.fail(Reply.NOT_FOUND, "对接人不存在");
        }
        JsonObject row = c.deepCopy();
        boolean bought = PayArea.isPaid(server, phone, 1, cid);
        row.addProperty("cid", cid);
        row.addProperty("months", text(c, "months"));
        row.addProperty("needbuy", !bought);
        if (!bought) {
            row.addProperty("mobile", mask(text(c, "mobile")));
        }
        row.addProperty("allow", bought);
        row.addProperty("level", MemberArea.isMember(server, phone) ? 1 : 0);
        JsonObject p = product(server, call.param("product_id"));
        row.addProperty("product", p == null ? "" : text(p, "name"));
        row.addProperty("type_img", server.imageUrl(text(c, "type_img")));
        if (row.has("media") && !row.get("media").isJsonPrimitive()) {
            row.addProperty("media", row.get("media").toString());
        }
        return Reply.ok(row);
    }

    private Reply matchedUsers(StubServer server, Call call) {
        String phone = server.requireLogin(call);
        String pid = call.param("pid");
        int page = Math.max(0, call.intParam("page", 0));
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject u : objects(server.table("product_matched_users"))) {
            if (strings(u.get("pids")).contains(pid)) {
                all.add(u);
            }
        }
        JsonArray list = new JsonArray();
        for (int i = page * PAGE; i < all.size() && i < (page + 1) * PAGE; i++) {
            JsonObject row = all.get(i).deepCopy();
            row.remove("pids");
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("is_vip", MemberArea.isMember(server, phone) ? 1 : 0);
        data.addProperty("MatchCountNums", all.size());
        return Reply.ok(data);
    }

    private Reply changeUserTag(StubServer server, Call call) {
        server.requireLogin(call);
        int tag = call.intParam("tag", 0);
        if (tag < 1 || tag > 4) {
            return Reply.fail(Reply.BAD_REQUEST, "标签不正确");
        }
        List<JsonObject> users = objects(server.table("product_matched_users"));
        users.addAll(objects(server.table("pipei_customers")));
        for (JsonObject u : users) {
            if (call.param("uid").equals(text(u, "uid"))) {
                u.addProperty("tag", tag);
                return Reply.ok("修改成功", null);
            }
        }
        return Reply.fail(Reply.NOT_FOUND, "客户不存在");
    }

    private Reply contactKf(StubServer server, Call call) {
        server.requireLogin(call);
        return Reply.ok(server.state().getAsJsonObject("product_kf").deepCopy());
    }

    private Reply myDocks(StubServer server, Call call) {
        String phone = server.requireLogin(call);
        JsonObject data = new JsonObject();
        JsonObject last = null;
        for (JsonObject d : objects(server.table("product_docks"))) {
            if (PayArea.isPaid(server, phone, 1, text(d, "did"))) {
                last = new JsonObject();
                last.addProperty("cid", text(d, "did"));
            }
        }
        data.addProperty("is_empty", last == null ? "0" : "1");
        if (last != null) {
            JsonObject list = new JsonObject();
            list.addProperty("cid", text(last, "cid"));
            data.add("list", list);
        }
        return Reply.ok(data);
    }

    private static JsonArray contactsOf(StubServer server, String productId) {
        JsonArray out = new JsonArray();
        for (JsonObject d : objects(server.table("product_docks"))) {
            if (strings(d.get("pids")).contains(productId)) {
                JsonObject row = d.deepCopy();
                row.remove("pids");
                row.remove("media");
                row.addProperty("mobile", mask(text(d, "mobile")));
                row.addProperty("type_img", server.imageUrl(text(d, "type_img")));
                out.add(row);
            }
        }
        return out;
    }

    private static String mask(String phone) {
        return phone.length() < 7 ? phone : phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    private static JsonObject dock(StubServer server, String did) {
        for (JsonObject d : objects(server.table("product_docks"))) {
            if (did.equals(text(d, "did"))) {
                return d;
            }
        }
        return null;
    }

    private static JsonObject product(StubServer server, String id) {
        for (JsonObject p : objects(server.table("product_products"))) {
            if (id.equals(text(p, "id"))) {
                return p;
            }
        }
        return null;
    }

    private static JsonObject comment(StubServer server, String cid) {
        for (JsonObject c : objects(server.table("product_comments"))) {
            if (cid.equals(text(c, "cid"))) {
                return c;
            }
        }
        return null;
    }

    private static int nextId(JsonArray rows, String key) {
        int next = 1;
        for (JsonObject r : objects(rows)) {
            next = Math.max(next, (int) number(text(r, key)) + 1);
        }
        return next;
    }

    static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array) {
            if (e.isJsonObject()) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) {
            return out;
        }
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                out.add(x.getAsString());
            }
        } else {
            for (String s : e.getAsString().split(",")) {
                if (!s.trim().isEmpty()) {
                    out.add(s.trim());
                }
            }
        }
        return out;
    }

    static JsonObject jsonObject(String text) {
        if (text == null || text.trim().isEmpty()) {
            return new JsonObject();
        }
        try {
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    static double number(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String text(JsonObject o, String name) {
        return LoginArea.text(o, name);
    }
}
