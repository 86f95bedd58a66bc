/*
 * A plain RadioGroup subclass with only the two-argument constructor, which layout inflation from
 * XML uses.
 */
package com.branotor.individual.attendance.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * A radio group of preset choices.
 */
public class PresetRadioGroup extends RadioGroup {

    public PresetRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
