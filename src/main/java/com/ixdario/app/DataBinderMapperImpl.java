/*
 * Maps Android layout resource ids and view tag strings to the binding objects for 48 layouts, so
 * a caller holding an inflated root view gets the matching ViewDataBinding. getDataBinder first
 * turns the resource id into a small local number from 1 to 48 through INTERNAL_LAYOUT_ID_LOOKUP.
 * It then switches on that number and checks the root view's tag before constructing the binding.
 * getLayoutId goes the other way, from a tag string to a resource id, through a separate map held
 * in a nested class. The static tables are filled once and only read afterwards, and the local
 * numbers, lookup entries, switch cases and tag strings must agree for each layout.
 * collectDependencies returns one further mapper from the androidx base adapters package.
 */
package com.ixdario.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdario.app.databinding.ActivityAdvancedOptionCategoryBindingImpl;
import com.ixdario.app.databinding.ActivityAfterRegistrationBindingImpl;
import com.ixdario.app.databinding.ActivityAllianceBindingImpl;
import com.ixdario.app.databinding.ActivityBaseBindingImpl;
import com.ixdario.app.databinding.ActivityConfirmRegistrationBindingImpl;
import com.ixdario.app.databinding.ActivityEditCalendarBindingImpl;
import com.ixdario.app.databinding.ActivityEventDetailsBindingImpl;
import com.ixdario.app.databinding.ActivityEventDetailsOldBindingImpl;
import com.ixdario.app.databinding.ActivityFamilyFriendBindingImpl;
import com.ixdario.app.databinding.ActivityForgotPasswordBindingImpl;
import com.ixdario.app.databinding.ActivityHomeBindingImpl;
import com.ixdario.app.databinding.ActivityIntroBindingImpl;
import com.ixdario.app.databinding.ActivityLoginBindingImpl;
import com.ixdario.app.databinding.ActivityNotificationDetailBindingImpl;
import com.ixdario.app.databinding.ActivityRegistrationBindingImpl;
import com.ixdario.app.databinding.ActivitySplashBindingImpl;
import com.ixdario.app.databinding.ActivitySubscriptionBindingImpl;
import com.ixdario.app.databinding.AdvancedOptionToolbarLayoutBindingImpl;
import com.ixdario.app.databinding.AppBarHomeBindingImpl;
import com.ixdario.app.databinding.FragmentAdditionalEmailBindingImpl;
import com.ixdario.app.databinding.FragmentAdvNotificationBindingImpl;
import com.ixdario.app.databinding.FragmentAdvancedBindingImpl;
import com.ixdario.app.databinding.FragmentAuthorisationTypeBindingImpl;
import com.ixdario.app.databinding.FragmentCalendarBindingImpl;
import com.ixdario.app.databinding.FragmentCalendarDisplayOptionBindingImpl;
import com.ixdario.app.databinding.FragmentChangeThemeBindingImpl;
import com.ixdario.app.databinding.FragmentContactUsBindingImpl;
import com.ixdario.app.databinding.FragmentHaveSuggestionBindingImpl;
import com.ixdario.app.databinding.FragmentHelpBindingImpl;
import com.ixdario.app.databinding.FragmentInvitationDetailBindingImpl;
import com.ixdario.app.databinding.FragmentManageFiendListBindingImpl;
import com.ixdario.app.databinding.FragmentManualBriefingReportsBindingImpl;
import com.ixdario.app.databinding.FragmentManualRosterBindingImpl;
import com.ixdario.app.databinding.FragmentNotesBindingImpl;
import com.ixdario.app.databinding.FragmentNotificationBindingImpl;
import com.ixdario.app.databinding.FragmentReferFriendBindingImpl;
import com.ixdario.app.databinding.FragmentSelectLanguageBindingImpl;
import com.ixdario.app.databinding.FragmentShareRosterBindingImpl;
import com.ixdario.app.databinding.FragmentSubscriptionBindingImpl;
import com.ixdario.app.databinding.FragmentYourDetailsBindingImpl;
import com.ixdario.app.databinding.ManageFriendListItemLayoutBindingImpl;
import com.ixdario.app.databinding.NavHeaderHomeBindingImpl;
import com.ixdario.app.databinding.NotificationItemLayoutBindingImpl;
import com.ixdario.app.databinding.NotificationItemLayoutNewBindingImpl;
import com.ixdario.app.databinding.StatsMapLayoutBindingImpl;
import com.ixdario.app.databinding.ToolbarLayoutBindingImpl;
import com.ixdario.app.databinding.ToolbarLayoutNotificationDetailBindingImpl;
import com.ixdario.app.databinding.VisitItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper, so its overridden methods are reached through that base
 * type. It has no instance fields and every table is static, so all instances share the same
 * lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 48 in alphabetical order of the resource names. They carry
   * no meaning beyond being distinct and positive. Zero is not among them, which lets
   * getDataBinder treat the 0 that SparseIntArray.get returns for a missing key as an unknown
   * layout. They must stay distinct because the switch in getDataBinder uses them as case labels,
   * and Java does not allow duplicate labels in one switch.
   */
  private static final int LAYOUT_ACTIVITYADVANCEDOPTIONCATEGORY = 1;

  private static final int LAYOUT_ACTIVITYAFTERREGISTRATION = 2;

  private static final int LAYOUT_ACTIVITYALLIANCE = 3;

  private static final int LAYOUT_ACTIVITYBASE = 4;

  private static final int LAYOUT_ACTIVITYCONFIRMREGISTRATION = 5;

  private static final int LAYOUT_ACTIVITYEDITCALENDAR = 6;

  private static final int LAYOUT_ACTIVITYEVENTDETAILS = 7;

  private static final int LAYOUT_ACTIVITYEVENTDETAILSOLD = 8;

  private static final int LAYOUT_ACTIVITYFAMILYFRIEND = 9;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 10;

  private static final int LAYOUT_ACTIVITYHOME = 11;

  private static final int LAYOUT_ACTIVITYINTRO = 12;

  private static final int LAYOUT_ACTIVITYLOGIN = 13;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONDETAIL = 14;

  private static final int LAYOUT_ACTIVITYREGISTRATION = 15;

  private static final int LAYOUT_ACTIVITYSPLASH = 16;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 17;

  private static final int LAYOUT_ADVANCEDOPTIONTOOLBARLAYOUT = 18;

  private static final int LAYOUT_APPBARHOME = 19;

  private static final int LAYOUT_FRAGMENTADDITIONALEMAIL = 20;

  private static final int LAYOUT_FRAGMENTADVNOTIFICATION = 21;

  private static final int LAYOUT_FRAGMENTADVANCED = 22;

  private static final int LAYOUT_FRAGMENTAUTHORISATIONTYPE = 23;

  private static final int LAYOUT_FRAGMENTCALENDAR = 24;

  private static final int LAYOUT_FRAGMENTCALENDARDISPLAYOPTION = 25;

  private static final int LAYOUT_FRAGMENTCHANGETHEME = 26;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 27;

  private static final int LAYOUT_FRAGMENTHAVESUGGESTION = 28;

  private static final int LAYOUT_FRAGMENTHELP = 29;

  private static final int LAYOUT_FRAGMENTINVITATIONDETAIL = 30;

  /**
   * Paired with the resource fragment_manage_fiend_list. The constant, resource name, tag string
   * and binding class name all use this same spelling, so any rename has to change all four
   * together or the case stops matching.
   */
  private static final int LAYOUT_FRAGMENTMANAGEFIENDLIST = 31;

  private static final int LAYOUT_FRAGMENTMANUALBRIEFINGREPORTS = 32;

  private static final int LAYOUT_FRAGMENTMANUALROSTER = 33;

  private static final int LAYOUT_FRAGMENTNOTES = 34;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 35;

  private static final int LAYOUT_FRAGMENTREFERFRIEND = 36;

  private static final int LAYOUT_FRAGMENTSELECTLANGUAGE = 37;

  private static final int LAYOUT_FRAGMENTSHAREROSTER = 38;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTION = 39;

  private static final int LAYOUT_FRAGMENTYOURDETAILS = 40;

  private static final int LAYOUT_MANAGEFRIENDLISTITEMLAYOUT = 41;

  private static final int LAYOUT_NAVHEADERHOME = 42;

  private static final int LAYOUT_NOTIFICATIONITEMLAYOUT = 43;

  private static final int LAYOUT_NOTIFICATIONITEMLAYOUTNEW = 44;

  private static final int LAYOUT_STATSMAPLAYOUT = 45;

  private static final int LAYOUT_TOOLBARLAYOUT = 46;

  private static final int LAYOUT_TOOLBARLAYOUTNOTIFICATIONDETAIL = 47;

  /**
   * Highest local number. It equals the count of layouts, 48, which is also the initial capacity
   * given to both lookup tables.
   */
  private static final int LAYOUT_VISITITEMLAYOUT = 48;

  /**
   * Turns an R.layout resource id into one of the local numbers above. Resource ids are large,
   * scattered integers, so a SparseIntArray keyed by them avoids boxing and a full-size array. Its
   * get returns 0 for an id that was never put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(48);

  static {
    // Runs during class initialisation, before any method of this class can execute, so
    // getDataBinder always sees the complete table. Each put pairs one resource id with one local
    // number. A layout left out here never reaches its switch case and gets the null return, even
    // if the case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advanced_option_category, LAYOUT_ACTIVITYADVANCEDOPTIONCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_registration, LAYOUT_ACTIVITYAFTERREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alliance, LAYOUT_ACTIVITYALLIANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_registration, LAYOUT_ACTIVITYCONFIRMREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_calendar, LAYOUT_ACTIVITYEDITCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_details, LAYOUT_ACTIVITYEVENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_details_old, LAYOUT_ACTIVITYEVENTDETAILSOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_friend, LAYOUT_ACTIVITYFAMILYFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_detail, LAYOUT_ACTIVITYNOTIFICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.advanced_option_toolbar_layout, LAYOUT_ADVANCEDOPTIONTOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_home, LAYOUT_APPBARHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_additional_email, LAYOUT_FRAGMENTADDITIONALEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adv_notification, LAYOUT_FRAGMENTADVNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_advanced, LAYOUT_FRAGMENTADVANCED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_authorisation_type, LAYOUT_FRAGMENTAUTHORISATIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar, LAYOUT_FRAGMENTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar_display_option, LAYOUT_FRAGMENTCALENDARDISPLAYOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_theme, LAYOUT_FRAGMENTCHANGETHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_have_suggestion, LAYOUT_FRAGMENTHAVESUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invitation_detail, LAYOUT_FRAGMENTINVITATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_fiend_list, LAYOUT_FRAGMENTMANAGEFIENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manual_briefing_reports, LAYOUT_FRAGMENTMANUALBRIEFINGREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manual_roster, LAYOUT_FRAGMENTMANUALROSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notes, LAYOUT_FRAGMENTNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refer_friend, LAYOUT_FRAGMENTREFERFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_language, LAYOUT_FRAGMENTSELECTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_roster, LAYOUT_FRAGMENTSHAREROSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription, LAYOUT_FRAGMENTSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_your_details, LAYOUT_FRAGMENTYOURDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_friend_list_item_layout, LAYOUT_MANAGEFRIENDLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_home, LAYOUT_NAVHEADERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_item_layout, LAYOUT_NOTIFICATIONITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_item_layout_new, LAYOUT_NOTIFICATIONITEMLAYOUTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stats_map_layout, LAYOUT_STATSMAPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_layout, LAYOUT_TOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_layout_notification_detail, LAYOUT_TOOLBARLAYOUTNOTIFICATIONDETAIL);
    // Last entry, which leaves 48 pairs, one per constant, provided the resource ids are all
    // different. A repeated key would overwrite the earlier pair and hide one layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.visit_item_layout, LAYOUT_VISITITEMLAYOUT);
  }

  /**
   * Returns the binding for a single root view. For example, with layoutId R.layout.activity_login
   * the lookup gives 13 and the switch reaches LAYOUT_ACTIVITYLOGIN. There, only a tag equal to
   * layout/activity_login_0 produces an ActivityLoginBindingImpl. Any other non-null tag throws
   * IllegalArgumentException carrying the tag received. An id that is not in the table gives null
   * without an error.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that was never registered yields 0 here, not an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero skips both the tag check and the switch, so an unknown layout returns null without the
    // view being read at all.
    if(localizedLayoutId > 0) {
      // The tag is read once and compared in each case with String.equals against a literal. A tag
      // of any type other than String fails that check, even if its toString text matches.
      final Object tag = view.getTag();
      // A known layout whose root has no tag is reported as a RuntimeException. This is kept apart
      // from the IllegalArgumentException thrown further down for a tag that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so no case falls through into the next.
      // With no default, a number lacking a case label would drop out to the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADVANCEDOPTIONCATEGORY: {
          // Every expected tag ends in _0. The same string is the key that InnerLayoutIdLookup
          // maps back to this resource id, so the text must be identical in both places.
          if ("layout/activity_advanced_option_category_0".equals(tag)) {
            // Each call constructs a new binding object. Nothing here caches or reuses a binding
            // for a view it has seen before.
            return new ActivityAdvancedOptionCategoryBindingImpl(component, view);
          }
          // The message includes the received tag, so a mismatch such as a view tagged for a
          // different layout can be read straight from the exception.
          throw new IllegalArgumentException("The tag for activity_advanced_option_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAFTERREGISTRATION: {
          if ("layout/activity_after_registration_0".equals(tag)) {
            return new ActivityAfterRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_after_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLIANCE: {
          if ("layout/activity_alliance_0".equals(tag)) {
            return new ActivityAllianceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alliance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASE: {
          if ("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMREGISTRATION: {
          if ("layout/activity_confirm_registration_0".equals(tag)) {
            return new ActivityConfirmRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITCALENDAR: {
          if ("layout/activity_edit_calendar_0".equals(tag)) {
            return new ActivityEditCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVENTDETAILS: {
          if ("layout/activity_event_details_0".equals(tag)) {
            return new ActivityEventDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_event_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVENTDETAILSOLD: {
          if ("layout/activity_event_details_old_0".equals(tag)) {
            return new ActivityEventDetailsOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_event_details_old is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAMILYFRIEND: {
          if ("layout/activity_family_friend_0".equals(tag)) {
            return new ActivityFamilyFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTRO: {
          if ("layout/activity_intro_0".equals(tag)) {
            return new ActivityIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONDETAIL: {
          if ("layout/activity_notification_detail_0".equals(tag)) {
            return new ActivityNotificationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATION: {
          if ("layout/activity_registration_0".equals(tag)) {
            return new ActivityRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIPTION: {
          if ("layout/activity_subscription_0".equals(tag)) {
            return new ActivitySubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_ADVANCEDOPTIONTOOLBARLAYOUT: {
          if ("layout/advanced_option_toolbar_layout_0".equals(tag)) {
            return new AdvancedOptionToolbarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for advanced_option_toolbar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARHOME: {
          if ("layout/app_bar_home_0".equals(tag)) {
            return new AppBarHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDITIONALEMAIL: {
          if ("layout/fragment_additional_email_0".equals(tag)) {
            return new FragmentAdditionalEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_additional_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADVNOTIFICATION: {
          if ("layout/fragment_adv_notification_0".equals(tag)) {
            return new FragmentAdvNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_adv_notification is invalid. Received: " + tag);
        }
        // Local number 22 comes after 21, fragment_adv_notification, because an underscore sorts
        // before a lowercase letter in the resource names. The order has no effect on matching.
        case  LAYOUT_FRAGMENTADVANCED: {
          if ("layout/fragment_advanced_0".equals(tag)) {
            return new FragmentAdvancedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_advanced is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHORISATIONTYPE: {
          if ("layout/fragment_authorisation_type_0".equals(tag)) {
            return new FragmentAuthorisationTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_authorisation_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALENDAR: {
          if ("layout/fragment_calendar_0".equals(tag)) {
            return new FragmentCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALENDARDISPLAYOPTION: {
          if ("layout/fragment_calendar_display_option_0".equals(tag)) {
            return new FragmentCalendarDisplayOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar_display_option is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGETHEME: {
          if ("layout/fragment_change_theme_0".equals(tag)) {
            return new FragmentChangeThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTUS: {
          if ("layout/fragment_contact_us_0".equals(tag)) {
            return new FragmentContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHAVESUGGESTION: {
          if ("layout/fragment_have_suggestion_0".equals(tag)) {
            return new FragmentHaveSuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_have_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELP: {
          if ("layout/fragment_help_0".equals(tag)) {
            return new FragmentHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITATIONDETAIL: {
          if ("layout/fragment_invitation_detail_0".equals(tag)) {
            return new FragmentInvitationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invitation_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANAGEFIENDLIST: {
          if ("layout/fragment_manage_fiend_list_0".equals(tag)) {
            return new FragmentManageFiendListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_fiend_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANUALBRIEFINGREPORTS: {
          if ("layout/fragment_manual_briefing_reports_0".equals(tag)) {
            return new FragmentManualBriefingReportsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manual_briefing_reports is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANUALROSTER: {
          if ("layout/fragment_manual_roster_0".equals(tag)) {
            return new FragmentManualRosterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manual_roster is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTES: {
          if ("layout/fragment_notes_0".equals(tag)) {
            return new FragmentNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATION: {
          if ("layout/fragment_notification_0".equals(tag)) {
            return new FragmentNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFERFRIEND: {
          if ("layout/fragment_refer_friend_0".equals(tag)) {
            return new FragmentReferFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refer_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTLANGUAGE: {
          if ("layout/fragment_select_language_0".equals(tag)) {
            return new FragmentSelectLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAREROSTER: {
          if ("layout/fragment_share_roster_0".equals(tag)) {
            return new FragmentShareRosterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_roster is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIPTION: {
          if ("layout/fragment_subscription_0".equals(tag)) {
            return new FragmentSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYOURDETAILS: {
          if ("layout/fragment_your_details_0".equals(tag)) {
            return new FragmentYourDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_your_details is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGEFRIENDLISTITEMLAYOUT: {
          if ("layout/manage_friend_list_item_layout_0".equals(tag)) {
            return new ManageFriendListItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_friend_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVHEADERHOME: {
          if ("layout/nav_header_home_0".equals(tag)) {
            return new NavHeaderHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_header_home is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONITEMLAYOUT: {
          if ("layout/notification_item_layout_0".equals(tag)) {
            return new NotificationItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONITEMLAYOUTNEW: {
          if ("layout/notification_item_layout_new_0".equals(tag)) {
            return new NotificationItemLayoutNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_item_layout_new is invalid. Received: " + tag);
        }
        case  LAYOUT_STATSMAPLAYOUT: {
          if ("layout/stats_map_layout_0".equals(tag)) {
            return new StatsMapLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stats_map_layout is invalid. Received: " + tag);
        }
        // The comparison is exact, not by prefix. A view tagged
        // layout/toolbar_layout_notification_detail_0 but passed with R.layout.toolbar_layout
        // lands in this case and throws, even though that tag is valid for case 47.
        case  LAYOUT_TOOLBARLAYOUT: {
          if ("layout/toolbar_layout_0".equals(tag)) {
            return new ToolbarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARLAYOUTNOTIFICATIONDETAIL: {
          if ("layout/toolbar_layout_notification_detail_0".equals(tag)) {
            return new ToolbarLayoutNotificationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_layout_notification_detail is invalid. Received: " + tag);
        }
        // Last case. Its number, 48, is the highest value INTERNAL_LAYOUT_ID_LOOKUP holds, and
        // every value from 1 to 48 has a case above.
        case  LAYOUT_VISITITEMLAYOUT: {
          if ("layout/visit_item_layout_0".equals(tag)) {
            return new VisitItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for visit_item_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because inside the branch
    // every case returns or throws. The caller receives null instead of an exception.
    return null;
  }

  /**
   * Takes an array of root views instead of one. It returns null for a null or empty array and for
   * any layoutId the table does not know. For a known layoutId it throws RuntimeException if the
   * first view has no tag. Past that check it still returns null, because no case here builds a
   * binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null-or-empty test comes first so that views[0] below cannot index past the end of the
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The remaining views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns null for all 48 layouts
    // as well as for unknown ids.
    return null;
  }

  /**
   * Reverse lookup from a view tag to its R.layout resource id, with 0 for a null or unrecognised
   * tag. For example, layout/fragment_help_0 returns R.layout.fragment_help. The string
   * fragment_help_0, lacking the layout/ prefix, or one with any other suffix returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null test comes before InnerLayoutIdLookup is touched, so a null tag returns without
    // triggering that class's initialisation.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs its static block. The 48-entry map is
    // therefore built on the first non-null call, not when this outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test. Unboxing a missing entry directly would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding property id into its name. Only id 0 is known, giving _all. SparseArray.get
   * returns null for any other id, and that null reaches the caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers to be used alongside this one. The list holds exactly one, the
   * mapper from androidx.databinding.library.baseAdapters.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single entry added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call, so repeated calls return distinct lists holding
    // distinct mapper objects.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the property-id-to-name table read by convertBrIdToString. As a static nested class, it
   * is initialised on the first access to sKeys.
   */
  private static class InnerBrLookup {
    /**
     * The field is package-private and its type is mutable, yet within this class it is written
     * only in the static block below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-resource-id map read by getLayoutId. Keeping the map in its own class defers
   * building its 48 boxed entries until a tag is first looked up.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 48 is the layout count. Keys are the tag strings that getDataBinder also
     * compares against, and values are R.layout ids boxed as Integer.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(48);

    static {
      // Each key must equal, character for character, the literal in the matching switch case of
      // getDataBinder. That way a tag found here also passes that case's check.
      sKeys.put("layout/activity_advanced_option_category_0", com.ixdario.app.R.layout.activity_advanced_option_category);
      sKeys.put("layout/activity_after_registration_0", com.ixdario.app.R.layout.activity_after_registration);
      sKeys.put("layout/activity_alliance_0", com.ixdario.app.R.layout.activity_alliance);
      sKeys.put("layout/activity_base_0", com.ixdario.app.R.layout.activity_base);
      sKeys.put("layout/activity_confirm_registration_0", com.ixdario.app.R.layout.activity_confirm_registration);
      sKeys.put("layout/activity_edit_calendar_0", com.ixdario.app.R.layout.activity_edit_calendar);
      sKeys.put("layout/activity_event_details_0", com.ixdario.app.R.layout.activity_event_details);
      sKeys.put("layout/activity_event_details_old_0", com.ixdario.app.R.layout.activity_event_details_old);
      sKeys.put("layout/activity_family_friend_0", com.ixdario.app.R.layout.activity_family_friend);
      sKeys.put("layout/activity_forgot_password_0", com.ixdario.app.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_home_0", com.ixdario.app.R.layout.activity_home);
      sKeys.put("layout/activity_intro_0", com.ixdario.app.R.layout.activity_intro);
      sKeys.put("layout/activity_login_0", com.ixdario.app.R.layout.activity_login);
      sKeys.put("layout/activity_notification_detail_0", com.ixdario.app.R.layout.activity_notification_detail);
      sKeys.put("layout/activity_registration_0", com.ixdario.app.R.layout.activity_registration);
      sKeys.put("layout/activity_splash_0", com.ixdario.app.R.layout.activity_splash);
      sKeys.put("layout/activity_subscription_0", com.ixdario.app.R.layout.activity_subscription);
      sKeys.put("layout/advanced_option_toolbar_layout_0", com.ixdario.app.R.layout.advanced_option_toolbar_layout);
      sKeys.put("layout/app_bar_home_0", com.ixdario.app.R.layout.app_bar_home);
      sKeys.put("layout/fragment_additional_email_0", com.ixdario.app.R.layout.fragment_additional_email);
      sKeys.put("layout/fragment_adv_notification_0", com.ixdario.app.R.layout.fragment_adv_notification);
      sKeys.put("layout/fragment_advanced_0", com.ixdario.app.R.layout.fragment_advanced);
      sKeys.put("layout/fragment_authorisation_type_0", com.ixdario.app.R.layout.fragment_authorisation_type);
      sKeys.put("layout/fragment_calendar_0", com.ixdario.app.R.layout.fragment_calendar);
      sKeys.put("layout/fragment_calendar_display_option_0", com.ixdario.app.R.layout.fragment_calendar_display_option);
      sKeys.put("layout/fragment_change_theme_0", com.ixdario.app.R.layout.fragment_change_theme);
      sKeys.put("layout/fragment_contact_us_0", com.ixdario.app.R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_have_suggestion_0", com.ixdario.app.R.layout.fragment_have_suggestion);
      sKeys.put("layout/fragment_help_0", com.ixdario.app.R.layout.fragment_help);
      sKeys.put("layout/fragment_invitation_detail_0", com.ixdario.app.R.layout.fragment_invitation_detail);
      sKeys.put("layout/fragment_manage_fiend_list_0", com.ixdario.app.R.layout.fragment_manage_fiend_list);
      sKeys.put("layout/fragment_manual_briefing_reports_0", com.ixdario.app.R.layout.fragment_manual_briefing_reports);
      sKeys.put("layout/fragment_manual_roster_0", com.ixdario.app.R.layout.fragment_manual_roster);
      sKeys.put("layout/fragment_notes_0", com.ixdario.app.R.layout.fragment_notes);
      sKeys.put("layout/fragment_notification_0", com.ixdario.app.R.layout.fragment_notification);
      sKeys.put("layout/fragment_refer_friend_0", com.ixdario.app.R.layout.fragment_refer_friend);
      sKeys.put("layout/fragment_select_language_0", com.ixdario.app.R.layout.fragment_select_language);
      sKeys.put("layout/fragment_share_roster_0", com.ixdario.app.R.layout.fragment_share_roster);
      sKeys.put("layout/fragment_subscription_0", com.ixdario.app.R.layout.fragment_subscription);
      sKeys.put("layout/fragment_your_details_0", com.ixdario.app.R.layout.fragment_your_details);
      sKeys.put("layout/manage_friend_list_item_layout_0", com.ixdario.app.R.layout.manage_friend_list_item_layout);
      sKeys.put("layout/nav_header_home_0", com.ixdario.app.R.layout.nav_header_home);
      sKeys.put("layout/notification_item_layout_0", com.ixdario.app.R.layout.notification_item_layout);
      sKeys.put("layout/notification_item_layout_new_0", com.ixdario.app.R.layout.notification_item_layout_new);
      sKeys.put("layout/stats_map_layout_0", com.ixdario.app.R.layout.stats_map_layout);
      sKeys.put("layout/toolbar_layout_0", com.ixdario.app.R.layout.toolbar_layout);
      sKeys.put("layout/toolbar_layout_notification_detail_0", com.ixdario.app.R.layout.toolbar_layout_notification_detail);
      // Last of the 48 entries, one per local layout number. A layout that has a switch case but
      // no entry here makes getLayoutId return 0 for its tag.
      sKeys.put("layout/visit_item_layout_0", com.ixdario.app.R.layout.visit_item_layout);
    }
  }
}
