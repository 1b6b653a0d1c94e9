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

    // ---- notices, handbook, payroll, address book, contracts ----
    public static void getArticleList(int page, ResultCallback<?> callback) {
        post("GetArticleList", callback, "page", String.valueOf(page));
    }

    public static void getHandbookList(int page, ResultCallback<?> callback) {
        post("GetHandbookList", callback, "page", String.valueOf(page));
    }

    public static void getPayrollHistory(int page, ResultCallback<?> callback) {
        post("GetPayrollHistory", callback, "page", String.valueOf(page));
    }

    public static void getPayrollDetail(String id, ResultCallback<?> callback) {
        post("GetPayrollDetail", callback, "id", id);
    }

    public static void getDepartmentList(ResultCallback<?> callback) {
        post("GetDepartmentList", callback);
    }

    public static void getDepartmentUserList(String departmentId, ResultCallback<?> callback) {
        post("GetDepartmentUserList", callback, "departmentId", departmentId);
    }

    public static void getContractList(ResultCallback<?> callback) {
        post("GetContractList", callback);
    }

    public static void signContract(String id, ResultCallback<?> callback) {
        post("SignContract", callback, "id", id);
    }

    // ---- check-in ----
    public static void mobileSign(String address, String longitude, String latitude, ResultCallback<?> callback) {
        post("MobileSign", callback, "address", address, "longitude", longitude, "latitude", latitude);
    }

    /** The days of the month ("yyyy-MM"): date, name (weekday or 休息) and type (1 signed, 0 not, -1 to come). */
    public static void getMonthSign(String month, ResultCallback<?> callback) {
        post("GetMonthSign", callback, "month", month);
    }

    // ---- profile and bank ----
    public static void getPersonalInfo(ResultCallback<?> callback) {
        post("GetPersonalInfo", callback);
    }

    public static void updatePersonalEmail(String email, ResultCallback<?> callback) {
        post("UpdatePersonalInfo", callback, "email", email);
    }

    /** An empty value leaves that field as the server has it; the answer is {"isEnterpriseUser":..}. */
    public static void updatePersonalInfo(String headIconFileId, String name, String gender, String idCard,
                                          String registerAddress, String liveAddress, String education,
                                          String firstWorkDate, String industry, String major, String email,
                                          String registerProvince, String registerCity, String registerArea,
                                          String liveProvince, String liveCity, String liveArea, String socialNumber,
                                          String socialProvince, String socialCity, String socialArea,
                                          ResultCallback<?> callback) {
        post("UpdatePersonalInfo", callback, "headIconFileId", headIconFileId, "name", name, "gender", gender,
                "idCard", idCard, "registerAddress", registerAddress, "liveAddress", liveAddress,
                "education", education, "firstWorkDate", firstWorkDate, "industry", industry, "major", major,
                "email", email, "registerProvince", registerProvince, "registerCity", registerCity,
                "registerArea", registerArea, "liveProvince", liveProvince, "liveCity", liveCity,
                "liveArea", liveArea, "socialNumber", socialNumber, "socialProvince", socialProvince,
                "socialCity", socialCity, "socialArea", socialArea);
    }

    /** The user's own bank, used while the user has no service providers. */
    public static void updateBankInfo(String bank, String bankNo, ResultCallback<?> callback) {
        post("UpdateBankInfo", callback, "bank", bank, "bankNo", bankNo);
    }

    /** The user's bank records, one per service provider. */
    public static void getBankList(ResultCallback<?> callback) {
        post("GetBankList", callback);
    }

    /** Edits record id; an empty id adds the user's record under that service provider. */
    public static void editBank(String id, String bank, String bankNo, String serviceProviderId, ResultCallback<?> callback) {
        post("EditBank", callback, "id", id, "bank", bank, "bankNo", bankNo, "serviceProviderId", serviceProviderId);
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
