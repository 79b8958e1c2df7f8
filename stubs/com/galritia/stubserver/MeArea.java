// Part of the stand-in for the app's server (see StubServer): the v2 Me tab's data.
package com.galritia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;

/**
 * The signed-in user's companies and what hangs on them, seeded from me.json (state key "me"):
 * <ul>
 * <li>App/management/my_company: {list [{id, name, is_check "1" for the current, else "2"}]}; the
 * current company is the first of the user's company_info;</li>
 * <li>App/management/toggles_company (company_id): makes that company the current one;</li>
 * <li>App/management/get_company_info (word): {list [{name}]} of registered companies holding word;</li>
 * <li>App/management/binding_company (company_name): adds a registered company to the user (legal
 * person), current from then on;</li>
 * <li>App/management/my_service (company_id): {list [{name, phone, avatar}]};</li>
 * <li>App/management/get_progress (company_id): {progress_config, progress};</li>
 * <li>App/management/director_list / add_director_phone / del_director: responsible persons' phones;</li>
 * <li>App/management/get_signinfo (company_id): {data [contract images, keys under img/]};</li>
 * <li>App/management/payment_remind / save_remind: the three reminder switches ("1" on, "2" off);</li>
 * <li>App/management/save_invitation_code (invitation_code): a known code is stored as the user's
 * inviter ({@link LoginArea#invite});</li>
 * <li>App/User/about: {image_bg}; App/User/opinion (content): stores the feedback.</li>
 * </ul>
 */
public class MeArea implements StubServer.Area {

    @Override
    public void register(StubServer server) {
        server.handle("App/management/my_company", call -> myCompany(server, call));
        server.handle("App/management/toggles_company", call -> toggle(server, call));
        server.handle("App/management/get_company_info", call -> searchCompany(server, call));
        server.handle("App/management/binding_company", call -> bindCompany(server, call));
        server.handle("App/management/my_service", call -> services(server, call));
        server.handle("App/management/get_progress", call -> progress(server, call));
        server.handle("App/management/director_list", call -> directors(server, call));
        server.handle("App/management/add_director_phone", call -> addDirector(server, call));
        server.handle("App/management/del_director", call -> deleteDirector(server, call));
        server.handle("App/management/get_signinfo", call -> signInfo(server, call));
        server.handle("App/management/payment_remind", call -> remind(server, call));
        server.handle("App/management/save_remind", call -> saveRemind(server, call));
        server.handle("App/management/save_invitation_code", call -> invitationCode(server, call));
        server.handle("App/User/about", call -> about(server, call));
        server.handle("App/User/opinion", call -> opinion(server, call));
        reset(server);
    }

    @Override
    public void reset(StubServer server) {
        byte[] bytes = server.readData("me.json");
        JsonObject data = bytes == null ? new JsonObject()
                : JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject();
        server.state().add("me", data);
    }

    private static JsonObject me(StubServer server) {
        return server.state().getAsJsonObject("me");
    }

    private static JsonObject obj(JsonObject parent, String name) {
        JsonElement e = parent.get(name);
        if (e == null || !e.isJsonObject()) {
            e = new JsonObject();
            parent.add(name, e);
        }
        return e.getAsJsonObject();
    }

