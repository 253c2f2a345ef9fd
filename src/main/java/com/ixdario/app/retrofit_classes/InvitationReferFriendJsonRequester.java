/*
 * Gathers nine string values: the employee number, airline name, user token and language code,
 * plus referred_name, friend_name, emp_email, friend_email and message_for_friend. Every field is
 * private and has a matching getter and setter that store and return it unchanged. The object does
 * no work of its own; it is filled through the setters before use.
 */
package com.ixdario.app.retrofit_classes;

public class InvitationReferFriendJsonRequester {
    private String empnumber;
    private String airlinename;
    private String usertoken;
    private String languagecode;
    /**
     * referred_name and friend_name are separate fields with no link between them; setting one
     * leaves the other as it was, null if never set.
     */
    private String referred_name;
    private String friend_name;
    private String emp_email;
    private String friend_email;
    /**
     * message_for_friend keeps free text exactly as set, with no length limit, trimming or
     * escaping.
     */
    private String message_for_friend;

    public String getEmpnumber() {
        return empnumber;
    }

    public void setEmpnumber(String empnumber) {
        this.empnumber = empnumber;
    }

    public String getAirlinename() {
        return airlinename;
    }

    public void setAirlinename(String airlinename) {
        this.airlinename = airlinename;
    }

    public String getUsertoken() {
        return usertoken;
    }

    public void setUsertoken(String usertoken) {
        this.usertoken = usertoken;
    }

    public String getLanguagecode() {
        return languagecode;
    }

    public void setLanguagecode(String languagecode) {
        this.languagecode = languagecode;
    }

    public String getReferred_name() {
        return referred_name;
    }

    public void setReferred_name(String referred_name) {
        this.referred_name = referred_name;
    }

    public String getFriend_name() {
        return friend_name;
    }

    public void setFriend_name(String friend_name) {
        this.friend_name = friend_name;
    }

    public String getEmp_email() {
        return emp_email;
    }

    public void setEmp_email(String emp_email) {
        this.emp_email = emp_email;
    }

    public String getFriend_email() {
        return friend_email;
    }

    public void setFriend_email(String friend_email) {
        this.friend_email = friend_email;
    }

    public String getMessage_for_friend() {
        return message_for_friend;
    }

    public void setMessage_for_friend(String message_for_friend) {
        this.message_for_friend = message_for_friend;
    }
}
