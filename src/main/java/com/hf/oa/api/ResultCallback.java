package com.hf.oa.api;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Receives one server answer on the main thread. The answer is the envelope
 * {"status":200,"message":"..","data":..}: every answer reaches onResponseString; a status of 200
 * then reaches onSuccessString with the data's JSON, onSuccess(T) with the data read as the type
 * the subclass names, and onSuccess(); any other status shows its message as a toast.
 */
public class ResultCallback<T> {
    public static final int STATUS_OK = 200;

    protected final Context context;
    final boolean showError;
    final boolean withUser;

    public ResultCallback(Context context) {
        this(context, true, true);
    }

    /**
     * @param showError whether a failed call shows its message
     * @param withUser  whether the call is sent as the signed-in user (sign-in itself is not)
     */
    public ResultCallback(Context context, boolean showError, boolean withUser) {
        this.context = context;
        this.showError = showError;
        this.withUser = withUser;
    }

    public void onResponseString(String response) {
    }

    public void onSuccessString(String data, String message, int status) {
    }

    public void onSuccess(T data) {
    }

    public void onSuccess() {
    }

    void handle(String response) {
        onResponseString(response);
        JsonObject envelope;
        try {
            envelope = JsonParser.parseString(response).getAsJsonObject();
        } catch (JsonSyntaxException | IllegalStateException e) {
            showError("服务器数据错误");
            return;
        }
        int status = envelope.get("status").getAsInt();
        String message = envelope.has("message") ? envelope.get("message").getAsString() : "";
        if (status != STATUS_OK) {
            showError(message);
            return;
        }
        JsonElement data = envelope.get("data");
        onSuccessString(data == null ? "null" : data.toString(), message, status);
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type dataType = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (dataType == String.class && data != null && data.isJsonPrimitive()) {
                onSuccess((T) data.getAsString());
            } else {
                onSuccess((T) new Gson().fromJson(data, dataType));
            }
        }
        onSuccess();
    }

    void showError(String message) {
        if (showError && context != null && message != null && !message.isEmpty()) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
