/*
 * Holds the read fields as final values set once by the constructor. The front and back images
 * start null and are filled later through the package-private setImages, so only code in this
 * package can attach them.
 */
package com.veltefen.aar.core;

import android.graphics.Bitmap;

/**
 * One ID card as read: its texts, its photo, and the front and back images that IdentityCardDrawer draws.
 */
public class IdentityCard {

    private final String name;
    private final String sex;
    private final String nation;
    private final String birthDate;
    private final String address;
    private final String idNumber;
    private final String signingOrganization;
    private final String validity;
    private final Bitmap photo;
    /**
     * Null until setImages is called; unlike the text fields, these can be replaced by a later
     * call.
     */
    private Bitmap front;
    private Bitmap back;

    /**
     * Every argument is stored as given, with no copy or check, so null values pass straight
     * through to the getters.
     */
    public IdentityCard(String name, String sex, String nation, String birthDate, String address, String idNumber,
               String signingOrganization, String validity, Bitmap photo) {
        this.name = name;
        this.sex = sex;
        this.nation = nation;
        this.birthDate = birthDate;
        this.address = address;
        this.idNumber = idNumber;
        this.signingOrganization = signingOrganization;
        this.validity = validity;
        this.photo = photo;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getNation() {
        return nation;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getAddress() {
        return address;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getSigningOrganization() {
        return signingOrganization;
    }

    public String getValidity() {
        return validity;
    }

    public Bitmap getPhoto() {
        return photo;
    }

    /** The front (portrait side) image, once drawn. */
    public Bitmap getFront() {
        return front;
    }

    /** The back (emblem side) image, once drawn. */
    public Bitmap getBack() {
        return back;
    }

    /**
     * Sets both images together; passing null for one clears it.
     */
    void setImages(Bitmap front, Bitmap back) {
        this.front = front;
        this.back = back;
    }
}
