package com.hf.oa.bean;

/**
 * Posted on EventBus: 1 pending-approval count, 3 signed in, 4 signed out, 19 user counters
 * refreshed, 27 became enterprise user.
 */
public class MessageEvent {
    private final int code;
    private final String msg;

    public MessageEvent(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
