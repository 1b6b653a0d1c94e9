/* Part of the office server stand-in: uploads, kept by id and served back at /file/<id>. */
package stub.server;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

class Uploads {
    static void register(OfficeServer server) {
        Map<String, byte[]> files = new HashMap<>();
        server.route("UploadFile", call -> {
            call.user();
            String id = "f" + (files.size() + 1);
            files.put(id, call.body);
            JsonObject answer = new JsonObject();
            answer.addProperty("fileId", id);
            answer.addProperty("url", server.fileUrl(id));
            return answer;
        });
        server.http.createContext("/file/", exchange -> {
            byte[] body = files.get(exchange.getRequestURI().getPath().substring("/file/".length()));
            if (body == null) OfficeServer.send(exchange, 404, "text/plain", new byte[0]);
            else OfficeServer.send(exchange, 200, "application/octet-stream", body);
        });
    }
}
