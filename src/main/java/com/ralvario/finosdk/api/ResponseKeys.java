/*
 * Holds JSON key names as static, non-final, reassignable strings.
 */
package com.ralvario.finosdk.api;

public class ResponseKeys {
    public static String payloadResponseKey = "payloadResponse";
    public static String dkKey = "dk";
    public static String seqKey = "seq";
    public static String rcKey = "rc";
}
