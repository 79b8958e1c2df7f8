/*
 * Holds a float price, a float VIP price and an int count, all starting at zero; setPrice writes
 * the capitalized field Price.
 */
package com.galritia.platform.module;

public class VerifyPhonePrice {
    private float Price;
    private int num;
    private float vipPrice;

    public int getNum() {
        return num;
    }

    public float getPrice() {
        return Price;
    }

    public float getVipPrice() {
        return vipPrice;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPrice(float price) {
        Price = price;
    }

    public void setVipPrice(float vipPrice) {
        this.vipPrice = vipPrice;
    }
}
