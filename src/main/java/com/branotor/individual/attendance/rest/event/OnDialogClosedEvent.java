/*
 * Immutable EventBus message signalling that a dialog closed, with a flag set once at
 * construction.
 */
package com.branotor.individual.attendance.rest.event;

public class OnDialogClosedEvent {

    private final boolean isClosed;

    public OnDialogClosedEvent(boolean isClosed) {
        this.isClosed = isClosed;
    }

    public boolean isClosed() {
        return isClosed;
    }
}
