/*
 * Holds the reply to a check on authorisation and acknowledgement state: two flags, a message and
 * the request outcome strings. Gson fills each one from the key in its @SerializedName.
 */
package com.ixdario.app.model.auth_acknowledge_popup_related;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelCheckEnterAuthorisationResponse {
    @SerializedName("is_authorisation")
    @Expose
    private boolean isAuthorisation;
    @SerializedName("is_accept_acknowledge")
    @Expose
    private boolean isAcceptAcknowledge;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("req_message")
    @Expose
    private String reqMessage;
    @SerializedName("req_status")
    @Expose
    private String reqStatus;

    /**
     * Gson reads and writes the fields directly, so renaming these accessors does not change the
     * JSON mapping.
     */
    public boolean getIsAuthorisation() {
        return isAuthorisation;
    }

    public void setIsAuthorisation(boolean isAuthorisation) {
        this.isAuthorisation = isAuthorisation;
    }

    public boolean getIsAcceptAcknowledge() {
        return isAcceptAcknowledge;
    }

    public void setIsAcceptAcknowledge(boolean isAcceptAcknowledge) {
        this.isAcceptAcknowledge = isAcceptAcknowledge;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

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

}
