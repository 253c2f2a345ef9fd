/*
 * One calendar entry as Gson reads it, plus extra per-entry fields with no annotations. The nine
 * annotated fields take upper-case JSON keys such as DTSTART and SUMMARY. Dates, the all-day flag
 * and the text all stay as raw strings, so any parsing or comparison happens outside this class.
 */
package com.ixdario.app.model.calendar_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CalInfo {

    @SerializedName("CALNAME")
    @Expose
    private String cALNAME;
    @SerializedName("DTEND")
    @Expose
    private String dTEND;
    @SerializedName("DTSTART")
    @Expose
    private String dTSTART;
    /**
     * Typed as String, not boolean, so any test of whether the entry is all-day is a string
     * comparison done by the caller.
     */
    @SerializedName("ISALLDAY")
    @Expose
    private String iSALLDAY;
    @SerializedName("LOCATION")
    @Expose
    private String lOCATION;
    @SerializedName("SUMMARY")
    @Expose
    private String sUMMARY;
    @SerializedName("DESCRIPTION")
    @Expose
    private String dESCRIPTION;

    /**
     * DESCRIPTION_TEXT and LOCATION_TEXT are separate keys from DESCRIPTION and LOCATION. Each
     * value is stored on its own, and nothing here derives one from another.
     */
    @SerializedName("DESCRIPTION_TEXT")
    @Expose
    private String dESCRIPTIONTEXT;
    @SerializedName("LOCATION_TEXT")
    @Expose
    private String lOCATIONTEXT;


    private String previousDayName;
    /**
     * Starts false. Gson creates the object through the implicit no-arg constructor, so parsed
     * objects also keep this value until something sets it.
     */
    private boolean isDateSame = false;
    private int sl_no;
    /**
     * This is a primitive long, so an unset value reads as 0 rather than null.
     */
    private long creation_date_time;
    private String created_by;
    private String tag_1;
    private String tag_2;
    private String has_prev;
    private String has_next;

    public String getCALNAME() {
        return cALNAME;
    }

    public void setCALNAME(String cALNAME) {
        this.cALNAME = cALNAME;
    }

    public String getDTEND() {
        return dTEND;
    }

    public void setDTEND(String dTEND) {
        this.dTEND = dTEND;
    }

    public String getDTSTART() {
        return dTSTART;
    }

    public void setDTSTART(String dTSTART) {
        this.dTSTART = dTSTART;
    }

    public String getISALLDAY() {
        return iSALLDAY;
    }

    public void setISALLDAY(String iSALLDAY) {
        this.iSALLDAY = iSALLDAY;
    }

    public String getLOCATION() {
        return lOCATION;
    }

    public void setLOCATION(String lOCATION) {
        this.lOCATION = lOCATION;
    }

    public String getSUMMARY() {
        return sUMMARY;
    }

    public void setSUMMARY(String sUMMARY) {
        this.sUMMARY = sUMMARY;
    }

    public boolean isDateSame() {
        return isDateSame;
    }

    public void setDateSame(boolean dateSame) {
        isDateSame = dateSame;
    }

    public String getPreviousDayName() {
        return previousDayName;
    }

    public void setPreviousDayName(String previousDayName) {
        this.previousDayName = previousDayName;
    }

    public int getSl_no() {
        return sl_no;
    }

    public void setSl_no(int sl_no) {
        this.sl_no = sl_no;
    }

    public long getCreation_date_time() {
        return creation_date_time;
    }

    public void setCreation_date_time(long creation_date_time) {
        this.creation_date_time = creation_date_time;
    }

    public String getCreated_by() {
        return created_by;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public String getTag_1() {
        return tag_1;
    }

    public void setTag_1(String tag_1) {
        this.tag_1 = tag_1;
    }

    public String getTag_2() {
        return tag_2;
    }

    public void setTag_2(String tag_2) {
        this.tag_2 = tag_2;
    }

    public String getHas_prev() {
        return has_prev;
    }

    public void setHas_prev(String has_prev) {
        this.has_prev = has_prev;
    }

    public String getHas_next() {
        return has_next;
    }

    public void setHas_next(String has_next) {
        this.has_next = has_next;
    }

    public String getDESCRIPTION() {
        return dESCRIPTION;
    }

    public void setDESCRIPTION(String dESCRIPTION) {
        this.dESCRIPTION = dESCRIPTION;
    }

    public void setDESCRIPTIONTEXT(String dESCRIPTIONTEXT) {
        this.dESCRIPTIONTEXT = dESCRIPTIONTEXT;
    }

    public String getDESCRIPTIONTEXT() {
        return dESCRIPTIONTEXT;
    }

    public String getLOCATIONTEXT() {
        return lOCATIONTEXT;
    }

    public void setLOCATIONTEXT(String lOCATIONTEXT) {
        this.lOCATIONTEXT = lOCATIONTEXT;
    }
}
