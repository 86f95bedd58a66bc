package com.branotor.individual.attendance.rest.event;

import android.graphics.Bitmap;

/**
 * Carries a bitmap reference, not a copy; getBitmap returns it.
 */
public class SaveEvent {
    private final Bitmap bitmap;

    public SaveEvent(Bitmap bitmap)
    {
        this.bitmap =bitmap;
    }

    public Bitmap getBitmap()
    {
        return bitmap;
    }
}
