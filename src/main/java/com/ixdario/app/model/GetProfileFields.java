/*
 * Models a response that pairs a req_message/req_status result with a list of Airlinesfield
 * entries under the airlinesfield key. Gson builds each list element using the Airlinesfield
 * type's own mappings.
 */
package com.ixdario.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixdario.app.model.airline_fields.Airlinesfield;

import java.util.List;

public class GetProfileFields {

    @SerializedName("req_message")
    @Expose
    private String reqMessage;
    @SerializedName("req_status")
    @Expose
    private String reqStatus;
    /**
     * Because of the explicit null start, the getter returns null rather than an empty list when
     * the response has no airlinesfield key. Callers must therefore check for null before
     * iterating.
     */
    @SerializedName("airlinesfield")
    @Expose
    private List<Airlinesfield> airlinesfield = null;

    public String getReqMessage() {
        return reqMessage;
    }

    public void setReqMessage(String reqMessage) {
        this.reqMessage = reqMessage;
    }

    public String getReqStatus() {
        return reqStatus;
    }

    public void setReqStatus(String reqStatus) {
        this.reqStatus = reqStatus;
    }

    public List<Airlinesfield> getAirlinesfield() {
        return airlinesfield;
    }

    public void setAirlinesfield(List<Airlinesfield> airlinesfield) {
        this.airlinesfield = airlinesfield;
    }

}
