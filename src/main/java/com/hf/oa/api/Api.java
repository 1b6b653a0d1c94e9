package com.hf.oa.api;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.hf.oa.data.AppInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One static method per server call the screens make. Calls are form posts to baseUrl + name,
 * sent as the signed-in user (header "UserId"); the answer reaches the callback on the main
 * thread.
 */
public class Api {
    /** Set at start from R.string.server_url. */
    public static String baseUrl;

    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void getUserHolidayList(ResultCallback<?> callback) {
        post("GetUserHolidayList", callback);
    }

    // ---- files ----
    /** Stores the file on the server; the answer is its FileBean. */
    public static void uploadFile(File file, ResultCallback<?> callback) {
        try {
            send("UploadFile", callback, "application/octet-stream", Files.readAllBytes(file.toPath()));
        } catch (IOException e) {
            callback.showError("图片读取失败");
        }
    }

    // ---- work, visit and activity reports ----
    /** @param name "AddDaily", "AddWeekly" or "AddMonthly" */
    public static void addWorkReport(String name, String title, String content, ResultCallback<?> callback) {
        post(name, callback, "title", title, "content", content);
    }

    /** @param name "GetDailyList", "GetWeeklyList" or "GetMonthlyList"; newest first */
    public static void getWorkReport(String name, int page, ResultCallback<?> callback) {
        post(name, callback, "page", String.valueOf(page));
    }

    public static void addVisitLog(String visitObject, String visitMode, String mainMatters, String visitResult,
                                   String remark, String imageId, String longitude, String latitude,
                                   String address, ResultCallback<?> callback) {
        post("AddVisitLog", callback, "visitObject", visitObject, "visitMode", visitMode,
                "mainMatters", mainMatters, "visitResult", visitResult, "remark", remark, "imageId", imageId,
                "longitude", longitude, "latitude", latitude, "address", address);
    }

    public static void getVisitLogList(int page, ResultCallback<?> callback) {
        post("GetVisitLogList", callback, "page", String.valueOf(page));
    }

    public static void addActivityReport(String name, String businessRepresentative, String cityManager,
                                         String activeMode, String mainPushGoods, String singleProductSales,
                                         String todaySales, String giftUseNumber, ResultCallback<?> callback) {
        post("AddActivityReport", callback, "name", name, "businessRepresentative", businessRepresentative,
                "cityManager", cityManager, "activeMode", activeMode, "mainPushGoods", mainPushGoods,
                "singleProductSales", singleProductSales, "todaySales", todaySales, "giftUseNumber", giftUseNumber);
    }

    public static void getActivityReportList(int page, ResultCallback<?> callback) {
        post("GetActivityReportList", callback, "page", String.valueOf(page));
    }

    /**
     * @param params names and values, alternating
     */
    static void post(String name, ResultCallback<?> callback, String... params) {
        Uri.Builder form = new Uri.Builder();
        for (int i = 0; i + 1 < params.length; i += 2) {
            form.appendQueryParameter(params[i], params[i + 1] == null ? "" : params[i + 1]);
        }
        String query = form.build().getEncodedQuery();
        send(name, callback, "application/x-www-form-urlencoded",
                (query == null ? "" : query).getBytes(StandardCharsets.UTF_8));
    }

    static void send(String name, ResultCallback<?> callback, String contentType, byte[] body) {
        String userId = callback.withUser && AppInfo.userInfo != null ? AppInfo.userInfo.getId() : null;
        executor.execute(() -> {
            try {
                String response = request(baseUrl + name, userId, contentType, body);
                mainHandler.post(() -> callback.handle(response));
            } catch (IOException e) {
                mainHandler.post(() -> callback.showError("网络连接失败"));
            }
        });
    }

    private static String request(String url, String userId, String contentType, byte[] body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", contentType);
            if (userId != null) connection.setRequestProperty("UserId", userId);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
            in.close();
            return bytes.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
