/*
 * Reads and writes three string settings under fixed keys. Every call builds a fresh
 * SharedPreHelper, so all of them share the one preferences file that helper opens.
 */
package com.galritia.platform.module.common.SharedPre;


import com.galritia.platform.GalriTiaApplication;

/**
 * The signed-in user's phone, service phone and current company, kept with the other settings.
 */
public class SP {
    private static final String PHONE = "phone";
    private static final String SERVICE_PHONE = "service_phone";
    private static final String COMPANY_ID = "company_id";

    private static SharedPreHelper helper() {
        return new SharedPreHelper(GalriTiaApplication.getContext());
    }

    public static void savePhone(String phone) {
        helper().put(PHONE, phone);
    }

    public static String getPhone(String defValue) {
        // Returns defValue when the key was never saved or was saved as null. Saving null writes a
        // null string, which removes the key.
        return helper().getShString(PHONE, defValue);
    }

    public static void saveServicePhone(String phone) {
        helper().put(SERVICE_PHONE, phone);
    }

    public static String getServicePhone(String defValue) {
        return helper().getShString(SERVICE_PHONE, defValue);
    }

    public static void saveCompanyId(String companyId) {
        helper().put(COMPANY_ID, companyId);
    }

    public static String getCompanyId(String defValue) {
        return helper().getShString(COMPANY_ID, defValue);
    }
}
