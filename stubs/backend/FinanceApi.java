/*
 * Part of the backend stand-in (see Backend): the cash-flow ledger (table Finance, Type "1" 收入 / "2" 支出) and the
 * finance and operations statistics, computed from the bills, cash flow, contracts and customers stored.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Collections;
import java.util.List;

class FinanceApi {
    static void register(Backend b) {
        b.on("/api/Finance/save", true, call -> {
            JsonObject f = new JsonObject();
            for (String k : new String[]{"HouseId", "Trader", "CostName", "Amount", "PayType", "TradingDate", "Remark"}) {
                f.addProperty(k, call.str(k));
            }
            f.addProperty("Type", call.str("TYPE"));
            f.addProperty("HouseName", houseName(b, call.num("HouseId")));
            f.add("Transaoctor", b.find("User", call.userId).get("Name"));
            f.addProperty("CreateTime", Backend.now());
            b.save("Finance", f);
            f.addProperty("PayMentNumber", "LS" + f.get("CreateTime").getAsString().replaceAll("\\D", "").substring(0, 8)
                    + String.format("%04d", Backend.num(f, "Id")));
            return null;
        });
        b.on("/api/Finance/Querylist", false, call -> {
            List<JsonObject> rows = b.where("Finance", f -> true);
            Collections.reverse(rows);
            return Backend.page(rows, call);
        });
        b.on("/api/appFinance/todayQuery", false, call -> {
            LocalDate today = LocalDate.now();
            JsonObject now = day(b, today);
            now.addProperty("Notpay", (int) due(b, today, false));
            JsonArray seven = new JsonArray();
            for (int i = 6; i >= 0; i--) {
                seven.add(day(b, today.minusDays(i)));
            }
            JsonObject o = new JsonObject();
            o.add("NowFinance", now);
            o.add("SevenFinance", seven);
            return o;
        });
        b.on("/api/appAnalysis/Query", false, call -> {
            LocalDate today = LocalDate.now();
            // 退租：到期（30 天内到期且未退）、中途（在到期日前退租）、其余为正常
            int expire = b.where("Contract", c -> !c.has("Tuizutime") && MainApi.date(c, "EndTime") != null
                    && !MainApi.date(c, "EndTime").isAfter(today.plusDays(30))).size();
            int metaphase = b.where("Contract", c -> MainApi.date(c, "Tuizutime") != null && MainApi.date(c, "EndTime") != null
                    && MainApi.date(c, "Tuizutime").isBefore(MainApi.date(c, "EndTime"))).size();
            JsonObject tuizu = new JsonObject();
            tuizu.addProperty("Expire", expire);
            tuizu.addProperty("Metaphase", metaphase);
            tuizu.addProperty("GeneraNumber", b.table("Contract").size() - expire - metaphase);
            JsonObject business = new JsonObject();
            business.addProperty("GeneraNumber", b.table("Guest").size());
            business.addProperty("Follow", b.where("Guest", g -> MainApi.is(g, "Status", 2)).size());
            business.addProperty("Contract", b.where("Guest", g -> MainApi.is(g, "Status", 3)).size());
            JsonObject o = new JsonObject();
            o.add("VTuizu", tuizu);
            o.add("Business", business);
            o.add("Vacant", new JsonArray());
            return o;
        });
    }

    /** One day's receivables: due (bills to collect falling due) and collected (bills paid plus cash-flow income). */
    private static JsonObject day(Backend b, LocalDate d) {
        double got = due(b, d, true);
        for (JsonObject f : b.where("Finance", f -> f.get("Type").getAsString().equals("1") && d.equals(MainApi.date(f, "TradingDate")))) {
            got += Double.parseDouble(f.get("Amount").getAsString());
        }
        JsonObject o = new JsonObject();
        o.addProperty("Date", d.toString());
        o.addProperty("Receivable", (int) due(b, d, null));
        o.addProperty("ShouldPay", due(b, d, null));
        o.addProperty("Payed", (int) got);
        return o;
    }

    /** Sum of the receivable bills falling due on the day: all (paid null), the paid ones (by pay day) or the unpaid ones. */
    private static double due(Backend b, LocalDate d, Boolean paid) {
        double sum = 0;
        for (JsonObject r : b.where("Bill", r -> MainApi.is(r, "BillType", 0) && (paid == null ? d.equals(MainApi.date(r, "BeginTime"))
                : paid ? MainApi.is(r, "Status", 1) && d.equals(MainApi.date(r, "PayTime"))
                : MainApi.is(r, "Status", 0) && d.equals(MainApi.date(r, "BeginTime"))))) {
            sum += Double.parseDouble(r.get("Amount").getAsString());
        }
        return sum;
    }

    /** The name a house search shows for a rentable room or whole-rent house. */
    static String houseName(Backend b, int id) {
        JsonObject room = b.find("Room", id), house = b.find("House", id);
        if (room != null) {
            JsonObject p = HouseApi.parent(b, room);
            return (p == null ? "" : p.get("CellName").getAsString() + " ") + room.get("Name").getAsString();
        }
        return house == null ? "" : house.get("CellName").getAsString() + " " + house.get("RoomId").getAsString() + "室";
    }
}
