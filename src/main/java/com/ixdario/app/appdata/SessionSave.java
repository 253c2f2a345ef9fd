/*
 * Keeps the app's session and settings values in one private SharedPreferences file, behind a
 * lazily created singleton. getInstance must run before anything else: it opens the file and
 * creates the single Editor that every setter writes through, while every getter reads the same
 * SharedPreferences object. Each setter puts one value and then calls apply, so later getters see
 * the change at once and it reaches disk in the background. Each getter returns a fixed default
 * for its key when nothing is stored, and logoutUser wipes the whole file, so afterwards every
 * getter falls back to that default.
 */
package com.ixdario.app.appdata;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.ixdario.app.model.login.LoginModel;

import java.util.List;

public class SessionSave {
    /**
     * Every value below lives in this one file, so renaming it would leave values saved under the
     * old name unread.
     */
    private static final String SHARED_PREF_NAME = "roster_pref";
    /**
     * Private key, reached only through loginResponse and getLogInResponse.
     */
    private static final String LOGIN_LIST_RESPONSE = "login_list_response";
    /**
     * Each public key is paired with a setter and a getter below that use one value type for it;
     * SharedPreferences throws ClassCastException when a key is read with a different type, so
     * changing a key's type means stored values under it must be removed first.
     */
    public static final String IS_USER_LOGGED_IN = "is_user_logged_in";
    public static final String LOGGED_USER_PASSWORD = "user_pass";
    public static final String FIRST_TIME_LOGGEDIN = "first_logged_in";
    public static final String DEVICE_TOKEN = "device_token";
    public static final String DEVICE_ID = "device_id";
    public static final String APP_LANG = "app_lang";
    public static final String HELP_HTML_CONTENT = "help_faq_content";
    public static final String BLANK_PAGE_LINK = "blank_page_link";
    public static final String PASSWORD_CHAGE_LINK = "password_change_link";
    public static final String UNREAD_NOTIFICATION_COUNT = "unread_count";
    public static final String CHECK_DATE_TIME = "check_date_time";
    /**
     * The key text itself is "false"; the boolean stored under it is written by
     * setSendPurchaseToken and read with false as its default.
     */
    public static final String SEND_PURCHASE_TOKEN = "false";
    public static final String CHECK_CAL_STATUS = "check_cal_status";
    public static final String CAL_COLOR = "cal_color";
    public static final String BLOCK_PAGE_FOR_SUBSCRIPTION = "block_page_for_subscription";
    public static final String FLOATING_WIDGET_ACTIVE = "floating_widget_active";
    public static final String MANUAL_ROSTER_ACTIVE = "manual_roster_manage";
    public static final String SHOW_WIDGET_ACTIVE_FROM_SETTINGS = "show_widget_active_from_settings";
    public static final String TIME_INTERVAL_FOR_MANUALA_CHECK = "time_interval_for_manual_check";
    public static final String CHRISTMAS_POPUP_SHOW = "christmas_popup_show";


