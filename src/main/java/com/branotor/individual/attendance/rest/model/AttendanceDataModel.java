package com.branotor.individual.attendance.rest.model;

/**
 * Reply of the multipart attendance upload (UpdateAttendanceApi); no caller reads it.
 */
public class AttendanceDataModel {
}
