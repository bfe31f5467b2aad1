package com.belsavio.lioncleaner.base.fcm;

/** The device data PushManager uploads with a push token (Gson writes it as the request body). */
public final class TokenUploadBeanPmc9dc {
    public String token;
    public String deviceId;
    public String platform;
    public String appVersion;
    public String channel;
    public String apiLevel;
    public String sdkInt;
    public String debug;
    public String packageName;
    public String netType;
    public String model;
    public String brand;
    public String country;
    public String appName;
    public int mcc;
    public boolean isVpn;
}