    private static JsonArray arr(JsonObject parent, String name) {
        JsonElement e = parent.get(name);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            parent.add(name, e);
        }
        return e.getAsJsonArray();
    }

    private static JsonObject user(StubServer server, Call call) {
        JsonObject user = LoginArea.findUser(server, server.requireLogin(call));
        if (user == null) {
            throw new Reply.Failure(Reply.fail(Reply.NOT_FOUND, "用户不存在"));
        }
        return user;
    }

    /** The user's company with this id, failing when it is not one of theirs. */
    private static JsonObject ownCompany(StubServer server, Call call) {
        String id = call.param("company_id").trim();
        for (JsonElement e : arr(user(server, call), "company_info")) {
            if (id.equals(LoginArea.text(e.getAsJsonObject(), "id"))) {
                return e.getAsJsonObject();
            }
        }
        throw new Reply.Failure(Reply.fail(Reply.NOT_FOUND, "公司不存在"));
    }

    private Reply myCompany(StubServer server, Call call) {
        JsonArray list = new JsonArray();
        JsonArray companies = arr(user(server, call), "company_info");
        for (int i = 0; i < companies.size(); i++) {
            JsonObject c = companies.get(i).getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("id", LoginArea.text(c, "id"));
            row.addProperty("name", LoginArea.text(c, "name"));
            row.addProperty("is_check", i == 0 ? "1" : "2");
            list.add(row);
        }
        return Reply.list(list);
    }

    private Reply toggle(StubServer server, Call call) {
        JsonObject company = ownCompany(server, call);
        JsonArray companies = arr(user(server, call), "company_info");
        companies.remove(company);
        JsonArray reordered = new JsonArray();
        reordered.add(company);
        reordered.addAll(companies);
        user(server, call).add("company_info", reordered);
        return Reply.ok("切换成功", null);
    }

    private Reply searchCompany(StubServer server, Call call) {
        server.requireLogin(call);
        String word = call.param("word").trim();
        JsonArray list = new JsonArray();
        if (!word.isEmpty()) {
            for (JsonElement e : arr(me(server), "registry")) {
                if (LoginArea.text(e.getAsJsonObject(), "name").contains(word)) {
                    list.add(e.deepCopy());
                }
            }
        }
        return Reply.list(list);
    }

    private Reply bindCompany(StubServer server, Call call) {
        JsonObject user = user(server, call);
        String name = call.param("company_name").trim();
        boolean registered = false;
        for (JsonElement e : arr(me(server), "registry")) {
            registered |= name.equals(LoginArea.text(e.getAsJsonObject(), "name"));
        }
        if (!registered) {
            return Reply.fail(Reply.NOT_FOUND, "未查询到该公司，请输入公司全称");
        }
        JsonArray companies = arr(user, "company_info");
        for (JsonElement e : companies) {
            if (name.equals(LoginArea.text(e.getAsJsonObject(), "name"))) {
                return Reply.fail(Reply.BAD_REQUEST, "该公司已添加");
            }
        }
        int next = 100;
        for (JsonElement u : server.table("users")) {
            for (JsonElement e : arr(u.getAsJsonObject(), "company_info")) {
                try {
                    next = Math.max(next, Integer.parseInt(LoginArea.text(e.getAsJsonObject(), "id")) + 1);
                } catch (NumberFormatException ignored) {
                    // an id that is not a number
                }
            }
        }
        JsonObject company = new JsonObject();
        company.addProperty("id", String.valueOf(next));
        company.addProperty("name", name);
        company.addProperty("identify", "1");
        JsonArray reordered = new JsonArray();
        reordered.add(company);
        reordered.addAll(companies);
        user.add("company_info", reordered);
        return Reply.ok("添加成功", null);
    }

    private Reply services(StubServer server, Call call) {
        JsonObject company = ownCompany(server, call);
        JsonObject data = new JsonObject();
        JsonElement list = obj(me(server), "services").get(LoginArea.text(company, "id"));
        data.add("list", list == null ? new JsonArray() : list.deepCopy());
        return Reply.ok(data);
    }

    private Reply progress(StubServer server, Call call) {
        JsonObject company = ownCompany(server, call);
        JsonObject progress = obj(me(server), "progress");
        JsonObject data = new JsonObject();
        data.add("progress_config", obj(progress, "config").deepCopy());
        String step = LoginArea.text(obj(progress, "by_company"), LoginArea.text(company, "id"));
        data.addProperty("progress", step.isEmpty() ? "0" : step);
        return Reply.ok(data);
    }

    private Reply directors(StubServer server, Call call) {
        JsonObject company = ownCompany(server, call);
        JsonArray list = new JsonArray();
        for (JsonElement e : arr(me(server), "directors")) {
            JsonObject d = e.getAsJsonObject();
            if (LoginArea.text(company, "id").equals(LoginArea.text(d, "company_id"))) {
                JsonObject row = new JsonObject();
                row.addProperty("id", LoginArea.text(d, "id"));
                row.addProperty("phone", LoginArea.text(d, "phone"));
                list.add(row);
            }
        }
        return Reply.list(list);
    }

    private Reply addDirector(StubServer server, Call call) {
        JsonObject company = ownCompany(server, call);
        String phone = call.param("phone").trim();
        if (!LoginArea.isPhone(phone)) {
            return Reply.fail(Reply.BAD_REQUEST, "请输入正确的手机号");
        }
        JsonArray directors = arr(me(server), "directors");
        int next = 1;
        for (JsonElement e : directors) {
            JsonObject d = e.getAsJsonObject();
            if (LoginArea.text(company, "id").equals(LoginArea.text(d, "company_id"))
                    && phone.equals(LoginArea.text(d, "phone"))) {
                return Reply.fail(Reply.BAD_REQUEST, "该手机号已添加");
            }
            next = Math.max(next, Integer.parseInt(LoginArea.text(d, "id")) + 1);
        }
        JsonObject d = new JsonObject();
        d.addProperty("id", String.valueOf(next));
        d.addProperty("company_id", LoginArea.text(company, "id"));
        d.addProperty("phone", phone);
        directors.add(d);
        return Reply.ok("添加成功", null);
    }

    private Reply deleteDirector(StubServer server, Call call) {
        JsonObject user = user(server, call);
        String id = call.param("id").trim();
        JsonArray directors = arr(me(server), "directors");
        for (JsonElement e : directors) {
            JsonObject d = e.getAsJsonObject();
            if (id.equals(LoginArea.text(d, "id"))) {
                for (JsonElement c : arr(user, "company_info")) {
                    if (LoginArea.text(c.getAsJsonObject(), "id").equals(LoginArea.text(d, "company_id"))) {
                        directors.remove(e);
                        return Reply.ok("删除成功", null);
                    }
                }
            }
        }
        return Reply.fail(Reply.NOT_FOUND, "负责人不存在");
    }

    private Reply signInfo(StubServer server, Call call) {
        JsonObject company = ownCompany(server, call);
        JsonElement images = obj(me(server), "signinfo").get(LoginArea.text(company, "id"));
        JsonObject data = new JsonObject();
        data.add("data", images == null ? new JsonArray() : images.deepCopy());
        return Reply.ok(data);
    }

    private Reply remind(StubServer server, Call call) {
        JsonObject company = ownCompany(server, call);
        JsonObject reminds = obj(obj(me(server), "reminds"), LoginArea.text(company, "id"));
        JsonObject data = new JsonObject();
        JsonObject values = new JsonObject();
        for (String key : new String[]{"remind_oper", "remind_director", "remind_payment"}) {
            String v = LoginArea.text(reminds, key);
            values.addProperty(key, v.isEmpty() ? "2" : v);
        }
        data.add("data", values);
        return Reply.ok(data);
    }

    private Reply saveRemind(StubServer server, Call call) {
        JsonObject company = ownCompany(server, call);
        JsonObject reminds = obj(obj(me(server), "reminds"), LoginArea.text(company, "id"));
        for (String key : new String[]{"remind_oper", "remind_director", "remind_payment"}) {
            String v = call.param(key).trim();
            if (v.equals("1") || v.equals("2")) {
                reminds.addProperty(key, v);
            }
        }
        return Reply.ok("保存成功", null);
    }

    private Reply invitationCode(StubServer server, Call call) {
        JsonObject user = user(server, call);
        String code = call.param("invitation_code").trim();
        for (JsonElement e : arr(me(server), "invitation_codes")) {
            if (e.getAsString().equalsIgnoreCase(code)) {
                LoginArea.invite(user, e.getAsString());
                return Reply.ok("邀请码绑定成功", null);
            }
        }
        return Reply.fail(Reply.BAD_REQUEST, "邀请码验证失败");
    }

    private Reply about(StubServer server, Call call) {
        JsonObject about = obj(me(server), "about").deepCopy();
        String bg = LoginArea.text(about, "image_bg");
        if (!bg.isEmpty() && !bg.startsWith("http")) {
            about.addProperty("image_bg", server.imageUrl(bg));
        }
        return Reply.ok(about);
    }

    private Reply opinion(StubServer server, Call call) {
        String phone = server.requireLogin(call);
        String content = call.param("content").trim();
        if (content.isEmpty()) {
            return Reply.fail(Reply.BAD_REQUEST, "反馈内容不能为空");
        }
        JsonObject row = new JsonObject();
        row.addProperty("phone", phone);
        row.addProperty("content", content);
        arr(me(server), "opinions").add(row);
        return Reply.ok("提交成功", null);
    }
}
