/*
 * Holds the app's web service address book: one base server address plus string constants for
 * relative endpoint paths, grouped by the service that hosts them (AuthServices, RosterServices,
 * ProfileServices, RegistrationService, ContactServices). Every path is written as service file
 * then operation, with no leading slash. serverUrl() picks the server root each time it is called,
 * so joining its result with a path constant gives a full endpoint address. All members are
 * static, and the class holds no mutable state.
 */
package com.ixdario.app.appdata;

// used for web service url 
public class ServiceUrl {
			
	/**
	 * Ends with a slash, so appending a path constant gives exactly one separator: BASE_URL +
	 * USER_LOGIN ends in api/AuthServices.svc/login.
	 */
	public static final String BASE_URL   = "https://crewapp.example/api/";

	/** The server to use: the "ixdario.server" setting (a system property) when given, else BASE_URL. */
	public static String serverUrl() {
		// The property is read on every call, so a value set at launch with -Dixdario.server or
		// later with System.setProperty applies to all calls after it. Only an unset property
		// falls back to BASE_URL; a value that is set is returned as is, so it should also end
		// with a slash to keep the join with path constants working.
		return System.getProperty("ixdario.server", BASE_URL);
	}
	
	// AuthServices - functionality
	public static final String USER_LOGIN                    			= "AuthServices.svc/login";
	public static final String USER_LOG_OUT                    			= "AuthServices.svc/logout";
	/**
	 * Token renewal has its own operation, separate from USER_LOGIN, in the same AuthServices.svc
	 * service.
	 */
	public static final String USER_TOKEN_REGENERATE                    = "AuthServices.svc/newtoken";
	public static final String SAVE_PURCHASE_DETAILS                    = "AuthServices.svc/savepurchasedetails";
	public static final String SUBSCRIPTION_STATUS                      = "AuthServices.svc/subsciptionstatus";
	public static final String UPDATE_SUBSCRIPTION                      = "AuthServices.svc/updatesubscription";
	public static final String APP_DISPLAY_MODE_CHANGE                  = "AuthServices.svc/appdisplaymodechange";
	public static final String DATA_BACKGROUND_TO_FOREGROUND            = "AuthServices.svc/databackgroundtoforeground";
	public static final String GET_ACKNOWLEDGEMENTS_MESSAGE             = "AuthServices.svc/getacknowledgementsmessage";
	public static final String SEND_ACKNOWLEDGEMENTS_SUCCESS            = "AuthServices.svc/sendacknowledgementssuccess";
	/**
	 * The push paths from here through PUSH_MARK_ALL_READ form one group of four operations in
	 * AuthServices.svc.
	 */
	public static final String GET_PUSH_ALL                             = "AuthServices.svc/getpushall";
	public static final String GET_PUSH_DETAIL                          = "AuthServices.svc/getpushindi";
	public static final String PUSH_INFO_DELETE                         = "AuthServices.svc/pushinfodelete";
	public static final String PUSH_MARK_ALL_READ                       = "AuthServices.svc/pushmarkallread";
	public static final String SUBSCRIPTION_FACILITY                    = "AuthServices.svc/subscriptionfacilities";
	public static final String GET_SOME_DETAILS_FOR_CALL         		= "AuthServices.svc/getsomedetailsforcal";
	public static final String SEND_SMS_VERIFICATION_CODE         		= "AuthServices.svc/sendsmsverificationcode";
	public static final String GET_SOME_DETAILS_FOR_SHOW_SIDE_MENU      = "AuthServices.svc/getSomeDetailsForShowSideMenu";
	/**
	 * The upload path is in AuthServices.svc, not in a separate upload service.
	 */
	public static final String IMAGE_UPLOAD_FILE                        = "AuthServices.svc/uploadfilebase";	
	
