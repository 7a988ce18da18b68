/*
 * Part of the backend stand-in (see Backend): houses and rooms — shared-rent (House RecrntType "2", its rooms in Room)
 * and whole-rent houses (House RecrntType "1", rented as a whole), single buildings (Building, Floor, Room), the
 * community search, the equipment/feature lists and the staff (backend-data.json keys "communities", "equipment",
 * "features", "staff"; staff is copied into Employee).
 * Stored Status of Room and whole-rent House rows: 1 = rented, otherwise vacant. The app's reply models read
 * 1 未租 / 2 已租 / 3 装修中, so replies carry that code (see shown()). Room rows keep "ID" = "Id" (the app reads ID).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class HouseApi {
    static void register(Backend b) {
        b.on("/api/Map/Querybuxiaoqu", false, call -> {
            List<JsonElement> out = new ArrayList<>();
            JsonElement list = b.data.getAsJsonObject("communities").get(call.str("city"));
            for (JsonElement e : list == null ? new JsonArray() : list.getAsJsonArray()) {
                if (e.getAsJsonObject().get("name").getAsString().contains(call.str("xiaoqu"))) {
                    out.add(e);
                }
            }
            return out;
        });
        b.on("/api/BaseData/Query", false, call -> {
            JsonObject o = new JsonObject();
            o.add("peipei", devices(b, "equipment", call.str("type")));
            o.add("tese", devices(b, "features", call.str("type")));
            o.add("user", b.gson.toJsonTree(staff(b)));
            return o;
        });
        b.on("/api/BaseData/Queryfgy", false, call -> {
            staff(b);
            return b.where("Employee", r -> r.get("RealName").getAsString().contains(call.str("RealName")));
        });
        b.on("/api/House/SaveHouse", true, call -> saveHouse(b, call, "2"));
        b.on("/api/House/SaveHouse2", true, call -> saveHouse(b, call, "1"));
        b.on("/api/House/Querydepent", false, call -> shown(room(b, call.num("ID"))));
        b.on("/api/House/editsavepentHouse", true, call -> {
            JsonObject r = room(b, call.num("ID"));
            for (String k : new String[]{"Name", "Price", "Huxing", "Measure", "Orientation", "PrivateTeshe", "PrivatePeibei", "PrivateImage"}) {
                r.addProperty(k, call.str(k));
            }
            r.addProperty("IsRm", "1");
            return null;
        });
        b.on("/api/House/adddepentHouse", false, call -> {
            JsonObject h = house(b, call.num("Id"));
            return shown(newRoom(b, h, "", "房间" + (rooms(b, h).size() + 1)));
        });
        b.on("/api/House/deletedepentHouse", false, call -> {
            b.table("Room").remove(room(b, call.num("ID")));
            return null;
        });
        b.on("/api/House/deleteHouse", false, call -> {
            JsonObject h = house(b, call.num("Id"));
            b.table("Room").removeAll(rooms(b, h));
            b.table("House").remove(h);
            return null;
        });
        b.on("/api/House/publicHousexq", false, call -> shown(house(b, call.num("Id"))));
        b.on("/api/House/Queryhouselist", false, call -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject h : houses(b, call, "2")) {
                List<JsonObject> rs = new ArrayList<>();
                for (JsonObject r : rooms(b, h)) {
                    if (status(call, r)) {
                        rs.add(shown(r));
                    }
                }
                if (!rs.isEmpty() || call.num("Status") == 0) {
                    JsonObject o = new JsonObject();
                    o.add("house", h);
                    o.add("housependent", b.gson.toJsonTree(rs));
                    out.add(o);
                }
            }
            return Backend.page(out, call);
        });
        b.on("/api/zHouse/Query", false, call -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject h : houses(b, call, "1")) {
                if (status(call, h)) {
                    out.add(shown(h));
                }
            }
            return Backend.page(out, call);
        });
        b.on("/api/Formatter/QueryCell", false, call -> {
            // 城市 -> 区 -> 小区，各级首项为"全部"
            Map<String, Map<String, List<String>>> tree = new LinkedHashMap<>();
            List<JsonObject> rows = call.num("Type") == 3 ? b.table("Building")
                    : b.where("House", h -> h.get("RecrntType").getAsString().equals(String.valueOf(call.num("Type"))));
            for (JsonObject h : rows) {
                List<String> cells = tree.computeIfAbsent(h.get("CityName").getAsString(), k -> new LinkedHashMap<>())
                        .computeIfAbsent(h.get("AreamName").getAsString(), k -> new ArrayList<>());
                if (!cells.contains(h.get("CellName").getAsString())) {
                    cells.add(h.get("CellName").getAsString());
                }
            }
            JsonArray cities = new JsonArray();
            cities.add(city("全部", new LinkedHashMap<>()));
            tree.forEach((name, districts) -> cities.add(city(name, districts)));
            return cities;
        });
        b.on("/api/House/Querybyname", false, call -> {
            // 可签约的房源：合租和独栋的房间、整租的房子
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : b.table("Room")) {
                JsonObject p = parent(b, r);
                out.add(found(r, p, p.get("CellName").getAsString() + " " + r.get("Name").getAsString()));
            }
            for (JsonObject h : b.where("House", h -> h.get("RecrntType").getAsString().equals("1"))) {
                out.add(found(h, h, h.get("CellName").getAsString() + " " + h.get("RoomId").getAsString() + "室"));
            }
            out.removeIf(o -> !o.get("Name").getAsString().contains(call.str("Name")));
            return Backend.page(out, call);
        });
        b.on("/api/House/Query", false, call -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject h : b.table("House")) {
                out.add(found(h, h, h.get("CellName").getAsString() + " " + h.get("BuildingNumber").getAsString() + "号"
                        + h.get("Unit").getAsString() + "单元" + h.get("RoomId").getAsString() + "室"));
            }
            for (JsonObject h : b.table("Building")) {
                out.add(found(h, h, h.get("CellName").getAsString()));
            }
            out.removeIf(o -> !o.get("Name").getAsString().contains(call.str("Name")));
            return Backend.page(out, call);
        });

        // ---- 独栋 ----
        b.on("/api/IndependHouse/add", true, call -> {
            JsonObject h = new JsonObject();
            for (String k : new String[]{"CellName", "CityName", "AreamName", "Area", "City", "AllFloor", "Remarks", "ShiNumber", "Adress", "PublicImg"}) {
                h.addProperty(k, call.str(k));
            }
            List<String> peibei = new ArrayList<>();
            for (JsonElement e : call.body.has("listpeibei") ? call.body.getAsJsonArray("listpeibei") : new JsonArray()) {
                peibei.add(e.getAsJsonObject().get("Name").getAsString());
            }
            h.addProperty("PublicPeibei", String.join(",", peibei));
            h.addProperty("CreateTime", Backend.now());
            b.save("Building", h);
            for (JsonElement e : call.body.has("floor") ? call.body.getAsJsonArray("floor") : new JsonArray()) {
                newFloor(b, h, Backend.num(e.getAsJsonObject(), "Floor") + "", Backend.num(h, "ShiNumber"));
            }
            return null;
        });
        b.on("/api/IndependHouse/Queryhouselist", false, call -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject h : filter(b.table("Building"), call, call.num("Group") == 0)) {
                JsonObject o = new JsonObject();
                o.add("Id", h.get("Id"));
                o.add("Name", h.get("CellName"));
                o.add("CreateTime", h.get("CreateTime"));
                List<JsonObject> rs = b.where("Room", r -> Backend.num(r, "ParentRoomid") == Backend.num(h, "Id"));
                o.addProperty("tongji", tongji(rs));
                o.add("listfloor", b.gson.toJsonTree(floors(b, Backend.num(h, "Id"))));
                out.add(o);
            }
            return Backend.page(out, call);
        });
        b.on("/api/IndependHouse/Queryhousebyid", false, call -> {
            JsonObject h = building(b, call.num("Id")).deepCopy();
            int id = Backend.num(h, "Id");
            h.addProperty("floorcount", floors(b, id).size());
            h.addProperty("housecount", b.where("Room", r -> Backend.num(r, "ParentRoomid") == id).size());
            return h;
        });
        b.on("/api/IndependHouse/savefloor", false, call -> {
            if (call.num("Id") > 0) {
                floor(b, call.num("Id")).addProperty("Floor", call.str("Floor"));
            } else {
                newFloor(b, building(b, call.num("ParentId")), call.str("Floor"), call.num("housecount"));
            }
            return null;
        });
        b.on("/api/IndependHouse/floorlist", false, call -> floors(b, call.num("ParentRoomid")));
        b.on("/api/IndependHouse/delelefloor", false, call -> {
            JsonObject f = floor(b, call.num("Id"));
            b.table("Room").removeIf(r -> Backend.num(r, "FloorId") == Backend.num(f, "Id"));
            b.table("Floor").remove(f);
            return null;
        });
        b.on("/api/IndependHouse/addhouse", false, call -> {
            JsonObject f = floor(b, call.num("FloorId"));
            return shown(newRoom(b, building(b, call.num("ParentRoomid")), f.get("Id").getAsString(),
                    roomName(f, b.where("Room", r -> Backend.num(r, "FloorId") == Backend.num(f, "Id")).size() + 1)));
        });
        b.on("/api/IndependHouse/singleroomlist", false, call -> {
            List<JsonObject> rs = b.where("Room", r -> Backend.num(r, "ParentRoomid") == call.num("ParentRoomid")
                    && Backend.num(r, "FloorId") == call.num("FloorId"));
            int rented = (int) rs.stream().filter(r -> MainApi.is(r, "Status", 1)).count();
            JsonObject info = new JsonObject();
            info.addProperty("count", rs.size() + "");
            info.addProperty("rentedcount", rented + "");
            info.addProperty("Vacantcount", rs.size() - rented + "");
            List<JsonObject> page = new ArrayList<>();
            for (JsonObject r : Backend.page(rs, call)) {
                page.add(shown(r));
            }
            JsonObject o = new JsonObject();
            o.add("hstatic", info);
            o.add("HousePendent", b.gson.toJsonTree(page));
            return o;
        });
    }

    /** 合租 (SaveHouse) 的房子连同它的房间，或整租 (SaveHouse2)；同一小区、楼号、单元、室号的房子视为同一套，编辑时更新它。 */
    private static List<JsonObject> saveHouse(Backend b, Backend.Call call, String recrntType) {
        List<JsonObject> same = b.where("House", h -> h.get("RecrntType").getAsString().equals(recrntType)
                && h.get("CellName").getAsString().equals(call.str("CellName"))
                && h.get("BuildingNumber").getAsString().equals(call.str("BuildingNumber"))
                && h.get("Unit").getAsString().equals(call.str("Unit"))
                && h.get("RoomId").getAsString().equals(call.str("RoomId")));
        JsonObject h = same.isEmpty() ? new JsonObject() : same.get(0);
        for (String k : new String[]{"Adress", "CityName", "CellName", "BuildingNumber", "Unit", "RoomId", "ShiNumber", "TingNumber",
                "WeiNumber", "NowFloor", "AllFloor", "PublicPeibei", "PublicTeshe", "Fangguanyuan", "CreatePerson", "Area", "AreamName"}) {
            h.addProperty(k, call.str(k));
        }
        h.addProperty("RecrntType", recrntType);
        if (same.isEmpty()) {
            for (String k : new String[]{"BusinessArea", "Price", "Measure", "Orientation", "PrivateImage", "Status"}) {
                h.addProperty(k, k.equals("Price") || k.equals("Status") ? "0" : "");
            }
            h.addProperty("CreateTime", Backend.now());
            b.save("House", h);
        }
        List<JsonObject> out = new ArrayList<>();
        if (recrntType.equals("2") && same.isEmpty()) {
            for (int i = 1; i <= Backend.num(h, "ShiNumber"); i++) {
                out.add(shown(newRoom(b, h, "", "房间" + i)));
            }
        }
        return out;
    }

    private static JsonObject newRoom(Backend b, JsonObject parent, String floorId, String name) {
        JsonObject r = new JsonObject();
        r.addProperty("Name", name);
        r.addProperty("ParentRoomid", parent.get("Id").getAsString());
        r.addProperty("FloorId", floorId);
        r.addProperty("HouseType", parent.has("RecrntType") ? 2 : 3);
        r.addProperty("Adress", parent.get("Adress").getAsString());
        r.addProperty("Status", 0);
        r.addProperty("IsRm", "0");
        r.addProperty("Price", "0");
        for (String k : new String[]{"Measure", "Huxing", "Orientation", "PrivateImage", "PrivatePeibei", "PrivateTeshe"}) {
            r.addProperty(k, "");
        }
        r.addProperty("CreateTime", Backend.now());
        b.save("Room", r);
        r.add("ID", r.get("Id"));
        return r;
    }

    private static void newFloor(Backend b, JsonObject building, String floor, int rooms) {
        JsonObject f = new JsonObject();
        f.addProperty("Floor", floor);
        f.addProperty("ParentId", building.get("Id").getAsString());
        b.save("Floor", f);
        for (int i = 1; i <= rooms; i++) {
            newRoom(b, building, f.get("Id").getAsString(), roomName(f, i));
        }
    }

    /** 第 3 层的第 2 间是 302 */
    private static String roomName(JsonObject floor, int i) {
        return Backend.num(floor, "Floor") * 100 + i + "";
    }

    private static List<JsonObject> floors(Backend b, int buildingId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : b.where("Floor", f -> Backend.num(f, "ParentId") == buildingId)) {
            List<JsonObject> rs = b.where("Room", r -> Backend.num(r, "FloorId") == Backend.num(f, "Id"));
            JsonObject o = f.deepCopy();
            o.addProperty("housecount", rs.size() + "");
            o.addProperty("tongji", tongji(rs));
            out.add(o);
        }
        out.sort(Comparator.comparingInt(f -> Backend.num(f, "Floor")));
        return out;
    }

    private static String tongji(List<JsonObject> rooms) {
        long rented = rooms.stream().filter(r -> MainApi.is(r, "Status", 1)).count();
        return "共" + rooms.size() + "间，已租" + rented + "间，空置" + (rooms.size() - rented) + "间";
    }

    /** Houses of one rent type, filtered by city, district and community, in creation order or reversed. */
    private static List<JsonObject> houses(Backend b, Backend.Call call, String recrntType) {
        return filter(b.where("House", h -> h.get("RecrntType").getAsString().equals(recrntType)), call,
                !call.str("GroupBy").equals("false"));
    }

    private static List<JsonObject> filter(List<JsonObject> rows, Backend.Call call, boolean ascending) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : rows) {
            // 搜索页：Content（合租、整租）或 CellName（独栋）为输入的小区名称的一部分
            if (matches(h, call, "CityName") && matches(h, call, "AreamName")
                    && h.get("CellName").getAsString().contains(call.str("CellName"))
                    && h.get("CellName").getAsString().contains(call.str("Content"))) {
                out.add(h);
            }
        }
        out.sort(Comparator.comparingInt(h -> (ascending ? 1 : -1) * Backend.num(h, "Id")));
        return out;
    }

    private static boolean matches(JsonObject row, Backend.Call call, String key) {
        return call.str(key).isEmpty() || call.str(key).equals(row.get(key).getAsString());
    }

    /** The filter the app sends: 0 any, 1 未租, 2 已租, 3 装修中. */
    private static boolean status(Backend.Call call, JsonObject row) {
        return call.num("Status") == 0 || call.num("Status") == Backend.num(shown(row), "Status");
    }

    /** A copy in the app's terms: Status 1 未租 / 2 已租, and the days vacant. */
    static JsonObject shown(JsonObject row) {
        JsonObject o = row.deepCopy();
        o.addProperty("Status", MainApi.is(row, "Status", 1) ? 2 : 1);
        LocalDate since = MainApi.date(row, "CreateTime");
        o.addProperty("Idletime", since == null ? "0" : ChronoUnit.DAYS.between(since, LocalDate.now()) + "");
        return o;
    }

    /** A search result (SearchHouse): Id and HouseId are the rentable house or room, HouseType 1 整租 / 2 合租 / 3 独栋. */
    private static JsonObject found(JsonObject row, JsonObject parent, String name) {
        JsonObject o = new JsonObject();
        o.add("Id", row.get("Id"));
        o.add("HouseId", row.get("Id"));
        o.addProperty("HouseType", row.has("HouseType") ? Backend.num(row, "HouseType") : row.has("RecrntType") ? Backend.num(row, "RecrntType") : 3);
        o.addProperty("Status", Backend.num(shown(row), "Status"));
        o.add("CellName", parent.get("CellName"));
        o.addProperty("Name", name);
        o.add("CityName", parent.get("CityName"));
        o.add("AreaName", parent.get("AreamName"));
        o.add("AreaCode", parent.get("Area"));
        o.add("Adress", parent.get("Adress"));
        return o;
    }

    private static JsonObject city(String name, Map<String, List<String>> districts) {
        JsonObject c = new JsonObject();
        c.addProperty("provinceName", name);
        c.add("mallCityList", level(new ArrayList<>(districts.keySet()), "cityName", districts));
        return c;
    }

    /** One level of the drop-down, "全部" first when it has entries; districts carry their communities. */
    private static JsonArray level(List<String> names, String key, Map<String, List<String>> below) {
        JsonArray out = new JsonArray();
        if (!names.isEmpty()) {
            names.add(0, "全部");
        }
        for (String n : names) {
            JsonObject o = new JsonObject();
            o.addProperty(key, n);
            if (below != null) {
                o.add("mallAreaList", level(new ArrayList<>(below.getOrDefault(n, new ArrayList<>())), "areaName", null));
            }
            out.add(o);
        }
        return out;
    }

    /** The equipment or feature names for houses (type "1") or rooms (type "2"), as Device rows. */
    private static JsonArray devices(Backend b, String key, String type) {
        JsonArray out = new JsonArray();
        JsonArray names = b.data.getAsJsonObject(key).getAsJsonArray(type.equals("2") ? "room" : "house");
        for (int i = 0; i < names.size(); i++) {
            JsonObject d = new JsonObject();
            d.addProperty("Id", i + 1);
            d.add("Name", names.get(i));
            out.add(d);
        }
        return out;
    }

    /** The staff of the data file, stored once in Employee so that other areas can find them by Id. */
    static List<JsonObject> staff(Backend b) {
        if (b.table("Employee").isEmpty()) {
            for (JsonElement e : b.data.getAsJsonArray("staff")) {
                b.save("Employee", e.getAsJsonObject().deepCopy());
            }
        }
        return b.table("Employee");
    }

    private static List<JsonObject> rooms(Backend b, JsonObject house) {
        return b.where("Room", r -> Backend.num(r, "ParentRoomid") == Backend.num(house, "Id") && r.get("FloorId").getAsString().isEmpty());
    }

    /** The house or building a room belongs to. */
    static JsonObject parent(Backend b, JsonObject room) {
        int id = Backend.num(room, "ParentRoomid");
        return room.get("FloorId").getAsString().isEmpty() ? b.find("House", id) : b.find("Building", id);
    }

    private static JsonObject room(Backend b, int id) throws Backend.Failure {
        return Backend.must(b.find("Room", id), "房间不存在");
    }

    private static JsonObject house(Backend b, int id) throws Backend.Failure {
        return Backend.must(b.find("House", id), "房源不存在");
    }

    private static JsonObject building(Backend b, int id) throws Backend.Failure {
        return Backend.must(b.find("Building", id), "整栋不存在");
    }

    private static JsonObject floor(Backend b, int id) throws Backend.Failure {
        return Backend.must(b.find("Floor", id), "楼层不存在");
    }
}
