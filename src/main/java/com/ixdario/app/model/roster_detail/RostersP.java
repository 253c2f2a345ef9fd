/*
 * Holds one roster-detail JSON payload as deserialized by Gson, with each private field bound to a
 * JSON key through @SerializedName. Gson fills the fields by reflection, so the accessors are only
 * for app code reading or adjusting the object afterwards. Any key missing from the JSON leaves
 * its field null: the numbers are boxed Integer and the lists start as null. Callers must
 * therefore null-check before unboxing or iterating. toString renders every field for logging.
 */
package com.ixdario.app.model.roster_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RostersP {

    @SerializedName("countries")
    @Expose
    private Integer countries;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("empnumber")
    @Expose
    private String empnumber;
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
     * Explicitly null rather than an empty list, so a payload without "mapdirection" yields null,
     * not an empty collection.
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
    @SerializedName("visitedlist")
    @Expose
    private List<Visitedlist> visitedlist = null;
    /**
     * This field and rosterpdfname below have getters but no setters, so only Gson deserialization
     * sets them.
     */
    @SerializedName("rosterpdfdownloadbutton")
    @Expose
    private String rosterpdfdownloadbutton;
    @SerializedName("rosterpdfname")
    @Expose
    private String rosterpdfname;

    /**
     * Returns the boxed value; assigning it to an int throws NullPointerException when the key was
     * absent.
     */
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

    /**
     * Returns the stored list itself, so changes made through it are seen by every holder of this
     * object.
     */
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
        // String fields are wrapped in single quotes and numbers and lists are not. A null string
        // prints as 'null', and lists print through their elements' own toString.
        return "RostersP{" +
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
