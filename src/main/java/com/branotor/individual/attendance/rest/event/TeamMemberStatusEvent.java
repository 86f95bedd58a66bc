/*
 * Holds one TeamMemberStatusModel, set by the constructor and replaceable through the setter.
 */
package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.TeamMemberStatusModel;

public class TeamMemberStatusEvent {
    private TeamMemberStatusModel teamMemberStatusModel;

    /**
     * Keeps the reference, not a copy, so later changes to that model show through the getter.
     */
    public TeamMemberStatusEvent(TeamMemberStatusModel teamMemberStatusModel) {
        this.teamMemberStatusModel = teamMemberStatusModel;
    }

    public TeamMemberStatusModel getTeamMemberStatusModel() {
        return teamMemberStatusModel;
    }

    public void setTeamMemberStatusModel(TeamMemberStatusModel teamMemberStatusModel) {
        this.teamMemberStatusModel = teamMemberStatusModel;
    }
}
