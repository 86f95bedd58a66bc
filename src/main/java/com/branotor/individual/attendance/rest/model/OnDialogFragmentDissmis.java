/*
 * An immutable holder for a single dismiss flag, set once in the constructor and never changed,
 * since there is no setter.
 */
package com.branotor.individual.attendance.rest.model;

public class OnDialogFragmentDissmis {
    private final boolean isDismiss;

    public OnDialogFragmentDissmis(boolean isDismiss) {
        this.isDismiss = isDismiss;
    }

    public boolean isDismiss() {
        return isDismiss;
    }
}
