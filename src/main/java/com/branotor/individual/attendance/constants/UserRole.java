package com.branotor.individual.attendance.constants;

/**
 * E-commerce roles, compared by value with CommonUtils.getEcomStatus(). The code also checks a raw
 * 4 on its own.
 */
public enum UserRole {
    FLIPKART(1),
    FLIPKART_ODH(2),
    SNAP_DEAL(3);

    private final int value;

    UserRole(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
