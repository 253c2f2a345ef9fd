/*
 * Maps a roster PDF download response, in which Gson fills four String fields from the message,
 * pdf_link, req_status and req_message keys; a missing key leaves its field null.
 */
package com.ixdario.app.model.roster_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DownloadRosterPdf {

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The Java field names reuse the snake_case JSON keys, so the accessor names follow them too,
     * for example getPdf_link and setReq_status.
     */
    @SerializedName("pdf_link")
    @Expose
    private String pdf_link;
    @SerializedName("req_status")
    @Expose
    private String req_status;
    @SerializedName("req_message")
    @Expose
    private String req_message;

    // Setters Methods

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPdf_link(String pdf_link) {
        this.pdf_link = pdf_link;
    }

    public void setReq_status(String req_status) {
        this.req_status = req_status;
    }

    public void setReq_message(String req_message) {
        this.req_message = req_message;
    }

    // Getters Methods

    public String getMessage() {
        return message;
    }

    public String getPdf_link() {
        return pdf_link;
    }

    public String getReq_status() {
        return req_status;
    }

    public String getReq_message() {
        return req_message;
    }
}
