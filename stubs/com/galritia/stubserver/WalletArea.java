// Part of the stand-in for the app's server (see StubServer): the practitioner "my" page's wallet,
// invitation and free VIP.
package com.galritia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;

/**
 * The user's wallet and free VIP (HttpRequest types of "App/User/..."), seeded from wallet.json:
 * <ul>
 * <li>myWallet (token): balance, income, invite_num (the users invited with the user's invitation
 * code: seeded "invited" plus users whose "invited_by" is it), uid, qrcode (the invitation link);</li>
 * <li>withdraw (token, name, wx): moves the whole balance into a stored withdrawal request; refused
 * with no balance or without name or WeChat id;</li>
 * <li>isReceive (token): the free-VIP state (IsReceiveBean: is_receive, three_is_receive,
 * need_day);</li>
 * <li>getFreeVip (token, type 1 first claim, 2 the later one): refused when taken already or, for
 * type 2, while days of use are still needed; a claim grants the monthly membership (price id 1)
 * as a paid one does ({@link MemberArea#grant}).</li>
 * </ul>
 * State keys: "wallets" [{phone, balance, income, invited, is_receive, three_is_receive, need_day}],
 * "withdrawals" [{phone, name, wx, amount}].
 */
public class WalletArea implements StubServer.Area {

    @Override
    public void register(StubServer server) {
        reset(server);
        server.handle("App/User/myWallet", call -> wallet(server, call));
        server.handle("App/User/withdraw", call -> withdraw(server, call));
        server.handle("App/User/isReceive", call -> isReceive(server, call));
        server.handle("App/User/getFreeVip", call -> freeVip(server, call));
    }

    @Override
    public void reset(StubServer server) {
        byte[] bytes = server.readData("wallet.json");
        JsonObject seed = bytes == null ? new JsonObject()
                : JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject();
        synchronized (server) {
            JsonElement wallets = seed.get("wallets");
            server.state().add("wallets", wallets != null && wallets.isJsonArray() ? wallets.deepCopy() : new JsonArray());
            server.state().add("withdrawals", new JsonArray());
        }
    }

    /** The user's wallet, created empty on first use. */
    private static JsonObject walletOf(StubServer server, String phone) {
        for (JsonElement e : server.table("wallets")) {
            if (phone.equals(LoginArea.text(e.getAsJsonObject(), "phone"))) {
                return e.getAsJsonObject();
            }
        }
        JsonObject w = new JsonObject();
        w.addProperty("phone", phone);
        w.addProperty("balance", "0.00");
        w.addProperty("income", "0.00");
        w.addProperty("invited", 0);
        w.addProperty("is_receive", 0);
        w.addProperty("three_is_receive", 0);
        w.addProperty("need_day", 0);
        server.table("wallets").add(w);
        return w;
    }

    private Reply wallet(StubServer server, Call call) {
        String phone = server.requireLogin(call);
        JsonObject user = LoginArea.findUser(server, phone);
        synchronized (server) {
            JsonObject w = walletOf(server, phone);
            String code = LoginArea.text(user, "invitation_code");
            int invited = w.has("invited") ? w.get("invited").getAsInt() : 0;
            if (!code.isEmpty()) {
                for (JsonElement e : server.table("users")) {
                    if (code.equals(LoginArea.text(e.getAsJsonObject(), "invited_by"))) {
                        invited++;
                    }
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("balance", LoginArea.text(w, "balance"));
            data.addProperty("income", LoginArea.text(w, "income"));
            data.addProperty("invite_num", String.valueOf(invited));
            data.addProperty("uid", LoginArea.text(user, "id"));
            data.addProperty("qrcode", server.url() + "h5/invite.html?invitation_code=" + code);
            return Reply.ok(data);
        }
    }

    private Reply withdraw(StubServer server, Call call) {
        String phone = server.requireLogin(call);
        String name = call.param("name").trim();
        String wx = call.param("wx").trim();
        if (name.isEmpty() || wx.isEmpty()) {
            return Reply.fail(Reply.BAD_REQUEST, "请填写姓名和微信号");
        }
        synchronized (server) {
            JsonObject w = walletOf(server, phone);
            BigDecimal balance = new BigDecimal(LoginArea.text(w, "balance").isEmpty() ? "0" : LoginArea.text(w, "balance"));
            if (balance.signum() <= 0) {
                return Reply.fail(Reply.BAD_REQUEST, "暂无可提现金额");
            }
            JsonObject request = new JsonObject();
            request.addProperty("phone", phone);
            request.addProperty("name", name);
            request.addProperty("wx", wx);
            request.addProperty("amount", balance.setScale(2, RoundingMode.HALF_UP).toPlainString());
            server.table("withdrawals").add(request);
            w.addProperty("balance", "0.00");
            return Reply.ok("提现申请已提交", null);
        }
    }

    private Reply isReceive(StubServer server, Call call) {
        String phone = server.requireLogin(call);
        synchronized (server) {
            JsonObject w = walletOf(server, phone);
            JsonObject data = new JsonObject();
            data.add("is_receive", w.get("is_receive"));
            data.add("three_is_receive", w.get("three_is_receive"));
            data.add("need_day", w.get("need_day"));
            return Reply.ok(data);
        }
    }

    private Reply freeVip(StubServer server, Call call) {
        String phone = server.requireLogin(call);
        String type = call.param("type").trim();
        synchronized (server) {
            JsonObject w = walletOf(server, phone);
            if ("1".equals(type)) {
                if (w.get("is_receive").getAsInt() != 0) {
                    return Reply.fail(Reply.BAD_REQUEST, "已领取过会员");
                }
                w.addProperty("is_receive", 1);
            } else if ("2".equals(type)) {
                if (w.get("is_receive").getAsInt() == 0) {
                    return Reply.fail(Reply.BAD_REQUEST, "请先领取首次会员");
                }
                if (w.get("three_is_receive").getAsInt() != 0) {
                    return Reply.fail(Reply.BAD_REQUEST, "已领取过会员");
                }
                if (w.get("need_day").getAsInt() != 0) {
                    return Reply.fail(Reply.BAD_REQUEST, "尚未达到领取条件");
                }
                w.addProperty("three_is_receive", 1);
            } else {
                return Reply.fail(Reply.BAD_REQUEST, "领取类型错误");
            }
            if (LoginArea.findUser(server, phone) != null) {
                MemberArea.grant(server, phone, "1");
            }
            return Reply.ok("领取成功", null);
        }
    }
}
