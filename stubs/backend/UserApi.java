/*
 * Part of the backend stand-in (see Backend): the user's own screens — system messages (the stand-in's own,
 * from backend-data.json "messages") and feedback (stored).
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class UserApi {
    static void register(Backend b) {
        b.on("/api/SysMessage/List", false, call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : b.data.getAsJsonArray("messages")) {
                rows.add(e.getAsJsonObject());
            }
            return Backend.page(rows, call);
        });
        b.on("/api/feeback/save", true, call -> {
            JsonObject row = new JsonObject();
            row.addProperty("UserId", call.userId);
            row.addProperty("Content", call.str("content"));
            row.addProperty("CreateTime", Backend.now());
            b.save("Feedback", row);
            return null;
        });
    }
}
