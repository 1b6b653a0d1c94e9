/* Part of the office server stand-in: the user's holiday balances. */
package stub.server;

import com.google.gson.JsonArray;

class Welfare {
    static void register(OfficeServer server) {
        // Seeded per user id; a user with no entry has no holidays.
        server.route("GetUserHolidayList", call -> {
            JsonArray list = server.db.getAsJsonObject("welfare").getAsJsonArray(call.user().get("id").getAsString());
            return list == null ? new JsonArray() : list;
        });
    }
}
