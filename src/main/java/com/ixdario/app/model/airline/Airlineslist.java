/*
 * Describes one airline entry from the airline list reply. Gson maps the id, image, name, product
 * id and scraping flag from JSON, and a separate local selection flag has no JSON key of its own.
 */
package com.ixdario.app.model.airline;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Airlineslist {

    @SerializedName("airlinesid")
    @Expose
    private String airlinesid;
    @SerializedName("airlinesimage")
    @Expose
    private String airlinesimage;
    @SerializedName("airlinesname")
    @Expose
    private String airlinesname;


    @SerializedName("productid")
    @Expose
    private String productid;

    @SerializedName("is_scraping")
    @Expose
    private boolean is_scraping;

    boolean isSelect = false;

    public String getAirlinesid() {
        return airlinesid;
    }

    public void setAirlinesid(String airlinesid) {
        this.airlinesid = airlinesid;
    }

    public String getAirlinesimage() {
        return airlinesimage;
    }

    public void setAirlinesimage(String airlinesimage) {
        this.airlinesimage = airlinesimage;
    }

    public String getAirlinesname() {
        return airlinesname;
    }

    public void setAirlinesname(String airlinesname) {
        this.airlinesname = airlinesname;
    }

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public boolean isSelect()
    {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean getIs_scraping() {
        return is_scraping;
    }

    public void setIs_scraping(boolean is_scraping) {
        this.is_scraping = is_scraping;
    }
}
