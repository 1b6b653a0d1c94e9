/* Part of the office server stand-in: personal info, and the bank records (the user's own, and one per service provider). */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class Profile {
    /** Fields the update writes as given; an empty value leaves the field as it was. */
    static final String[] FIELDS = {"name", "idCard", "email", "registerAddress", "liveAddress", "education",
            "firstWorkDate", "industry", "major", "registerProvince", "registerCity", "registerArea",
            "liveProvince", "liveCity", "liveArea", "socialNumber", "socialProvince", "socialCity", "socialArea"};

    static void register(OfficeServer server) {
        server.route("GetPersonalInfo", OfficeServer.Call::user);
        server.route("UpdatePersonalInfo", call -> {
            JsonObject user = call.user();
            for (String field : FIELDS) {
                if (!call.param(field).isEmpty()) user.addProperty(field, call.param(field));
            }
            // the form sends the sex list's position: 1 男, 2 女
            String gender = call.param("gender");
            if (gender.equals("1") || gender.equals("2")) user.addProperty("gender", gender.equals("1") ? "男" : "女");
            String file = call.param("headIconFileId");
            if (!file.isEmpty()) user.addProperty("headIconUrl", server.fileUrl(file));
            // a user whose company is known counts as the company's (enterprise) user
            JsonObject answer = new JsonObject();
            answer.addProperty("isEnterpriseUser", user.has("companyName") && !user.get("companyName").getAsString().isEmpty());
            return answer;
        });
        server.route("UpdateBankInfo", call -> {
            JsonObject user = call.user();
            user.addProperty("bank", call.param("bank"));
            user.addProperty("bankNo", call.param("bankNo"));
            return null;
        });
        server.route("GetBankList", call -> {
            String userId = call.user().get("id").getAsString();
            JsonArray list = new JsonArray();
            for (JsonElement e : server.db.getAsJsonArray("banks")) {
                if (e.getAsJsonObject().get("userId").getAsString().equals(userId)) list.add(e);
            }
            return list;
        });
        server.route("EditBank", call -> {
            JsonObject user = call.user();
            String userId = user.get("id").getAsString(), spId = call.param("serviceProviderId");
            if (!isProvider(user, spId)) throw new OfficeServer.Refused(400, "请选择服务商");
            JsonObject record = null;
            for (JsonElement e : server.db.getAsJsonArray("banks")) {
                JsonObject o = e.getAsJsonObject();
                boolean mine = o.get("userId").getAsString().equals(userId);
                // without an id, the user's record under that provider (if there is one yet)
                if (mine && (call.param("id").isEmpty() ? o.get("serviceProviderId").getAsString().equals(spId)
                        : o.get("id").getAsString().equals(call.param("id")))) record = o;
            }
            if (record == null) {
                if (!call.param("id").isEmpty()) throw new OfficeServer.Refused(404, "没有这条银行信息");
                record = new JsonObject();
                record.addProperty("id", "b" + (server.db.getAsJsonArray("banks").size() + 1));
                record.addProperty("userId", userId);
                server.db.getAsJsonArray("banks").add(record);
            }
            record.addProperty("serviceProviderId", spId);
            record.addProperty("bank", call.param("bank"));
            record.addProperty("bankNo", call.param("bankNo"));
            return null;
        });
    }

    private static boolean isProvider(JsonObject user, String spId) {
        if (!user.has("serviceProviders")) return false;
        for (JsonElement e : user.getAsJsonArray("serviceProviders")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(spId)) return true;
        }
        return false;
    }
}