	// RosterServices - functionality
	public static final String CALENDAR_DATA                   			= "RosterServices.svc/caldataforandroid";	
	/**
	 * Only this path and CALENDAR_DATA carry the forandroid suffix among the roster paths.
	 */
	public static final String CHECK_CAL_DATA		              		= "RosterServices.svc/checkcaldataforandroid";	
	public static final String CHECK_DATA_ALLIANCE		          		= "RosterServices.svc/checkthedata";	
	public static final String CHECK_ACCEPT_ACKNOWLEDGE		            = "RosterServices.svc/checkAcceptAcknowledge";	
	public static final String CHECK_ENTER_AUTHORISATION_POPUP		    = "RosterServices.svc/checkEnterAuthorisation";	
	public static final String BRIEFING_REPORT_CHECK_ON_APP             = "RosterServices.svc/briefingreportcheckonapp";	
	public static final String CREW_DATA_CHECK_ON_APP    		        = "RosterServices.svc/crewdatacheckonapp";
	public static final String DUTY_CHECK_ON_APP		                = "RosterServices.svc/dutycheckonapp";	
	/**
	 * Differs from DUTY_CHECK_ON_APP only by the indi suffix; both paths are in
	 * RosterServices.svc.
	 */
	public static final String DUTY_CHECK_ON_APP_INDI		            = "RosterServices.svc/dutycheckonappindi";	
	public static final String MANUAL_CHECK_ALERT		    	        = "RosterServices.svc/manualcheckalert";	
	public static final String MANUAL_BRIEFING_REPORT_CHECK             = "RosterServices.svc/manualbriefingreportcheck";	
	public static final String MANUAL_BRIEFING_REPORT_HIT               = "RosterServices.svc/manualbriefingreporthit";	
	public static final String ROSTER_DETAILS_ALL		       		    = "RosterServices.svc/rosterdetailsAll";	
	public static final String DOWNLOAD_ROSTER_PDF		       			= "RosterServices.svc/downloadrosterpdf";	
	
	// Profile and registration - functionality
	public static final String UPDATE_EXTRA_EMAIL                    	= "ProfileServices.svc/updateextraemail";
	/**
	 * Points at RegistrationService.svc, not ProfileServices.svc, even though it sits under this
	 * heading.
	 */
	public static final String USER_SIGN_UP                              = "RegistrationService.svc/trytosignup";
	
	// ProfileServices - functionality
	public static final String UPDATE_PROFILE                    		  = "ProfileServices.svc/updateprofile";
	public static final String GET_CALENDAR_SETTINGS                      = "ProfileServices.svc/getcalandersettings";
	public static final String GET_ADVANCE_SETTING                        = "ProfileServices.svc/getadvancesettings";
	public static final String GET_EXTRA_EMAIL                            = "ProfileServices.svc/getextraemail";
	public static final String UPDATE_CALENDAR_SETTINGS                   = "ProfileServices.svc/updatecalandersettings";
	/**
	 * Separate from UPDATE_PROFILE: the two operations are updateuserprofile and updateprofile, so
	 * pick the one that matches the server call.
	 */
	public static final String UPDATE_USER_PROFILE                      	= "ProfileServices.svc/updateuserprofile";
	/**
	 * Advance settings updates are split across three paths: this one, the email status path below
	 * it and the widget status path. Each path has its own operation name.
	 */
	public static final String UPDATED_ADVANCE_SETTINGS_PUSH              = "ProfileServices.svc/updateadvancesettings";
	public static final String UPDATED_ADVANCE_SETTINGS_EMAIL             = "ProfileServices.svc/updateemailstatus";
	public static final String UPDATE_LANGUAGE_CODE                       = "ProfileServices.svc/updatelanguagecode";
	public static final String UPDATED_ADVANCE_SETTINGS_WIDGET            = "ProfileServices.svc/updatewidgetstatus";




	// RegistrationService - functionality
	public static final String GET_AIRLINE_LIST                    = "RegistrationService.svc/getairlines";
	/**
	 * Airline list, airline fields and profile fields each have their own lookup path in
	 * RegistrationService.svc.
	 */
	public static final String GET_AIRLINE_FIELDS                    = "RegistrationService.svc/getairlinefields";
	public static final String GET_PRFILE_FIELDS                    = "RegistrationService.svc/getprofilefields";
	// ContactServices - functionality
	public static final String CONTACT_US                    		=  "ContactServices.svc/contactus";
	/**
	 * Password resend goes through ContactServices.svc rather than AuthServices.svc.
	 */
	public static final String FORGET_PASSWORD                    	=  "ContactServices.svc/resendpassword";
	public static final String NEW_IDEAS                    		=  "ContactServices.svc/newideas";
	public static final String REFER_FRIEND                    		=  "ContactServices.svc/referfriend";
	/**
	 * Sharing, the family-friend list and its update all use ContactServices.svc, as three
	 * separate operations.
	 */
	public static final String SHARE_ROSTER_FAMILY_FRIEND           =  "ContactServices.svc/familyfriend";
	public static final String FAMILY_FRIEND_LIST           		=  "ContactServices.svc/familyfriendlist";
	public static final String UPDATE_FAMILY_FRIEND_LIST        	=  "ContactServices.svc/updatefamilyfriendlist";
}
