/*
 * Holds one TeamMemberModel.LstEmployeeDetail entry, the nested type rather than the whole
 * TeamMemberModel.
 */
package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.TeamMemberModel;

public class OnTeamMemberSelectedEvent {

    private TeamMemberModel.LstEmployeeDetail lstEmployeeDetail;

    public OnTeamMemberSelectedEvent(TeamMemberModel.LstEmployeeDetail lstEmployeeDetail) {
        this.lstEmployeeDetail = lstEmployeeDetail;
    }

    public TeamMemberModel.LstEmployeeDetail getLstEmployeeDetail() {
        return lstEmployeeDetail;
    }

    /**
     * The field is not final, so this replaces the entry after construction. Later
     * getLstEmployeeDetail calls then see the new one.
     */
    public void setLstEmployeeDetail(TeamMemberModel.LstEmployeeDetail lstEmployeeDetail) {
        this.lstEmployeeDetail = lstEmployeeDetail;
    }

}
