/*
 * Wraps one SubordinatesDetailModel fixed at construction.
 */
package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.SubordinatesDetailModel;

public class SubordinatesDetailEvent {
    private final SubordinatesDetailModel detailModel;

    public SubordinatesDetailEvent(SubordinatesDetailModel detailModel)
    {
        this.detailModel =detailModel;
    }

    /**
     * Named getResponse rather than after the field; returns the same model reference passed to
     * the constructor.
     */
    public SubordinatesDetailModel getResponse()
    {
        return detailModel;
    }
}
