package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.LstEmegencyContact;

/**
 * Holds one LstEmegencyContact entry, under that spelling, in a final field set by the
 * constructor.
 */
public class PostUpdateEmergencyContactEvent {


    private final LstEmegencyContact lstEmegencyContact;

    public PostUpdateEmergencyContactEvent(LstEmegencyContact lstEmegencyContact) {
        this.lstEmegencyContact = lstEmegencyContact;
    }

    /**
     * Returns the same entry instance passed in, or null if null was given.
     */
    public LstEmegencyContact getLstEmegencyContact() {
        return lstEmegencyContact;
    }
}
