/*
 * Turns each screen's request into an HTTP POST and hands the text answer back. The public methods
 * only name the server call and pair up its fields. post form-encodes those pairs, send picks the
 * user header and moves the work onto a pooled thread, and request does the blocking exchange. The
 * answer, or a network error message, is posted back to the main thread, where ResultCallback
 * reads it. baseUrl must be set before the first call, because each url is baseUrl followed
 * directly by the call name.
 */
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

    /**
     * A cached pool starts threads as needed and reuses idle ones, so several calls can be in
     * flight at once and their answers may arrive in any order.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Bound to the main looper, so every callback method runs on the UI thread, where
     * ResultCallback can show a Toast.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Sends no fields; the call name alone selects what the server returns.
     */
    public static void getUserHolidayList(ResultCallback<?> callback) {
        post("GetUserHolidayList", callback);
    }

    // ---- sign-in and the mine tab ----
    /** Signs in with the mobile and its SMS code; the answer is the user. */
    public static void login(String mobile, String code, ResultCallback<?> callback) {
        // Callers are expected to build the callback with withUser false, since nobody is signed
        // in yet and send would otherwise read AppInfo.userInfo.
        post("Login", callback, "mobile", mobile, "code", code);
    }

    /** The signed-in user's counters: pending approvals and days worked this month. */
    public static void getUserInfo(ResultCallback<?> callback) {
        // Sends no fields; the server identifies the user only by the UserId header that send
        // adds.
        post("GetUserInfo", callback);
    }

    // ---- files ----
    /** Stores the file on the server; the answer is its FileBean. */
    public static void uploadFile(File file, ResultCallback<?> callback) {
        // The whole file is read into memory on the calling thread before anything is queued, and
        // its bytes become the raw request body rather than a form.
        try {
            send("UploadFile", callback, "application/octet-stream", Files.readAllBytes(file.toPath()));
        } catch (IOException e) {
            // This error is reported straight away on the caller's thread, without mainHandler,
            // and no request is sent.
            callback.showError("图片读取失败");
        }
    }

    // ---- notices, handbook, payroll, address book, contracts ----
    public static void getArticleList(int page, ResultCallback<?> callback) {
        // Pages are numbered by the caller and sent as text, for example page 2 becomes the form
        // pair page=2; the other paged lists below work the same way.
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
        // Uses the same server call as updatePersonalInfo but sends only the email pair, so the
        // form carries no other field names at all.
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
        // Each null argument reaches the form as an empty value, because post replaces null with
        // "".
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
        // The id is sent even when empty, so an add goes out as the pair id= with no value.
        post("EditBank", callback, "id", id, "bank", bank, "bankNo", bankNo, "serviceProviderId", serviceProviderId);
    }

    // ---- forms, approval, flow centre ----
    /** Counts of the user's forms: applied, waiting for the user's approval, approved by the user. */
    public static void getFormNumInfo(ResultCallback<?> callback) {
        post("GetFormNumInfo", callback);
    }

    /** @param type 1 mine, 2 waiting for my approval, 3 approved by me */
    public static void getFormList(int page, int type, ResultCallback<?> callback) {
        post("GetFormList", callback, "page", String.valueOf(page), "type", String.valueOf(type));
    }

    public static void getFormRecord(String id, ResultCallback<?> callback) {
        post("GetFormRecord", callback, "id", id);
    }

    /** @param result 1 agree, -1 reject */
    public static void approveForm(String id, int result, String remark, ResultCallback<?> callback) {
        // The int is sent as its decimal text, so a rejection goes out as result=-1.
        post("ApproveForm", callback, "id", id, "result", String.valueOf(result), "remark", remark);
    }

    public static void getHolidayTypeList(ResultCallback<?> callback) {
        post("GetHolidayTypeList", callback);
    }

    public static void addLeave(String departmentId, String holidayType, String beginTime, String endTime, String hours,
                                String days, String remark, String fileId, ResultCallback<?> callback) {
        post("AddLeave", callback, "departmentId", departmentId, "holidayType", holidayType, "beginTime", beginTime,
                "endTime", endTime, "hours", hours, "days", days, "remark", remark, "fileId", fileId);
    }

    public static void getLeaveInfo(String id, ResultCallback<?> callback) {
        post("GetLeaveInfo", callback, "id", id);
    }

    /** This month's make-up count: {"count":..}. */
    public static void getMonthPatchCardNum(ResultCallback<?> callback) {
        post("GetMonthPatchCardNum", callback);
    }

    public static void addMakeUpSign(String departmentId, String patchCardTime, String remark, ResultCallback<?> callback) {
        post("AddMakeUpSign", callback, "departmentId", departmentId, "patchCardTime", patchCardTime, "remark", remark);
    }

    public static void getMakeUpInfo(String id, ResultCallback<?> callback) {
        post("GetMakeUpInfo", callback, "id", id);
    }

    public static void addTurnover(String departmentId, String positionName, String entryDate, String turnoverDate,
                                   String remark, ResultCallback<?> callback) {
        post("AddTurnover", callback, "departmentId", departmentId, "positionName", positionName, "entryDate", entryDate,
                "turnoverDate", turnoverDate, "remark", remark);
    }

    public static void getTurnoverInfo(String id, ResultCallback<?> callback) {
        post("GetTurnoverInfo", callback, "id", id);
    }

    public static void getReimburseCategory(ResultCallback<?> callback) {
        post("GetReimburseCategory", callback);
    }

    /** @param details the items as a JSON array */
    public static void addReimburse(String departmentId, String title, String details, ResultCallback<?> callback) {
        // The JSON array goes out as one form value and is percent-encoded like any other text.
        post("AddReimburse", callback, "departmentId", departmentId, "title", title, "details", details);
    }

    public static void getReimburseInfo(String id, ResultCallback<?> callback) {
        post("GetReimburseInfo", callback, "id", id);
    }

    public static void getReimburseHistory(int page, ResultCallback<?> callback) {
        post("GetReimburseHistory", callback, "page", String.valueOf(page));
    }

    // ---- work, visit and activity reports ----
    /** @param name "AddDaily", "AddWeekly" or "AddMonthly" */
    public static void addWorkReport(String name, String title, String content, ResultCallback<?> callback) {
        // The name is used directly as the server call, so it is appended to baseUrl unchanged.
        post(name, callback, "title", title, "content", content);
    }

    /** @param name "GetDailyList", "GetWeeklyList" or "GetMonthlyList"; newest first */
    public static void getWorkReport(String name, int page, ResultCallback<?> callback) {
        // Same convention as addWorkReport: the caller's name picks the list, and only the page
        // number is sent.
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
        // Reads the array two entries at a time. A trailing name without a value is dropped, since
        // i + 1 must still be in range: ("page", "2", "x") yields only page=2.
        for (int i = 0; i + 1 < params.length; i += 2) {
            // Null values become empty strings, so the pair still appears in the form as name=.
            form.appendQueryParameter(params[i], params[i + 1] == null ? "" : params[i + 1]);
        }
        // When no pair was appended the encoded query is null, so the request goes out with an
        // empty body.
        String query = form.build().getEncodedQuery();
        send(name, callback, "application/x-www-form-urlencoded",
                (query == null ? "" : query).getBytes(StandardCharsets.UTF_8));
    }

    static void send(String name, ResultCallback<?> callback, String contentType, byte[] body) {
        // The user id is read now, on the caller's thread, so the header reflects who was signed
        // in when the call was made. A callback with withUser false, or no signed-in user, sends
        // no header.
        String userId = callback.withUser && AppInfo.userInfo != null ? AppInfo.userInfo.getId() : null;
        executor.execute(() -> {
            try {
                // Blocking network work stays on the pool thread. Only the finished text crosses
                // to the main thread.
                String response = request(baseUrl + name, userId, contentType, body);
                mainHandler.post(() -> callback.handle(response));
            } catch (IOException e) {
                // Only I/O failures become this message. Whatever text the server returned,
                // including error pages, goes to handle.
                mainHandler.post(() -> callback.showError("网络连接失败"));
            }
        });
    }

    /**
     * A fresh connection is opened per call and closed in the finally block, whether or not the
     * exchange succeeds.
     */
    private static String request(String url, String userId, String contentType, byte[] body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", contentType);
            // The header is left out entirely when there is no user, rather than being sent empty.
            if (userId != null) connection.setRequestProperty("UserId", userId);
            // Closing the output stream finishes the body before the response code is requested.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            // Codes of 400 and above come from the error stream, because getInputStream throws for
            // them. Their body still reaches the callback as text.
            InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop. With an 8192-byte
            // buffer it never returns 0 before then.
            for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
            in.close();
            // The whole answer is decoded as UTF-8 only after it is fully read, so a multibyte
            // character split across two reads still decodes intact.
            return bytes.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
