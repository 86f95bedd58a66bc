/*
 * Holds a single boolean flag that starts as the constructor argument. setLocationSelected can
 * change it later, and isLocationSelected reads it back.
 */
package com.branotor.individual.attendance.rest.event;

public class OnLocationSelectedEvent {


    private boolean isLocationSelected;

    public OnLocationSelectedEvent(boolean isLocationSelected) {
        this.isLocationSelected = isLocationSelected;
    }

    public boolean isLocationSelected() {
        return isLocationSelected;
    }

    public void setLocationSelected(boolean locationSelected) {
        isLocationSelected = locationSelected;
    }
}
