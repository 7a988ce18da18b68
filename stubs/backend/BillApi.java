/*
 * Part of the backend stand-in (see Backend): bills and meter readings, made from the stored contracts (make()).
 * A tenant contract gives receivables (BillType 0): its rent per payment cycle ("N月一付"; a day-rent contract one
 * bill for its term), with its deposits on the first bill and its fixed fees on each; a fee settled by reading
 * (OtherFee Type 3) gives a MeterReading row per cycle, and a saved reading its bill (degrees times price).
 * An owner contract gives its rent as payables (BillType 1). Stored Bill Status: 0 unpaid, 1 paid; replies carry the
 * app's codes (shown()): 1 已逾期, 2 应处理 (due within 7 days), 3 待处理, 4 已处理.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

class BillApi {
    static void register(Backend b) {
        b.on("/api/Bill/Querylist", false, call -> {
            int status = call.num("Status");
            List<JsonObject> rows = b.where("Bill", r -> MainApi.is(r, "BillType", call.num("BillType"))
                    && (call.num("HouseType") == 0 || MainApi.is(r, "HouseType", call.num("HouseType")))
                    && (status == 4 ? MainApi.is(r, "Status", 1) : MainApi.is(r, "Status", 0)
                    && (status == 0 || Backend.num(shown(r), "Status") == status)));
            rows.sort(Comparator.comparing((JsonObject r) -> r.get("ShouldReceive").getAsString()));
            if (call.num("OrderbyTime") == 1) {
                Collections.reverse(rows);
            }
            return Backend.page(rows.stream().map(BillApi::shown).toList(), call);
        });
        b.on("/api/Bill/Querybillbyid", false, call -> shown(bill(b, call.num("Id"))));
        // 催租短信：记在短信记录里
        b.on("/api/Bill/cuizu", true, call -> {
            if (call.str("Phone").isEmpty()) {
                throw new Backend.Failure(1, "租客没有手机号");
            }
            SystemApi.SMS.add(new String[]{call.str("Phone"), "尊敬的" + call.str("TeantName") + "，您" + call.str("House") + "的账单（"
                    + call.str("BeginTime") + "~" + call.str("EndTime") + "）" + call.str("Amount") + "元尚未支付，请及时缴纳。"});
            return null;
        });
        b.on("/api/Bill/receivebill", true, call -> {
            JsonObject r = bill(b, call.num("Id"));
            for (String k : new String[]{"PayTime", "PayType", "Voucher", "Remark"}) {
                r.addProperty(k, call.str(k));
            }
            r.addProperty("Status", 1);
            r.addProperty("PayStatus", 1);
            return null;
        });
        b.on("/api/chaobiao/Query", false, call -> {
            LocalDate from = ContractApi.day(call.str("begintime"));
            LocalDate to = ContractApi.day(call.str("endtime"));
            return Backend.page(b.where("MeterReading", m -> MainApi.is(m, "Status", 0)
                    && !MainApi.date(m, "begintime").isAfter(LocalDate.now())
                    && (call.num("HouseType") == 0 || MainApi.is(m, "HouseType", call.num("HouseType")))
                    && (call.num("houseid") == 0 || MainApi.is(m, "houseid", call.num("houseid")))
                    && m.get("housename").getAsString().contains(call.str("housename"))
                    && (call.str("project").isEmpty() || m.get("project").getAsString().equals(call.str("project")))
                    && (from == null || !MainApi.date(m, "endtime").isBefore(from))
                    && (to == null || !MainApi.date(m, "endtime").isAfter(to))), call);
        });
        // 录入读数：出账单（读数差乘单价），下一期从这次读数算起
        b.on("/api/chaobiao/addbill", false, call -> {
            JsonObject m = b.find("MeterReading", call.num("id"));
            if (m == null || !MainApi.is(m, "Status", 0)) {
                throw new Backend.Failure(1, "抄表记录不存在");
            }
            double used = Double.parseDouble(call.str("dushu")) - Double.parseDouble(m.get("lastdushu").getAsString());
            if (used < 0) {
                throw new Backend.Failure(1, "本次读数不能小于上次读数");
            }
            m.addProperty("dushu", Backend.num(call.body, "dushu"));
            for (String k : new String[]{"time", "receivetime", "isfentan", "remark"}) {
                m.add(k, call.body.get(k));
            }
            m.addProperty("Status", 1);
            JsonObject c = b.find(m.get("Source").getAsString(), Backend.num(m, "ContractId"));
            LocalDate receive = ContractApi.day(call.str("receivetime"));
            bill(b, m.get("Source").getAsString(), c, MainApi.date(m, "begintime"), MainApi.date(m, "endtime").plusDays(1),
                    receive == null ? LocalDate.now() : receive, items(m.get("project").getAsString(), used * m.get("unitprice").getAsDouble()));
            for (JsonObject next : b.where("MeterReading", n -> MainApi.is(n, "Status", 0) && n.get("Source").equals(m.get("Source"))
                    && MainApi.is(n, "ContractId", Backend.num(m, "ContractId")) && n.get("project").equals(m.get("project")))) {
                next.add("lastdushu", call.body.get("dushu"));
                next.add("lasttime", call.body.get("time"));
            }
            return null;
        });
    }

    /** The bills of a contract (only the unpaid ones if asked). */
    static List<JsonObject> bills(Backend b, String table, JsonObject c, boolean unpaid) {
        return b.where("Bill", r -> r.get("Source").getAsString().equals(table) && MainApi.is(r, "ContractId", Backend.num(c, "Id"))
                && (!unpaid || MainApi.is(r, "Status", 0)));
    }

    /** (Re)makes a contract's bills; a renewal keeps the paid ones (and their cycles), a save starts afresh. */
    static void make(Backend b, String table, JsonObject c, boolean renew) {
        List<JsonObject> gone = bills(b, table, c, renew);
        b.table("Bill").removeAll(gone);
        b.table("MeterReading").removeIf(m -> m.get("Source").getAsString().equals(table) && MainApi.is(m, "ContractId", Backend.num(c, "Id"))
                && (!renew || MainApi.is(m, "Status", 0)));
        List<JsonObject> paid = bills(b, table, c, false);
        LocalDate begin = MainApi.date(c, "BeginTime");
        if (begin == null) {
            return;
        }
        LocalDate end = MainApi.date(c, "EndTime") == null ? begin.plusMonths(Math.max(1, Backend.num(c, "Pinlv"))) : MainApi.date(c, "EndTime");
        end = end.isAfter(begin) ? end : begin.plusDays(1);
        boolean dayRent = MainApi.is(c, "Type", 1);
        int cycle = dayRent ? 0 : Math.max(1, Backend.num(c, "Pinlv"));
        for (LocalDate start = begin; start.isBefore(end); start = dayRent ? end : start.plusMonths(cycle)) {
            LocalDate stop = dayRent || start.plusMonths(cycle).isAfter(end) ? end : start.plusMonths(cycle);
            LocalDate from = start;
            if (paid.stream().anyMatch(r -> from.equals(MainApi.date(r, "BeginTime")))) {
                continue;
            }
            long months = ChronoUnit.MONTHS.between(start, stop) + (start.plusMonths(ChronoUnit.MONTHS.between(start, stop)).isBefore(stop) ? 1 : 0);
            double rent = dayRent ? num(c, "DayRecnet") * ChronoUnit.DAYS.between(start, stop) : num(c, "Recent") * months;
            JsonArray items = items("房租", rent);
            if (start.equals(begin)) {
                for (JsonElement d : c.getAsJsonArray("Yajin")) {
                    add(items, d.getAsJsonObject().get("Name").getAsString(), num(d.getAsJsonObject(), "Amount"));
                }
            }
            for (JsonElement e : c.getAsJsonArray("Otherfee")) {
                JsonObject fee = e.getAsJsonObject();
                if (MainApi.is(fee, "Type", 1)) {
                    add(items, fee.get("Name").getAsString(), num(fee, "Amount") * months / Math.max(1, Backend.num(fee, "Pinlv")));
                } else if (MainApi.is(fee, "Type", 3) && table.equals("Contract")) {
                    reading(b, c, fee, start, stop, start.equals(begin));
                }
            }
            int before = Backend.num(c, "BeforeDay");
            LocalDate due = MainApi.is(c, "Recivetype", 1) ? start.minusDays(before)
                    : before > 0 && before > start.getDayOfMonth() ? start.withDayOfMonth(Math.min(before, start.lengthOfMonth())) : start;
            bill(b, table, c, start, stop, due, items);
        }
    }

    private static void reading(Backend b, JsonObject c, JsonObject fee, LocalDate start, LocalDate stop, boolean first) {
        JsonObject m = new JsonObject();
        m.addProperty("Source", "Contract");
        m.add("ContractId", c.get("Id"));
        m.add("teantid", c.get("Id"));
        m.add("houseid", c.get("HouseId"));
        m.add("HouseType", c.get("HouseType"));
        m.add("housename", c.get("HouseName"));
        m.add("adress", c.get("HouseName"));
        m.add("treatname", c.get("Name"));
        m.add("name", c.get("Name"));
        m.add("project", fee.get("Name"));
        m.addProperty("unitprice", num(fee, "Price"));
        m.addProperty("price", (int) num(fee, "Price"));
        m.addProperty("pinlv", Backend.num(fee, "Pinlv"));
        m.addProperty("type", 3);
        m.addProperty("lastdushu", first ? String.valueOf((long) num(fee, "Reading")) : "");
        m.addProperty("lasttime", first && fee.has("ChaobiaoTime") ? fee.get("ChaobiaoTime").getAsString() : "");
        m.addProperty("begintime", start.toString());
        m.addProperty("endtime", stop.minusDays(1).toString());
        m.addProperty("Status", 0);
        b.save("MeterReading", m);
    }

    private static void bill(Backend b, String table, JsonObject c, LocalDate start, LocalDate stop, LocalDate due, JsonArray items) {
        JsonObject r = new JsonObject();
        r.addProperty("Source", table);
        r.addProperty("BillType", table.equals("Contract") ? 0 : 1);
        r.add("ContractId", c.get("Id"));
        for (String k : new String[]{"HouseId", "HouseType", "HouseName", "CellName", "TeantId", "Phone"}) {
            r.add(k, c.get(k));
        }
        r.add("TeantName", c.get("Name"));
        r.addProperty("BeginTime", start.toString());
        r.addProperty("EndTime", stop.minusDays(1).toString());
        r.addProperty("ShouldReceive", due.toString());
        r.addProperty("CreateTime", LocalDate.now().toString());
        double total = 0;
        for (JsonElement i : items) {
            total += i.getAsJsonObject().get("Amount").getAsDouble();
        }
        r.addProperty("Amount", money(total));
        r.addProperty("Status", 0);
        r.addProperty("PayStatus", 0);
        r.add("list", items);
        b.save("Bill", r);
        for (JsonElement i : items) {
            i.getAsJsonObject().add("BillId", r.get("Id"));
        }
    }

    private static JsonArray items(String name, double amount) {
        JsonArray items = new JsonArray();
        add(items, name, amount);
        return items;
    }

    private static void add(JsonArray items, String name, double amount) {
        if (amount > 0) {
            JsonObject i = new JsonObject();
            i.addProperty("Id", items.size() + 1);
            i.addProperty("BillType", name);
            i.addProperty("Amount", money(amount));
            items.add(i);
        }
    }

    /** A copy in the app's terms: Status 4 paid, else 1 overdue / 2 due within 7 days / 3 later. */
    static JsonObject shown(JsonObject r) {
        JsonObject o = r.deepCopy();
        LocalDate due = MainApi.date(r, "ShouldReceive");
        LocalDate today = LocalDate.now();
        o.addProperty("Status", MainApi.is(r, "Status", 1) ? 4 : due.isBefore(today) ? 1 : due.isAfter(today.plusDays(7)) ? 3 : 2);
        return o;
    }

    private static JsonObject bill(Backend b, int id) throws Backend.Failure {
        return Backend.must(b.find("Bill", id), "账单不存在");
    }

    private static double num(JsonObject o, String key) {
        try {
            return Double.parseDouble(o.get(key).getAsString());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String money(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format("%.2f", v);
    }
}
