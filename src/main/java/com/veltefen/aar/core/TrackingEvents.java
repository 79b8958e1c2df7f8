/*
 * Fixed catalogue of ten tracking events created once at class load and shared by all callers.
 * Each constant pairs an identifier of the form event_..._click with a Chinese display label, and
 * the constant names mirror those identifiers.
 */
package com.veltefen.aar.core;

/**
 * Holds only static final constants, so callers refer to them directly and never need an instance;
 * changing an identifier string changes it for every user of that constant.
 */
public class TrackingEvents {
    // 登录
    public static final TrackingEvent LOGIN_CLICK = new TrackingEvent("event_login_click", "点击登录或注册");

    // 甩单列表
    public static final TrackingEvent DROP_ORDERS_LIST_CLICK = new TrackingEvent("event_drop_orders_list_click", "甩单列表");

    // 甩单详情
    public static final TrackingEvent DROP_ORDERS_DETAIL_CLICK = new TrackingEvent("event_drop_orders_detail_click", "甩单详情");

    // 产品列表
    public static final TrackingEvent PRODUCT_LIST_CLICK = new TrackingEvent("event_product_list_click", "产品列表");

    // 周边业务
    public static final TrackingEvent PERIPHERAL_BUSINESS_CLICK = new TrackingEvent("event_peripheral_business_click", "周边业务");

    // 产品详情
    public static final TrackingEvent PRODUCT_DETAIL_CLICK = new TrackingEvent("event_product_detail_click", "产品详情");

    // 对接人详情
    public static final TrackingEvent DOCKING_PEOPLE_DETAIL_CLICK = new TrackingEvent("event_docking_people_detail_click", "对接人详情");

    // 身份证验真
    public static final TrackingEvent ID_VERIFICATION_CLICK = new TrackingEvent("event_id_verification_click", "身份证验真");

    // 开通会员
    public static final TrackingEvent JOIN_MEMBERSHIP_CLICK = new TrackingEvent("event_join_membership_click", "开通会员");

    //高级筛选
    public static final TrackingEvent ADVANCED_FILTERING_CLICK = new TrackingEvent("event_advanced_filtering_click", "高级筛选");
}
