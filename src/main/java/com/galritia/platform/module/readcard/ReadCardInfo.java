/*
 * Holds ten text fields read from an ID card and turns them into and out of a Parcel, so the
 * object can travel in an Intent. The constructor that reads a Parcel and writeToParcel must
 * handle the same fields in the same order.
 */
package com.galritia.platform.module.readcard;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Identity data read from an ID card; picture is the Base64 photo. Parcelable because the read
 * screen hands it to ReadIdCardInfoActivity as the "data" extra.
 */
public class ReadCardInfo implements Parcelable {
    private String address;
    private String beginTime;
    private String birthDate;
    private String endTime;
    private String idnum;
    private String name;
    private String nation;
    private String picture;
    private String sex;
    private String signingOrganization;

    public ReadCardInfo() {
    }

    /**
     * Reads in exactly the order writeToParcel writes, address first and signingOrganization last.
     * Adding, removing or reordering a field on one side only shifts every later value into the
     * wrong field, with no error.
     */
    protected ReadCardInfo(Parcel in) {
        address = in.readString();
        beginTime = in.readString();
        birthDate = in.readString();
        endTime = in.readString();
        idnum = in.readString();
        name = in.readString();
        nation = in.readString();
        picture = in.readString();
        sex = in.readString();
        signingOrganization = in.readString();
    }

    /**
     * Android finds this CREATOR by name to rebuild the object when the extra is read back, so it
     * must stay public, static and named CREATOR.
     */
    public static final Creator<ReadCardInfo> CREATOR = new Creator<ReadCardInfo>() {
        @Override
        public ReadCardInfo createFromParcel(Parcel in) {
            return new ReadCardInfo(in);
        }

        @Override
        public ReadCardInfo[] newArray(int size) {
            return new ReadCardInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null fields are written as null strings and read back as null, so unset values survive
        // the round trip.
        dest.writeString(address);
        dest.writeString(beginTime);
        dest.writeString(birthDate);
        dest.writeString(endTime);
        dest.writeString(idnum);
        dest.writeString(name);
        dest.writeString(nation);
        // picture goes into the parcel whole, so its length adds directly to the size of the
        // Intent that carries this object.
        dest.writeString(picture);
        dest.writeString(sex);
        dest.writeString(signingOrganization);
    }

    public String getAddress() {
        return address;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getIdnum() {
        return idnum;
    }

    public String getName() {
        return name;
    }

    public String getNation() {
        return nation;
    }

    public String getPicture() {
        return picture;
    }

    public String getSex() {
        return sex;
    }

    public String getSigningOrganization() {
        return signingOrganization;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setIdnum(String idnum) {
        this.idnum = idnum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSigningOrganization(String signingOrganization) {
        this.signingOrganization = signingOrganization;
    }
}
