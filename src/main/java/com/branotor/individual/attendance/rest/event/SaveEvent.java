package com.branotor.individual.attendance.rest.event;

import android.graphics.Bitmap;

/**
 * Carries a bitmap reference, not a copy; getContext returns it.
 */
public class SaveEvent {
    private final Bitmap context;

    public SaveEvent(Bitmap context)
    {
        this.context =context;
    }

    public Bitmap getContext()
    {
        return context;
    }
}