    public static final String CAL_NO_PREV_DATA = "cal_no_prev_data";
    public static final String CAL_NO_NEXT_DATA = "cal_no_next_data";
    public static final String COMPLETE_WEBVIEW_LOAD_TIME = "successfully_load_allianceuser";
    public static final String COMPLETE_BRIEFING_LOAD_TIME = "complete_briefing_load_time";
    public static final String SUCCESSFULY_LOAD_WV_BRIEF = "success_load_wv_brief";
    public static final String SUCCESSFULY_LOAD_WV_ROSTER = "success_load_wv_roster";
    public static final String SUCCESSFULY_LOAD_WV_CREW = "success_load_wv_crew";
    public static final String PROCESS_RUNNING = "process_running";
    public static final String CALL_DONE_MEASURE = "call_done_measure";
    public static final String MANUAL_ROSTER_CHECK_TIME = "manual_roster_check_time";
    public static final String MANUAL_BRIEFING_REPORT_CHECK_TIME = "manual_briefing_report_check_time";
    public static final String MANUAL_ROSTER_EXPIRE_TIME = "manual_roster_exp_time";
    public static final String MANUAL_BRIEFING_REPORT_EXPIRE_TIME = "manual_briefing_report_exp_time";
    public static final String CAL_STATUS_UPDATE = "cal_status_update_time";
    public static final String SUBSCRIPTION_RENEWED = "subscription_renewed";
    public static final String SUBSCRIPTION_EXPIRED_DATE_TRACK = "subscription_exp_date_track";
    public static final String P_PDF_NAME ="p_pdf_name";
    public static final String C_PDF_NAME = "c_pdf_name";
    public static final String N_PDF_NAME = "n_pdf_name";
    public static final String CHANGE_THEME_MODE = "change_theme_mode";
    public static final String LAST_AUTOCHECK_TIME_MILIS_FOR_APP = "lastAutocheckTimeMilisForApp";
    public static final String LAST_ACTIVE_TIME_MILIS_FOR_APP = "lastActiveTimeMilisForApp";
    public static final String OPEN_ACKNOWLEDGEMENTS_POPUP = "openAcknowledgePopup";
    public static final String COUNT_DOWN_TIMER = "countDownTimer";
    /**
     * Private keys, used only by the roster load time setters and getters near the end of the
     * class.
     */
    private static final String P_ROSTER_LOAD_TIME = "p_roster_load_time";
    private static final String C_ROSTER_LOAD_TIME = "c_roster_load_time";
    private static final String N_ROSTER_LOAD_TIME = "n_roster_load_time";


    /**
     * Set by the first getInstance call and returned by every later call.
     */
    private static SessionSave instance;
    /**
     * Shared by all setters; each apply writes every change this editor holds, so puts made before
     * an apply go out with it.
     */
    private static SharedPreferences.Editor editor;
    /**
     * Read by every getter, static ones included; it stays null until getInstance has run once.
     */
    private static SharedPreferences sharedPreferences;

    private SessionSave() {
    }

    /**
     * The null check means the file is opened and the editor created only on the first call; later
     * calls return the same object and leave both static fields as they are.
     */
    public static SessionSave getInstance() {
        if (instance == null) {
            instance = new SessionSave();
            // Opens the file through the object that AppController.getInstance returns, in
            // MODE_PRIVATE, so other apps cannot read it.
            sharedPreferences = AppController.getInstance().getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
            editor = sharedPreferences.edit();
        }
        return instance;
    }

    /**
     * Serializes the whole login list to one JSON string with Gson and queues it with the
     * logged-in flag, so both values are written by the single apply below.
     */
    public void loginResponse(List<LoginModel> loggedUserList, boolean isLoggedin) {
        Gson gson = new Gson();
        String response = gson.toJson(loggedUserList);
        editor.putString(LOGIN_LIST_RESPONSE, response);
        editor.putBoolean(IS_USER_LOGGED_IN, isLoggedin);
        editor.apply();
    }

    /**
     * Returns the raw JSON as saved by loginResponse, or null before the first save or after
     * logoutUser; callers must parse it back into LoginModel objects.
     */
    public String getLogInResponse() {
        return sharedPreferences.getString(LOGIN_LIST_RESPONSE, null);
    }

    public void updateDeviceToken(String deviceToken) {
        editor.putString(DEVICE_TOKEN, deviceToken);
        editor.apply();
    }

    /**
     * Clears every key in the file, not only login data: token, device id, language, theme, timers
     * and the rest all go, so getAppLang then returns "en" and getUnreadNotificationCount returns
     * "0".
     */
    public void logoutUser() {
        // commit writes synchronously, so the wipe is on disk when this method returns, unlike the
        // apply used by the setters.
        editor.clear().commit();
    }

    public String getDeviceToken() {
        // Falls back to an empty string, not null, unlike getDeviceId.
        return sharedPreferences.getString(DEVICE_TOKEN, "");
    }

    public boolean isUserLoggedIN() {
        return sharedPreferences.getBoolean(IS_USER_LOGGED_IN, false);
    }

    /**
     * Stores an int state rather than a boolean; getUserLoggedInState returns 0 until this is
     * called.
     */
    public void userLoggedInFirstTime(int loggin) {
        editor.putInt(FIRST_TIME_LOGGEDIN, loggin);
        editor.apply();
    }

