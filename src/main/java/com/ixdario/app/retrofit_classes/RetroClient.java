/*
 * Sets up a Retrofit client that sends JSON POST requests to ServiceUrl.serverUrl() and declares
 * every endpoint the app calls in the nested RestInterface. A RestInterface instance is built from
 * the public retrofit field with Retrofit's create method. Each of its methods returns a Call
 * built from one requester object. That Call is passed with a method tag to makeHttpRequest, which
 * runs it asynchronously. Every outcome goes to the RetrofitListener supplied at construction:
 * onSuccess gets the raw call, the response and the tag, and onFailure gets only a message string.
 */
package com.ixdario.app.retrofit_classes;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixdario.app.R;
import com.ixdario.app.appdata.ServiceUrl;
import com.ixdario.app.interfaces.RetrofitListener;
import com.ixdario.app.model.AppThemeStatus;
import com.ixdario.app.model.BriefingReportDataForAlliance;
import com.ixdario.app.model.BriefingReportDataForUser;
import com.ixdario.app.model.BriefingReportURLHitForUser;
import com.ixdario.app.model.CheckDataForAlliance;
import com.ixdario.app.model.CrewDataForAlliance;
import com.ixdario.app.model.GetProfileFields;
import com.ixdario.app.model.PurchaseDetailsModel;
import com.ixdario.app.model.RosterDataForAlliance;
import com.ixdario.app.model.RosterDataForOtherUser;
import com.ixdario.app.model.RosterDataForUser;
import com.ixdario.app.model.advance_option.AdvanceOptionParent;
import com.ixdario.app.model.airline.AirlineListParent;
import com.ixdario.app.model.airline_fields.AirlineFieldParent;
import com.ixdario.app.model.auth_acknowledge_popup_related.ModelCheckEnterAuthorisationResponse;
import com.ixdario.app.model.auth_acknowledge_popup_related.ModelGetAcknowledgementsMessageResponse;
import com.ixdario.app.model.auth_acknowledge_popup_related.ModelSendAcknowledgementsSuccessResponse;
import com.ixdario.app.model.auth_acknowledge_popup_related.ModelSendSMSVerificationCodeResponse;
import com.ixdario.app.model.calendar_display_option.CalendarDisplayOptionParent;
import com.ixdario.app.model.calendar_model.Calendar_parent;
import com.ixdario.app.model.calendar_satus_model.CalStatusParent;
import com.ixdario.app.model.common_model.CommonResponseModel;
import com.ixdario.app.model.extra_email.ExtraEmailParent;
import com.ixdario.app.model.login.LoginModel;
import com.ixdario.app.model.manage_family_friend.ManageFFParent;
import com.ixdario.app.model.notification.NotificationParent;
import com.ixdario.app.model.push_notification.PushMessageParent;
import com.ixdario.app.model.roster_detail.DownloadRosterPdf;
import com.ixdario.app.model.roster_detail.RosterDetailParent;
import com.ixdario.app.model.some_initial_call.SomeDetailsForShowSideMenuResponse;
import com.ixdario.app.model.some_initial_call.SomeInitialCallResponse;
import com.ixdario.app.model.subscription_status.UserSubParent;
import com.ixdario.app.model.subscrition_facility.SubscriptionFacilityResponse;
import com.ixdario.app.model.update_subscription.UpdateSubscriptionParent;
import com.ixdario.app.model.user_token_generate.UserTokenParent;

