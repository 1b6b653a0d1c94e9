/* Part of the office server stand-in: check-ins, kept per user, and the month's days with their state. */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeParseException;

class CheckIns {
    private static final String[] WEEKDAYS = {"周一", "周二", "周三", "周四", "周五"};

    static void register(OfficeServer server) {
        server.route("MobileSign", call -> {
            String userId = call.user().get("id").getAsString();
            JsonObject checkIn = new JsonObject();
            checkIn.addProperty("time", OfficeServer.now());
            checkIn.addProperty("address", call.param("address"));
            checkIn.addProperty("longitude", call.param("longitude"));
            checkIn.addProperty("latitude", call.param("latitude"));
            JsonObject all = server.db.getAsJsonObject("checkIns");
            if (!all.has(userId)) all.add(userId, new JsonArray());
            all.getAsJsonArray(userId).add(checkIn);
            return null;
        });
        // Each day of the month: signed (1) when the user checked in that day, else 0 up to today and
        // -1 after it; weekends are named 休息.
        server.route("GetMonthSign", call -> {
            JsonArray signed = server.db.getAsJsonObject("checkIns").getAsJsonArray(call.user().get("id").getAsString());
            YearMonth month;
            try {
                month = YearMonth.parse(call.param("month"));
            } catch (DateTimeParseException e) {
                throw new OfficeServer.Refused(400, "月份格式错误");
            }
            JsonArray days = new JsonArray();
            for (LocalDate day = month.atDay(1); !day.isAfter(month.atEndOfMonth()); day = day.plusDays(1)) {
                boolean isSigned = false;
                for (JsonElement e : signed == null ? new JsonArray() : signed) {
                    isSigned |= e.getAsJsonObject().get("time").getAsString().startsWith(day.toString());
                }
                DayOfWeek weekday = day.getDayOfWeek();
                JsonObject o = new JsonObject();
                o.addProperty("date", day.toString());
                o.addProperty("name", weekday.getValue() > 5 ? "休息" : WEEKDAYS[weekday.getValue() - 1]);
                o.addProperty("type", isSigned ? 1 : day.isAfter(LocalDate.now()) ? -1 : 0);
                days.add(o);
            }
            return days;
        });
    }
}
