package com.veltefen.aar.core;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Checks the data typed in to unlock a travel document: its number and its dates (yyMMdd).
 */
public final class CardInputValidator {

    private CardInputValidator() {
    }

    /** A document number: 8 or 9 letters and digits. */
    public static boolean isValidNumber(String number) {
        if (number == null || number.length() < 8 || number.length() > 9) {
            return false;
        }
        for (int i = 0; i < number.length(); i++) {
            char c = number.charAt(i);
            boolean letterOrDigit = (c >= '0' && c <= '9') || (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z');
            if (!letterOrDigit) {
                return false;
            }
        }
        return true;
    }

    /** A real calendar date written as six digits, yyMMdd. */
    public static boolean isValidDate(String date) {
        if (date == null || !date.matches("\\d{6}")) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyMMdd", Locale.US);
        format.setLenient(false);
        try {
            format.parse(date);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }
}
