/*
 * Part of the backend stand-in (see Backend): tenant contracts (Contract) and owner contracts (OwnerContract), their
 * check-out, the contract enumerations and the fee types (backend-data.json key "contract").
 * Status: 7 once a check-out is settled, otherwise computed from the dates (status()): 4 待搬入, 5 在租,
 * 6 即将到期/逾期 (ends within a month or has ended; these are the contracts pending check-out).
 * A saved tenant contract marks its room or whole-rent house rented (Status 1); a check-out or a delete frees it.
 * A save makes the contract's bills (BillApi.make).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;

class ContractApi {
    static void register(Backend b) {
        JsonObject data = b.data.getAsJsonObject("contract");
        b.on("/api/Contract/GetEnum", true, call -> data.get("enum"));
        b.on("/api/Zafei/Zafeilist", false, call -> data.get("zafei"));
        b.on("/api/Contract/tuizuQuery", true, call -> Backend.page(
                b.where("Contract", c -> status(c) == 6).stream().map(ContractApi::shown).toList(), call));
        for (String table : new String[]{"Contract", "OwnerContract"}) {
            String p = table.equals("Contract") ? "/api/Contract/" : "/api/OwerContract/";
            b.on(p + "SaveData", true, call -> save(b, table, call, false));
            b.on(p + "xuzu", true, call -> save(b, table, call, true));
            // 整租房源详情只传 HouseId（Id 为 0）：该房源当前的合同
            b.on(p + "QuerybyId", false, call -> shown(must(b, table, call.num("Id") > 0 ? call.num("Id") : b.where(table, c -> MainApi.is(c, "HouseId",
                    call.num("HouseId")) && status(c) != 7).stream().mapToInt(c -> Backend.num(c, "Id")).max().orElse(0))));
            b.on(p + "Query", false, call -> {
                List<JsonObject> rows = b.where(table, c -> (call.num("HouseType") == 0 || MainApi.is(c, "HouseType", call.num("HouseType")))
                        && (call.num("HouseId") == 0 || MainApi.is(c, "HouseId", call.num("HouseId")))
                        && (call.num("Status") == 0 || status(c) == call.num("Status"))
                        // 搜索页：输入的地址、姓名或手机号
                        && java.util.stream.Stream.of("Name", "Phone", "HouseName", "Adress")
                        .anyMatch(k -> c.has(k) && !c.get(k).isJsonNull() && c.get(k).getAsString().contains(call.str("Name"))));
                rows.sort(Comparator.comparingInt(c -> (call.num("EndTime") == 1 ? -1 : 1) * Backend.num(c, "Id")));
                return Backend.page(rows.stream().map(ContractApi::shown).toList(), call);
            });
            b.on(p + "delete", false, call -> {
                JsonObject c = must(b, table, call.num("Id"));
                b.table(table).remove(c);
                b.table("Bill").removeAll(BillApi.bills(b, table, c, false));
                b.table("MeterReading").removeIf(m -> Backend.num(m, "ContractId") == Backend.num(c, "Id") && m.get("Source").getAsString().equals(table));
                rent(b, table, c, 0);
                return null;
            });
            // 还有未结清的账单时 Code 1 和提示
            b.on(p + "istuizu", false, call -> {
                int unpaid = BillApi.bills(b, table, must(b, table, call.num("ContractId")), true).size();
                if (unpaid > 0) {
                    throw new Backend.Failure(1, "该合同还有" + unpaid + "笔账单未结清，确定要退租吗？");
                }
                return null;
            });
            // 退租结算：到退租日为止未付的账单（应收）和押金（应退）
            b.on(p + "Querytuizu", true, call -> {
                JsonObject c = must(b, table, call.num("contractid"));
                LocalDate out = day(call.str("tuizutime"));
                JsonArray list = new JsonArray();
                for (JsonObject bill : BillApi.bills(b, table, c, true)) {
                    if (out == null || !MainApi.date(bill, "BeginTime").isAfter(out)) {
                        list.add(item(bill.get("HouseName").getAsString() + "账单", bill.get("Amount").getAsString(), bill, 0));
                    }
                }
                for (JsonElement d : c.getAsJsonArray("Yajin")) {
                    list.add(item(d.getAsJsonObject().get("Name").getAsString(), d.getAsJsonObject().get("Amount").getAsString(), c, 1));
                }
                return list;
            });
            b.on(p + "tuizu", true, call -> {
                JsonObject c = must(b, table, call.num("ContractId"));
                LocalDate out = day(call.str("TuifangTime"));
                c.addProperty("Status", 7);
                c.addProperty("Tuizutime", (out == null ? LocalDate.now() : out).toString());
                c.add("Tuizu", call.body);
                List<JsonObject> later = BillApi.bills(b, table, c, true);
                later.removeIf(r -> out == null || !MainApi.date(r, "BeginTime").isAfter(out));
                b.table("Bill").removeAll(later);
                rent(b, table, c, 0);
                return null;
            });
        }
    }

    private static JsonObject save(Backend b, String table, Backend.Call call, boolean renew) throws Backend.Failure {
        boolean tenant = table.equals("Contract");
        JsonObject old = call.num("Id") > 0 ? must(b, table, call.num("Id")) : null;
        int houseId = call.num("HouseId") > 0 ? call.num("HouseId") : old == null ? 0 : Backend.num(old, "HouseId");
        JsonObject room = b.find("Room", houseId);
        JsonObject house = Backend.must(room != null ? HouseApi.parent(b, room) : b.find("House", houseId), "请选择房源");
        JsonObject rented = room != null ? room : house;
        if (tenant && MainApi.is(rented, "Status", 1) && (old == null || Backend.num(old, "HouseId") != houseId)) {
            throw new Backend.Failure(1, "该房间已出租，不能新增合同");
        }
        JsonObject c = old != null ? old : new JsonObject();
        c.addProperty("HouseId", houseId);
        c.addProperty("HouseType", room != null ? Backend.num(room, "HouseType") : 1);
        c.addProperty("HouseName", house.get("CellName").getAsString() + " "
                + (room != null ? room.get("Name").getAsString() : house.get("RoomId").getAsString() + "室"));
        for (String k : new String[]{"CellName", "CityName", "BuildingNumber", "RoomId", "Adress"}) {
            c.add(k, house.has(k) ? house.get(k) : null);
        }
        c.add("AreaName", house.get("AreamName"));
        JsonObject teant = json(call.body.get("Teant")).getAsJsonObject();
        c.add("Teant", teant);
        c.add("Name", teant.get("Name"));
        c.add("Phone", teant.get("Phone"));
        c.addProperty("Sex", Backend.num(teant, "Sex") + "");
        for (String k : new String[]{"GuestId", "BeginTime", "EndTime", "Recent", "DayRecnet", "BeforeDay", "RecivedType",
                "RecivedAmount", "RecivedAccount", "Enclosure", "Remark", "payee", "accounts", "bank"}) {
            c.addProperty(k, call.str(k));
        }
        c.addProperty("Type", call.num("Type"));
        c.addProperty("Pinlv", key(b, call.str("PINLV")));
        c.addProperty("Recivetype", call.num("Recivetype"));
        JsonArray yajin = json(call.body.get("Yajin")).getAsJsonArray();
        c.add("Yajin", yajin);
        c.addProperty("Deposit", yajin.isEmpty() ? "" : yajin.get(0).getAsJsonObject().get("Amount").getAsString());
        c.add("Otherfee", json(call.body.get("Otherfee")));
        JsonObject user = call.userId == null ? null : b.find("User", call.userId);
        c.addProperty("CreatePerson", user == null ? "" : user.get("Name").getAsString());
        c.addProperty("CreateTime", Backend.now());
        c.addProperty("Status", 5);
        b.save(table, c);
        teant.add("Id", c.get("Id"));
        c.addProperty("TeantId", c.get("Id").getAsString());
        rent(b, table, c, 1);
        BillApi.make(b, table, c, renew);
        return null;
    }

    /** Status computed from the dates; 7 stays once checked out. */
    static int status(JsonObject c) {
        LocalDate today = LocalDate.now();
        LocalDate begin = MainApi.date(c, "BeginTime");
        LocalDate end = MainApi.date(c, "EndTime");
        return MainApi.is(c, "Status", 7) ? 7 : begin != null && begin.isAfter(today) ? 4
                : end != null && !end.isAfter(today.plusMonths(1)) ? 6 : 5;
    }

    static JsonObject shown(JsonObject c) {
        JsonObject o = c.deepCopy();
        o.addProperty("Status", status(c));
        return o;
    }

    /** Marks the rented room or whole-rent house of a tenant contract (1 rented, 0 vacant). */
    private static void rent(Backend b, String table, JsonObject c, int status) {
        JsonObject room = b.find("Room", Backend.num(c, "HouseId"));
        JsonObject row = room != null ? room : b.find("House", Backend.num(c, "HouseId"));
        if (table.equals("Contract") && row != null) {
            row.addProperty("Status", status);
        }
    }

    private static JsonObject item(String name, String amount, JsonObject from, int type) {
        JsonObject t = new JsonObject();
        t.addProperty("Name", name);
        t.addProperty("Amount", amount);
        t.add("BeginTime", from.get("BeginTime"));
        t.add("EndTime", from.get("EndTime"));
        t.addProperty("Type", type);
        return t;
    }

    /** The owner form sends Teant, Yajin and Otherfee as JSON text, the tenant form as JSON. */
    private static JsonElement json(JsonElement e) {
        return e != null && e.isJsonPrimitive() ? JsonParser.parseString(e.getAsString()) : e == null || e.isJsonNull() ? new JsonArray() : e;
    }

    /** The payment cycle's key; the owner form sends its text ("三月一付"). */
    private static int key(Backend b, String pinlv) {
        for (JsonElement e : b.data.getAsJsonObject("contract").getAsJsonObject("enum").getAsJsonArray("pinlv")) {
            if (e.getAsJsonObject().get("value").getAsString().equals(pinlv)) {
                return e.getAsJsonObject().get("key").getAsInt();
            }
        }
        return pinlv.matches("\\d+") ? Integer.parseInt(pinlv) : 1;
    }

    static LocalDate day(String s) {
        return s.length() < 10 ? null : LocalDate.parse(s.substring(0, 10));
    }

    private static JsonObject must(Backend b, String table, int id) throws Backend.Failure {
        return Backend.must(b.find(table, id), "合同不存在");
    }
}
