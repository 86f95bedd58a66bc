/*
 * Holds one TeamTimeSheetDetailModel in a non-final field; the constructor sets it, the setter can
 * replace it, and the getter returns the latest reference.
 */
package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.TeamTimeSheetDetailModel;

public class TeamTimeSheetDetailEvent {

    private TeamTimeSheetDetailModel teamTimeSheetDetailModel;

    public TeamTimeSheetDetailEvent(TeamTimeSheetDetailModel teamTimeSheetDetailModel) {
        this.teamTimeSheetDetailModel = teamTimeSheetDetailModel;
    }

    public TeamTimeSheetDetailModel getTeamTimeSheetDetailModel() {
        return teamTimeSheetDetailModel;
    }

    /**
     * Accepts null, after which the getter returns null.
     */
    public void setTeamTimeSheetDetailModel(TeamTimeSheetDetailModel teamTimeSheetDetailModel) {
        this.teamTimeSheetDetailModel = teamTimeSheetDetailModel;
    }
}
