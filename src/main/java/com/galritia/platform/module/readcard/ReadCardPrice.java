package com.galritia.platform.module.readcard;

import com.galritia.platform.module.VerifyPhonePrice;

/**
 * Prices and remaining count of ID-card reads: num, Price (general) and vipPrice. Same shape as
 * the phone-verification price, so it is that bean under the name the read-card screens use.
 */
public class ReadCardPrice extends VerifyPhonePrice {
}
