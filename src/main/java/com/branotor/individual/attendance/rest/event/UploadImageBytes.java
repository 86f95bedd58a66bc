/*
 * Wraps one byte array.
 */
package com.branotor.individual.attendance.rest.event;

public class UploadImageBytes {
    private final byte[] imageBytes;

    public UploadImageBytes(byte[] imageBytes)
    {
        this.imageBytes =imageBytes;
    }

    /**
     * Returns the same array, so callers writing to it change the stored bytes.
     */
    public byte[] getByte()
    {
        return imageBytes;
    }
}
