// Part of the stand-in for the app's server (see StubServer): SMS sign-in and the user's profile.
package com.galritia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Sign-in by SMS code and the user's profile:
 * <ul>
 * <li>App/Login/getVerifyCode (phone, type): issues a random 6-digit code to the phone
 * ({@link StubServer#codeFor});</li>
 * <li>App/Login/login (phone, code, invitation_code): accepts only the code issued to the phone,
 * creates the user on the first login, stores the inviter's code typed ({@link #invite}), answers
 * data {"token", "phone", "is_new"}; the phone's token before is then "logged in elsewhere";</li>
 * <li>App/User/getMyInfo (token): the user's profile (UserInforBean: phone, grade, service_tel,
 * invitation_code, company_info[{id, name, identify}]).</li>
 * </ul>
 * Users are the state's "users" list; "defaults" of the seed gives the new user's values.
 */
public class LoginArea implements StubServer.Area {

    @Override
    public void register(StubServer server) {
        server.handle("App/Login/getVerifyCode", call -> getVerifyCode(server, call));
        server.handle("App/Login/login", call -> login(server, call));
        server.handle("App/User/getMyInfo", call -> getMyInfo(server, call));
    }

    private Reply getVerifyCode(StubServer server, Call call) {
        String phone = call.param("phone").trim();
        if (!isPhone(phone)) {
            return Reply.fail(Reply.BAD_REQUEST, "请输入正确的手机号");
        }
        server.sessions().issueCode(phone);
        return Reply.ok("验证码已发送", null);
    }

    private Reply login(StubServer server, Call call) {
        String phone = call.param("phone").trim();
        String code = call.param("code").trim();
        if (!isPhone(phone)) {
            return Reply.fail(Reply.BAD_REQUEST, "请输入正确的手机号");
        }
        if (code.isEmpty()) {
            return Reply.fail(Reply.BAD_REQUEST, "请输入验证码");
        }
        if (!server.sessions().useCode(phone, code)) {
            return Reply.fail(Reply.BAD_REQUEST, "验证码错误");
        }
        JsonObject user = findUser(server, phone);
        boolean isNew = user == null;
        if (isNew) {
            user = newUser(server, phone);
            server.table("users").add(user);
        }
        String invitation = call.param("invitation_code").trim();
        if (!invitation.isEmpty() && text(user, "invited_by").isEmpty()) {
            invite(user, invitation);
        }
        String token = server.sessions().login(phone);
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.addProperty("phone", phone);
        data.addProperty("is_new", isNew ? 1 : 0);
        return Reply.ok("登录成功", data);
    }

    private Reply getMyInfo(StubServer server, Call call) {
        String phone = server.requireLogin(call);
        JsonObject user = findUser(server, phone);
        if (user == null) {
            return Reply.fail(Reply.NOT_FOUND, "用户不存在");
        }
        JsonObject info = user.deepCopy();
        if (!info.has("service_tel")) {
            info.addProperty("service_tel", text(server.state(), "service_tel"));
        }
        return Reply.ok(info);
    }

    /** Stores code as the user's inviter; a user without an invitation code of their own gets one. */
    static void invite(JsonObject user, String code) {
        user.addProperty("invited_by", code);
        if (text(user, "invitation_code").isEmpty()) {
            user.addProperty("invitation_code", "GT" + (8000 + Integer.parseInt(text(user, "id"))));
        }
    }

    /** The user with this phone in the state's "users" list, or null. */
    public static JsonObject findUser(StubServer server, String phone) {
        JsonArray users = server.table("users");
        for (JsonElement e : users) {
            if (e.isJsonObject() && phone.equals(text(e.getAsJsonObject(), "phone"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject newUser(StubServer server, String phone) {
        JsonElement defaults = server.state().get("defaults");
        JsonObject user = defaults != null && defaults.isJsonObject()
                ? defaults.getAsJsonObject().deepCopy() : new JsonObject();
        int next = 1;
        for (JsonElement e : server.table("users")) {
            if (e.isJsonObject()) {
                try {
                    next = Math.max(next, Integer.parseInt(text(e.getAsJsonObject(), "id")) + 1);
                } catch (NumberFormatException ignored) {
                    // an id that is not a number
                }
            }
        }
        user.addProperty("id", String.valueOf(next));
        user.addProperty("phone", phone);
        return user;
    }

    static boolean isPhone(String phone) {
        return phone.matches("1\\d{10}");
    }

    static String text(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