    public int getUserLoggedInState() {
        return sharedPreferences.getInt(FIRST_TIME_LOGGEDIN, 0);
    }

    public void setDeviceId(String deviceId) {
        editor.putString(DEVICE_ID, deviceId);
        editor.apply();
    }

    public String getDeviceId() {
        // Returns null when no id was saved, so callers have to check before using it.
        return sharedPreferences.getString(DEVICE_ID, null);
    }

    public void setAppLang(String lang) {
        editor.putString(APP_LANG, lang);
        editor.apply();
    }

    public String getAppLang() {
        return sharedPreferences.getString(APP_LANG, "en");
    }


    public void setHelpHtmlContent(String htmlContent) {
        editor.putString(HELP_HTML_CONTENT, htmlContent);
        editor.apply();
    }

    public String getHelpHtmlContent() {
        return sharedPreferences.getString(HELP_HTML_CONTENT, null);
    }

    public void setBlankPageLink(String blankPageLink) {
        editor.putString(BLANK_PAGE_LINK, blankPageLink);
        editor.apply();
    }

    public String getBlankPageLink() {
        return sharedPreferences.getString(BLANK_PAGE_LINK, null);
    }

    public void setPasswordChageLink(String passwordChageLink) {
        editor.putString(PASSWORD_CHAGE_LINK, passwordChageLink);
        editor.apply();
    }

    public String getPasswordChageLink() {
        return sharedPreferences.getString(PASSWORD_CHAGE_LINK, null);
    }

    /**
     * The count is kept as text; before the first write the getter returns "0", so callers that
     * parse it as a number get zero.
     */
    public void setUnreadNotificationCount(String unreadNotificationCount) {
        editor.putString(UNREAD_NOTIFICATION_COUNT, unreadNotificationCount);
        editor.apply();
    }

    public String getUnreadNotificationCount() {
        return sharedPreferences.getString(UNREAD_NOTIFICATION_COUNT, "0");
    }

    public void setCheckDateTime(String checkDateTime) {
        editor.putString(CHECK_DATE_TIME, checkDateTime);
        editor.apply();
    }

    public String getCheckDateTime() {
        // Defaults to "0" rather than an empty string.
        return sharedPreferences.getString(CHECK_DATE_TIME, "0");
    }

    /**
     * Static, so it can be called without an instance, but it reads the static sharedPreferences
     * field; if getInstance has not run yet that field is null and the call throws
     * NullPointerException.
     */
    public static Boolean getSendPurchaseToken() {
        return sharedPreferences.getBoolean(SEND_PURCHASE_TOKEN, false);
    }

    /**
     * Takes a boxed Boolean; a null argument is unboxed for putBoolean and throws
     * NullPointerException.
     */
    public void setSendPurchaseToken(Boolean sendPurchaseToken) {
        editor.putBoolean(SEND_PURCHASE_TOKEN, sendPurchaseToken);
        editor.apply();
    }

    public void setCheckCalStatus(String checkCalStatus) {
        editor.putString(CHECK_CAL_STATUS, checkCalStatus);
        editor.apply();
    }

    public String getCheckCalStatus() {
        return sharedPreferences.getString(CHECK_CAL_STATUS, "");
    }

    public void setCalColor(String calColor) {
        editor.putString(CAL_COLOR, calColor);
        editor.apply();
    }

    public String getCalColor() {
        // Returns "Blue" when no colour was saved.
        return sharedPreferences.getString(CAL_COLOR, "Blue");
    }

    /**
     * The int is stored as given, with no range check, and the getter returns 0 until it is set.
     */
    public void setCalNoPrevData(int noPrevData) {
        editor.putInt(CAL_NO_PREV_DATA, noPrevData);
        editor.apply();
    }

    public int getCalNoPrevData() {
        return sharedPreferences.getInt(CAL_NO_PREV_DATA, 0);
    }

    public void setCalNoNextData(int noNextData) {
        editor.putInt(CAL_NO_NEXT_DATA, noNextData);
        editor.apply();
    }

    public int getCalNoNextData() {
        return sharedPreferences.getInt(CAL_NO_NEXT_DATA, 0);
    }

