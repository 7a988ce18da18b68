/*
 * Part of the backend stand-in (see Backend): repair requests (table Repaire) and their items (table RepaireItem).
 * An item goes 0 待接单 -> 1 已接单 (by the user who accepts it) -> 2 已完成; the repair's Status is its least advanced item's.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;

class RepairApi {
    static void register(Backend b) {
        b.on("/api/Repaire/save", false, call -> {
            JsonObject r = new JsonObject();
            for (String k : new String[]{"HouseId", "AppiontTime", "Adress", "Phone", "City", "Area", "JournaList"}) {
                r.addProperty(k, call.str(k));
            }
            r.addProperty("House", "");
            r.addProperty("Status", 0);
            r.addProperty("CreateTime", Backend.now());
            b.save("Repaire", r);
            for (JsonElement e : call.body.getAsJsonArray("list")) {
                JsonObject s = e.getAsJsonObject(), item = new JsonObject();
                item.addProperty("RepairId", r.get("Id").getAsString());
                item.addProperty("Project", Backend.str(s, "Project"));
                item.addProperty("Content", Backend.str(s, "Remark"));
                item.addProperty("Image", Backend.str(s, "Image"));
                item.addProperty("UserPhone", call.str("Phone"));
                item.addProperty("Status", 0);
                b.save("RepaireItem", item);
            }
            return null;
        });
        b.on("/api/Repaire/Querylist", false, call -> {
            List<JsonObject> rows = b.where("Repaire", r -> call.body.has("UserId")
                    ? !b.where("RepaireItem", i -> is(i, r) && Backend.num(i, "UserId") == call.num("UserId")).isEmpty()
                    : (call.num("Status") == 3 || MainApi.is(r, "Status", call.num("Status")))
                    && (call.str("projectname").isEmpty() || !b.where("RepaireItem",
                    i -> is(i, r) && i.get("Project").getAsString().equals(call.str("projectname"))).isEmpty()));
            Collections.reverse(rows);
            rows = Backend.page(rows, call);
            rows.replaceAll(r -> shown(b, r));
            return rows;
        });
        b.on("/api/Repaire/Queryxq", false, call -> shown(b, repair(b, call.num("Id"))));
        b.on("/api/Repaire/Receipt", true, call -> step(b, call, 0));
        b.on("/api/Repaire/End", true, call -> step(b, call, 1));
        b.on("/api/Repaire/delete", true, call -> {
            JsonObject r = repair(b, call.num("Id"));
            b.table("RepaireItem").removeIf(i -> is(i, r));
            b.table("Repaire").remove(r);
            return null;
        });
    }

    /** Moves an item on from {@code from}; the user who accepts it is its repairer. */
    private static Object step(Backend b, Backend.Call call, int from) throws Backend.Failure {
        JsonObject item = b.find("RepaireItem", call.num("Id"));
        if (item == null || !MainApi.is(item, "Status", from)) {
            throw new Backend.Failure(1, "该维修项状态已变更");
        }
        item.addProperty("Status", from + 1);
        if (from == 0) {
            item.addProperty("UserId", call.userId);
        }
        JsonObject r = b.find("Repaire", Backend.num(item, "RepairId"));
        int least = 2;
        for (JsonObject i : b.where("RepaireItem", i -> is(i, r))) {
            least = Math.min(least, Backend.num(i, "Status"));
        }
        r.addProperty("Status", least);
        return null;
    }

    private static JsonObject shown(Backend b, JsonObject r) {
        JsonObject o = r.deepCopy();
        JsonArray list = new JsonArray();
        b.where("RepaireItem", i -> is(i, r)).forEach(list::add);
        o.add("list", list);
        return o;
    }

    private static boolean is(JsonObject item, JsonObject repair) {
        return Backend.num(item, "RepairId") == Backend.num(repair, "Id");
    }

    private static JsonObject repair(Backend b, int id) throws Backend.Failure {
        return Backend.must(b.find("Repaire", id), "报修不存在");
    }
}
