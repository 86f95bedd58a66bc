/*
 * Holds one emergency contact as a name, a relation and a mobile number, which can be both set and
 * read. The employee id has a setter but no getter, so code here can write it into an outgoing
 * body but never read it back.
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstEmegencyContact {

    /**
     * Boxed, so it stays null until setEmployeeId is called or the JSON carries EmployeeId.
     */
    @SerializedName("EmployeeId")
    @Expose
    private Integer employeeId;

    @SerializedName("PersonName")
    @Expose
    private String personName;
    @SerializedName("Relation")
    @Expose
    private String relation;
    @SerializedName("MobileNo")
    @Expose
    private String mobileNo;

    public String getPersonName() {
        return personName;
    }

    public String getRelation() {
        return relation;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }
}
