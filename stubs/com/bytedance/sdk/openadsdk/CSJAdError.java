package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad network's SDK (com.bytedance.sdk.openadsdk, not served): only the members the ad loaders call.
 */
public class CSJAdError {
    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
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
