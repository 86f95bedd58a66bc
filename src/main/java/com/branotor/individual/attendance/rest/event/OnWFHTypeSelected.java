/*
 * Holds one WFHTypeModel.LstWorkingTypeDTO entry rather than the whole WFHTypeModel.
 */
package com.branotor.individual.attendance.rest.event;

import com.branotor.individual.attendance.rest.model.WFHTypeModel;

public class OnWFHTypeSelected {

    private WFHTypeModel.LstWorkingTypeDTO lstWorkingTypeDTO;

    public OnWFHTypeSelected(WFHTypeModel.LstWorkingTypeDTO lstWorkingTypeDTO) {
        this.lstWorkingTypeDTO = lstWorkingTypeDTO;
    }

    public WFHTypeModel.LstWorkingTypeDTO getLstWorkingTypeDTO() {
        return lstWorkingTypeDTO;
    }

    /**
     * Because the field is not final, this swaps the held entry after construction. Later getter
     * calls see the swap.
     */
    public void setLstWorkingTypeDTO(WFHTypeModel.LstWorkingTypeDTO lstWorkingTypeDTO) {
        this.lstWorkingTypeDTO = lstWorkingTypeDTO;
    }

}
