/*
 * Wraps one NfhModel that other code can read or replace after construction, because the field is
 * not final.
 */
package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.NfhModel;

public class NfhDetailsEvent {


    private NfhModel nfhModel;

    public NfhDetailsEvent(NfhModel nfhModel) {
        this.nfhModel = nfhModel;
    }

    public NfhModel getNfhModel() {
        return nfhModel;
    }

    /**
     * Swapping the model here changes what every later getNfhModel call on this same event
     * returns.
     */
    public void setNfhModel(NfhModel nfhModel) {
        this.nfhModel = nfhModel;
    }
}
