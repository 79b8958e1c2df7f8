package com.galritia.platform.module.common.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * String data and formatting: the two levels of the vehicle plate-region picker, and amounts.
 */
public class StringUtil {

    /** First level of the plate-region picker: the province abbreviations of Chinese plates. */
    public static List<String> sCarViolationBeanList = Collections.unmodifiableList(Arrays.asList(
            "京", "津", "沪", "渝", "冀", "豫", "云", "辽", "黑", "湘", "皖", "鲁", "新", "苏", "浙", "赣",
            "鄂", "桂", "甘", "晋", "蒙", "陕", "吉", "闽", "贵", "粤", "青", "藏", "川", "宁", "琼"));

    /** Second level: the issuing-office letters (plates use no I and no O). */
    public static List<String> sLetterList = Collections.unmodifiableList(Arrays.asList(
            "A", "B", "C", "D", "E", "F", "G", "H", "J", "K", "L", "M", "N", "P", "Q", "R", "S",
            "T", "U", "V", "W", "X", "Y", "Z"));

    /**
     * Formats an amount with two decimals, e.g. "1234.5" gives "1234.50"; empty or non-numeric
     * text gives "0.00".
     */
    public static String dataFormat(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return "0.00";
        }
        try {
            return new BigDecimal(amount.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return "0.00";
        }
    }
}
