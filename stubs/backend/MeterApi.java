/*
 * Part of the backend stand-in (see Backend): smart electricity meters. The meters that exist as devices, their
 * type (1 main / 2 sub) and their readings (month-end totals of this year, kWh, index 0 = the year's start) are
 * backend-data.json "meters". Meter rows are the meters the user added: Pcode its number, Ccode the number of its
 * main meter (its own for a main meter), Isnode true for a sub-meter, Uuid the platform's id, HouseId the bound
 * house or room (a bound room keeps the sub-meter's number in Room.Electricid), Value 1 power on / 2 off, Balance,
 * Devno the usage scene (13 总公共区域, 11 独立公共区域, 9 个人房间) and fentan its apportioning [{Devid, Percent}].
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

class MeterApi {
    static void register(Backend b) {
        b.on("/api/device/checktype", true, call -> Backend.num(device(b, call.str("Pcode")), "type"));
        b.on("/api/terminal/bind", true, call -> {
            JsonObject house = house(b, call.num("houseid"));
            JsonObject m = add(b, call, call.str("cid"), 1, call.str("cid"), house);
            m.addProperty("Title", call.str("CellName") + " " + call.str("title"));
            return null;
        });
        b.on("/api/node/bind", true, call -> {
            JsonObject main = meter(b, "Pcode", call.str("cid"));
            JsonObject room = b.find("Room", call.num("houseid"));
            if (main.get("Isnode").getAsBoolean() || room == null || !rooms(b, main).contains(room)) {
                throw new Backend.Failure(1, "请选择总表所在房源的房间");
            }
            add(b, call, call.str("nid"), 2, main.get("Pcode").getAsString(), room);
            return null;
        });
        b.on("/api/ammeter/page", true, call -> shown(b, Backend.page(b.where("Meter", m -> Backend.num(m, "UserId") == call.userId), call)));
        b.on("/api/house/device", true, call -> shown(b, b.where("Meter", m -> Backend.num(m, "HouseId") != 0
                && (Backend.num(m, "HouseId") == call.num("hid") || rooms(b, call.num("hid")).contains(b.find("Room", Backend.num(m, "HouseId")))))));
        b.on("/api/device/ammeter", true, call -> shown(b, b.where("Meter", m -> m.get("Uuid").getAsString().equals(call.str("Uuid")))));
        b.on("/api/device/switchoff", true, call -> {
            meter(b, "Uuid", call.str("Uuid")).addProperty("Value", 2);
            return null;
        });
        b.on("/api/device/switchon", true, call -> {
            meter(b, "Uuid", call.str("Uuid")).addProperty("Value", 1);
            return null;
        });
        b.on("/api/ammeter/price", true, call -> {
            JsonObject m = meter(b, "Uuid", call.str("devid"));
            if (amount(call.str("value")) < 0.5) {
                throw new Backend.Failure(1, "单价不能小于0.5");
            }
            m.addProperty("Price", call.str("value"));
            return null;
        });
        b.on("/api/Electric/threshold", true, call -> {
            JsonObject m = meter(b, "Uuid", call.str("devid"));
            if (amount(call.str("value")) <= 0) {
                throw new Backend.Failure(1, "充值金额需大于0");
            }
            m.addProperty("Balance", m.get("Balance").getAsDouble() + amount(call.str("value")));
            return null;
        });
        b.on("/api/addup/month", true, call -> {
            JsonObject m = meter(b, "Uuid", call.str("devid"));
            LocalDate from = day(call.str("bdate")), to = day(call.str("edate"));
            if (to.isBefore(from)) {
                throw new Backend.Failure(1, "结束日期不能早于开始日期");
            }
            List<JsonObject> out = new ArrayList<>();
            for (LocalDate d = from.withDayOfMonth(1); !d.isAfter(to); d = d.plusMonths(1)) {
                if (d.getYear() != LocalDate.now().getYear()) {
                    continue;
                }
                int month = d.getMonthValue();
                double init = reading(b, m, month - 1), last = reading(b, m, month), apportion = 0;
                for (JsonObject other : b.table("Meter")) {
                    for (JsonElement f : other.getAsJsonArray("fentan")) {
                        if (f.getAsJsonObject().get("Devid").getAsString().equals(m.get("Pcode").getAsString())) {
                            apportion += (reading(b, other, month) - reading(b, other, month - 1)) * amount(f.getAsJsonObject().get("Percent").getAsString()) / 100;
                        }
                    }
                }
                JsonObject e = new JsonObject();
                e.addProperty("devid", m.get("Uuid").getAsString());
                e.add("HouseId", m.get("HouseId"));
                e.addProperty("Month", d.toString().substring(0, 7));
                e.addProperty("bdate", d.toString());
                e.addProperty("edate", d.withDayOfMonth(d.lengthOfMonth()).toString());
                e.addProperty("Date", d.withDayOfMonth(d.lengthOfMonth()).toString());
                e.addProperty("Initpower", init);
                e.addProperty("Lastpower", last);
                e.addProperty("Apportion", round(apportion));
                e.addProperty("Allpower", round(last - init + apportion));
                e.addProperty("Money", round((last - init + apportion) * amount(m.get("Price").getAsString())));
                out.add(e);
            }
            return out;
        });
        b.on("/api/device/binding", true, call -> {
            JsonObject m = meter(b, "Uuid", call.str("Uuid"));
            JsonObject target = call.num("ElecType") == 1 ? b.find("Room", call.num("HouseId")) : house(b, call.num("HouseId"));
            if (target == null || call.num("ElecType") == 1 && !rooms(b, meter(b, "Pcode", m.get("Ccode").getAsString())).contains(target)) {
                throw new Backend.Failure(1, "请选择总表所在房源的房间");
            }
            bind(b, m, target);
            return null;
        });
        b.on("/api/device/notbinding", true, call -> {
            bind(b, meter(b, "Uuid", call.str("Uuid")), null);
            return null;
        });
        b.on("/api/terminal/unbound", true, call -> remove(b, meter(b, "Cid", call.str("Cid"))));
        b.on("/api/node/unbound", true, call -> remove(b, meter(b, "Pid", call.str("Nid"))));
        b.on("/api/ammeter/changetype", true, call -> {
            JsonObject m = meter(b, "Uuid", call.str("Uuid"));
            int value = call.num("Value");
            JsonArray fentan = call.body.has("fentan") ? call.body.getAsJsonArray("fentan") : new JsonArray();
            double sum = 0;
            for (JsonElement f : fentan) {
                sum += amount(f.getAsJsonObject().get("Percent").getAsString());
            }
            if (value != 0 && Math.abs(sum - 100) > 0.001) {
                throw new Backend.Failure(1, "分摊比例之和须为100");
            }
            m.addProperty("Devno", value == 2 ? 13 : value == 1 ? 11 : 9);
            m.add("fentan", value == 0 ? new JsonArray() : fentan);
            m.addProperty("ReadRoom", value == 0 ? call.num("HouseId") : 0);
            return null;
        });
        b.on("/api/Housedepend/Query", true, call -> {
            // 总表所在房源的房间（isbind 2：只要装了电表的房间）
            JsonObject m = meter(b, "Pcode", call.str("Electricid"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : rooms(b, meter(b, "Pcode", m.get("Ccode").getAsString()))) {
                String meterNo = r.has("Electricid") ? r.get("Electricid").getAsString() : "";
                if (call.num("isbind") != 2 || !meterNo.isEmpty()) {
                    JsonObject o = new JsonObject();
                    o.add("ID", r.get("Id"));
                    o.add("Name", r.get("Name"));
                    o.addProperty("Status", Backend.num(HouseApi.shown(r), "Status"));
                    o.addProperty("ParentRoomid", Backend.num(r, "ParentRoomid"));
                    o.addProperty("Electricid", meterNo);
                    o.addProperty("isbind", meterNo.isEmpty() ? 0 : 1);
                    o.addProperty("Percent", "");
                    o.addProperty("Price", Backend.num(r, "Price"));
                    o.addProperty("Measure", Backend.num(r, "Measure"));
                    out.add(o);
                }
            }
            return Backend.page(out, call);
        });
    }

    /** The device with this number (backend-data.json "meters"). */
    private static JsonObject device(Backend b, String number) throws Backend.Failure {
        for (JsonElement d : b.data.getAsJsonArray("meters")) {
            if (d.getAsJsonObject().get("Pcode").getAsString().equals(number)) {
                return d.getAsJsonObject();
            }
        }
        throw new Backend.Failure(1, "未找到该设备");
    }

    private static JsonObject add(Backend b, Backend.Call call, String number, int type, String main, JsonObject target) throws Backend.Failure {
        if (Backend.num(device(b, number), "type") != type) {
            throw new Backend.Failure(1, type == 1 ? "该设备不是主表" : "该设备不是子表");
        }
        if (!b.where("Meter", m -> m.get("Pcode").getAsString().equals(number)).isEmpty()) {
            throw new Backend.Failure(1, "该电表已添加");
        }
        if (amount(call.str("Price")) < 0.5) {
            throw new Backend.Failure(1, "单价不能小于0.5");
        }
        JsonObject m = new JsonObject();
        m.addProperty("Pcode", number);
        m.addProperty("Pid", number);
        m.addProperty("Cid", number);
        m.addProperty("Ccode", main);
        m.addProperty("Isnode", type == 2);
        m.addProperty("Uuid", UUID.randomUUID().toString().replace("-", ""));
        m.addProperty("Title", "");
        m.addProperty("Price", call.str("Price"));
        m.addProperty("Value", 1);
        m.addProperty("Balance", 0.0);
        m.addProperty("Devno", 0);
        m.add("fentan", new JsonArray());
        m.addProperty("UserId", call.userId);
        b.save("Meter", m);
        bind(b, m, target);
        return m;
    }

    /** Binds the meter to a house or room (null: unbinds it). */
    private static void bind(Backend b, JsonObject m, JsonObject target) {
        for (JsonObject r : b.where("Room", r -> r.has("Electricid") && r.get("Electricid").getAsString().equals(m.get("Pcode").getAsString()))) {
            r.addProperty("Electricid", "");
        }
        boolean room = target != null && b.table("Room").contains(target);
        if (room) {
            target.addProperty("Electricid", m.get("Pcode").getAsString());
        }
        m.addProperty("HouseId", target == null ? 0 : Backend.num(target, "Id"));
        m.addProperty("HouseType", target == null ? 0 : room ? Backend.num(target, "HouseType") : Backend.num(target, "RecrntType"));
        m.addProperty("HouseName", target == null ? "" : room ? target.get("Name").getAsString()
                : target.get("CellName").getAsString() + (target.has("RoomId") ? " " + target.get("RoomId").getAsString() + "室" : ""));
    }

    private static Object remove(Backend b, JsonObject m) {
        bind(b, m, null);
        b.table("Meter").remove(m);
        return null;
    }

    private static JsonObject meter(Backend b, String key, String value) throws Backend.Failure {
        List<JsonObject> rows = b.where("Meter", m -> m.get(key).getAsString().equals(value));
        if (rows.isEmpty()) {
            throw new Backend.Failure(1, "电表不存在");
        }
        return rows.get(0);
    }

    private static JsonObject house(Backend b, int id) throws Backend.Failure {
        JsonObject h = b.find("House", id);
        return Backend.must(h != null ? h : b.find("Building", id), "房源不存在");
    }

    /** The rooms of the house or building the main meter is bound to (or of a house by id). */
    private static List<JsonObject> rooms(Backend b, JsonObject main) {
        return rooms(b, Backend.num(main, "HouseId"));
    }

    private static List<JsonObject> rooms(Backend b, int houseId) {
        return b.where("Room", r -> houseId != 0 && Backend.num(r, "ParentRoomid") == houseId
                && (b.find("House", houseId) == null || r.get("FloorId").getAsString().isEmpty()));
    }

    /** The meter's total (kWh) at the end of a month of this year (0: the year's start), as far as it has been read. */
    private static double reading(Backend b, JsonObject m, int month) throws Backend.Failure {
        JsonArray r = device(b, m.get("Pcode").getAsString()).getAsJsonArray("readings");
        return r.get(Math.max(0, Math.min(month, Math.min(r.size() - 1, LocalDate.now().getMonthValue())))).getAsDouble();
    }

    /** Meters as the app reads them (Meter with Expand, Param and External). */
    private static List<JsonObject> shown(Backend b, List<JsonObject> meters) throws Backend.Failure {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : meters) {
            JsonObject d = device(b, m.get("Pcode").getAsString());
            JsonObject o = m.deepCopy();
            JsonObject house = b.find("Room", Backend.num(m, "HouseId")) != null ? b.find("Room", Backend.num(m, "HouseId")) : b.find("House", Backend.num(m, "HouseId"));
            o.addProperty("Status", house == null ? 0 : MainApi.is(house, "Status", 1) ? 2 : 1);
            o.addProperty("Lasttime", LocalDate.now().toString());
            JsonObject expand = new JsonObject();
            expand.add("voltage", d.get("voltage"));
            expand.add("current", m.get("Value").getAsInt() == 1 ? d.get("current") : new com.google.gson.JsonPrimitive("0"));
            expand.addProperty("allpower", String.valueOf(reading(b, m, 12)));
            expand.addProperty("surplus", String.format("%.2f", m.get("Balance").getAsDouble()));
            o.add("Expand", expand);
            JsonObject param = new JsonObject();
            param.addProperty("mode", "1");
            o.add("Param", param);
            JsonObject external = new JsonObject();
            for (JsonObject c : b.where("Contract", c -> Backend.num(c, "HouseId") == Backend.num(m, "HouseId") && Backend.num(m, "HouseId") != 0)) {
                external.add("name", c.get("Name"));
                external.add("phone", c.get("Phone"));
                external.add("staycostday", c.get("BeginTime"));
            }
            JsonArray apportion = new JsonArray();
            double usage = reading(b, m, 12);
            for (JsonElement f : m.getAsJsonArray("fentan")) {
                String devid = f.getAsJsonObject().get("Devid").getAsString();
                double share = usage * amount(f.getAsJsonObject().get("Percent").getAsString()) / 100;
                JsonObject a = new JsonObject();
                a.addProperty("devid", devid);
                a.add("percent", f.getAsJsonObject().get("Percent"));
                a.addProperty("allpower", String.valueOf(round(share)));
                a.addProperty("money", String.valueOf(round(share * amount(m.get("Price").getAsString()))));
                for (JsonObject r : b.where("Room", r -> r.has("Electricid") && r.get("Electricid").getAsString().equals(devid))) {
                    a.add("HouseName", r.get("Name"));
                }
                apportion.add(a);
            }
            external.add("apportion", apportion);
            o.add("External", external);
            o.remove("fentan");
            out.add(o);
        }
        return out;
    }

    /** "2026-3-5" or "2026-03-05". */
    private static LocalDate day(String s) throws Backend.Failure {
        String[] p = s.trim().split("\\D+");
        if (p.length < 3) {
            throw new Backend.Failure(1, "日期格式错误");
        }
        return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
    }

    private static double amount(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
