// Part of the stand-in for the app's server (see StubServer): the customers a user matches
// products for (pipei), the match quota, and each product's status for a customer.
package com.galritia.stubserver;

import static com.galritia.stubserver.ProductArea.jsonObject;
import static com.galritia.stubserver.ProductArea.number;
import static com.galritia.stubserver.ProductArea.objects;
import static com.galritia.stubserver.ProductArea.strings;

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
 * Seeded from pipei.json into the state's "pipei_*" keys; the customers carry their owner's phone,
 * and App/Match/changeUserTag (ProductArea) changes their tag too:
 * <ul>
 * <li>App/Match/UserList (page from 0: 10 a page, tag 1-4, keyword in name or remark): the user's
 * customers {list, status_collect (count per tag), is_vip, MatchCountNums, MatchCountSurplusNums,
 * MatchSurplusNums};</li>
 * <li>App/Match/storeUserInfo (name): a new customer of the user under tag 1; updateUserInfo
 * (name, uid): its remark;</li>
 * <li>App/Match/MatchedGoods (id_cart, uid, cid, keyword, filter, diff, sort): the products of the
 * category (type 1) matched against the customer's answers: {list, reject_list, accept_list,
 * mismatch_list} with their counts; the first match of a customer on a day uses one of the
 * quota (members 50 in all and 5 a day, others 5 and 2);</li>
 * <li>App/Match/changeStatus (pid, cid, status 1-4): the product's status for the customer last
 * matched (1 back to the result, 2 rejected, 3 approved, 4 not matching).</li>
 * </ul>
 */
public class PiPeiArea implements StubServer.Area {

    private static final int PAGE = 10;
    private static final String USERS = "pipei_customers";

    @Override
    public void register(StubServer server) {
        reset(server);
        server.handle("App/Match/UserList", call -> userList(server, call));
        server.handle("App/Match/storeUserInfo", call -> storeUserInfo(server, call));
        server.handle("App/Match/updateUserInfo", call -> updateUserInfo(server, call));
        server.handle("App/Match/MatchedGoods", call -> matchedGoods(server, call));
        server.handle("App/Match/changeStatus", call -> changeStatus(server, call));
    }

    @Override
    public void reset(StubServer server) {
        byte[] bytes = server.readData("pipei.json");
        if (bytes == null) {
            throw new IllegalStateException("stub server data not found: pipei.json");
        }
        JsonObject seed = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject();
        server.state().add(USERS, seed.get("customers").deepCopy());
        server.state().add("pipei_quota", seed.get("quota").deepCopy());
        server.state().add("pipei_matches", seed.get("matches").deepCopy());
        server.state().add("pipei_statuses", seed.get("statuses").deepCopy());
        server.state().add("pipei_current", new JsonObject());
    }

