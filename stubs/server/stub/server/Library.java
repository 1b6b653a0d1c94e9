/*
 * Part of the office server stand-in: notices (with their web pages), handbooks, payroll, the
 * address book and contracts. The files they name (pictures, PDFs) are served from
 * stubs/server/files under /files/.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

class Library {
    static final Path FILES = Paths.get("stubs/server/files");

    /** Serves the files of the folder under the path prefix. */
    static void serve(OfficeServer server, String prefix, Path folder) {
        server.http.createContext(prefix, exchange -> {
            Path file = folder.resolve(exchange.getRequestURI().getPath().substring(prefix.length())).normalize();
            if (!file.startsWith(folder) || !Files.isRegularFile(file)) {
                OfficeServer.send(exchange, 404, "text/plain", new byte[0]);
            } else {
                String name = file.toString();
                OfficeServer.send(exchange, 200, name.endsWith(".pdf") ? "application/pdf" : name.endsWith(".png") ? "image/png"
                        : name.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream", Files.readAllBytes(file));
            }
        });
    }

    static void register(OfficeServer server) {
        serve(server, "/files/", FILES);
        server.http.createContext("/Web/Article/", exchange -> {
            JsonObject article = server.find("articles", exchange.getRequestURI().getPath().substring("/Web/Article/".length()));
            String html = article == null ? "<p>没有这篇文章</p>" : "<h3>" + article.get("title").getAsString() + "</h3><p>"
                    + article.get("content").getAsString() + "</p>";
            OfficeServer.send(exchange, article == null ? 404 : 200, "text/html; charset=utf-8",
                    ("<html><meta charset=\"utf-8\"><body>" + html + "</body></html>").getBytes(StandardCharsets.UTF_8));
        });

        server.route("GetArticleList", call -> withUrl(server, call.page(server.db.getAsJsonArray("articles")), "image", "imageName"));
        server.route("GetHandbookList", call -> withUrl(server, call.page(server.db.getAsJsonArray("handbooks")), "pdf", "pdfUrl"));

        server.route("GetPayrollHistory", call -> call.page(mine(server, "payroll", call)));
        server.route("GetPayrollDetail", call -> owned(server, "payroll", call));

        server.route("GetDepartmentList", call -> {
            call.user();
            return children(server, "");
        });
        server.route("GetDepartmentUserList", call -> {
            call.user();
            String id = call.param("departmentId");
            if (server.find("departments", id) == null) throw new OfficeServer.Refused(404, "没有这个部门");
            JsonArray users = new JsonArray();
            for (JsonElement u : server.db.getAsJsonArray("users")) {
                for (JsonElement p : u.getAsJsonObject().getAsJsonArray("userDepartmentPositionList")) {
                    if (p.getAsJsonObject().get("departmentId").getAsString().equals(id)) {
                        // the address book gives the sex as its code, as the profile form sends it
                        JsonObject member = u.getAsJsonObject().deepCopy();
                        member.addProperty("gender", "男".equals(member.get("gender").getAsString()) ? "1" : "2");
                        users.add(member);
                        break;
                    }
                }
            }
            JsonObject level = new JsonObject();
            level.add("userList", users);
            level.add("departmentList", children(server, id));
            return level;
        });

        server.route("GetContractList", call -> withUrl(server, mine(server, "contracts", call), "pdf", "pdfUrl"));
        server.route("SignContract", call -> {
            JsonObject contract = owned(server, "contracts", call);
            if (contract.get("status").getAsInt() != 0) throw new OfficeServer.Refused(400, "合同已签署");
            contract.addProperty("status", 1);
            return contract;
        });
    }

    /** Copies of the records, each with the full url of the file it names under the given key. */
    private static JsonArray withUrl(OfficeServer server, JsonArray records, String file, String urlKey) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : records) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            row.addProperty(urlKey, server.url("/files/" + row.get(file).getAsString()));
            rows.add(row);
        }
        return rows;
    }

    /** The signed-in user's records of the array. */
    private static JsonArray mine(OfficeServer server, String array, OfficeServer.Call call) throws OfficeServer.Refused {
        String userId = call.user().get("id").getAsString();
        JsonArray rows = new JsonArray();
        for (JsonElement e : server.db.getAsJsonArray(array)) {
            if (e.getAsJsonObject().get("userId").getAsString().equals(userId)) rows.add(e);
        }
        return rows;
    }

    /** The record with the form's "id", refused unless it is the signed-in user's. */
    private static JsonObject owned(OfficeServer server, String array, OfficeServer.Call call) throws OfficeServer.Refused {
        JsonObject record = server.find(array, call.param("id"));
        if (record == null || !record.get("userId").getAsString().equals(call.user().get("id").getAsString())) {
            throw new OfficeServer.Refused(404, "没有这条记录");
        }
        return record;
    }

    private static JsonArray children(OfficeServer server, String parentId) {
        JsonArray rows = new JsonArray();
        for (JsonElement d : server.db.getAsJsonArray("departments")) {
            if (d.getAsJsonObject().get("parentId").getAsString().equals(parentId)) rows.add(d);
        }
        return rows;
    }
}
