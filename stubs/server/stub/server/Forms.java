/*
 * Part of the office server stand-in: the four kinds of forms (leave, make-up, resignation,
 * reimbursement) kept in db "forms" with their sign-off steps; the flow centre's lists and counts;
 * approval by the manager of the applicant's department; holiday types; this month's make-up count;
 * reimbursement categories, whose icons are served at /reimburse-icon/<name>.png.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.nio.file.Path;
import java.util.function.Predicate;

class Forms {
    static final String LEAVE = "请假单", REIMBURSE = "报销单", MAKE_UP = "补卡单", TURNOVER = "离职单";
    private static final Path ICONS = OfficeServer.SEED.resolveSibling("reimburse-icon");

    static void register(OfficeServer server) {
        JsonArray forms = server.db.getAsJsonArray("forms");
        server.route("GetHolidayTypeList", call -> {
            call.user();
            return server.db.get("holidayTypes");
        });
        server.route("GetReimburseCategory", call -> {
            call.user();
            String base = server.url("/reimburse-icon/");
            JsonArray list = new JsonArray();
            for (JsonElement e : server.db.getAsJsonArray("reimburseCategories")) {
                JsonObject c = e.getAsJsonObject(), row = new JsonObject();
                row.add("name", c.get("name"));
                row.addProperty("icon", base + c.get("icon").getAsString() + ".png");
                row.addProperty("selectedIcon", base + c.get("icon").getAsString() + "_on.png");
                list.add(row);
            }
            return list;
        });
        Library.serve(server, "/reimburse-icon/", ICONS);

        server.route("AddLeave", call -> {
            JsonObject form = add(server, call, LEAVE, "holidayType", "beginTime", "endTime", "days", "hours");
            if (!call.param("fileId").isEmpty()) form.addProperty("fileUrl", server.fileUrl(call.param("fileId")));
            return null;
        });
        server.route("AddMakeUpSign", call -> {
            add(server, call, MAKE_UP, "patchCardTime");
            return null;
        });
        server.route("AddTurnover", call -> {
            add(server, call, TURNOVER, "positionName", "entryDate", "turnoverDate");
            return null;
        });
        server.route("AddReimburse", call -> {
            JsonArray details = JsonParser.parseString(call.param("details")).getAsJsonArray();
            if (details.size() == 0) throw new OfficeServer.Refused(400, "请添加报销明细");
            BigDecimal total = BigDecimal.ZERO;
            for (JsonElement e : details) {
                JsonObject item = e.getAsJsonObject();
                total = total.add(new BigDecimal(item.get("amount").getAsString()));
                if (item.has("fileId")) item.addProperty("fileUrl", server.fileUrl(item.get("fileId").getAsString()));
            }
            JsonObject form = add(server, call, REIMBURSE, "title");
            form.add("details", details);
            form.addProperty("total", total.toPlainString());
            return null;
        });
        for (String name : new String[]{"GetLeaveInfo", "GetMakeUpInfo", "GetTurnoverInfo", "GetReimburseInfo"}) {
            server.route(name, call -> {
                JsonObject form = form(server, call), info = new JsonObject();
                info.addProperty("canApproval", waiting(form, call.user()));
                info.add("detail", form);
                return info;
            });
        }
        server.route("GetFormRecord", call -> form(server, call).get("steps"));
        server.route("ApproveForm", call -> {
            JsonObject user = call.user(), form = form(server, call);
            if (!waiting(form, user)) throw new OfficeServer.Refused(403, "无权审批此单");
            int result = "1".equals(call.param("result")) ? 1 : -1;
            JsonObject step = form.getAsJsonArray("steps").get(1).getAsJsonObject();
            step.addProperty("signTime", OfficeServer.now());
            step.addProperty("status", 2);
            step.addProperty("result", result);
            step.addProperty("remark", call.param("remark"));
            form.addProperty("status", result == 1 ? 2 : -1);
            form.add("lastSignUser", user.get("name"));
            return null;
        });

        server.route("GetFormList", call -> {
            JsonObject user = call.user();
            JsonArray rows = new JsonArray();
            for (int i = forms.size() - 1; i >= 0; i--) {
                JsonObject f = forms.get(i).getAsJsonObject();
                if (!kind(call.param("type"), user).test(f)) continue;
                JsonObject row = new JsonObject();
                row.add("sourceId", f.get("id"));
                row.add("name", f.get("kind"));
                row.add("createUserName", f.get("userName"));
                row.add("createTime", f.get("createTime"));
                row.add("lastSignUser", f.get("lastSignUser"));
                row.add("status", f.get("status"));
                rows.add(row);
            }
            return call.page(rows);
        });
        server.route("GetFormNumInfo", call -> {
            JsonObject user = call.user(), num = new JsonObject();
            String[] keys = {"applyNum", "waitSignNum", "signedNum"};
            for (int t = 1; t <= 3; t++) {
                int n = 0;
                for (JsonElement f : forms) if (kind(String.valueOf(t), user).test(f.getAsJsonObject())) n++;
                num.addProperty(keys[t - 1], n);
            }
            return num;
        });
        server.route("GetMonthPatchCardNum", call -> {
            String me = call.user().get("id").getAsString(), month = OfficeServer.now().substring(0, 7);
            int n = 0;
            for (JsonElement e : forms) {
                JsonObject f = e.getAsJsonObject();
                if (f.get("kind").getAsString().equals(MAKE_UP) && f.get("userId").getAsString().equals(me)
                        && f.get("patchCardTime").getAsString().startsWith(month)) n++;
            }
            JsonObject count = new JsonObject();
            count.addProperty("count", n);
            return count;
        });
        server.route("GetReimburseHistory", call -> {
            String me = call.user().get("id").getAsString();
            JsonArray rows = new JsonArray();
            for (int i = forms.size() - 1; i >= 0; i--) {
                JsonObject f = forms.get(i).getAsJsonObject();
                if (!f.get("kind").getAsString().equals(REIMBURSE) || !f.get("userId").getAsString().equals(me)) continue;
                JsonObject row = new JsonObject();
                for (String key : new String[]{"id", "title", "createTime", "total"}) row.add(key, f.get(key));
                int status = f.get("status").getAsInt();
                row.add("currentFlowName", status == 2 ? new JsonPrimitive("已完成") : status == -1
                        ? new JsonPrimitive("已拒绝") : f.getAsJsonArray("steps").get(1).getAsJsonObject().get("flowName"));
                rows.add(row);
            }
            return call.page(rows);
        });
    }

    /** Forms of the flow centre's type: 1 the user's own, 2 waiting for the user's approval, 3 approved by the user. */
    private static Predicate<JsonObject> kind(String type, JsonObject user) {
        String me = user.get("id").getAsString();
        switch (type) {
            case "2":
                return f -> waiting(f, user);
            case "3":
                return f -> f.get("approverId").getAsString().equals(me) && f.get("status").getAsInt() != 0;
            default:
                return f -> f.get("userId").getAsString().equals(me);
        }
    }

    static boolean waiting(JsonObject form, JsonObject user) {
        return form.get("approverId").getAsString().equals(user.get("id").getAsString()) && form.get("status").getAsInt() == 0;
    }

    private static JsonObject form(OfficeServer server, OfficeServer.Call call) throws OfficeServer.Refused {
        call.user();
        JsonObject form = server.find("forms", call.param("id"));
        if (form == null) throw new OfficeServer.Refused(404, "单据不存在");
        return form;
    }

    /**
     * Stores a new form of the kind from the call's fields, in the chosen department of the user (else
     * the first), waiting for that department's manager: step 0 is the submission, step 1 the approval.
     */
    private static JsonObject add(OfficeServer server, OfficeServer.Call call, String kind, String... fields) throws OfficeServer.Refused {
        JsonObject user = call.user();
        JsonArray depts = user.getAsJsonArray("userDepartmentPositionList");
        if (depts == null || depts.size() == 0) throw new OfficeServer.Refused(400, "没有所属部门");
        JsonObject dept = depts.get(0).getAsJsonObject();
        for (JsonElement d : depts)
            if (d.getAsJsonObject().get("departmentId").getAsString().equals(call.param("departmentId"))) dept = d.getAsJsonObject();
        JsonObject department = server.find("departments", dept.get("departmentId").getAsString());
        JsonObject approver = department.has("managerId") ? server.find("users", department.get("managerId").getAsString()) : null;
        if (approver == null || approver.equals(user)) throw new OfficeServer.Refused(400, "没有审批人");
        JsonArray forms = server.db.getAsJsonArray("forms");
        JsonObject form = new JsonObject();
        form.addProperty("id", "F" + (forms.size() + 1));
        form.addProperty("kind", kind);
        form.add("userId", user.get("id"));
        form.add("userName", user.get("name"));
        form.add("departmentId", dept.get("departmentId"));
        form.add("departmentName", dept.get("departmentName"));
        form.add("approverId", approver.get("id"));
        form.addProperty("createTime", OfficeServer.now());
        form.addProperty("status", 0);
        form.addProperty("remark", call.param("remark"));
        for (String field : fields) if (!call.param(field).isEmpty()) form.addProperty(field, call.param(field));
        JsonArray steps = new JsonArray();
        steps.add(step(user, "提交申请", 2, 1));
        steps.add(step(approver, "部门经理审批", 0, 0));
        form.add("steps", steps);
        forms.add(form);
        return form;
    }

    private static JsonObject step(JsonObject user, String flowName, int status, int result) {
        JsonObject step = new JsonObject();
        step.add("signUserName", user.get("name"));
        step.addProperty("flowName", flowName);
        step.addProperty("arriveTime", OfficeServer.now());
        if (status == 2) step.addProperty("signTime", OfficeServer.now());
        step.addProperty("status", status);
        step.addProperty("result", result);
        return step;
    }
}