    private Reply userList(StubServer server, Call call) {
        String phone = server.requireLogin(call);
        String tag = call.param("tag");
        String keyword = call.param("keyword").trim().toLowerCase(Locale.ROOT);
        int page = Math.max(0, call.intParam("page", 0));
        int[] perTag = new int[5];
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject u : customers(server, phone)) {
            int t = (int) number(text(u, "tag"));
            if (t >= 1 && t <= 4) {
                perTag[t]++;
            }
            if (!tag.isEmpty() && !tag.equals(String.valueOf(t))) {
                continue;
            }
            if (!keyword.isEmpty() && !(text(u, "name") + " " + text(u, "remark")).toLowerCase(Locale.ROOT).contains(keyword)) {
                continue;
            }
            found.add(u);
        }
        JsonArray list = new JsonArray();
        for (int i = page * PAGE; i < found.size() && i < (page + 1) * PAGE; i++) {
            JsonObject row = found.get(i).deepCopy();
            row.remove("owner");
            row.remove("conditions");
            row.remove("pids");
            list.add(row);
        }
        JsonObject collect = new JsonObject();
        collect.addProperty("in_operation", perTag[1]);
        collect.addProperty("focus_follow_up", perTag[2]);
        collect.addProperty("general_follow_up", perTag[3]);
        collect.addProperty("give_up", perTag[4]);
        JsonObject data = quota(server, phone);
        data.add("list", list);
        data.add("status_collect", collect);
        return Reply.ok(data);
    }

    private Reply storeUserInfo(StubServer server, Call call) {
        String phone = server.requireLogin(call);
        String name = call.param("name").trim();
        if (name.isEmpty()) {
            return Reply.fail(Reply.BAD_REQUEST, "请输入客户备注");
        }
        JsonArray users = server.table(USERS);
        int uid = 1;
        for (JsonElement e : users) {
            uid = Math.max(uid, (int) number(text(e.getAsJsonObject(), "uid")) + 1);
        }
        JsonObject c = new JsonObject();
        c.addProperty("uid", String.valueOf(uid));
        c.addProperty("owner", phone);
        c.addProperty("name", name);
        c.addProperty("remark", name);
        c.addProperty("code", "M" + uid);
        c.addProperty("idcard", "");
        c.addProperty("ctime", today());
        c.addProperty("progress", 0);
        c.addProperty("comp", "0%");
        c.addProperty("tag", 1);
        c.add("conditions", new JsonObject());
        users.add(c);
        JsonObject data = new JsonObject();
        data.addProperty("uid", String.valueOf(uid));
        return Reply.ok("添加成功", data);
    }

    private Reply updateUserInfo(StubServer server, Call call) {
        String phone = server.requireLogin(call);
        JsonObject c = customer(server, phone, call.param("uid"));
        if (c == null) {
            return Reply.fail(Reply.NOT_FOUND, "客户不存在");
        }
        c.addProperty("remark", call.param("name").trim());
        return Reply.ok("修改成功", null);
    }

    private Reply matchedGoods(StubServer server, Call call) {
        String phone = server.requireLogin(call);
        String uid = call.param("uid");
        JsonObject customer = customer(server, phone, uid);
        if (customer == null) {
            return Reply.fail(Reply.NOT_FOUND, "客户不存在");
        }
        if (!matchedToday(server, phone, uid)) {
            JsonObject q = quota(server, phone);
            if (q.get("MatchCountSurplusNums").getAsInt() <= 0 || q.get("MatchSurplusNums").getAsInt() <= 0) {
                return Reply.fail(201, "匹配次数已用完");
            }
            JsonObject m = new JsonObject();
            m.addProperty("phone", phone);
            m.addProperty("uid", uid);
            m.addProperty("date", today());
            server.table("pipei_matches").add(m);
        }
        server.state().getAsJsonObject("pipei_current").addProperty(phone, uid);

        String cid = call.param("cid");
        String keyword = call.param("keyword").trim().toLowerCase(Locale.ROOT);
        JsonObject filter = jsonObject(call.param("filter"));
        String diff = call.param("diff");
        JsonObject answers = customer.has("conditions") ? customer.getAsJsonObject("conditions") : new JsonObject();
        List<JsonObject> products = new ArrayList<>();
        for (JsonObject p : objects(server.table("product_products"))) {
            if (!"1".equals(text(p, "type")) || (!cid.isEmpty() && !cid.equals(text(p, "cid")))) {
                continue;
            }
            if (!keyword.isEmpty() && !(text(p, "name") + " " + text(p, "remarks")).toLowerCase(Locale.ROOT).contains(keyword)) {
                continue;
            }
            if (!ProductArea.meetsFilter(p, filter) || !ProductArea.acceptsTitles(p, diff)) {
                continue;
            }
            products.add(p);
        }
        JsonObject sort = jsonObject(call.param("sort"));
        for (Map.Entry<String, JsonElement> s : sort.entrySet()) {
            String field = s.getKey() + "_min";
            Comparator<JsonObject> byField = Comparator.comparingDouble(p -> number(text(p, field)));
            products.sort("desc".equals(s.getValue().getAsString()) ? byField.reversed() : byField);
        }
        JsonArray matched = new JsonArray();
        JsonArray rejected = new JsonArray();
        JsonArray accepted = new JsonArray();
        JsonArray mismatched = new JsonArray();
        for (JsonObject p : products) {
            int status = status(server, phone, uid, text(p, "id"));
            if (status == 0 || status == 1) {
                status = fits(p, answers) ? 1 : 4;
            }
            JsonObject row = p.deepCopy();
            row.remove("tags");
            row.remove("conditions");
            row.remove("detail");
            (status == 2 ? rejected : status == 3 ? accepted : status == 4 ? mismatched : matched).add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("matched", String.valueOf(matched.size()));
        data.addProperty("reject", String.valueOf(rejected.size()));
        data.addProperty("accept", String.valueOf(accepted.size()));
        data.addProperty("mismatch", String.valueOf(mismatched.size()));
        data.add("list", matched);
        data.add("reject_list", rejected);
        data.add("accept_list", accepted);
        data.add("mismatch_list", mismatched);
        return Reply.ok(data);
    }

    private Reply changeStatus(StubServer server, Call call) {
        String phone = server.requireLogin(call);
        int status = call.intParam("status", 0);
        if (status < 1 || status > 4) {
            return Reply.fail(Reply.BAD_REQUEST, "状态不正确");
        }
        JsonObject current = server.state().getAsJsonObject("pipei_current");
        if (!current.has(phone)) {
            return Reply.fail(Reply.NOT_FOUND, "请先匹配客户");
        }
        String uid = current.get(phone).getAsString();
        String pid = call.param("pid");
        boolean known = false;
        for (JsonObject p : objects(server.table("product_products"))) {
            known |= pid.equals(text(p, "id"));
        }
        if (!known) {
            return Reply.fail(Reply.NOT_FOUND, "产品不存在");
        }
        JsonArray statuses = server.table("pipei_statuses");
        for (JsonObject s : objects(statuses)) {
            if (phone.equals(text(s, "phone")) && uid.equals(text(s, "uid")) && pid.equals(text(s, "pid"))) {
                s.addProperty("status", status);
                s.addProperty("remark", call.param("remark"));
                return Reply.ok("修改成功", null);
            }
        }
        JsonObject s = new JsonObject();
        s.addProperty("phone", phone);
        s.addProperty("uid", uid);
        s.addProperty("pid", pid);
        s.addProperty("cid", call.param("cid"));
        s.addProperty("status", status);
        s.addProperty("remark", call.param("remark"));
        statuses.add(s);
        return Reply.ok("修改成功", null);
    }

    /** The user's quota: is_vip, matches used in all (MatchCountNums) and what is left in all and today. */
    private static JsonObject quota(StubServer server, String phone) {
        boolean member = MemberArea.isMember(server, phone);
        JsonObject limits = server.state().getAsJsonObject("pipei_quota").getAsJsonObject(member ? "member" : "other");
        int total = 0;
        int today = 0;
        for (JsonObject m : objects(server.table("pipei_matches"))) {
            if (phone.equals(text(m, "phone"))) {
                total++;
                if (today().equals(text(m, "date"))) {
                    today++;
                }
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("is_vip", member ? 1 : 0);
        data.addProperty("MatchCountNums", total);
        data.addProperty("MatchCountSurplusNums", Math.max(0, limits.get("total").getAsInt() - total));
        data.addProperty("MatchSurplusNums", Math.max(0, limits.get("daily").getAsInt() - today));
        return data;
    }

    private static boolean matchedToday(StubServer server, String phone, String uid) {
        for (JsonObject m : objects(server.table("pipei_matches"))) {
            if (phone.equals(text(m, "phone")) && uid.equals(text(m, "uid")) && today().equals(text(m, "date"))) {
                return true;
            }
        }
        return false;
    }

    private static int status(StubServer server, String phone, String uid, String pid) {
        for (JsonObject s : objects(server.table("pipei_statuses"))) {
            if (phone.equals(text(s, "phone")) && uid.equals(text(s, "uid")) && pid.equals(text(s, "pid"))) {
                return (int) number(text(s, "status"));
            }
        }
        return 0;
    }

    /** Every condition of the product that the customer answered accepts the answer. */
    private static boolean fits(JsonObject product, JsonObject answers) {
        JsonObject accepted = product.has("conditions") ? product.getAsJsonObject("conditions") : new JsonObject();
        for (Map.Entry<String, JsonElement> c : accepted.entrySet()) {
            String answer = answers.has(c.getKey()) ? text(answers, c.getKey()) : "";
            if (!answer.isEmpty() && !strings(c.getValue()).contains(answer)) {
                return false;
            }
        }
        return true;
    }

    private static List<JsonObject> customers(StubServer server, String phone) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : objects(server.table(USERS))) {
            if (phone.equals(text(u, "owner"))) {
                out.add(u);
            }
        }
        return out;
    }

    private static JsonObject customer(StubServer server, String phone, String uid) {
        for (JsonObject u : customers(server, phone)) {
            if (uid.equals(text(u, "uid"))) {
                return u;
            }
        }
        return null;
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
    }

    private static String text(JsonObject o, String name) {
        return LoginArea.text(o, name);
    }
}