    public void setLoggedUserPassword(String userPassword) {
        editor.putString(LOGGED_USER_PASSWORD, userPassword);
        editor.apply();
    }

    public String getLoggedUserPassword() {
        return sharedPreferences.getString(LOGGED_USER_PASSWORD, "");
    }

    /**
     * The two load times are stored as long values; each getter returns 0 before the first write.
     */
    public void setCompleteWebviewLoadTime(long loadAllDataInWebView) {
        editor.putLong(COMPLETE_WEBVIEW_LOAD_TIME, loadAllDataInWebView);
        editor.apply();
    }

    public long getCompleteWebviewLoadTime() {
        return sharedPreferences.getLong(COMPLETE_WEBVIEW_LOAD_TIME, 0);
    }

    public void setCompleteBriefingLoadTime(long loadBriefingData) {
        editor.putLong(COMPLETE_BRIEFING_LOAD_TIME, loadBriefingData);
        editor.apply();
    }

    public long getCompleteBriefingLoadTime() {
        return sharedPreferences.getLong(COMPLETE_BRIEFING_LOAD_TIME, 0);
    }

    /**
     * The three web view load flags (brief, roster, crew) are separate int keys, each returning 0
     * until set.
     */
    public void setSuccessfulyLoadWvBrief(int briefVal) {
        editor.putInt(SUCCESSFULY_LOAD_WV_BRIEF, briefVal);
        editor.apply();
    }

    public int getSuccessfulyLoadWvBrief() {
        return sharedPreferences.getInt(SUCCESSFULY_LOAD_WV_BRIEF, 0);
    }

    public void setSuccessfulyLoadWvRoster(int rosterVal) {
        editor.putInt(SUCCESSFULY_LOAD_WV_ROSTER, rosterVal);
        editor.apply();
    }

    public int getSuccessfulyLoadWvRoster() {
        return sharedPreferences.getInt(SUCCESSFULY_LOAD_WV_ROSTER, 0);
    }

    public void setSuccessfulyLoadWvCrew(int crew_val) {
        editor.putInt(SUCCESSFULY_LOAD_WV_CREW, crew_val);
        editor.apply();
    }

    public int getSuccessfulyLoadWvCrew() {
        return sharedPreferences.getInt(SUCCESSFULY_LOAD_WV_CREW, 0);
    }

    public void setProcessRunning(boolean isRunning) {
        editor.putBoolean(PROCESS_RUNNING, isRunning);
        editor.apply();
    }

    /**
     * Unlike the other boolean getters here, which default to false, this one returns true when
     * nothing is stored, including right after logoutUser.
     */
    public boolean getProcessRuning() {
        return sharedPreferences.getBoolean(PROCESS_RUNNING, true);
    }

    public void setCallDoneMeasure(int noOfCalls){
        editor.putInt(CALL_DONE_MEASURE, noOfCalls);
        editor.apply();
    }

    public int getCallDoneMeasure() {
        return sharedPreferences.getInt(CALL_DONE_MEASURE, 0);
    }

    /**
     * Check times are stored as long values, while the matching expiration times below are stored
     * as text, so callers convert each one separately.
     */
    public void setManualRosterCheckTime(long time) {
        editor.putLong(MANUAL_ROSTER_CHECK_TIME, time);
        editor.apply();
    }

    public long getManualRosterCheckTime(){
        return sharedPreferences.getLong(MANUAL_ROSTER_CHECK_TIME, 0);
    }

    public void setManualBriefingReportCheckTime(long time) {
        editor.putLong(MANUAL_BRIEFING_REPORT_CHECK_TIME, time);
        editor.apply();
    }

    public long getManualBriefingReportCheckTime(){
        return sharedPreferences.getLong(MANUAL_BRIEFING_REPORT_CHECK_TIME, 0);
    }

    public void setManualRosterExpirationTime(String time){
        editor.putString(MANUAL_ROSTER_EXPIRE_TIME, time);
        editor.apply();
    }

