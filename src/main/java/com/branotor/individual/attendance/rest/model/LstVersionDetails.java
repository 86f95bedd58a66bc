/*
 * One version record mapped by Gson: a VersionId, server and Android app version strings, the
 * IsAndroid and IsMandatory flags, and a Description. Only getters exist, so the record is
 * read-only after deserialization. Versions are plain strings, and comparing them as strings puts
 * "1.10" before "1.9".
 */
package com.branotor.individual.attendance.rest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstVersionDetails {
    @SerializedName("VersionId")
    @Expose
    private Integer versionId;
    @SerializedName("ServerVersion")
    @Expose
    private String serverVersion;
    @SerializedName("AndroidAppVersion")
    @Expose
    private String androidAppVersion;
    @SerializedName("IsAndroid")
    @Expose
    private Boolean isAndroid;
    @SerializedName("IsMandatory")
    @Expose
    private Boolean isMandatory;
    @SerializedName("Description")
    @Expose
    private String description;

    public Integer getVersionId() {
        return versionId;
    }

    public String getServerVersion() {
        return serverVersion;
    }

    public String getAndroidAppVersion() {
        return androidAppVersion;
    }

    public Boolean getAndroid() {
        return isAndroid;
    }

    /**
     * Returns the Boolean wrapper, which is null when IsMandatory was absent, so unboxing it
     * directly in a condition throws NullPointerException.
     */
    public Boolean getMandatory() {
        return isMandatory;
    }

    public String getDescription() {
        return description;
    }
}
