/*
 * Mutable holder for per-request client details such as app type, device, user, location, network
 * and version, written through setters and read back through getters. Three getters (device model,
 * phone sign and user token) normalize their field: a null, empty or literal "null" string is
 * replaced by "" and written back to the field, so later reads also see "". The other getters
 * return the stored value as it is, so unset object fields give null and unset int fields give 0.
 */
package com.velvivik.http;

import android.text.TextUtils;

public class HeaderBean {

    private int appType; // 应用类型
    private String phone_sign; //设备标识
    private String channel; // 来源渠道
    private String osName; // 操作系统名称
    private String deviceModel; // 机器型号
    /**
     * userId, longitude and latitude are boxed, so they stay null until set, unlike the int
     * fields.
     */
    private Long userId; // 用户id
    private String userToken; // 用户的令牌
    private Double longitude; //    经度
    private Double latitude; //    纬度
    private String imei; //  IMEI
    private String macAdress; // MAC地址
    private String imsi; //  IMSI
    private String network; //  网络类型
    private int versionCode;
    private String versionName;


    public int getAppType() {
        return appType;
    }

    public String getChannel() {
        return channel;
    }

    public String getDeviceModel() {
        // Overwrites the field itself, so the check does not have to run again on the next call. A
        // later setDeviceModel call can store a raw value again.
        if(TextUtils.isEmpty(deviceModel)||"null".equals(deviceModel)){
            deviceModel = "";
        }
        return deviceModel;
    }

    public String getImei() {
        return imei;
    }

    public String getImsi() {
        return imsi;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getMacAdress() {
        return macAdress;
    }

    public String getNetwork() {
        return network;
    }

    public String getOsName() {
        return osName;
    }

    public String getPhone_sign() {
        // Same normalization as getDeviceModel.
        if(TextUtils.isEmpty(phone_sign)||"null".equals(phone_sign)){
            phone_sign = "";
        }
        return phone_sign;
    }

    public Long getUserId() {
        return userId;
    }

    public String getUserToken() {
        // Returns "" rather than null or "null", so the token can be used directly as text.
        if(TextUtils.isEmpty(userToken)||"null".equals(userToken)){
            userToken = "";
        }
        return userToken;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setMacAdress(String macAdress) {
        this.macAdress = macAdress;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public void setOsName(String osName) {
        this.osName = osName;
    }

    public void setPhone_sign(String phone_sign) {
        this.phone_sign = phone_sign;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }


    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