    /**
     * Returns an empty string before the first write, so callers parsing it as a time must handle
     * that case.
     */
    public String getManualRosterExpirationTime(){
        return sharedPreferences.getString(MANUAL_ROSTER_EXPIRE_TIME, "");
    }

    public void setManualBriefingReportExpirationTime(String time) {
        editor.putString(MANUAL_BRIEFING_REPORT_EXPIRE_TIME, time);
        editor.apply();
    }

    public String getManualBriefingReportExpirationTime() {
        return sharedPreferences.getString(MANUAL_BRIEFING_REPORT_EXPIRE_TIME, "");
    }

    public void setCalStatusUpdate(long calStatusUpdate) {
        editor.putLong(CAL_STATUS_UPDATE,calStatusUpdate);
        editor.apply();
    }

    public long getCalStatusUpdate() {
        return sharedPreferences.getLong(CAL_STATUS_UPDATE,0);
    }

    public void setSubscriptionRenewed(boolean subscriptionRenewed){
        editor.putBoolean(SUBSCRIPTION_RENEWED,subscriptionRenewed);
        editor.apply();
    }

    public boolean getSubscriptionRenewed(){
        return sharedPreferences.getBoolean(SUBSCRIPTION_RENEWED,false);
    }

    public void setSubscriptionExpiredDateTrack(String subscriptonDateTrack) {
        editor.putString(SUBSCRIPTION_EXPIRED_DATE_TRACK,subscriptonDateTrack);
        editor.apply();
    }

    public String getSubscriptionExpiredDateTrack() {
        return sharedPreferences.getString(SUBSCRIPTION_EXPIRED_DATE_TRACK,"");
    }

    /**
     * Like the other setters that take a boxed Boolean, a null argument throws
     * NullPointerException when unboxed.
     */
    public void setBlockPageForSubscription(Boolean blockPageForSubscription){
        editor.putBoolean(BLOCK_PAGE_FOR_SUBSCRIPTION,blockPageForSubscription);
        editor.apply();
    }

    public boolean getBlockPageForSubscription(){
        return sharedPreferences.getBoolean(BLOCK_PAGE_FOR_SUBSCRIPTION,false);
    }

    public void setFloatingWidgetActive(Boolean floatingWidgetActive){
        editor.putBoolean(FLOATING_WIDGET_ACTIVE, floatingWidgetActive);
        editor.apply();
    }

    public boolean getFloatingWidgetActive(){
        return sharedPreferences.getBoolean(FLOATING_WIDGET_ACTIVE, false);
    }

    public void setManualRosterActive(Boolean manualRosterActive) {
        editor.putBoolean(MANUAL_ROSTER_ACTIVE, manualRosterActive);
        editor.apply();
    }

    public boolean getManualRosterActive() {
        return sharedPreferences.getBoolean(MANUAL_ROSTER_ACTIVE, false);
    }

    public void setShowWidgetActiveFromSettings(boolean showWidgetActiveFromSettings){
        editor.putBoolean(SHOW_WIDGET_ACTIVE_FROM_SETTINGS,showWidgetActiveFromSettings);
        editor.apply();
    }

    public boolean getShowWidgetActiveFromSettings(){
        return sharedPreferences.getBoolean(SHOW_WIDGET_ACTIVE_FROM_SETTINGS,false);
    }

    public void setTimeIntervalForManualaCheck(String timeIntervalForManualaCheck){
        editor.putString(TIME_INTERVAL_FOR_MANUALA_CHECK,timeIntervalForManualaCheck);
        editor.apply();
    }

    public String getTimeIntervalForManualaCheck(){
        // Kept as text; before the first write it returns "5".
        return sharedPreferences.getString(TIME_INTERVAL_FOR_MANUALA_CHECK,"5");
    }

    public void setChristmasPopupShow(boolean christmasPopupShow){
        editor.putBoolean(CHRISTMAS_POPUP_SHOW,christmasPopupShow);
        editor.apply();
    }

    public boolean getChristmasPopupShow(){
        return sharedPreferences.getBoolean(CHRISTMAS_POPUP_SHOW,false);
    }

    /**
     * Static getter with the same precondition as getSendPurchaseToken: getInstance must have run
     * first, or the static field is still null.
     */
    public static String getpPdfName(){
        return sharedPreferences.getString(P_PDF_NAME,"");
    }

