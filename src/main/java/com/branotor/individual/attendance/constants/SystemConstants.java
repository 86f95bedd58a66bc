/*
 * Shared constants used across the app: the server base address, three request status codes, pairs
 * of key and preference names for employee, training and contact details, two request codes and an
 * app value. Each is static final, so code that uses it reads the value as written here.
 */
package com.branotor.individual.attendance.constants;

public class SystemConstants {
    public static final String BASE_URL = "https://portal.example/";
    public static final boolean IS_NOT_EXIST = false;
    public static final Integer STATUS_SUCCESS = 200;
    public static final Integer STATUS_INVALID_DATA = 300;
    public static final Integer STATUS_FAILURE = 400;
    public static final String KEY_EMP_DETAILS = "key_EMP_DETAILS";
    public static final String PREF_EMP_DETAILS = "pref_EMP_DETAILS";
    public static final String KEY_TRAINING_DETAILS = "key_TRAINING_DETAILS";
    public static final String PREF_TRAINING_DETAILS = "pref_TRAINING_DETAILS";

    public static final String KEY_CONTACT_DETAILS = "key_CONTACT_DETAILS";
    public static final String PREF_CONTACT_DETAILS = "pref_CONTACT_DETAILS";
    public static final int LOCATION_REQUEST = 1000;
    public static final int GPS_REQUEST = 1001;

    public static final int APP_VALUE = 2;
}
