/*
 * Part of the backend stand-in (see Backend): customers (prospective tenants, table Guest) and their follow-up log
 * (table Guestrz). Status 1 待分配 -> 2 跟进中 (assigned) -> 3 已完成 (given up or signed).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;

class CustomerApi {
    static void register(Backend b) {
        b.on("/api/Guest/add", false, call -> {
            JsonObject g = new JsonObject();
            for (String k : new String[]{"Name", "Phone", "Source", "IntoTime", "HopeAdress", "MaxPrice", "MinPrice", "Huxing",
                    "Remark", "QQorWeinxin", "Charge"}) {
                g.addProperty(k, call.str(k));
            }
            g.addProperty("Ugent", call.num("Ugent"));
            g.addProperty("RectDate", call.str("IntoTime"));
            g.addProperty("Status", 1);
            g.addProperty("CreateTime", Backend.now());
            b.save("Guest", g);
            return null;
        });
        b.on("/api/Guest/Querylist", false, call -> {
            List<JsonObject> rows = b.where("Guest", g -> (call.num("Status") == 0 || MainApi.is(g, "Status", call.num("Status")))
                    && g.get("Name").getAsString().contains(call.str("Name")));
            Collections.reverse(rows);
            return Backend.page(rows, call);
        });
        b.on("/api/Guest/Queryxq", false, call -> {
            JsonObject g = guest(b, call.num("Id")).deepCopy();
            JsonArray log = new JsonArray();
            for (JsonObject r : b.where("Guestrz", r -> Backend.num(r, "GuestId") == call.num("Id"))) {
                log.add(r);
            }
            g.add("guestrzlist", log);
            return g;
        });
        b.on("/api/Guestrz/addrz", false, call -> {
            guest(b, call.num("GuestId"));
            JsonObject r = new JsonObject();
            for (String k : new String[]{"GuestId", "Type", "Remark", "Fujian"}) {
                r.addProperty(k, call.str(k));
            }
            r.addProperty("CreateTime", Backend.now());
            b.save("Guestrz", r);
            return null;
        });
        b.on("/api/Guest/distribution", false, call -> {
            JsonObject g = guest(b, call.num("Id"));
            JsonObject e = Backend.must(b.find("Employee", call.num("UseId")), "员工不存在");
            g.addProperty("UserId", call.num("UseId"));
            g.addProperty("UserName", e.get("RealName").getAsString());
            g.addProperty("Status", 2);
            return null;
        });
        b.on("/api/Guest/giveup", false, call -> {
            guest(b, call.num("Id")).addProperty("Status", 3);
            return null;
        });
    }

    private static JsonObject guest(Backend b, int id) throws Backend.Failure {
        return Backend.must(b.find("Guest", id), "客户不存在");
    }
}