    public void setpPdfName(String p_pdf_name){
        editor.putString(P_PDF_NAME,p_pdf_name);
        editor.apply();
    }

    /**
     * Static like getpPdfName and depends on getInstance in the same way; returns an empty string
     * when nothing is saved.
     */
    public static String getcPdfName(){
        return sharedPreferences.getString(C_PDF_NAME,"");
    }

    public void setcPdfName(String c_pdf_name){
        editor.putString(C_PDF_NAME,c_pdf_name);
        editor.apply();
    }

    /**
     * Static as well; the three PDF name getters share the empty-string default.
     */
    public static String getnPdfName(){
        return sharedPreferences.getString(N_PDF_NAME,"");
    }

    public void setnPdfName(String n_pdf_name){
        editor.putString(N_PDF_NAME,n_pdf_name);
        editor.apply();
    }

    /**
     * The three roster load times use the private keys declared above and return 0L until set.
     */
    public void setcRosterLoadTime(long c_roster_load_time){
        editor.putLong(C_ROSTER_LOAD_TIME, c_roster_load_time);
        editor.apply();
    }

    public long getcRosterLoadTime(){
        return sharedPreferences.getLong(C_ROSTER_LOAD_TIME, 0L);
    }

    public void setnRosterLoadTime(long n_roster_load_time){
        editor.putLong(N_ROSTER_LOAD_TIME, n_roster_load_time);
        editor.apply();
    }

    public long getnRosterLoadTime(){
        return sharedPreferences.getLong(N_ROSTER_LOAD_TIME, 0L);
    }

    public void setpRosterLoadTime(long p_roster_load_time){
        editor.putLong(P_ROSTER_LOAD_TIME, p_roster_load_time);
        editor.apply();
    }

    public long getpRosterLoadTime(){
        return sharedPreferences.getLong(P_ROSTER_LOAD_TIME, 0L);
    }

    public void setChangeThemeMode(String themeMode){
        editor.putString(CHANGE_THEME_MODE,themeMode);
        editor.apply();
    }

    public String getChangeThemeMode(){
        // Returns "lm" when no theme mode was saved.
        return sharedPreferences.getString(CHANGE_THEME_MODE,"lm");
    }

    /**
     * The value is stored as text, not as a long, and the getter returns an empty string before
     * the first write, so callers must check for empty text before parsing a number.
     */
    public void setLastAutocheckTimeMilisForApp(String milis){
        editor.putString(LAST_AUTOCHECK_TIME_MILIS_FOR_APP,milis);
        editor.apply();
    }

    public String getLastAutocheckTimeMilisForApp(){
        return sharedPreferences.getString(LAST_AUTOCHECK_TIME_MILIS_FOR_APP,"");
    }

    /**
     * Stored as text like the autocheck value above, with the same empty-string default.
     */
    public void setLastActiveTimeMilisForApp(String milis){
        editor.putString(LAST_ACTIVE_TIME_MILIS_FOR_APP,milis);
        editor.apply();
    }

    public String getLastActiveTimeMilisForApp(){
        return sharedPreferences.getString(LAST_ACTIVE_TIME_MILIS_FOR_APP,"");
    }

    /**
     * The message text is stored as given, and the getter returns an empty string when nothing is
     * saved.
     */
    public void setOpenAcknowledgePopup(String msg){
        editor.putString(OPEN_ACKNOWLEDGEMENTS_POPUP,msg);
        editor.apply();
    }

    public String getOpenAcknowledgePopup(){
        return sharedPreferences.getString(OPEN_ACKNOWLEDGEMENTS_POPUP,"");
    }

    /**
     * Stored as text, with "0" (no time left) before the first write, which callAuthPopup parses.
     */
    public void setCountDownTimer(String counter){
        // Passing null removes the entry, after which the getter falls back to "0" again.
        editor.putString(COUNT_DOWN_TIMER,counter);
        editor.apply();
    }

    public String getCountDownTimer(){
        return sharedPreferences.getString(COUNT_DOWN_TIMER,"0");
    }

}
