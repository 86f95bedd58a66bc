/*
 * Plain in-memory item with no JSON mapping, holding a label, a Class, two int values named icon
 * and drawable, a flag and a counter. All six are set together through the constructor and can
 * each be changed later by a setter.
 */
package com.branotor.individual.attendance.rest.model;

public class LandingItemModel {
    private String name;
    /**
     * Holds a Class object rather than a name string, despite the field name; it is a raw type, so
     * any class can be stored.
     */
    private Class activityName;
    private int icon;
    private boolean isActivity;
    private int drawable;
    private int count;

    /**
     * Arguments are assigned in declaration order, so callers must pass icon before drawable; both
     * are ints and swapping them compiles without error.
     */
    public LandingItemModel(String name, Class activityName, int icon, boolean isActivity,
                            int drawable, int count) {
        this.name = name;
        this.activityName = activityName;
        this.icon = icon;
        this.isActivity = isActivity;
        this.drawable = drawable;
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    /**
     * count is the one value commonly meant to change after construction; it is a primitive, so it
     * starts as whatever the constructor received and cannot be null.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Class getActivityName() {
        return activityName;
    }

    public void setActivityName(Class activityName) {
        this.activityName = activityName;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public boolean isActivity() {
        return isActivity;
    }

    public void setActivity(boolean activity) {
        isActivity = activity;
    }

    public int getDrawable() {
        return drawable;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }
}
