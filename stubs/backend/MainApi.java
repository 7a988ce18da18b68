/*
 * Part of the backend stand-in (see Backend): the home dashboard, computed from what the other areas stored.
 */
package backend;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class MainApi {
    static void register(Backend b) {
        b.on("/api/appHome/Query", false, call -> home(b));
        // stores the uploaded files under new names and answers the names, joined by ';'
        b.on("/api/upload/image", false, call -> {
            StringBuilder names = new StringBuilder();
            for (Map.Entry<String, byte[]> file : call.files.entrySet()) {
                String original = call.fileNames.get(file.getKey());
                String name = "upload/" + UUID.randomUUID().toString().replace("-", "")
                        + original.substring(Math.max(0, original.lastIndexOf('.')));
                File target = new File(b.files, name);
                target.getParentFile().mkdirs();
                try {
                    Files.write(target.toPath(), file.getValue());
                } catch (IOException e) {
                    throw new Backend.Failure(1, "上传失败");
                }
                names.append(names.length() == 0 ? "" : ";").append(name);
            }
            return names.toString();
        });
    }

    private static JsonObject home(Backend b) {
        LocalDate today = LocalDate.now();
        JsonObject home = new JsonObject();
        home.addProperty("daishou", b.where("Bill", r -> is(r, "BillType", 0) && is(r, "Status", 0)).size());
        home.addProperty("daifu", b.where("Bill", r -> is(r, "BillType", 1) && is(r, "Status", 0)).size());
        home.addProperty("daichao", b.where("MeterReading", r -> is(r, "Status", 0) && !date(r, "begintime").isAfter(today)).size());
        home.addProperty("daitui", b.where("Contract", r -> ContractApi.status(r) == 6).size());
        home.addProperty("daiweixiu", b.where("Repaire", r -> !is(r, "Status", 2)).size());
        home.addProperty("dairu", b.where("Contract", r -> ContractApi.status(r) == 4).size());

        JsonObject money = new JsonObject();
        money.addProperty("Month", today.getMonthValue());
        money.addProperty("realshouru", sum(b, 0, true, today));
        money.addProperty("realzhifu", sum(b, 1, true, today));
        money.addProperty("viralshou", sum(b, 0, false, today));
        money.addProperty("viralfu", sum(b, 1, false, today));

        // 可出租的：房间和整租的房子
        List<JsonObject> rooms = new ArrayList<>(b.table("Room"));
        rooms.addAll(b.where("House", h -> is(h, "RecrntType", 1)));
        int vacant = (int) rooms.stream().filter(r -> !is(r, "Status", 1)).count();
        JsonObject vacancy = new JsonObject();
        vacancy.addProperty("all", rooms.size());
        vacancy.addProperty("kz", vacant);
        vacancy.addProperty("percent", rooms.isEmpty() ? 0 : Math.round(vacant * 1000.0 / rooms.size()) / 10.0);

        JsonObject guest = new JsonObject();
        guest.addProperty("daikan", b.where("Guest", r -> is(r, "Status", 1)).size());
        guest.addProperty("addkeyuan", b.where("Guest", r -> sameMonth(r, "CreateTime", today)).size());

        JsonObject data = new JsonObject();
        data.add("home", home);
        data.add("caiwu", money);
        data.add("kongzhi", vacancy);
        data.add("shouse", moves(b, "BeginTime", today));
        data.add("chouse", moves(b, "Tuizutime", today));
        data.add("guest", guest);
        return data;
    }

    /** Tenants moving in (or out) today, this week and this month. */
    private static JsonObject moves(Backend b, String dateKey, LocalDate today) {
        JsonObject o = new JsonObject();
        o.addProperty("today", b.where("Contract", r -> today.equals(date(r, dateKey))).size());
        o.addProperty("thisweek", b.where("Contract", r -> date(r, dateKey) != null
                && !date(r, dateKey).isBefore(today.minusDays(today.getDayOfWeek().getValue() - 1))
                && !date(r, dateKey).isAfter(today)).size());
        o.addProperty("thisMonth", b.where("Contract", r -> sameMonth(r, dateKey, today)).size());
        return o;
    }

    /** Bills of this month of one type: those paid (with the cash flow), or all that fall due. */
    private static double sum(Backend b, int billType, boolean paid, LocalDate today) {
        double total = 0;
        for (JsonObject r : b.where("Bill", r -> is(r, "BillType", billType)
                && (paid ? is(r, "Status", 1) && sameMonth(r, "PayTime", today) : sameMonth(r, "BeginTime", today)))) {
            total += Double.parseDouble(r.get("Amount").getAsString());
        }
        // 实际收支还包括本月记下的资金流水（Type "1" 收入 / "2" 支出）
        for (JsonObject f : paid ? b.where("Finance", f -> is(f, "Type", billType + 1) && sameMonth(f, "TradingDate", today)) : List.<JsonObject>of()) {
            total += Double.parseDouble(f.get("Amount").getAsString());
        }
        return total;
    }

    static boolean is(JsonObject r, String key, int value) {
        return Backend.num(r, key) == value;
    }

    static LocalDate date(JsonObject r, String key) {
        return ContractApi.day(Backend.str(r, key));
    }

    static boolean sameMonth(JsonObject r, String key, LocalDate day) {
        LocalDate d = date(r, key);
        return d != null && d.getYear() == day.getYear() && d.getMonth() == day.getMonth();
    }
}
