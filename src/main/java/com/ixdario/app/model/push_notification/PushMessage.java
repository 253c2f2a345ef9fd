/*
 * Holds one push-notification entry that Gson parses from JSON; each field's JSON key is the
 * capitalized name in its @SerializedName, such as PushSubject or PushBody. Gson writes the
 * private fields directly by reflection, so the setters are needed only when code builds or edits
 * an entry by hand.
 */
package com.ixdario.app.model.push_notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PushMessage {

    /**
     * Every value in this class is a String, including IsBriefingReport and the two Push...Id
     * fields, so callers compare or parse the text themselves; a key missing from the JSON leaves
     * its field null.
     */
    @SerializedName("IsBriefingReport")
    @Expose
    private String isBriefingReport;
    @SerializedName("PushBody")
    @Expose
    private String pushBody;
    @SerializedName("PushFileLink")
    @Expose
    private String pushFileLink;
    @SerializedName("PushNextId")
    @Expose
    private String pushNextId;
    @SerializedName("PushPreviousId")
    @Expose
    private String pushPreviousId;
    @SerializedName("PushSubject")
    @Expose
    private String pushSubject;

    public String getIsBriefingReport() {
        return isBriefingReport;
    }

    public void setIsBriefingReport(String isBriefingReport) {
        this.isBriefingReport = isBriefingReport;
    }

    public String getPushBody() {
        return pushBody;
    }

    public void setPushBody(String pushBody) {
        this.pushBody = pushBody;
    }

    public String getPushFileLink() {
        return pushFileLink;
    }

    public void setPushFileLink(String pushFileLink) {
        this.pushFileLink = pushFileLink;
    }

    public String getPushNextId() {
        return pushNextId;
    }

    public void setPushNextId(String pushNextId) {
        this.pushNextId = pushNextId;
    }

    public String getPushPreviousId() {
        return pushPreviousId;
    }

    public void setPushPreviousId(String pushPreviousId) {
        this.pushPreviousId = pushPreviousId;
    }

    public String getPushSubject() {
        return pushSubject;
    }

    public void setPushSubject(String pushSubject) {
        this.pushSubject = pushSubject;
    }

}
