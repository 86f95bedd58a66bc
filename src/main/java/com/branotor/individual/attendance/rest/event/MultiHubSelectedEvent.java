/*
 * Immutable EventBus message reporting one toggle in a multi-site picker.
 */
package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.MultiSiteSelectionModel;

/**
 * Posted by MultiSelectionLocationAdapter with the toggled site and its new selected state.
 */
public class MultiHubSelectedEvent {

    private final MultiSiteSelectionModel multiSiteSelectionModel;
    /**
     * The state after the toggle: true when the site became selected and false when it was
     * cleared, so subscribers can add or remove it.
     */
    private final boolean isSelected;

    public MultiHubSelectedEvent(MultiSiteSelectionModel multiSiteSelectionModel, boolean isSelected) {
        this.multiSiteSelectionModel = multiSiteSelectionModel;
        this.isSelected = isSelected;
    }

    /**
     * Returns the same site model the adapter passed in.
     */
    public MultiSiteSelectionModel getMultiSiteSelectionModel() {
        return multiSiteSelectionModel;
    }

    public boolean isSelected() {
        return isSelected;
    }
}
