package com.branotor.individual.attendance.utils;

import com.branotor.individual.attendance.rest.model.LstHoEmployeeDetails;

/**
 * Told which employee row of a list was picked.
 */
public interface AdapterSelectionListner {

    void onItemSelected(LstHoEmployeeDetails lstHoEmployeeDetails);
}
