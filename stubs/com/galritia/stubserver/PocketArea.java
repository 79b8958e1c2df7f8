// Part of the stand-in for the app's server (see StubServer): the pocket book (记账本).
package com.galritia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Categories (shared ones and each user's own) and entries of the signed-in user, seeded from
 * pocket.json. type 1 is an expense, 2 an income. An entry is dated the day it is saved.
 * "year" sums a year's entries of a type: mode 1 by month (the twelve months), mode 2 by category;
 * "month" the same for one month: mode 1 by day (with the day's entries), mode 2 by category;
 * "search" finds entries whose remark or category holds the keyword, grouped by day.
 */
public class PocketArea implements StubServer.Area {

    static final String CATEGORIES = "pocket_categories";
    static final String RECORDS = "pocket_records";

    @Override
    public void register(StubServer server) {
        server.handle("App/Pocket/category", call -> categories(server, call));
        server.handle("App/Pocket/savecategory", call -> saveCategory(server, call));
        server.handle("App/Pocket/saveRecord", call -> saveRecord(server, call));
        server.handle("App/Pocket/year", call -> year(server, call));
        server.handle("App/Pocket/month", call -> month(server, call));
        server.handle("App/Pocket/search", call -> search(server, call));
        reset(server);
    }

    @Override
    public void reset(StubServer server) {
        byte[] data = server.readData("pocket.json");
        JsonObject seed = JsonParser.parseString(new String(data, StandardCharsets.UTF_8)).getAsJsonObject();
        server.state().add(CATEGORIES, seed.getAsJsonArray("categories"));
        server.state().add(RECORDS, seed.getAsJsonArray("records"));
    }

    private static int type(Call call) {
        int type = call.intParam("type", 0);
        if (type != 1 && type != 2) {
            throw new Reply.Failure(Reply.fail(Reply.BAD_REQUEST, "类型错误"));
        }
        return type;
    }

    private static boolean visible(JsonObject category, String phone) {
        String owner = category.get("phone").getAsString();
        return owner.isEmpty() || owner.equals(phone);
    }

    private Reply categories(StubServer server, Call call) {
        String phone = server.requireLogin(call);
        int type = type(call);
        JsonArray list = new JsonArray();
        for (JsonElement e : server.table(CATEGORIES)) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("type").getAsInt() == type && visible(c, phone)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", c.get("id").getAsString());
                o.addProperty("name", c.get("name").getAsString());
                o.addProperty("textValue", c.get("name").getAsString());
                o.addProperty("isClick", false);
                list.add(o);
            }
        }
        return Reply.ok(list);
    }

    private Reply saveCategory(StubServer server, Call call) {
        String phone = server.requireLogin(call);
        int type = type(call);
        String name = call.param("name").trim();
        if (name.isEmpty()) {
            return Reply.fail(Reply.BAD_REQUEST, "请输入分类名称");
        }
        JsonArray table = server.table(CATEGORIES);
        for (JsonElement e : table) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("type").getAsInt() == type && visible(c, phone) && c.get("name").getAsString().equals(name)) {
                return Reply.fail(Reply.BAD_REQUEST, "分类已存在");
            }
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", String.valueOf(nextId(table)));
        c.addProperty("type", type);
        c.addProperty("name", name);
        c.addProperty("phone", phone);
        table.add(c);
        return Reply.ok("添加成功", c.get("id"));
    }

    private Reply saveRecord(StubServer server, Call call) {
        String phone = server.requireLogin(call);
        int type = type(call);
        JsonObject category = category(server, call.param("cateid"));
        if (category == null || category.get("type").getAsInt() != type || !visible(category, phone)) {
            return Reply.fail(Reply.BAD_REQUEST, "请选择类型");
        }
        double amount;
        try {
            amount = Double.parseDouble(call.param("amount"));
        } catch (NumberFormatException e) {
            return Reply.fail(Reply.BAD_REQUEST, "请输入金额");
        }
        JsonArray table = server.table(RECORDS);
        JsonObject r = new JsonObject();
        r.addProperty("id", String.valueOf(nextId(table)));
        r.addProperty("phone", phone);
        r.addProperty("type", type);
        r.addProperty("cateid", category.get("id").getAsString());
        r.addProperty("amount", amount);
        r.addProperty("remark", call.param("remark"));
        r.addProperty("date", LocalDate.now().toString());
        table.add(r);
        return Reply.ok("保存成功", r.get("id"));
    }

    private Reply year(StubServer server, Call call) {
        String phone = server.requireLogin(call);
        int type = type(call);
        String year = call.param("year").trim();
        int mode = call.intParam("mode", 1);
        Map<String, double[]> sums = new LinkedHashMap<>();
        Map<String, String> names = new LinkedHashMap<>();
        if (mode == 1) {
            for (int m = 1; m <= 12; m++) {
                sums.put(String.valueOf(m), new double[1]);
                names.put(String.valueOf(m), m + "月");
            }
        }
        double total = 0;
        for (JsonObject r : records(server, phone, type)) {
            LocalDate d = LocalDate.parse(r.get("date").getAsString());
            if (!String.valueOf(d.getYear()).equals(year)) {
                continue;
            }
            double amount = r.get("amount").getAsDouble();
            total += amount;
            String key = mode == 1 ? String.valueOf(d.getMonthValue()) : r.get("cateid").getAsString();
            if (mode != 1 && !sums.containsKey(key)) {
                sums.put(key, new double[1]);
                names.put(key, categoryName(server, key));
            }
            sums.get(key)[0] += amount;
        }
        JsonObject data = new JsonObject();
        data.addProperty("year", year);
        data.addProperty("plateType", type);
        data.addProperty("total", total);
        data.add("list", sumList(sums, names));
        return Reply.ok(data);
    }

    private Reply month(StubServer server, Call call) {
        String phone = server.requireLogin(call);
        int type = type(call);
        String year = call.param("year").trim();
        int month = Integer.parseInt(call.param("month").replace("月", "").trim());
        int mode = call.intParam("mode", 1);
        double total = 0;
        JsonArray list = new JsonArray();
        if (mode == 1) {
            Map<LocalDate, JsonObject> days = new TreeMap<>(java.util.Comparator.reverseOrder());
            for (JsonObject r : records(server, phone, type)) {
                LocalDate d = LocalDate.parse(r.get("date").getAsString());
                if (!String.valueOf(d.getYear()).equals(year) || d.getMonthValue() != month) {
                    continue;
                }
                double amount = r.get("amount").getAsDouble();
                total += amount;
                JsonObject day = days.computeIfAbsent(d, k -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("name", k.getMonthValue() + "月" + k.getDayOfMonth() + "日");
                    o.addProperty("id", k.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.CHINA));
                    o.addProperty("amount", 0.0);
                    o.add("list", new JsonArray());
                    return o;
                });
                day.addProperty("amount", day.get("amount").getAsDouble() + amount);
                JsonObject item = new JsonObject();
                String remark = r.get("remark").getAsString();
                item.addProperty("name", categoryName(server, r.get("cateid").getAsString())
                        + (remark.isEmpty() ? "" : " " + remark));
                item.addProperty("amount", amount);
                day.getAsJsonArray("list").add(item);
            }
            days.values().forEach(list::add);
        } else {
            Map<String, double[]> sums = new LinkedHashMap<>();
            Map<String, String> names = new LinkedHashMap<>();
            for (JsonObject r : records(server, phone, type)) {
                LocalDate d = LocalDate.parse(r.get("date").getAsString());
                if (!String.valueOf(d.getYear()).equals(year) || d.getMonthValue() != month) {
                    continue;
                }
                double amount = r.get("amount").getAsDouble();
                total += amount;
                String key = r.get("cateid").getAsString();
                names.putIfAbsent(key, categoryName(server, key));
                sums.computeIfAbsent(key, k -> new double[1])[0] += amount;
            }
            list = sumList(sums, names);
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", total);
        data.add("list", list);
        return Reply.ok(data);
    }

    private Reply search(StubServer server, Call call) {
        String phone = server.requireLogin(call);
        String keyword = call.param("keyword").trim();
        Map<LocalDate, JsonObject> days = new TreeMap<>(java.util.Comparator.reverseOrder());
        for (JsonObject r : records(server, phone, 0)) {
            String cate = categoryName(server, r.get("cateid").getAsString());
            String remark = r.get("remark").getAsString();
            if (!keyword.isEmpty() && !cate.contains(keyword) && !remark.contains(keyword)) {
                continue;
            }
            LocalDate d = LocalDate.parse(r.get("date").getAsString());
            JsonObject day = days.computeIfAbsent(d, k -> {
                JsonObject o = new JsonObject();
                o.addProperty("date", k.toString());
                o.addProperty("week", k.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.CHINA));
                o.add("list", new JsonArray());
                return o;
            });
            JsonObject item = new JsonObject();
            item.addProperty("id", r.get("id").getAsString());
            item.addProperty("type", r.get("type").getAsString());
            item.addProperty("cate", cate);
            item.addProperty("amount", r.get("amount").getAsDouble());
            item.addProperty("remark", remark);
            item.addProperty("date", d.toString());
            day.getAsJsonArray("list").add(item);
        }
        JsonArray list = new JsonArray();
        days.values().forEach(list::add);
        return Reply.ok(list);
    }

    private static JsonArray sumList(Map<String, double[]> sums, Map<String, String> names) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, double[]> e : sums.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("id", Integer.parseInt(e.getKey()));
            o.addProperty("name", names.get(e.getKey()));
            o.addProperty("amount", e.getValue()[0]);
            list.add(o);
        }
        return list;
    }

    /** The user's entries of a type (0: both), oldest first. */
    private static java.util.List<JsonObject> records(StubServer server, String phone, int type) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : server.table(RECORDS)) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("phone").getAsString().equals(phone) && (type == 0 || r.get("type").getAsInt() == type)) {
                out.add(r);
            }
        }
        return out;
    }

    private static JsonObject category(StubServer server, String id) {
        for (JsonElement e : server.table(CATEGORIES)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String categoryName(StubServer server, String id) {
        JsonObject c = category(server, id);
        return c == null ? "" : c.get("name").getAsString();
    }

    static int nextId(JsonArray table) {
        int max = 0;
        for (JsonElement e : table) {
            try {
                max = Math.max(max, Integer.parseInt(e.getAsJsonObject().get("id").getAsString()));
            } catch (NumberFormatException ignored) {
                // not a number
            }
        }
        return max + 1;
    }
}
