/*
 * Gives typed access to the views of the settings layout. inflate builds the view tree from
 * R.layout.activity_settings, optionally adds it to a parent, and hands it to bind. bind looks up
 * twenty-two views by id and passes them, with the root, to the private constructor. An instance
 * exists only once every lookup has succeeded, so all its fields are non-null. The first id not
 * found stops binding with a NullPointerException naming that id. The object reads the view tree
 * only while binding and keeps no other state.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;
import print.svg.craft.graphic.design.studio.R;

/**
 * Callers can't construct this directly; they get an instance only from inflate or bind.
 */
public final class ActivitySettingsBinding {
  /**
   * Top view of the layout, reached through getRoot; bind casts whatever view it is given to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so bind applies no cast to it and any view type under this id is
   * accepted.
   */
  @NonNull
  public final View CrossImgView;

  @NonNull
  public final TextView checkUpdateTv;

  @NonNull
  public final TextView rateUsTv;

  /**
   * This field and the ones after it, up to settingsScreenUpgradeToProContainer, are looked up
   * under ids that begin setting_screen_ rather than settings_screen_, so renaming a field does
   * not change the id that is searched.
   */
  @NonNull
  public final TextView settingsScreenBuyPremium;

  @NonNull
  public final TextView settingsScreenClearData;

  @NonNull
  public final TextView settingsScreenInviteFriend;

  @NonNull
  public final TextView settingsScreenMoreApps;

  @NonNull
  public final TextView settingsScreenPrivacyPolicy;

  @NonNull
  public final TextView settingsScreenRateUs;

  @NonNull
  public final TextView settingsScreenRestorePurchase;

  @NonNull
  public final TextView settingsScreenSupport;

  @NonNull
  public final TextView settingsScreenTermsOfUse;

  @NonNull
  public final ConstraintLayout settingsScreenUpgradeToProContainer;

  /**
   * Looked up under the id settings_Screen_BackIcon, whose spelling and case differ from the field
   * name.
   */
  @NonNull
  public final RelativeLayout settingsBackIcon;

  @NonNull
  public final AppBarLayout settingsScreenTitleContainer;

  @NonNull
  public final TextView settingsScreenTitleText;

  @NonNull
  public final ImageButton settingsScreenUpgradeButton;

