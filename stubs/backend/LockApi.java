/*
 * Part of the backend stand-in (see Backend): Bluetooth door locks. Lock rows hold the lock data the lock handed
 * out when initialised (keysyncData gives it back as the admin keys, in the order of locallist), LockKey rows the
 * e-keys granted to tenants, LockPassword rows the keypad passwords the stand-in made for a type and period.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class LockApi {
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(Backend b) {
        b.on("/api/lock/initialize", true, call -> {
            JsonObject data = JsonParser.parseString(call.str("lockData")).getAsJsonObject();
            // 重置后再初始化的锁替换原来的记录
            b.table("Lock").removeIf(r -> r.get("lockMac").getAsString().equalsIgnoreCase(data.get("lockMac").getAsString()));
            JsonObject lock = new JsonObject();
            for (String k : new String[]{"lockMac", "lockVersion", "adminPwd", "lockKey", "lockFlagPos", "aesKeyStr", "timezoneRawOffset"}) {
                lock.add(k, data.get(k));
            }
            lock.addProperty("lockName", call.str("lockAlias").isEmpty() ? data.get("lockName").getAsString() : call.str("lockAlias"));
            lock.addProperty("UserId", call.userId);
            lock.addProperty("date", System.currentTimeMillis());
            lock.addProperty("electricQuantity", 100);
            b.save("Lock", lock);
            lock.add("lockId", lock.get("Id"));
            bind(b, lock, call.num("HouseId"), 0);
            return null;
        });
        b.on("/api/kjx/locallist", true, call -> Backend.page(locks(b, call), call));
        b.on("/api/kjx/keysyncData", true, call -> {
            List<JsonObject> keys = new ArrayList<>();
            for (JsonObject l : locks(b, call)) {
                JsonObject k = new JsonObject();
                k.add("lockVersionStr", l.get("lockVersion"));
                for (String f : new String[]{"adminPwd", "lockKey", "lockFlagPos", "aesKeyStr", "timezoneRawOffset"}) {
                    k.add(f, l.get(f));
                }
                keys.add(k);
            }
            JsonObject all = new JsonObject();
            all.add("keyList", b.gson.toJsonTree(keys));
            all.addProperty("openid", call.userId);
            return all;
        });
        b.on("/api/kjx/binding", false, call -> {
            JsonObject lock = lock(b, call.num("lockId"));
            if (Backend.num(lock, "houseId") != 0) {
                throw new Backend.Failure(1, "此锁已经绑定过房间了");
            }
            bind(b, lock, call.num("HouseId"), call.num("HouseType"));
            JsonObject room = new JsonObject();
            room.add("houseId", lock.get("houseId"));
            room.add("houseType", lock.get("houseType"));
            return room;
        });
        b.on("/api/kjx/notbinding", false, call -> {
            bind(b, lock(b, call.num("lockId")), 0, 0);
            return null;
        });
        b.on("/api/kjx/Initauthorization", true, call ->
                b.where("Lock", l -> Backend.num(l, "houseId") == call.num("Id") && Backend.num(l, "houseId") != 0));
        b.on("/api/kjx/authorization", true, call -> {
            lock(b, call.num("lockId"));
            JsonObject key = new JsonObject();
            key.addProperty("lockId", call.num("lockId"));
            key.addProperty("username", call.str("username"));
            key.addProperty("startDate", millis(call.str("startDate")));
            key.addProperty("endDate", millis(call.str("endDate")));
            if (key.get("endDate").getAsLong() < key.get("startDate").getAsLong()) {
                throw new Backend.Failure(1, "结束时间不能早于开始时间");
            }
            b.save("LockKey", key);
            key.add("keyId", key.get("Id"));
            return null;
        });
        b.on("/api/kjx/listKey", true, call -> list(b, "LockKey", call));
        b.on("/api/kjx/deleteKey", true, call -> {
            b.table("LockKey").removeIf(k -> Backend.num(k, "keyId") == call.num("keyId"));
            return null;
        });
        b.on("/api/kjx/deleteAllKey", true, call -> {
            b.table("LockKey").removeIf(k -> Backend.num(k, "lockId") == call.num("lockId"));
            return null;
        });
        b.on("/api/kjx/listKeyboardPwd", true, call -> list(b, "LockPassword", call));
        b.on("/api/kjx/getkeyboardPwd", true, call -> {
            JsonObject lock = lock(b, call.num("lockId"));
            int type = call.num("keyboardPwdType");
            long start = Long.parseLong(call.str("startDate"));
            long end = type == 3 ? Long.parseLong(call.str("endDate")) : type == 1 ? start + 6 * 3600000L : type == 4 ? start + 24 * 3600000L : 0;
            StringBuilder pwd = new StringBuilder();
            for (int i = type == 4 ? 10 : type == 2 ? 7 : 9; i > 0; i--) {
                pwd.append(RANDOM.nextInt(10));
            }
            String[] kinds = {"单次", "永久", "限时", "清空"};
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            JsonObject p = new JsonObject();
            p.addProperty("lockId", Backend.num(lock, "Id"));
            p.addProperty("keyboardPwdType", type);
            p.addProperty("keyboardPwd", pwd.toString());
            p.addProperty("startDate", start);
            p.addProperty("endDate", end);
            p.addProperty("shareContent", "您好，您的开锁密码是" + pwd + "，类型：" + kinds[type - 1] + "，生效时间：" + f.format(new Date(start))
                    + (end == 0 ? "" : "，失效时间：" + f.format(new Date(end))) + "。使用方法：在" + lock.get("lockName").getAsString()
                    + "的键盘上输入密码后按#键开锁。");
            b.save("LockPassword", p);
            p.addProperty("keyboardPwdId", p.get("Id").getAsString());
            return p;
        });
        b.on("/api/kjx/deletekeyboard", true, call -> {
            b.table("LockPassword").removeIf(p -> Backend.num(p, "lockId") == call.num("lockId")
                    && p.get("keyboardPwdId").getAsString().equals(call.str("keyboardPwdId")));
            return null;
        });
        b.on("/api/kjx/VerificationPssword", true, call -> {
            JsonObject user = b.find("User", call.userId);
            String stored = user.get("Password").getAsString();
            if (!stored.equalsIgnoreCase(SystemApi.md5(call.str("password"))) && !stored.equalsIgnoreCase(call.str("password"))) {
                throw new Backend.Failure(1, "密码错误");
            }
            return null;
        });
    }

    /** The logged-in user's locks, in the order they were added. */
    private static List<JsonObject> locks(Backend b, Backend.Call call) {
        return b.where("Lock", l -> Backend.num(l, "UserId") == call.userId);
    }

    private static JsonObject lock(Backend b, int id) throws Backend.Failure {
        return Backend.must(b.find("Lock", id), "门锁不存在");
    }

    /** Binds the lock to a room or house (0: unbound), with the room's name. */
    private static void bind(Backend b, JsonObject lock, int houseId, int houseType) {
        JsonObject room = houseId == 0 ? null : b.find("Room", houseId) != null ? b.find("Room", houseId) : b.find("House", houseId);
        lock.addProperty("houseId", houseId);
        lock.addProperty("houseType", room == null ? 0 : houseType != 0 ? houseType
                : room.has("HouseType") ? Backend.num(room, "HouseType") : Backend.num(room, "RecrntType"));
        lock.addProperty("houseName", room == null || !room.has("Name") ? "" : room.get("Name").getAsString());
    }

    /** One lock's e-keys or passwords, paged, under the key "list". */
    private static JsonObject list(Backend b, String table, Backend.Call call) {
        JsonObject o = new JsonObject();
        JsonElement rows = b.gson.toJsonTree(Backend.page(b.where(table, r -> Backend.num(r, "lockId") == call.num("lockId")), call));
        o.add("list", rows);
        return o;
    }

    /** "yyyy-MM-dd HH:mm" as epoch milliseconds; "0" (a permanent key) stays 0. */
    private static long millis(String date) throws Backend.Failure {
        try {
            return date.equals("0") ? 0 : new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(date).getTime();
        } catch (java.text.ParseException e) {
            throw new Backend.Failure(1, "日期格式错误");
        }
    }
}
