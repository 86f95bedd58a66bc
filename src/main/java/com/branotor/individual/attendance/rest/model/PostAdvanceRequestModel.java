package com.branotor.individual.attendance.rest.model;

/**
 * Body and reply of PostEComAdvanceRequest; no present caller sets or reads a field.
 */
public class PostAdvanceRequestModel {
}
