package com.branotor.individual.attendance.rest.event;

public class UploadImageBytes {
    private final byte[] imageBytes;

    /**
     * The array is kept, not copied; caller writes show through.
     */
    public UploadImageBytes(byte[] inputStream)
    {
        this.imageBytes =inputStream;
    }

    public byte[] getByte()
    {
        return imageBytes;
    }
}
