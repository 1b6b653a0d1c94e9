/*
 * Part of the office server stand-in: sign-in (a stand-in: a known mobile with any non-empty code
 * signs in, the SMS code itself is not checked) and the user's counters.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.HashSet;
import java.util.Set;

class Account {
    static void register(OfficeServer server) {
        server.route("Login", call -> {
            if (call.param("code").isEmpty()) throw new OfficeServer.Refused(400, "请输入验证码");
            for (JsonElement user : server.db.getAsJsonArray("users")) {
                if (user.getAsJsonObject().get("mobile").getAsString().equals(call.param("mobile"))) return user;
            }
            throw new OfficeServer.Refused(400, "该手机号未注册");
        });
        server.route("GetUserInfo", call -> {
            JsonObject user = call.user();
            int waiting = 0;
            for (JsonElement form : server.db.getAsJsonArray("forms")) {
                if (Forms.waiting(form.getAsJsonObject(), user)) waiting++;
            }
            // days of this month with a check-in
            String month = LocalDate.now().toString().substring(0, 8);
            Set<String> days = new HashSet<>();
            JsonArray checkIns = server.db.getAsJsonObject("checkIns").getAsJsonArray(user.get("id").getAsString());
            for (JsonElement checkIn : checkIns == null ? new JsonArray() : checkIns) {
                String time = checkIn.getAsJsonObject().get("time").getAsString();
                if (time.startsWith(month)) days.add(time.substring(0, 10));
            }
            JsonObject counters = new JsonObject();
            counters.addProperty("waitNeedNum", waiting);
            counters.addProperty("workDayNum", days.size());
            return counters;
        });
    }
}
