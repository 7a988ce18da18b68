/*
 * Part of the backend stand-in (see Backend): accounts — SMS codes, register, password reset, login,
 * and the published app version.
 */
package backend;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

public class SystemApi {
    /** The SMS messages the stand-in has "sent": phone and text, in order (its log). */
    public static final List<String[]> SMS = new ArrayList<>();
    private static final Random RANDOM = new Random();

    static void register(Backend b) {
        SMS.clear();
        b.on("/api/SysUser/Sendyzm", false, call -> {
            String phone = call.str("Phone");
            if (phone.isEmpty()) {
                throw new Backend.Failure(1, "手机号不能为空");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            JsonObject row = new JsonObject();
            row.addProperty("Phone", phone);
            row.addProperty("Code", code);
            b.table("Sms").removeIf(r -> r.get("Phone").getAsString().equals(phone));
            b.save("Sms", row);
            SMS.add(new String[]{phone, "验证码：" + code});
            System.out.println("[backend] SMS to " + phone + ": 验证码 " + code);
            return null;
        });
        b.on("/api/Sysuser/register", false, call -> {
            checkCode(b, call);
            if (user(b, call.str("Mobile")) != null) {
                throw new Backend.Failure(1, "该手机号已注册");
            }
            JsonObject user = new JsonObject();
            user.addProperty("Mobile", call.str("Mobile"));
            user.addProperty("Name", call.str("Mobile"));
            user.addProperty("Nickname", call.str("Mobile"));
            user.addProperty("Roles", "房东");
            user.addProperty("Province", "");
            user.addProperty("City", "");
            user.addProperty("Userimg", "");
            // the register screen sends the password plain, the login screen as MD5: keep it as login sends it
            user.addProperty("Password", md5(call.str("Password")));
            b.save("User", user);
            return null;
        });
        b.on("/api/Sysuser/Retrieve", false, call -> {
            checkCode(b, call);
            JsonObject user = user(b, call.str("Mobile"));
            if (user == null) {
                throw new Backend.Failure(1, "该手机号未注册");
            }
            user.addProperty("Password", md5(call.str("Password")));
            return null;
        });
        b.on("/api/Sysuser/Login", false, call -> {
            JsonObject user = user(b, call.str("Mobile"));
            if (user == null || !user.get("Password").getAsString().equalsIgnoreCase(call.str("Password"))) {
                throw new Backend.Failure(1, "账号或密码错误");
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            b.tokens.put(token, Backend.num(user, "Id"));
            JsonObject info = new JsonObject();
            // LoginInfo 的字段名
            info.addProperty("id", Backend.num(user, "Id"));
            info.addProperty("access_token", token);
            for (String key : new String[]{"Name", "Nickname", "Mobile", "Roles", "Userimg", "Province", "City"}) {
                info.add(key.toLowerCase(), user.get(key));
            }
            return info;
        });
        b.on("/api/BaseData/banbenquery", true, call -> b.data.get("version"));
    }

    private static JsonObject user(Backend b, String mobile) {
        List<JsonObject> rows = b.where("User", r -> r.get("Mobile").getAsString().equals(mobile));
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static void checkCode(Backend b, Backend.Call call) throws Backend.Failure {
        List<JsonObject> sent = b.where("Sms", r -> r.get("Phone").getAsString().equals(call.str("Mobile")));
        if (sent.isEmpty() || !sent.get(0).get("Code").getAsString().equals(call.str("yzm"))) {
            throw new Backend.Failure(1, "验证码错误");
        }
    }

    static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
