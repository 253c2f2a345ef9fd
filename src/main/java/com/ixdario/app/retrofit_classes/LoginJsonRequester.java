/*
 * Holds the inputs for a login: empemail, password, device type, id and token, a FirstLogin value
 * and ff_email. All are private strings behind getters and setters that do no checking.
 */
package com.ixdario.app.retrofit_classes;

public class LoginJsonRequester {
    private String empemail;
    private String password;
    private String devicetype;
    private String deviceid;
    private String devicetoken;
    /**
     * The field is named FirstLogin, but its accessors are getFrstLogin and setFrstLogin. Code
     * working from field names sees FirstLogin, while code working from accessors sees FrstLogin.
     */
    private String FirstLogin;
    private String ff_email;

    /**
     * Accessor names use camel case (getEmpEmail, getDeviceType, getDeviceId), while the fields
     * they wrap are all lowercase (empemail, devicetype, deviceid).
     */
    public String getEmpEmail() {
        return empemail;
    }

    public void setEmpEmail(String empEmail) {
        this.empemail = empEmail;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDeviceType() {
        return devicetype;
    }

    public void setDeviceType(String deviceType) {
        this.devicetype = deviceType;
    }

    public String getDeviceId() {
        return deviceid;
    }

    public void setDeviceId(String deviceId) {
        this.deviceid = deviceId;
    }

    public String getDeviceToken() {
        return devicetoken;
    }

    public void setDeviceToken(String deviceToken) {
        this.devicetoken = deviceToken;
    }

    public String getFrstLogin() {
        return FirstLogin;
    }

    public void setFrstLogin(String frstLogin) {
        this.FirstLogin = frstLogin;
    }

    public String getFf_email() {
        return ff_email;
    }

    public void setFf_email(String ff_email) {
        this.ff_email = ff_email;
    }
}
