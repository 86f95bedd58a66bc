/*
 * Holds a byte array in a final field.
 */
package com.branotor.individual.attendance.rest.event;

public class OnSignatureSavedEvent {

    private final byte[] bytes;

    public OnSignatureSavedEvent(byte[] bytes) {
        this.bytes = bytes;
    }

    /**
     * Returns the stored array itself, not a copy, so changes to its bytes are shared.
     */
    public byte[] getBytes() {
        return bytes;
    }

}
