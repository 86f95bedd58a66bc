package com.branotor.individual.attendance.utils;

import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.constants.SystemConstants;
import com.branotor.individual.attendance.rest.model.LstEcomStatus;
import com.google.gson.Gson;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Static helpers shared by the screens: the stored login record and other preferences, and the
 * date formats the app shows and sends. The server writes its dates as yyyy-MM-dd'T'HH:mm:ss;
 * the app sends day-month-year dates with a short month name (dd-MMM-yyyy).
 */
public class CommonUtils {

    public static final String KEY_ECOM_STATUS = "key_ECOM_STATUS";
    private static final String SERVER_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    private static final String DATE_FORMAT = "dd-MMM-yyyy";

    public static String getPreference(Context context, String key) {
        return context.getSharedPreferences(SystemConstants.PREF_EMP_DETAILS, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void setPrefEmployee(Context context, String value, String key) {
        context.getSharedPreferences(SystemConstants.PREF_EMP_DETAILS, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /**
     * Stores the training details (null clears them).
     */
    public static void setTrainingStatus(Context context, Object trainingDetails) {
        context.getSharedPreferences(SystemConstants.PREF_TRAINING_DETAILS, Context.MODE_PRIVATE).edit()
                .putString(SystemConstants.KEY_TRAINING_DETAILS, trainingDetails == null ? null : new Gson().toJson(trainingDetails)).apply();
    }

    /**
     * The employee's e-commerce site role (UserRole values), from the e-commerce status that Home
     * stores under KEY_ECOM_STATUS; 0 when none is stored.
     */
    public static int getEcomStatus(AppCompatActivity activity) {
        LstEcomStatus ecomStatus = new Gson().fromJson(getPreference(activity, KEY_ECOM_STATUS), LstEcomStatus.class);
        return ecomStatus == null || ecomStatus.geteComSite() == null ? 0 : ecomStatus.geteComSite();
    }

    public static void setStatusBarColor(FragmentActivity activity) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
    }

    public static void setStatusBarColorSplash(AppCompatActivity activity) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.colorPrimary));
    }

    public static boolean isEditextEmpty(EditText editText) {
        return editText.getText().toString().trim().isEmpty();
    }

    /**
     * Colours an approval row's buttons by its decision: the chosen one green or red and the other
     * grey, or both in the theme's button colour while undecided.
     */
    public static void setDecisionColours(Context context, Button btnApprove, Button btnReject, Boolean approved, Boolean rejected) {
        int undecided = ContextCompat.getColor(context, R.color.colorPrimary);
        btnApprove.setBackgroundColor(Boolean.TRUE.equals(approved) ? Color.parseColor("#1b5e20")
                : Boolean.TRUE.equals(rejected) ? Color.parseColor("#9e9e9e") : undecided);
        btnReject.setBackgroundColor(Boolean.TRUE.equals(rejected) ? Color.parseColor("#b71c1c")
                : Boolean.TRUE.equals(approved) ? Color.parseColor("#9e9e9e") : undecided);
    }

    public static boolean isNullOrEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean checkMatchString(String first, String second) {
        return first != null && first.equalsIgnoreCase(second);
    }

    /**
     * Full month name of a 0-based month ("January" for 0), as the calendar grid names its cells.
     */
    public static String theMonth(int month) {
        return new DateFormatSymbols().getMonths()[month];
    }

    /**
     * Short month name of a 0-based month ("Jan" for 0), for the day-month-year dates sent to the
     * server.
     */
    public static String theMonthValue(int month) {
        return new DateFormatSymbols().getShortMonths()[month];
    }

    /**
     * 0-based number of a full or short month name, -1 when it is none.
     */
    public static int getMonthNumber(String monthName) {
        DateFormatSymbols symbols = new DateFormatSymbols();
        for (int i = 0; i < 12; i++) {
            if (symbols.getMonths()[i].equalsIgnoreCase(monthName) || symbols.getShortMonths()[i].equalsIgnoreCase(monthName)) {
                return i;
            }
        }
        return -1;
    }

    public static Integer getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * Today as dd-MMM-yyyy.
     */
    public static String getCurrentDate() {
        return format(new Date(), DATE_FORMAT);
    }

    /**
     * Today as dd-MMM-yyyy, the date the day-wise lists are asked for.
     */
    public static String getDateFormat() {
        return getCurrentDate();
    }

    /**
     * Today as dd/MMMM/yyyy (day, full month name, year).
     */
    public static String getDate() {
        return format(new Date(), "dd/MMMM/yyyy");
    }

    /**
     * The first day of the current month as dd-MMM-yyyy.
     */
    public static String getMonthFirstData() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return format(calendar.getTime(), DATE_FORMAT);
    }

    /**
     * Server date-time to dd-MMM-yyyy.
     */
    public static String convertDate(String date) {
        return reformat(date, SERVER_FORMAT, DATE_FORMAT);
    }

    /**
     * Server date-time to a day with its weekday, e.g. "05 Mar 2024, Tue".
     */
    public static String convertDateFormat(String date) {
        return reformat(date, SERVER_FORMAT, "dd MMM yyyy, EEE");
    }

    /**
     * Server date-time to date and 12-hour time, e.g. "05-Mar-2024 09:15 AM".
     */
    public static String convertDateIntoTime(String date) {
        return reformat(date, SERVER_FORMAT, "dd-MMM-yyyy hh:mm a");
    }

    /**
     * Server date-time to its 12-hour time, e.g. "09:15 AM".
     */
    public static String convertDateToHours(String date) {
        return reformat(date, SERVER_FORMAT, "hh:mm a");
    }

    /**
     * A 24-hour time ("9:5" or "09:05:00") to the 12-hour text "09:05 AM" that the screens parse
     * back with "hh:mm aa".
     */
    public static String convertTo12HourFormat(String time) {
        return reformat(time, "H:m", "hh:mm a");
    }

    /**
     * A d-M-yyyy date (as the date pickers write it) to dd-MMM-yyyy.
     */
    public static String convertMonth(String date) {
        return reformat(date, "d-M-yyyy", DATE_FORMAT);
    }

    /**
     * A d-M-yyyy date to dd-MMM-yyyy, the form the leave and joining dates are sent in.
     */
    public static String convertMonthFormatInLetters(String date) {
        return convertMonth(date);
    }

    /**
     * A d-MMM-yyyy date (as the calendar builds it) to yyyy-MM-dd, the date part of the times sent
     * to the server.
     */
    public static String convertMonthFormat(String date) {
        return reformat(date, "d-MMM-yyyy", "yyyy-MM-dd");
    }

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * The text unchanged when it does not parse (or is null).
     */
    private static String reformat(String text, String from, String to) {
        if (text == null) {
            return null;
        }
        try {
            return format(new SimpleDateFormat(from).parse(text), to);
        } catch (ParseException e) {
            return text;
        }
    }
}
