package com.galritia.platform.module.common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Amount formatting for price labels.
 */
public class NumberUtils {

    /**
     * The unit read-back of a price: below ten thousand the plain amount in 圆 ("8500圆"),
     * from ten thousand on in 万圆 with at most two decimals ("1.25万圆"). Trailing zeros are
     * dropped, so 12000 gives "1.2万圆".
     */
    public static String isDouble(double price) {
        if (Double.isNaN(price) || Double.isInfinite(price)) {
            return "圆";
        }
        BigDecimal value = BigDecimal.valueOf(price);
        if (value.abs().compareTo(BigDecimal.valueOf(10000)) >= 0) {
            BigDecimal wan = value.divide(BigDecimal.valueOf(10000), 2, RoundingMode.HALF_UP);
            return plain(wan) + "万圆";
        }
        return plain(value.setScale(2, RoundingMode.HALF_UP)) + "圆";
    }

    private static String plain(BigDecimal value) {
        BigDecimal stripped = value.stripTrailingZeros();
        if (stripped.scale() < 0) {
            stripped = stripped.setScale(0);
        }
        return stripped.toPlainString();
    }
}
