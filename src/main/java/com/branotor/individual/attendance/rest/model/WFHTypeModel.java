/*
 * Gson model for a work-from-home type response: a record id, a pop-up flag and a list of
 * working-type entries, each holding an id and a label. @SerializedName maps the capitalised JSON
 * keys onto these camel-case fields.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WFHTypeModel {

    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("IsPoppUp")
    @Expose
    private Boolean isPoppUp;
    /**
     * Starts null and stays null when the key is absent, so callers must check it before
     * iterating.
     */
    @SerializedName("lstWorkingTypeDTO")
    @Expose
    private List<LstWorkingTypeDTO> lstWorkingTypeDTO = null;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Returns a Boolean that may be null, so unboxing it directly can throw.
     */
    public Boolean getPoppUp() {
        return isPoppUp;
    }

    public void setPoppUp(Boolean poppUp) {
        isPoppUp = poppUp;
    }

    public List<LstWorkingTypeDTO> getLstWorkingTypeDTO() {
        return lstWorkingTypeDTO;
    }

    public void setLstWorkingTypeDTO(List<LstWorkingTypeDTO> lstWorkingTypeDTO) {
        this.lstWorkingTypeDTO = lstWorkingTypeDTO;
    }

    /**
     * A non-static inner class, so an entry built by hand needs an enclosing WFHTypeModel
     * instance.
     */
    public class LstWorkingTypeDTO
    {

        @SerializedName("WorkingTypeId")
        @Expose
        private Integer workingTypeId;
        @SerializedName("WorkingType")
        @Expose
        private String workingType;

        public Integer getWorkingTypeId() {
            return workingTypeId;
        }

        public void setWorkingTypeId(Integer workingTypeId) {
            this.workingTypeId = workingTypeId;
        }

        public String getWorkingType() {
            return workingType;
        }

        public void setWorkingType(String workingType) {
            this.workingType = workingType;
        }

    }

}
