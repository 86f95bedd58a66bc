package com.branotor.individual.attendance.utils;

/**
 * What a row swiped away with SwipeController does.
 */
public abstract class SwipeControllerActions {

    public abstract void onRightClicked(int position);
}
