package com.branotor.individual.attendance.utils;

import com.branotor.individual.attendance.rest.model.LstHoEmployeeDetails;

/**
 * Told when an employee's check box is ticked (true) or cleared (false).
 */
public interface EmployeeSelectionCallback {

    void employeeSelectionCallback(LstHoEmployeeDetails lstHoEmployeeDetails, boolean isSelected);
}
