/*
 * Describes one roster period parsed by Gson, with counts, dates, text, image and link strings,
 * and two lists of Mapdirection and Visitedlist items built by the same parser. Most fields have a
 * getter and a setter, but rosterpdfdownloadbutton and rosterpdfname have only getters, so their
 * values come from the JSON and no setter in this class changes them. toString lists every field
 * on one line.
 */
package com.ixdario.app.model.roster_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RostersC {

    /**
     * The four count fields, countries, flights, kilometers and routes, are Integer, so a missing
     * key gives null rather than 0, and unboxing one without a check throws NullPointerException;
     * Gson still accepts a quoted whole number.
     */
    @SerializedName("countries")
    @Expose
    private Integer countries;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("empnumber")
    @Expose
    private String empnumber;
    /**
     * The start and end dates are kept as the raw JSON strings; this class never parses or
     * compares them.
     */
    @SerializedName("enddate")
    @Expose
    private String enddate;
    @SerializedName("facebookredirectlink")
    @Expose
    private String facebookredirectlink;
    @SerializedName("fbdata")
    @Expose
    private String fbdata;
    @SerializedName("flights")
    @Expose
    private Integer flights;
    @SerializedName("kilometers")
    @Expose
    private Integer kilometers;
    /**
     * Stays null until Gson sees the mapdirection key, while an empty JSON array yields an empty
     * list, so callers must handle both cases before iterating.
     */
    @SerializedName("mapdirection")
    @Expose
    private List<Mapdirection> mapdirection = null;
    @SerializedName("mapimage")
    @Expose
    private String mapimage;
    @SerializedName("routes")
    @Expose
    private Integer routes;
    @SerializedName("startdate")
    @Expose
    private String startdate;
    /**
     * Behaves like mapdirection: null when the key is absent and an empty list for an empty array.
     */
    @SerializedName("visitedlist")
    @Expose
    private List<Visitedlist> visitedlist = null;
    /**
     * Has no setter, so its value comes only from parsing and is read through
     * getRosterpdfdownloadbutton.
     */
    @SerializedName("rosterpdfdownloadbutton")
    @Expose
    private String rosterpdfdownloadbutton;
    @SerializedName("rosterpdfname")
    @Expose
    private String rosterpdfname;

    public Integer getCountries() {
        return countries;
    }

    public void setCountries(Integer countries) {
        this.countries = countries;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEmpnumber() {
        return empnumber;
    }

    public void setEmpnumber(String empnumber) {
        this.empnumber = empnumber;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public String getFacebookredirectlink() {
        return facebookredirectlink;
    }

    public void setFacebookredirectlink(String facebookredirectlink) {
        this.facebookredirectlink = facebookredirectlink;
    }

    public String getFbdata() {
        return fbdata;
    }

    public void setFbdata(String fbdata) {
        this.fbdata = fbdata;
    }

    public Integer getFlights() {
        return flights;
    }

    public void setFlights(Integer flights) {
        this.flights = flights;
    }

    public Integer getKilometers() {
        return kilometers;
    }

    public void setKilometers(Integer kilometers) {
        this.kilometers = kilometers;
    }

    public List<Mapdirection> getMapdirection() {
        return mapdirection;
    }

    public void setMapdirection(List<Mapdirection> mapdirection) {
        this.mapdirection = mapdirection;
    }

    public String getMapimage() {
        return mapimage;
    }

    public void setMapimage(String mapimage) {
        this.mapimage = mapimage;
    }

    public Integer getRoutes() {
        return routes;
    }

    public void setRoutes(Integer routes) {
        this.routes = routes;
    }

    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public List<Visitedlist> getVisitedlist() {
        return visitedlist;
    }

    public void setVisitedlist(List<Visitedlist> visitedlist) {
        this.visitedlist = visitedlist;
    }

    public String getRosterpdfdownloadbutton() {
        return rosterpdfdownloadbutton;
    }

    public String getRosterpdfname() {
        return rosterpdfname;
    }

    @Override
    public String toString() {
        // Integer fields print bare and String fields print in single quotes, so a null
        // description shows as description='null'; the two lists print through List.toString,
        // which calls each element's own toString.
        return "RostersC{" +
                "countries=" + countries +
                ", description='" + description + '\'' +
                ", empnumber='" + empnumber + '\'' +
                ", enddate='" + enddate + '\'' +
                ", facebookredirectlink='" + facebookredirectlink + '\'' +
                ", fbdata='" + fbdata + '\'' +
                ", flights=" + flights +
                ", kilometers=" + kilometers +
                ", mapdirection=" + mapdirection +
                ", mapimage='" + mapimage + '\'' +
                ", routes=" + routes +
                ", startdate='" + startdate + '\'' +
                ", visitedlist=" + visitedlist +
                ", rosterpdfdownloadbutton='" + rosterpdfdownloadbutton + '\'' +
                ", rosterpdfname='" + rosterpdfname + '\'' +
                '}';
    }
}
