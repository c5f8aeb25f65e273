/*
 * Collects the settings screen's 41 child views under one ConstraintLayout root: rows typed as
 * ConstraintLayout, one ImageView, two ThemedSwitches and a run of text views. inflate builds the
 * tree from the layout resource and passes its root to bind. bind looks up every id in one fixed
 * order and stops at the first that is absent. On success the 41 views and the root go to the
 * private constructor in that same order and stay in final fields. On failure no binding is
 * returned and a NullPointerException names the missing id.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;
import com.lanvalio.ui.components.themes.ThemedSwitch;

/**
 * Binds R.layout.settings_fragment.
 */
public final class SettingsFragmentBinding implements ViewBinding {
  /**
   * Reached only through getRoot; the cast in bind guarantees its class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four fields starting with cl and the seventeen starting with lyt share this type. bind
   * assigns each lookup to a ConstraintLayout local, so a view of another class under any of these
   * ids throws ClassCastException, not the missing-id error.
   */
  @NonNull
  public final ConstraintLayout clClearCache;

  @NonNull
  public final ConstraintLayout clDeleteAcc;

  @NonNull
  public final ConstraintLayout clLogout;

  @NonNull
  public final ConstraintLayout clProfile;

  /**
   * The only ImageView field. The cast in bind accepts any ImageView subclass, so a view declared
   * as an ImageButton under this id would also pass.
   */
  @NonNull
  public final ImageView ivSelectedTheme;

  /**
   * These row lookups run after ivSelectedTheme and before the switches, so a missing row is
   * reported ahead of any missing switch or text view.
   */
  @NonNull
  public final ConstraintLayout lytChangeLanguage;

  @NonNull
  public final ConstraintLayout lytChangeRegion;

  @NonNull
  public final ConstraintLayout lytChooseYourTheme;

  @NonNull
  public final ConstraintLayout lytClearSearchHistory;

  @NonNull
  public final ConstraintLayout lytContactUs;

  @NonNull
  public final ConstraintLayout lytFaq;

  @NonNull
  public final ConstraintLayout lytGeneralTermsAndConditions;

  @NonNull
  public final ConstraintLayout lytGiveFeedback;

  @NonNull
  public final ConstraintLayout lytManageProfile;

  @NonNull
  public final ConstraintLayout lytNpvr;

  @NonNull
  public final ConstraintLayout lytPlansPayment;

  @NonNull
  public final ConstraintLayout lytPrivacy;

  @NonNull
  public final ConstraintLayout lytPromoCodes;

  @NonNull
  public final ConstraintLayout lytPushNotification;

  @NonNull
  public final ConstraintLayout lytReminders;

  @NonNull
  public final ConstraintLayout lytSubTermsAndConditions;

  @NonNull
  public final ConstraintLayout lytSupportRequest;

  /**
   * Both switches are typed as ThemedSwitch, so the layout must declare that class, or a subclass,
   * under these ids or the cast in bind fails.
   */
  @NonNull
  public final ThemedSwitch swAutoPlay;

  @NonNull
  public final ThemedSwitch swNotifications;

  /**
   * Seventeen TextView fields follow. Any view that extends TextView, such as a Button, also
   * satisfies the cast in bind.
   */
  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvChooseTheme;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvFaq;

  @NonNull
  public final TextView tvGeneralTermsAndConditions;

  @NonNull
  public final TextView tvGiveFeedback;

  @NonNull
  public final TextView tvHelpTitle;

  @NonNull
  public final TextView tvLegalTitle;

  @NonNull
  public final TextView tvLog;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvProfileSubtitle;

  @NonNull
  public final TextView tvProfileTitle;

  @NonNull
  public final TextView tvReminders;

  @NonNull
  public final TextView tvSettingsTitle;

  @NonNull
  public final TextView tvSubTermsAndConditions;

  @NonNull
  public final TextView tvSupportRequest;

  @NonNull
  public final TextView tvVersion;

