/*
 * Holds the two strings of the nested "tokeninfo" JSON object that UserTokenParent carries, mapped
 * by @SerializedName from their snake_case keys.
 */
package com.ixdario.app.model.user_token_generate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Tokeninfo {
    @SerializedName("user_logintoken")
    @Expose
    private String userLogintoken;
    /**
     * Kept as a raw string exactly as received, because nothing here parses or compares it. Any
     * comparison against another value must convert it first.
     */
    @SerializedName("user_logintoken_exp")
    @Expose
    private String userLogintokenExp;

    public String getUserLogintoken() {
        return userLogintoken;
    }

    public void setUserLogintoken(String userLogintoken) {
        this.userLogintoken = userLogintoken;
    }

    public String getUserLogintokenExp() {
        return userLogintokenExp;
    }

    public void setUserLogintokenExp(String userLogintokenExp) {
        this.userLogintokenExp = userLogintokenExp;
    }

}
