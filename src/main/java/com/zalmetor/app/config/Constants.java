package com.zalmetor.app.config;

public class Constants {
    public static final String agreement = "https://client.example/agreement.html";
    public static final String privacy = "https://client.example/privacy.html";
    /** "1": codes by MobSDK; "2": codes sent by the shop server (SmsAliyun&a=Send). */
    public static final String sms_type = "2";
    /** MobSDK template id; empty uses the default template. */
    public static final String mob_template = "";
    /** "1": the invite code must be given when binding a phone. */
    public static final String invite_code = "1";
    public static final String kuaidian_key = "kuaidian";
}
