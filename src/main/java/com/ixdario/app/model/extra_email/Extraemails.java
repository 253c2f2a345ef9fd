/*
 * Three fixed slots, exemail1 to exemail3, each read by Gson from the key of the same name. There
 * is no list, so more entries would need new fields and keys.
 */
package com.ixdario.app.model.extra_email;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Extraemails {

    /**
     * Any slot whose key is absent stays null.
     */
    @SerializedName("exemail1")
    @Expose
    private String exemail1;
    @SerializedName("exemail2")
    @Expose
    private String exemail2;
    @SerializedName("exemail3")
    @Expose
    private String exemail3;

    public String getExemail1() {
        return exemail1;
    }

    public void setExemail1(String exemail1) {
        this.exemail1 = exemail1;
    }

    public String getExemail2() {
        return exemail2;
    }

    public void setExemail2(String exemail2) {
        this.exemail2 = exemail2;
    }

    public String getExemail3() {
        return exemail3;
    }

    public void setExemail3(String exemail3) {
        this.exemail3 = exemail3;
    }

}
