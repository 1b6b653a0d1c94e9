/*
 * Part of the office server stand-in: day, week and month work reports, visit reports and
 * activity reports, kept per user and listed newest first, ten a page.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;


class Reports {
    static void register(OfficeServer server) {
        String[] work = {"title", "content"};
        kind(server, "AddDaily", "GetDailyList", "daily", work);
        kind(server, "AddWeekly", "GetWeeklyList", "weekly", work);
        kind(server, "AddMonthly", "GetMonthlyList", "monthly", work);
        kind(server, "AddVisitLog", "GetVisitLogList", "visits", "visitObject", "visitMode", "mainMatters",
                "visitResult", "remark", "imageId", "longitude", "latitude", "address");
        kind(server, "AddActivityReport", "GetActivityReportList", "activities", "name", "businessRepresentative",
                "cityManager", "activeMode", "mainPushGoods", "singleProductSales", "todaySales", "giftUseNumber");
    }

    /** One kind of report: the call adding one (its fields; empty ones are left out) and its list. */
    private static void kind(OfficeServer server, String add, String list, String kind, String... fields) {
        server.route(add, call -> {
            JsonArray reports = reports(server, call, kind);
            JsonObject report = new JsonObject();
            report.addProperty("id", kind + (reports.size() + 1));
            for (String field : fields) {
                if (!call.param(field).isEmpty()) report.addProperty(field, call.param(field));
            }
            report.addProperty("createTime", OfficeServer.now());
            reports.add(report);
            return null;
        });
        server.route(list, call -> {
            JsonArray reports = reports(server, call, kind), newestFirst = new JsonArray();
            for (int i = reports.size() - 1; i >= 0; i--) newestFirst.add(reports.get(i));
            return call.page(newestFirst);
        });
    }

    /** The signed-in user's reports of this kind, oldest first. */
    private static JsonArray reports(OfficeServer server, OfficeServer.Call call, String kind) throws OfficeServer.Refused {
        String user = call.user().get("id").getAsString();
        if (!server.db.has("reports")) server.db.add("reports", new JsonObject());
        JsonObject byUser = server.db.getAsJsonObject("reports");
        if (!byUser.has(user)) byUser.add(user, new JsonObject());
        if (!byUser.getAsJsonObject(user).has(kind)) byUser.getAsJsonObject(user).add(kind, new JsonArray());
        return byUser.getAsJsonObject(user).getAsJsonArray(kind);
    }
}
