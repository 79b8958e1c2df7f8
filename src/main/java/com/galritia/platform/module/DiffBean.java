/*
 * Holds thirteen property and owner attributes, such as ages, location down to county, ownership,
 * type, area, credit and timestamps, each with a plain getter and setter. Every field is a String,
 * so the object serializes without custom handling. No field is checked or derived from another,
 * and toMap does not read any of them.
 */
package com.galritia.platform.module;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class DiffBean implements Serializable {

    /**
     * Values that read as numbers or times, such as age, room_area or register_time, are kept as
     * raw text, and any parsing is left to callers.
     */
    private String age;
    private String change_time;
    private String credit;
    private String homeowners_age;
    private String house_property_city;
    private String house_property_county;
    private String house_property_province;
    private String property_owner;
    private String property_type;
    private String questions;
    private String register_time;
    private String room_age;
    private String room_area;

    /**
     * Each getter returns the stored reference directly, so an unset field reads as null rather
     * than an empty string.
     */
    public String getAge() {
        return age;
    }

    public String getChange_time() {
        return change_time;
    }

    public String getCredit() {
        return credit;
    }

    public String getHomeowners_age() {
        return homeowners_age;
    }

    public String getHouse_property_city() {
        return house_property_city;
    }

    public String getHouse_property_county() {
        return house_property_county;
    }

    public String getHouse_property_province() {
        return house_property_province;
    }

    public String getProperty_owner() {
        return property_owner;
    }

    public String getProperty_type() {
        return property_type;
    }

    public String getQuestions() {
        return questions;
    }

    public String getRegister_time() {
        return register_time;
    }

    public String getRoom_age() {
        return room_age;
    }

    public String getRoom_area() {
        return room_area;
    }

    /**
     * Setters store whatever they receive, including null or an empty string, with no trimming or
     * checks.
     */
    public void setAge(String age) {
        this.age = age;
    }

    public void setChange_time(String change_time) {
        this.change_time = change_time;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public void setHomeowners_age(String homeowners_age) {
        this.homeowners_age = homeowners_age;
    }

    public void setHouse_property_city(String house_property_city) {
        this.house_property_city = house_property_city;
    }

    public void setHouse_property_county(String house_property_county) {
        this.house_property_county = house_property_county;
    }

    public void setHouse_property_province(String house_property_province) {
        this.house_property_province = house_property_province;
    }

    public void setProperty_owner(String property_owner) {
        this.property_owner = property_owner;
    }

    public void setProperty_type(String property_type) {
        this.property_type = property_type;
    }

    public void setQuestions(String questions) {
        this.questions = questions;
    }

    public void setRegister_time(String register_time) {
        this.register_time = register_time;
    }

    public void setRoom_age(String room_age) {
        this.room_age = room_age;
    }

    public void setRoom_area(String room_area) {
        this.room_area = room_area;
    }

    /**
     * Each call creates a new HashMap and returns it without putting any field into it, so the
     * result is empty whatever has been set, and the caller owns it and may change it freely.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        return map;
    }
}