  @NonNull
  public final ImageView settingsScreenUpgradeImage;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Looked up under the id top_bar.
   */
  @NonNull
  public final RelativeLayout topBar;

  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView, @NonNull View CrossImgView,
      @NonNull TextView checkUpdateTv, @NonNull TextView rateUsTv,
      @NonNull TextView settingsScreenBuyPremium, @NonNull TextView settingsScreenClearData,
      @NonNull TextView settingsScreenInviteFriend, @NonNull TextView settingsScreenMoreApps,
      @NonNull TextView settingsScreenPrivacyPolicy, @NonNull TextView settingsScreenRateUs,
      @NonNull TextView settingsScreenRestorePurchase, @NonNull TextView settingsScreenSupport,
      @NonNull TextView settingsScreenTermsOfUse,
      @NonNull ConstraintLayout settingsScreenUpgradeToProContainer,
      @NonNull RelativeLayout settingsBackIcon, @NonNull AppBarLayout settingsScreenTitleContainer,
      @NonNull TextView settingsScreenTitleText, @NonNull ImageButton settingsScreenUpgradeButton,
      @NonNull ImageView settingsScreenUpgradeImage, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.CrossImgView = CrossImgView;
    this.checkUpdateTv = checkUpdateTv;
    this.rateUsTv = rateUsTv;
    this.settingsScreenBuyPremium = settingsScreenBuyPremium;
    this.settingsScreenClearData = settingsScreenClearData;
    this.settingsScreenInviteFriend = settingsScreenInviteFriend;
    this.settingsScreenMoreApps = settingsScreenMoreApps;
    this.settingsScreenPrivacyPolicy = settingsScreenPrivacyPolicy;
    this.settingsScreenRateUs = settingsScreenRateUs;
    this.settingsScreenRestorePurchase = settingsScreenRestorePurchase;
    this.settingsScreenSupport = settingsScreenSupport;
    this.settingsScreenTermsOfUse = settingsScreenTermsOfUse;
    this.settingsScreenUpgradeToProContainer = settingsScreenUpgradeToProContainer;
    this.settingsBackIcon = settingsBackIcon;
    this.settingsScreenTitleContainer = settingsScreenTitleContainer;
    this.settingsScreenTitleText = settingsScreenTitleText;
    this.settingsScreenUpgradeButton = settingsScreenUpgradeButton;
    this.settingsScreenUpgradeImage = settingsScreenUpgradeImage;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.topBar = topBar;
  }

  /**
   * Returns the same view that bind was given, not a copy.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when attaching, so the inflater still uses parent to build
    // layout params but returns the layout's own root instead of parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // When this is true, parent must be non-null because addView is called on it; the root is
    // added as parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    // Lookups run in field order and stop at the first failure, for example if both checkUpdateTv
    // and rateUsTv are absent, the error names only checkUpdateTv.
    missingId: {
      id = R.id.CrossImgView;
      // This searches the views under rootView; the later lookups cast their result, so a view
      // found under the right id but of another type throws ClassCastException instead of the
      // error below.
      View CrossImgView = ViewBindings.findChildViewById(rootView, id);
      if (CrossImgView == null) {
        break missingId;
      }

      id = R.id.checkUpdateTv;
      TextView checkUpdateTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (checkUpdateTv == null) {
        break missingId;
      }

      id = R.id.rateUsTv;
      TextView rateUsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rateUsTv == null) {
        break missingId;
      }

      id = R.id.setting_screen_buy_premium;
      TextView settingsScreenBuyPremium = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsScreenBuyPremium == null) {
        break missingId;
      }

      id = R.id.setting_screen_clear_data;
      TextView settingsScreenClearData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsScreenClearData == null) {
        break missingId;
      }

      id = R.id.setting_screen_invite_friend;
      TextView settingsScreenInviteFriend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsScreenInviteFriend == null) {
        break missingId;
      }

      id = R.id.setting_screen_more_apps;
      TextView settingsScreenMoreApps = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsScreenMoreApps == null) {
        break missingId;
      }

      id = R.id.setting_screen_privacy_policy;
      TextView settingsScreenPrivacyPolicy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsScreenPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.setting_screen_rate_us;
      TextView settingsScreenRateUs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsScreenRateUs == null) {
        break missingId;
      }

      id = R.id.setting_screen_restore_purchase;
      TextView settingsScreenRestorePurchase = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsScreenRestorePurchase == null) {
        break missingId;
      }

      id = R.id.setting_screen_support;
      TextView settingsScreenSupport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsScreenSupport == null) {
        break missingId;
      }

      id = R.id.setting_screen_terms_of_use;
      TextView settingsScreenTermsOfUse = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsScreenTermsOfUse == null) {
        break missingId;
      }

      id = R.id.setting_screen_upgrade_to_pro_container;
      ConstraintLayout settingsScreenUpgradeToProContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingsScreenUpgradeToProContainer == null) {
        break missingId;
      }

      id = R.id.settings_Screen_BackIcon;
      RelativeLayout settingsBackIcon = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingsBackIcon == null) {
        break missingId;
      }

      id = R.id.settings_screen_title_container;
      AppBarLayout settingsScreenTitleContainer =
          (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingsScreenTitleContainer == null) {
        break missingId;
      }

      id = R.id.settings_screen_title_text;
      TextView settingsScreenTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsScreenTitleText == null) {
        break missingId;
      }

      id = R.id.settings_screen_upgrade_button;
      ImageButton settingsScreenUpgradeButton =
          (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (settingsScreenUpgradeButton == null) {
        break missingId;
      }

      id = R.id.settings_screen_upgrade_image;
      ImageView settingsScreenUpgradeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (settingsScreenUpgradeImage == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups have found a view; rootView is cast only here, so
      // a root that is not a ConstraintLayout fails after all the lookups have already run.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, CrossImgView,
          checkUpdateTv, rateUsTv, settingsScreenBuyPremium, settingsScreenClearData,
          settingsScreenInviteFriend, settingsScreenMoreApps, settingsScreenPrivacyPolicy,
          settingsScreenRateUs, settingsScreenRestorePurchase, settingsScreenSupport,
          settingsScreenTermsOfUse, settingsScreenUpgradeToProContainer, settingsBackIcon,
          settingsScreenTitleContainer, settingsScreenTitleText, settingsScreenUpgradeButton,
          settingsScreenUpgradeImage, textView, textView2, textView3, topBar);
    }
    // getResourceName turns the int id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding never returns a partial object: it either returns a complete binding or throws here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
