package com.branotor.individual.attendance.rest.model;

/**
 * Body and reply of PutLeaveDetailsById; no caller sets or reads a field.
 */
public class LstMarkLeaveDetails {
}