  /**
   * Parameter order mirrors the field declaration order and the lookup order in bind. Many
   * neighbouring parameters share a type, so swapping two of the same type compiles and mislabels
   * views; keep field list, parameter list and the call in bind aligned when adding or removing a
   * view.
   */
  private SettingsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clClearCache, @NonNull ConstraintLayout clDeleteAcc,
      @NonNull ConstraintLayout clLogout, @NonNull ConstraintLayout clProfile,
      @NonNull ImageView ivSelectedTheme, @NonNull ConstraintLayout lytChangeLanguage,
      @NonNull ConstraintLayout lytChangeRegion, @NonNull ConstraintLayout lytChooseYourTheme,
      @NonNull ConstraintLayout lytClearSearchHistory, @NonNull ConstraintLayout lytContactUs,
      @NonNull ConstraintLayout lytFaq, @NonNull ConstraintLayout lytGeneralTermsAndConditions,
      @NonNull ConstraintLayout lytGiveFeedback, @NonNull ConstraintLayout lytManageProfile,
      @NonNull ConstraintLayout lytNpvr, @NonNull ConstraintLayout lytPlansPayment,
      @NonNull ConstraintLayout lytPrivacy, @NonNull ConstraintLayout lytPromoCodes,
      @NonNull ConstraintLayout lytPushNotification, @NonNull ConstraintLayout lytReminders,
      @NonNull ConstraintLayout lytSubTermsAndConditions,
      @NonNull ConstraintLayout lytSupportRequest, @NonNull ThemedSwitch swAutoPlay,
      @NonNull ThemedSwitch swNotifications, @NonNull TextView tvAppVersion,
      @NonNull TextView tvChooseTheme, @NonNull TextView tvContactUs, @NonNull TextView tvFaq,
      @NonNull TextView tvGeneralTermsAndConditions, @NonNull TextView tvGiveFeedback,
      @NonNull TextView tvHelpTitle, @NonNull TextView tvLegalTitle, @NonNull TextView tvLog,
      @NonNull TextView tvPrivacy, @NonNull TextView tvProfileSubtitle,
      @NonNull TextView tvProfileTitle, @NonNull TextView tvReminders,
      @NonNull TextView tvSettingsTitle, @NonNull TextView tvSubTermsAndConditions,
      @NonNull TextView tvSupportRequest, @NonNull TextView tvVersion) {
    // Each argument is stored as given; no null checks are repeated because bind has already
    // rejected every null.
    this.rootView = rootView;
    this.clClearCache = clClearCache;
    this.clDeleteAcc = clDeleteAcc;
    this.clLogout = clLogout;
    this.clProfile = clProfile;
    this.ivSelectedTheme = ivSelectedTheme;
    this.lytChangeLanguage = lytChangeLanguage;
    this.lytChangeRegion = lytChangeRegion;
    this.lytChooseYourTheme = lytChooseYourTheme;
    this.lytClearSearchHistory = lytClearSearchHistory;
    this.lytContactUs = lytContactUs;
    this.lytFaq = lytFaq;
    this.lytGeneralTermsAndConditions = lytGeneralTermsAndConditions;
    this.lytGiveFeedback = lytGiveFeedback;
    this.lytManageProfile = lytManageProfile;
    this.lytNpvr = lytNpvr;
    this.lytPlansPayment = lytPlansPayment;
    this.lytPrivacy = lytPrivacy;
    this.lytPromoCodes = lytPromoCodes;
    this.lytPushNotification = lytPushNotification;
    this.lytReminders = lytReminders;
    this.lytSubTermsAndConditions = lytSubTermsAndConditions;
    this.lytSupportRequest = lytSupportRequest;
    this.swAutoPlay = swAutoPlay;
    this.swNotifications = swNotifications;
    this.tvAppVersion = tvAppVersion;
    this.tvChooseTheme = tvChooseTheme;
    this.tvContactUs = tvContactUs;
    this.tvFaq = tvFaq;
    this.tvGeneralTermsAndConditions = tvGeneralTermsAndConditions;
    this.tvGiveFeedback = tvGiveFeedback;
    this.tvHelpTitle = tvHelpTitle;
    this.tvLegalTitle = tvLegalTitle;
    this.tvLog = tvLog;
    this.tvPrivacy = tvPrivacy;
    this.tvProfileSubtitle = tvProfileSubtitle;
    this.tvProfileTitle = tvProfileTitle;
    this.tvReminders = tvReminders;
    this.tvSettingsTitle = tvSettingsTitle;
    this.tvSubTermsAndConditions = tvSubTermsAndConditions;
    this.tvSupportRequest = tvSupportRequest;
    this.tvVersion = tvVersion;
  }

  /**
   * Returns the ConstraintLayout that bind received, the view to attach to a window or container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root gets no parent layout
    // params and addView is never called.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is this layout's root. When
    // attachToParent is true it is added afterwards, and parent must then be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFragmentBinding bind(@NonNull View rootView) {
    // The first required view that is not found ends the block; its id names it in the error.
    int id;
    // With 41 checks, their order decides which id the error reports. For example, if both lytFaq
    // and tvFaq are absent, the break at lytFaq fires first and tvFaq is never looked up.
    missingId: {
      id = R.id.clClearCache;
      // Each lookup walks the root's descendants, never matching the root itself, and the
      // assignment casts the result to the local's declared type.
      ConstraintLayout clClearCache = ViewBindings.findChildViewById(rootView, id);
      if (clClearCache == null) {
        break missingId;
      }

      id = R.id.clDeleteAcc;
      ConstraintLayout clDeleteAcc = ViewBindings.findChildViewById(rootView, id);
      if (clDeleteAcc == null) {
        break missingId;
      }

      id = R.id.clLogout;
      ConstraintLayout clLogout = ViewBindings.findChildViewById(rootView, id);
      if (clLogout == null) {
        break missingId;
      }

      id = R.id.clProfile;
      ConstraintLayout clProfile = ViewBindings.findChildViewById(rootView, id);
      if (clProfile == null) {
        break missingId;
      }

      id = R.id.ivSelectedTheme;
      // Looked up after the four cl rows and before the lyt rows, keeping the alphabetical order
      // of the field names.
      ImageView ivSelectedTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedTheme == null) {
        break missingId;
      }

      id = R.id.lytChangeLanguage;
      // A missing lytChangeLanguage stops bind here, after clClearCache, clDeleteAcc, clLogout,
      // clProfile and ivSelectedTheme have already been found.
      ConstraintLayout lytChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (lytChangeLanguage == null) {
        break missingId;
      }

      id = R.id.lytChangeRegion;
      ConstraintLayout lytChangeRegion = ViewBindings.findChildViewById(rootView, id);
      if (lytChangeRegion == null) {
        break missingId;
      }

      id = R.id.lytChooseYourTheme;
      ConstraintLayout lytChooseYourTheme = ViewBindings.findChildViewById(rootView, id);
      if (lytChooseYourTheme == null) {
        break missingId;
      }

      id = R.id.lytClearSearchHistory;
      ConstraintLayout lytClearSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (lytClearSearchHistory == null) {
        break missingId;
      }

      id = R.id.lytContactUs;
      ConstraintLayout lytContactUs = ViewBindings.findChildViewById(rootView, id);
      if (lytContactUs == null) {
        break missingId;
      }

      id = R.id.lytFaq;
      ConstraintLayout lytFaq = ViewBindings.findChildViewById(rootView, id);
      if (lytFaq == null) {
        break missingId;
      }

      id = R.id.lytGeneralTermsAndConditions;
      ConstraintLayout lytGeneralTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (lytGeneralTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.lytGiveFeedback;
      ConstraintLayout lytGiveFeedback = ViewBindings.findChildViewById(rootView, id);
      if (lytGiveFeedback == null) {
        break missingId;
      }

      id = R.id.lytManageProfile;
      ConstraintLayout lytManageProfile = ViewBindings.findChildViewById(rootView, id);
      if (lytManageProfile == null) {
        break missingId;
      }

      id = R.id.lytNpvr;
      // Each row is required: there is no optional branch, so a layout variant lacking any one of
      // these ids cannot be bound by this class.
      ConstraintLayout lytNpvr = ViewBindings.findChildViewById(rootView, id);
      if (lytNpvr == null) {
        break missingId;
      }

      id = R.id.lytPlansPayment;
      ConstraintLayout lytPlansPayment = ViewBindings.findChildViewById(rootView, id);
      if (lytPlansPayment == null) {
        break missingId;
      }

      id = R.id.lytPrivacy;
      ConstraintLayout lytPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (lytPrivacy == null) {
        break missingId;
      }

      id = R.id.lytPromoCodes;
      ConstraintLayout lytPromoCodes = ViewBindings.findChildViewById(rootView, id);
      if (lytPromoCodes == null) {
        break missingId;
      }

      id = R.id.lytPushNotification;
      ConstraintLayout lytPushNotification = ViewBindings.findChildViewById(rootView, id);
      if (lytPushNotification == null) {
        break missingId;
      }

      id = R.id.lytReminders;
      ConstraintLayout lytReminders = ViewBindings.findChildViewById(rootView, id);
      if (lytReminders == null) {
        break missingId;
      }

      id = R.id.lytSubTermsAndConditions;
      ConstraintLayout lytSubTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (lytSubTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.lytSupportRequest;
      ConstraintLayout lytSupportRequest = ViewBindings.findChildViewById(rootView, id);
      if (lytSupportRequest == null) {
        break missingId;
      }

      id = R.id.swAutoPlay;
      // The switches are checked after all seventeen lyt rows. An absent swAutoPlay is therefore
      // reported only when every row has been found.
      ThemedSwitch swAutoPlay = ViewBindings.findChildViewById(rootView, id);
      if (swAutoPlay == null) {
        break missingId;
      }

      id = R.id.swNotifications;
      ThemedSwitch swNotifications = ViewBindings.findChildViewById(rootView, id);
      if (swNotifications == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      // tvAppVersion and tvVersion are separate ids, both required; bind fails if either is absent
      // even when the other exists.
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvChooseTheme;
      TextView tvChooseTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseTheme == null) {
        break missingId;
      }

      id = R.id.tvContactUs;
      TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tvFaq;
      TextView tvFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvFaq == null) {
        break missingId;
      }

      id = R.id.tvGeneralTermsAndConditions;
      TextView tvGeneralTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.tvGiveFeedback;
      TextView tvGiveFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveFeedback == null) {
        break missingId;
      }

      id = R.id.tvHelpTitle;
      TextView tvHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpTitle == null) {
        break missingId;
      }

      id = R.id.tvLegalTitle;
      TextView tvLegalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalTitle == null) {
        break missingId;
      }

      id = R.id.tvLog;
      // Like every other view here, tvLog is required, so removing it from the layout makes bind
      // throw with its name.
      TextView tvLog = ViewBindings.findChildViewById(rootView, id);
      if (tvLog == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvProfileSubtitle;
      TextView tvProfileSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileSubtitle == null) {
        break missingId;
      }

      id = R.id.tvProfileTitle;
      TextView tvProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileTitle == null) {
        break missingId;
      }

      id = R.id.tvReminders;
      TextView tvReminders = ViewBindings.findChildViewById(rootView, id);
      if (tvReminders == null) {
        break missingId;
      }

      id = R.id.tvSettingsTitle;
      TextView tvSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsTitle == null) {
        break missingId;
      }

      id = R.id.tvSubTermsAndConditions;
      TextView tvSubTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.tvSupportRequest;
      TextView tvSupportRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportRequest == null) {
        break missingId;
      }

      // The last check: when only tvVersion is absent, all 40 earlier lookups have already run
      // before the break.
      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only after all 41 checks pass. The root cast here fails with ClassCastException if
      // the layout's root is not a ConstraintLayout, even though every child lookup succeeded.
      return new SettingsFragmentBinding((ConstraintLayout) rootView, clClearCache, clDeleteAcc,
        clLogout, clProfile, ivSelectedTheme, lytChangeLanguage, lytChangeRegion,
        lytChooseYourTheme, lytClearSearchHistory, lytContactUs, lytFaq,
        lytGeneralTermsAndConditions, lytGiveFeedback, lytManageProfile, lytNpvr, lytPlansPayment,
        lytPrivacy, lytPromoCodes, lytPushNotification, lytReminders, lytSubTermsAndConditions,
        lytSupportRequest, swAutoPlay, swNotifications, tvAppVersion, tvChooseTheme, tvContactUs,
        tvFaq, tvGeneralTermsAndConditions, tvGiveFeedback, tvHelpTitle, tvLegalTitle, tvLog,
        tvPrivacy, tvProfileSubtitle, tvProfileTitle, tvReminders, tvSettingsTitle,
        tvSubTermsAndConditions, tvSupportRequest, tvVersion);
    }
    // id still holds the value set just before the failing lookup. getResourceName turns it into
    // the form package:id/name, so a missing tvLog gives a message ending in package:id/tvLog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