import java.io.IOException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class RetroClient {
    /**
     * Used only in makeHttpRequest's failure branches, to look up the localized server_unreachable
     * string, so it must still be able to resolve resources when a request fails.
     */
    Context mCtx;
    /**
     * Assigned once by either constructor and public so callers can create RestInterface from it;
     * each RetroClient builds its own OkHttpClient, so timeouts differ per instance and are not
     * shared between instances.
     */
    public Retrofit retrofit;
    /**
     * Both callbacks in makeHttpRequest call this directly with no null check, so it must be
     * non-null whenever a request is enqueued through this client.
     */
    RetrofitListener retroListener;

    /**
     * Default setup: both the read and the connect timeout are 120 seconds, so a stalled request
     * fails only after up to two minutes, as a SocketTimeoutException reported through onFailure.
     */
    public RetroClient(Context mCtx, RetrofitListener retroListener) {
        this.mCtx = mCtx;
        this.retroListener = retroListener;
        // Lenient mode lets Gson accept JSON that strict parsing rejects, such as unquoted names
        // or single-quoted strings, so loosely formatted server replies still convert into the
        // model classes.
        Gson gson = new GsonBuilder().setLenient().create();

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BASIC logs only the request line and the response status, size and duration, not headers
        // or bodies, so requester fields such as passwords are not written to the log by this
        // interceptor.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(120, TimeUnit.SECONDS)
                .connectTimeout(120, TimeUnit.SECONDS)
                .addInterceptor(interceptor).build();

        // Retrofit rejects a base URL whose path does not end in a slash, and every relative path
        // in RestInterface, such as "AuthServices.svc/login", is resolved against it.
        retrofit = new Retrofit.Builder().baseUrl(ServiceUrl.serverUrl()).client(client).addConverterFactory(GsonConverterFactory.create(gson)).build();
    }

    //Constructor with Custom Time
    public RetroClient(Context mCtx, RetrofitListener retroListener, int SERVER_REQUEST_TIME) {
        this.mCtx = mCtx;
        this.retroListener = retroListener;
        Gson gson = new GsonBuilder().setLenient().create();

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(SERVER_REQUEST_TIME, TimeUnit.SECONDS)
                .connectTimeout(SERVER_REQUEST_TIME, TimeUnit.SECONDS)
                .addInterceptor(interceptor).build();

        retrofit = new Retrofit.Builder().baseUrl(ServiceUrl.serverUrl()).client(client).addConverterFactory(GsonConverterFactory.create(gson)).build();
    }

    public interface RestInterface {
        @Headers("Content-Type: application/json")
        @POST("RegistrationService.svc/getairlinefields")
        Call<List<AirlineFieldParent>> fetchAirlineFields(@Body AirlineFieldsJsonRequester requester);

        /**
         * Unlike the other endpoints, sign-up takes a raw map, so the JSON keys are exactly the
         * map's keys and nothing here fixes which keys the server receives.
         */
        @Headers("Content-Type: application/json")
        @POST("RegistrationService.svc/trytosignup")
        Call<List<LoginModel>> signUp(@Body HashMap<String,String> requester);

        @Headers("Content-Type: application/json")
        @POST("AuthServices.svc/sendsmsverificationcode")
        Call<List<ModelSendSMSVerificationCodeResponse>> sendSMSVerificationCodeData(@Body SendSMSVerificationCodeRequester requester);

        @Headers("Content-Type: application/json")
        @POST("AuthServices.svc/login")
        Call<List<LoginModel>> signIn(@Body LoginJsonRequester requester);


        @Headers("Content-Type: application/json")
        @POST("ContactServices.svc/newideas")
        Call<List<CommonResponseModel>> sendNewIdea(@Body HaveSuggestionJsonRequester requester);

        @Headers("Content-Type: application/json")
        @POST("RegistrationService.svc/getprofilefields")
        Call<List<GetProfileFields>> profileValueSet(@Body GetProfileFieldsRequester requester);

        @Headers("Content-Type: application/json")
        @POST("AuthServices.svc/updatesubscription")
        Call<List<UpdateSubscriptionParent>> subscriptionDateFetch(@Body UpdateSubscriptionJsonRequester requester);

        @Headers("Content-Type: application/json")
        @POST("AuthServices.svc/subscriptionfacilities")
        Call<List<SubscriptionFacilityResponse>> subscriptionFacilityDataFetch(@Body SubscriptionFacilityJsonRequester requester);

        @Headers("Content-Type: application/json")
        @POST("AuthServices.svc/getacknowledgementsmessage")
        Call<List<ModelGetAcknowledgementsMessageResponse>> acknowledgementsMessageData(@Body AcknowledgementsMessageRequester requester);

        @Headers("Content-Type: application/json")
        @POST("RosterServices.svc/checkEnterAuthorisation")
        Call<List<ModelCheckEnterAuthorisationResponse>> checkEnterAuthorisationPopup(@Body CheckEnterAuthorisationPopupRequester requester);

        /**
         * Sends the same requester type and expects the same response model as
         * checkEnterAuthorisationPopup, and differs only in the path posted to.
         */
        @Headers("Content-Type: application/json")
        @POST("RosterServices.svc/checkAcceptAcknowledge")
        Call<List<ModelCheckEnterAuthorisationResponse>> checkAcceptAcknowledgePopup(@Body CheckEnterAuthorisationPopupRequester requester);


        /**
         * This and the next three roster-check calls expect a single JSON object rather than an
         * array, so their responses are read as one model, not a list.
         */
        @Headers("Content-Type: application/json")
        @POST("RosterServices.svc/manualcheckalert")
        Call<RosterDataForUser> rosterDutyData(@Body RosterDutyRequester requester);


        @Headers("Content-Type: application/json")
        @POST("RosterServices.svc/dutycheckonapp")
        Call<RosterDataForAlliance> allianceRosterDutyData(@Body AllianceRosterDutyCheckRequester requester);

        @Headers("Content-Type: application/json")
        @POST("RosterServices.svc/dutycheckonappindi")
        Call<RosterDataForOtherUser> otherUserRosterDutyData(@Body OtherUserRosterDutyRequester requester);


        @Headers("Content-Type: application/json")
        @POST("RosterServices.svc/checkthedata")
        Call<CheckDataForAlliance> checkAllianceData(@Body CheckDataAllianceRequester requester);

        /**
         * The same NotificationReadJsonRequester type also builds the bodies for
         * fetchNotificationDetail and readNotificationMsg, so a field added to it is sent by all
         * three endpoints.
         */
        @Headers("Content-Type: application/json")
        @POST("AuthServices.svc/pushinfodelete")
        Call<List<CommonResponseModel>> deleteNotificationMsg(@Body NotificationReadJsonRequester requester);

        @Headers("Content-Type: application/json")
        @POST("ContactServices.svc/contactus")
        Call<List<CommonResponseModel>> contactUsCall(@Body ContactUsJsonRequester requester);

        @Headers("Content-Type: application/json")
        @POST("ContactServices.svc/resendpassword")
        Call<List<CommonResponseModel>> forgetPassword(@Body ForgetPwdJsonRequester requester);

        @Headers("Content-Type: application/json")
        @POST("AuthServices.svc/getpushall")
        Call<List<NotificationParent>> fetchAllPushNotification(@Body PushNotificationRequester requester);

        @Headers("Content-Type: application/json")
        @POST("AuthServices.svc/getpushindi")
        Call<List<PushMessageParent>> fetchNotificationDetail(@Body NotificationReadJsonRequester requester);

        @Headers("Content-Type: application/json")
        @POST("AuthServices.svc/pushmarkallread")
        Call<List<CommonResponseModel>> readNotificationMsg(@Body NotificationReadJsonRequester requester);

        /**
         * RosterFieldsJsonRequester also serves fetchExtraEmail, while fetchRosterDetailFields
         * uses RosterFieldsJsonRequesterChanged, which has two extra fields.
         */
        @Headers("Content-Type: application/json")
        @POST("ProfileServices.svc/getcalandersettings")
        Call<List<CalendarDisplayOptionParent>> fetchCalendarDisplayOption(@Body RosterFieldsJsonRequester requester);

        @Headers("Content-Type: application/json")
        @POST("RosterServices.svc/rosterdetailsAll")
        Call<List<RosterDetailParent>> fetchRosterDetailFields(@Body RosterFieldsJsonRequesterChanged requester);

        @Headers("Content-Type: application/json")
        @POST("RosterServices.svc/downloadrosterpdf")
        Call<List<DownloadRosterPdf>> downloadRosterPdf(@Body DownloadRosterPdfJsonRequester requester);

        @Headers("Content-Type: application/json")
        @POST("ProfileServices.svc/updatecalandersettings")
        Call<List<CommonResponseModel>> updateCalendarDisplayOption(@Body CalendarDisplayOptionSaveJsonRequester requester);


        @Headers("Content-Type: application/json")
        @POST("AuthServices.svc/newtoken")
        Call<List<UserTokenParent>> fetchNewUserToken(@Body UserTokenGenerateJsonRequester requester);

        @Headers("Content-Type: application/json")
        @POST("AuthServices.svc/getsomedetailsforcal")
        Call<List<SomeInitialCallResponse>> fetchSomeInitialData(@Body SomeInitialCallJsonRequester requester);

        @Headers("Content-Type: application/json")
        @POST("RosterServices.svc/checkcaldataforandroid")
        Call<List<CalStatusParent>> fetchCalStatus(@Body CalStatusJsonRequester requester);

        @Headers("Content-Type: application/json")
        @POST("RosterServices.svc/caldataforandroid")
        Call<List<Calendar_parent>> calendarDataFetch(@Body CalendarJsonRequester requester);

        @Headers("Content-Type: application/json")
        @POST("AuthServices.svc/logout")
        Call<List<CommonResponseModel>> logoutUser(@Body LogoutJsonRequester requester);

        @Headers("Content-Type: application/json")
        @POST("AuthServices.svc/uploadfilebase")
        Call<List<CommonResponseModel>> uploadImageFile(@Body UploadImageJsonRequester requester);

        @Headers("Content-Type: application/json")
        @POST("ProfileServices.svc/updateprofile")
        Call<List<CommonResponseModel>> updateProfile(@Body UpdateProfileRequester requester);

        @Headers("Content-Type: application/json")
        @POST("ProfileServices.svc/getextraemail")
        Call<List<ExtraEmailParent>> fetchExtraEmail(@Body RosterFieldsJsonRequester requester);

        @Headers("Content-Type: application/json")
        @POST("ProfileServices.svc/updateemailstatus")
        Call<List<CommonResponseModel>> emailStatusUpdate(@Body EmailStatusJsonRequester requester);

        @Headers("Content-Type: application/json")
        @POST("ProfileServices.svc/updateextraemail")
        Call<List<CommonResponseModel>> updateExtraEmail(@Body ExtraEmailUpdateJsonRequester requester);

        @Headers("Content-Type: application/json")
        @POST("AuthServices.svc/getSomeDetailsForShowSideMenu")
        Call<List<SomeDetailsForShowSideMenuResponse>> fetchSomeDetailsForShowSideMenu(@Body SomeDetailsForShowSideMenu requester);

        @Headers("Content-Type: application/json")
        @POST("ProfileServices.svc/getadvancesettings")
        Call<List<AdvanceOptionParent>> advanceOptionDetail(@Body AdvanceOptionJsonRequester requester);

        @Headers("Content-Type: application/json")
        @POST("ProfileServices.svc/updateadvancesettings")
        Call<List<CommonResponseModel>> pushStatusUpdate(@Body PushStatusJsonRequester requester);

        @Headers("Content-Type: application/json")
        @POST("ProfileServices.svc/updatelanguagecode")
        Call<List<CommonResponseModel>> updateLanguageCode(@Body LanguageCodeJsonRequester requester);

        @Headers("Content-Type: application/json")
        @POST("ProfileServices.svc/updatewidgetstatus")
        Call<List<CommonResponseModel>> widgetStatusUpdate(@Body WidgetStatusJsonRequester requester);

        @Headers("Content-Type: application/json")
        @POST("ProfileServices.svc/updateuserprofile")
        Call<List<CommonResponseModel>> userupdateProfile(@Body UserProfileUpdateRequester requester);

        /**
         * This call and shareRosterInvite expect one CommonResponseModel object, whereas the other
         * contact endpoints such as contactUsCall expect an array of them.
         */
        @Headers("Content-Type: application/json")
        @POST("ContactServices.svc/referfriend")
        Call<CommonResponseModel> referFriendInvite(@Body InvitationReferFriendJsonRequester requester);

        @Headers("Content-Type: application/json")
        @POST("ContactServices.svc/familyfriend")
        Call<CommonResponseModel> shareRosterInvite(@Body InvitationShareRosterJsonRequester requester);

        @Headers("Content-Type: application/json")
        @POST("AuthServices.svc/subsciptionstatus")
        Call<List<UserSubParent>> subscriptionStatusFetch(@Body SubscriptionStatusRequester requester);

        @Headers("Content-Type: application/json")
        @POST("AuthServices.svc/savepurchasedetails")
        Call<List<PurchaseDetailsModel>> savePurchaseDetails(@Body SavePurchaseDetailsRequester requester);

        @Headers("Content-Type: application/json")
        @POST("ContactServices.svc/familyfriendlist")
        Call<ManageFFParent> familyFriendList(@Body ManageFamilyFrendRequester requester);

        @Headers("Content-Type: application/json")
        @POST("ContactServices.svc/updatefamilyfriendlist")
        Call<CommonResponseModel> updateFriendList(@Body UpdateFamilyFriendRequester requester);

        @Headers("Content-Type: application/json")
        @POST("AuthServices.svc/appdisplaymodechange")
        Call<AppThemeStatus> themeStatusUpdate(@Body ThemeStatusJsonRequester requester);

        /**
         * Expects the same UserSubParent array as subscriptionStatusFetch, so the listener can
         * handle both replies with the same model.
         */
        @Headers("Content-Type: application/json")
        @POST("AuthServices.svc/databackgroundtoforeground")
        Call<List<UserSubParent>> dataBackgroundToForeground(@Body DataBackgroundToForegroundRequester s);

        @Headers("Content-Type: application/json")
        @POST("AuthServices.svc/sendacknowledgementssuccess")
        Call<List<ModelSendAcknowledgementsSuccessResponse>> sendAcknowledgementsSuccessData(@Body SendAcknowledgementsSuccessRequester requester);


        @Headers("Content-Type: application/json")
        @POST("RosterServices.svc/briefingreportcheckonapp")
        Call<BriefingReportDataForAlliance> allianceBriefingReportData(@Body AllianceBriefingReportRequester requester);

        @Headers("Content-Type: application/json")
        @POST("RosterServices.svc/crewdatacheckonapp")
        Call<CrewDataForAlliance> allianceCrewDutyData(@Body AllianceCrewDutyCheckRequester requester);

        @Headers("Content-Type: application/json")
        @POST("RosterServices.svc/manualbriefingreportcheck")
        Call<BriefingReportDataForUser> briefingreportDutyData(@Body ManualBriefingReportRequester requester);

        @Headers("Content-Type: application/json")
        @POST("RosterServices.svc/manualbriefingreporthit")
        Call<BriefingReportURLHitForUser> briefingreportURLHitData(@Body ManualBriefingReportURLHitRequester requester);

        @POST("RegistrationService.svc/getairlines")
        Call<List<AirlineListParent>> getAirlineList();

    }

    /**
     * The raw Call and Callback types leave the response body untyped. The method tag passed to
     * the listener is the only value saying which endpoint answered when one listener handles
     * several requests. enqueue returns at once, and on Android Retrofit delivers the callbacks on
     * the main thread. A Call that has already been executed or enqueued throws
     * IllegalStateException here.
     */
    public void makeHttpRequest(Call call, final String method) {
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                Log.e("TAG", "onResponse :" + method);
                retroListener.onSuccess(call, response, method);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // NoRouteToHostException and SocketTimeoutException are both subclasses of
                // IOException, so they must be tested before the general IOException branch. All
                // three branches send the same message, so the order only changes which line is
                // logged.
                if (t instanceof NoRouteToHostException) {
                    Log.e("TAG", "onFailure1 : server unreach");
                    retroListener.onFailure(mCtx.getString(R.string.server_unreachable));
                } else if (t instanceof SocketTimeoutException) {
                    Log.e("TAG", "onFailure2 : time out");
                    retroListener.onFailure(mCtx.getString(R.string.server_unreachable));
                } else if (t instanceof IOException) {
                    Log.e("TAG", "onFailure3 : IOException");
                    retroListener.onFailure(mCtx.getString(R.string.server_unreachable));
                } else {
                    Log.e("TAG", "onFailure4 : " + t.getMessage());
                    retroListener.onFailure(t.getMessage());
                }
            }
        });
    }
}
