package com.xiang.yun.encode;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in for the maker's signing library (not served): the sign is a hex digest of the JSON it is given,
 * SHA-256 for the app's own requests, MD5 for the open ones.
 */
public final class EncodeUtils {

    public static String generateSign(JSONObject json) {
        return digest("SHA-256", json);
    }

    public static String generateOpenSign(JSONObject json) {
        return digest("MD5", json);
    }

    private static String digest(String algorithm, JSONObject json) {
        try {
            byte[] hash = MessageDigest.getInstance(algorithm).digest(json.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
