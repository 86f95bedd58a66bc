/*
 * Pairs a selected reason with a description as two final strings set together in one constructor
 * call.
 */
package com.branotor.individual.attendance.rest.event;

public class OnResonSelectedEvent {

    private final String selectedReason;
    private final String description;

    /**
     * Neither argument is checked, so either may arrive null or empty.
     */
    public OnResonSelectedEvent(String selectedReason, String description) {
        this.selectedReason = selectedReason;
        this.description = description;
    }

    public String getSelectedReason() {
        return selectedReason;
    }

    public String getDescription() {
        return description;
    }
}
