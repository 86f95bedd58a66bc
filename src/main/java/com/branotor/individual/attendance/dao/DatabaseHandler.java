/*
 * Keeps a local SQLite table of employees (id, name and designation) that the app can add to,
 * list, remove from, count and check by id. SQLiteOpenHelper runs onCreate on the first open and
 * onUpgrade when DATABASE_VERSION rises; the upgrade drops and recreates the table, so stored rows
 * are lost. addEmployee and deleteEmployee close the database after their write, while the read
 * methods close only their cursor.
 */
package com.branotor.individual.attendance.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.branotor.individual.attendance.rest.model.LstHoEmployeeDetails;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHandler extends SQLiteOpenHelper {

    // Database Version
    private static final int DATABASE_VERSION = 1;

    // Database Name
    private static final String DATABASE_NAME = "notificationManager";

    // Notification table name
    private static final String TABLE_NOTIFICATION = "notification";

    // Notification Table Columns names
    private static final String KEY_EMPLOYEE_ID = "employeeId";
    private static final String KEY_EMPLOYEE_NAME = "employeeName";
    private static final String KEY_DESIGNATION = "designation";


    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column order id, name, designation is what getAllEmployeeDetails relies on when it reads
        // by index 0, 1 and 2. INTEGER PRIMARY KEY makes employeeId the row id, so each id can
        // appear only once.
        String CREATE_TABLE = "CREATE TABLE " + TABLE_NOTIFICATION + "("
                + KEY_EMPLOYEE_ID + " INTEGER PRIMARY KEY," + KEY_EMPLOYEE_NAME + " TEXT,"
                + KEY_DESIGNATION + " TEXT" + ")";
        db.execSQL(CREATE_TABLE);
    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NOTIFICATION);

        // Create tables again
        onCreate(db);
    }

    // Adding new employee
    public void addEmployee(LstHoEmployeeDetails lstHoEmployeeDetails) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        // Adding an id that is already stored breaks the primary key; SQLiteDatabase.insert then
        // returns -1 without throwing, and the stored row stays as it was.
        contentValues.put(KEY_EMPLOYEE_ID, lstHoEmployeeDetails.getEmployeeId());
        contentValues.put(KEY_EMPLOYEE_NAME, lstHoEmployeeDetails.getEmployeeName());
        contentValues.put(KEY_DESIGNATION, lstHoEmployeeDetails.getDesignationName());

        // Inserting Row
        sqLiteDatabase.insert(TABLE_NOTIFICATION, null, contentValues);
        sqLiteDatabase.close(); // Closing database connection
    }

    public List<LstHoEmployeeDetails> getAllEmployeeDetails() {
        List<LstHoEmployeeDetails> lstHoEmployeeDetails = new ArrayList<LstHoEmployeeDetails>();
        String selectQuery = "SELECT  * FROM " + TABLE_NOTIFICATION;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            // The do-while runs only after moveToFirst succeeds, so an empty table returns an
            // empty list without reading any row.
            do {
                LstHoEmployeeDetails employeeDetails = new LstHoEmployeeDetails();
                employeeDetails.setEmployeeId(cursor.getInt(0));
                employeeDetails.setEmployeeName(cursor.getString(1));
                employeeDetails.setDesignationName(cursor.getString(2));
                lstHoEmployeeDetails.add(employeeDetails);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return lstHoEmployeeDetails;
    }

    // Deleting single employee
    public void deleteEmployee(LstHoEmployeeDetails lstHoEmployeeDetails) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        // Rows are matched by id only, so name and designation in the argument are ignored; an id
        // that is not stored deletes nothing and raises no error.
        sqLiteDatabase.delete(TABLE_NOTIFICATION, KEY_EMPLOYEE_ID + " = ?", new String[]{String.valueOf(lstHoEmployeeDetails.getEmployeeId())});
        sqLiteDatabase.close();
    }


    // Getting employee count
    public int getEmployeeCount() {
        // Counts by fetching every row and reading the cursor's row count.
        String countQuery = "SELECT  * FROM " + TABLE_NOTIFICATION;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();

        // return count
        return count;
    }

    public boolean isEmployeeToNotify(Integer employeeId) {
        // The id is joined into the SQL text; a null employeeId yields "employeeId = null", which
        // matches no row, so the method returns false.
        String query = "Select * from " + TABLE_NOTIFICATION + " where " + KEY_EMPLOYEE_ID + " = " + employeeId;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        boolean isEmployeeExists = false;
        // With the primary key there is at most one match, so a count of 1 means the employee is
        // stored and 0 means not.
        if (cursor.getCount() > 0) {
            isEmployeeExists = true;
            cursor.close();
        } else {
            isEmployeeExists = false;
            cursor.close();
        }
        return isEmployeeExists;

    }
}
