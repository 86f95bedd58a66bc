/*
 * Holds one TeamMemberModel; the constructor stores it and the setter may overwrite it, so the
 * getter returns the latest stored reference.
 */
package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.TeamMemberModel;

public class TeamMemberEvent {

    private TeamMemberModel teamMemberModel;

    public TeamMemberEvent(TeamMemberModel teamMemberModel) {
        this.teamMemberModel = teamMemberModel;
    }

    public TeamMemberModel getTeamMemberModel() {
        return teamMemberModel;
    }

    /**
     * No null check.
     */
    public void setTeamMemberModel(TeamMemberModel teamMemberModel) {
        this.teamMemberModel = teamMemberModel;
    }
}
