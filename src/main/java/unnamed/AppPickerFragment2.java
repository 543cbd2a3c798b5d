/*
 * Builds the app-selection screen of a device-to-device migration on top of
 * AbstractAppPickerFragment. It fills in the title, the status text and the summary text, and for
 * an OS migration with account review enabled it also adds an account profile area and a
 * disclaimer card. newInstance packs launch values into arguments, onCreate reads them with the
 * feature flags and resolves selectedAccount, and onCreateView builds the views and ends in
 * onEnter, which sets status visibility. selectedAccount is replaced when an account result
 * arrives in onActivityResult, saved across recreation, and written to the shared D2dMigrateState
 * in applyOptions. A local broadcast receiver for link-span clicks exists only between onResume
 * and onPause.
 */
package unnamed;

import android.accounts.Account;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.pixelmigrate.migrate.ui.DetailedAppItem;
import com.google.android.setupdesign.items.Item;
import com.google.android.setupdesign.items.ItemGroup;

import java.util.Optional;

import java.text.NumberFormat;
import java.util.List;
import java.util.Map;

/**
 * Displayed the app list information.
 */
public class AppPickerFragment2 extends AbstractAppPickerFragment {

  /**
   * Set only in onCreateView when useCardLayout is true and stays null in the list layout, so
   * every reader checks useCardLayout before touching it.
   */
  private TextView statusView;

  /**
   * Status item found by R.id.status_text in onCreateView and cleared in onDestroyView, so it is
   * valid only while the view exists.
   */
  private com.google.android.setupdesign.items.Item pickerItem;

  // Whether the status text is shown in a card in the header instead of as a list item.
  private boolean useCardLayout;
  /**
   * Copied from the OS-migration signals in onCreate; the branches in this class ask
   * D2dMigrateState.isOsMigration() instead.
   */
  public boolean isOsMigration;
  /**
   * Non-null only between onResume and onPause; onPause unregisters it and sets it back to null.
   */
  private BroadcastReceiver linkSpanReceiver;
  /**
   * Comes from the ios_permissions_description argument, which buildArguments fills from the
   * state's device serial and omits when the serial is null, so it can be null.
   */
  public String iosPermissionsDescription;
  /**
   * Read once in onCreate; together with the state's OS-migration check it decides the title, the
   * starting account, the extra button and whether applyOptions writes the account.
   */
  private boolean enableAccountReview;
  /**
   * Gates the account chip built in updateOsMigrationAccountReviewUi.
   */
  private boolean enableAccountPicker;
  /**
   * Gates the asynchronous avatar load that follows the placeholder image.
   */
  private boolean enableRealAvatar;
  /**
   * Account under review, chosen in onCreate from saved state, then the state's primary or
   * secondary account, then the first device account; onActivityResult replaces it and
   * applyOptions hands it to the state.
   */
  public Account selectedAccount;
  /**
   * Every log call in this class tags its site with the AppPickerFragment path, and some use a
   * method name other than the calling one, such as shouldShowAccountChip inside
   * updateOsMigrationAccountReviewUi.
   */
  public static final Logger6 logger =
      Logger6.forClassName("com/google/android/apps/pixelmigrate/migrate/ui/AppPickerFragment");

  /**
   * Packs three launch values that onCreate reads back: is_ios from the restore-flow flag, is_wifi
   * true only when the connection mode equals 2, and ios_permissions_description from the device
   * serial, left out when the serial is null.
   */
  protected static Bundle buildArguments(D2dMigrateState state) {
    Bundle bundle = new Bundle();
    bundle.putBoolean("is_ios", state.isRestoreFlowFlag());
    bundle.putBoolean("is_wifi", D2dMigrateState.getInstanceConnectionMode() == 2);
    String deviceSerial = state.getDeviceSerial();
    if (deviceSerial != null) {
      bundle.putString("ios_permissions_description", deviceSerial);
    }
    return bundle;
  }

  /**
   * onCreate calls getArguments() without a null check, so the fragment has to be created here or
   * given equal arguments.
   */
  public static AppPickerFragment2 newInstance(D2dMigrateState state) {
    AppPickerFragment2 instance = new AppPickerFragment2();
    instance.setArguments(buildArguments(state));
    return instance;
  }

  /**
   * Fills the header for account review in three parts: profile name and avatar, an optional
   * account chip, and a disclaimer card above the description. With no selectedAccount it logs and
   * returns at once. With an empty name it skips the profile and chip but still adds the card. It
   * runs from onCreateView and again after a new account is picked, so the dropdown arrow and the
   * card are each checked for before being added.
   */
  private final void updateOsMigrationAccountReviewUi() {
    Account account = selectedAccount;
    if (account == null) {
      ((LogRecord)
              ((LogRecord) logger.atSevere())
                  .withLogSite(
                      "com/google/android/apps/pixelmigrate/migrate/ui/AppPickerFragment",
                      "updateOsMigrationAccountReviewUi",
                      329,
                      "AppPickerFragment.java"))
          .log(
              "No Google account found, not updating ProfileMixin or account disclaimer"
                  + " card.");
      return;
    }
    String name = account.name;
    ((LogRecord)
            ((LogRecord) logger.atInfo())
                .withLogSite(
                    "com/google/android/apps/pixelmigrate/migrate/ui/AppPickerFragment",
                    "updateOsMigrationAccountReviewUi",
                    335,
                    "AppPickerFragment.java"))
        .log("accountName: %s", name);
    if (!TextUtils.isEmpty(name)) {
      // The placeholder is shown at once; if the real avatar is enabled, it loads later and the
      // callback receives this same placeholder together with the name.
      Drawable drawable = getContext().getDrawable(R.drawable.avatar_placeholder);
      ProfileMixin profileMixin = layout.getMixin(ProfileMixin.class);
      profileMixin.setName(name);
      ImageView imageView = profileMixin.getImageView();
      LinearLayout linearLayout = profileMixin.getContainer();
      // Without an image view in the mixin nothing about the avatar changes; with an image view
      // but no placeholder drawable the image is hidden and a warning is logged.
      if (imageView != null) {
        if (drawable != null) {
          imageView.setImageDrawable(drawable);
          linearLayout.setVisibility(View.VISIBLE);
          imageView.setVisibility(View.VISIBLE);
        } else {
          imageView.setVisibility(View.GONE);
          Log.w("ProfileMixin", "Didn't get the account avatar");
        }
      }
      // The chip needs three things in turn: enableAccountPicker set, the availability check
      // returning 0, and more than one account on the device. Each rejection is logged, and the
      // avatar and card steps run either way.
      if (!enableAccountPicker) {
        ((LogRecord)
                ((LogRecord) logger.atInfo())
                    .withLogSite(
                        "com/google/android/apps/pixelmigrate/migrate/ui/AppPickerFragment",
                        "shouldShowAccountChip",
                        560,
                        "AppPickerFragment.java"))
            .log(
                "Account chip not shown because enableAccountPicker is false."
                    + " enableAccountPicker: %s",
                enableAccountPicker);
      } else {
        Context context = getContext();
        // A null context is treated as a failed check and ends in the else branch log.
        if (context != null && AvailabilityChecker.instance.checkAvailability(context, 261800000) == 0) {
          // Zero or one account is logged and skipped, so the chip appears only from two accounts
          // upward.
          if (AccountsUtils.getAccounts(getContext()).length <= 1) {
            ((LogRecord)
                    ((LogRecord) logger.atInfo())
                        .withLogSite(
                            "com/google/android/apps/pixelmigrate/migrate/ui/AppPickerFragment",
                            "shouldShowAccountChip",
                            572,
                            "AppPickerFragment.java"))
                .log(
                    "Account chip not shown because number of Google accounts is less than"
                        + " 1.");
          } else {
            D2dMigrateState.requireInstance().markAppDataRestore();
            layout.getMixin(ProfileMixin.class).showChip();
            ((LogRecord)
                    ((LogRecord) logger.atInfo())
                        .withLogSite(
                            "com/google/android/apps/pixelmigrate/migrate/ui/AppPickerFragment",
                            "styleProfileContainerAsChip",
                            414,
                            "AppPickerFragment.java"))
                .log("styleProfileContainerAsChip");
            // Restyles the profile container as a clickable chip with chip padding, a click
            // listener, a button background and a trailing dropdown arrow; if the container is
            // missing, the name and image set above stay as they are.
            LinearLayout profileContainer =
                (LinearLayout) layout.findManagedViewById(R.id.profile_container);
            if (profileContainer != null) {
              int horizontalPadding =
                  getResources().getDimensionPixelSize(R.dimen.chip_horizontal_padding);
              int verticalPadding =
                  getResources().getDimensionPixelSize(R.dimen.chip_vertical_padding);
              profileContainer.setPadding(
                  horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
              profileContainer.setOnClickListener(new ViewClickListener(this, 5));
              profileContainer.setBackgroundResource(R.drawable.connector_button_background);
              // The arrow carries a fixed id so a repeat call after an account change does not add
              // a second arrow.
              if (profileContainer.findViewById(R.id.internal_dropdown_arrow) == null) {
                ImageView dropdownArrow = new ImageView(getContext());
                dropdownArrow.setId(R.id.internal_dropdown_arrow);
                dropdownArrow.setImageResource(R.drawable.quantum_ic_arrow_drop_down_grey600_24);
                LinearLayout.LayoutParams lp =
                    new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.gravity = Gravity.CENTER_VERTICAL;
                lp.setMarginStart(
                    getResources().getDimensionPixelSize(R.dimen.chip_dropdown_margin_start));
                profileContainer.addView(dropdownArrow, lp);
              }
              ImageView profileImageView =
                  (ImageView) layout.findManagedViewById(R.id.profile_image);
              if (profileImageView != null) {
                int size =
                    getResources().getDimensionPixelSize(R.dimen.chip_avatar_size);
                // Assumes the image view already has layout params; setting width and height to
                // the same chip size keeps the avatar square.
                ViewGroup.LayoutParams lp = profileImageView.getLayoutParams();
                lp.width = size;
                lp.height = size;
                profileImageView.setLayoutParams(lp);
              }
              TextView profileNameView =
                  (TextView) layout.findManagedViewById(R.id.profile_name);
              if (profileNameView != null) {
                // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches getDimension because
                // getDimension returns pixels.
                profileNameView.setTextSize(
                    0, getResources().getDimension(R.dimen.chip_text_size));
                LinearLayout.LayoutParams nameLp =
                    (LinearLayout.LayoutParams) profileNameView.getLayoutParams();
                // Width 0 with weight 1 makes the name fill whatever the row leaves after the
                // avatar and the arrow, which keeps the arrow at the end.
                nameLp.width = 0;
                nameLp.weight = 1.0f;
                profileNameView.setLayoutParams(nameLp);
              }
            }
          }
        } else {
          ((LogRecord)
                  ((LogRecord) logger.atInfo())
                      .withLogSite(
                          "com/google/android/apps/pixelmigrate/migrate/ui/AppPickerFragment",
                          "shouldShowAccountChip",
                          568,
                          "AppPickerFragment.java"))
              .log("Account chip not shown because GMSCore version is older than 26w18.");
        }
      }
      // The avatar is fetched as a future on the loader's scope, and its callback runs on the main
      // executor so it can update views.
      if (enableRealAvatar) {
        Context context = getContext();
        if (context == null) {
          ((LogRecord)
                  ((LogRecord) logger.atSevere())
                      .withLogSite(
                          "com/google/android/apps/pixelmigrate/migrate/ui/AppPickerFragment",
                          "loadRealAvatar",
                          363,
                          "AppPickerFragment.java"))
              .log("Context is null, cannot load real avatar.");
        } else {
          AccountDataLoader loader = themeHelper;
          FutureHelper.addCallback(
              FutureAwaitKt.future(
                  loader.getScope(), new DispatchingSuspendLambda(loader, name, null, 4)),
              new AttachmentResultCallback(this, name, drawable, 2),
              context.getMainExecutor());
        }
      }
    } else {
      ((LogRecord)
              ((LogRecord) logger.atInfo())
                  .withLogSite(
                      "com/google/android/apps/pixelmigrate/migrate/ui/AppPickerFragment",
                      "updateOsMigrationAccountReviewUi",
                      350,
                      "AppPickerFragment.java"))
          .log("Account name is empty, not updating ProfileMixin.");
    }
    ((LogRecord)
            ((LogRecord) logger.atInfo())
                .withLogSite(
                    "com/google/android/apps/pixelmigrate/migrate/ui/AppPickerFragment",
                    "setOsMigrationAccountDisclaimerCard",
                    508,
                    "AppPickerFragment.java"))
        .log("setOsMigrationAccountDisclaimerCard");
    // From here on the disclaimer card is added; this runs even when the name was empty and stops
    // only if the header is missing.
    LinearLayout headerLayout = (LinearLayout) layout.findManagedViewById(R.id.sud_layout_header);
    if (headerLayout == null) {
      ((LogRecord)
              ((LogRecord) logger.atSevere())
                  .withLogSite(
                      "com/google/android/apps/pixelmigrate/migrate/ui/AppPickerFragment",
                      "setOsMigrationAccountDisclaimerCard",
                      511,
                      "AppPickerFragment.java"))
          .log("sud_layout_header not found");
      return;
    }
    // Repeat calls from onActivityResult stop here when the header already holds a view with this
    // id.
    if (headerLayout.findViewById(R.id.os_migration_info_card) != null) {
      ((LogRecord)
              ((LogRecord) logger.atInfo())
                  .withLogSite(
                      "com/google/android/apps/pixelmigrate/migrate/ui/AppPickerFragment",
                      "setOsMigrationAccountDisclaimerCard",
                      516,
                      "AppPickerFragment.java"))
          .log("os_migration_info_card already exists");
      return;
    }
    View itemView =
        getLayoutInflater().inflate(R.layout.info_item_layout, headerLayout, false);
    ImageView imageView = (ImageView) itemView.findViewById(R.id.info_item_icon);

    Context context = getContext();
    // Tints the icon with the theme's colorControlNormal so that it follows the current theme.
    int color = HashUtils.getThemeColor(context, R.attr.colorControlNormal);
    ColorStateList colorStateList = ColorStateList.valueOf(color);
    imageView.setImageTintList(colorStateList);

    // The card text becomes the no-sovereignty string only when a state exists and its enabled
    // data classes lack DATA_CLASS_NOTES; otherwise the layout's own text stays.
    Optional migrationStateOptional = D2dMigrateState.findInstance();
    if (migrationStateOptional.isPresent()
        && !D2dMigrateState.findInstance().get()
            .getEnabledDataClasses()
            .contains(DataClassType.DATA_CLASS_NOTES)) {
      TextView legaleseTextView = (TextView) itemView.findViewById(R.id.info_item_text);
      if (legaleseTextView != null) {
        legaleseTextView.setText(R.string.os_migration_info_card_text_no_sovereignty);
      }
    }

    // indexOfChild returns -1 when the description view is not a child, including a null lookup,
    // and in that case the card goes at the end of the header.
    View descriptionText = headerLayout.findViewById(R.id.sud_layout_description);
    int indexOfChild = headerLayout.indexOfChild(descriptionText);

    if (indexOfChild != -1) {
      ((LogRecord)
              ((LogRecord) logger.atInfo())
                  .withLogSite(
                      "com/google/android/apps/pixelmigrate/migrate/ui/AppPickerFragment",
                      "setOsMigrationAccountDisclaimerCard",
                      542,
                      "AppPickerFragment.java"))
          .log("Adding info card before description text");
      headerLayout.addView(itemView, indexOfChild);
    } else {
      ((LogRecord)
              ((LogRecord) logger.atInfo())
                  .withLogSite(
                      "com/google/android/apps/pixelmigrate/migrate/ui/AppPickerFragment",
                      "setOsMigrationAccountDisclaimerCard",
                      545,
                      "AppPickerFragment.java"))
          .log("Adding info card at the end");
      headerLayout.addView(itemView);
    }
  }

  /**
   * True only when the shared state is an OS migration and the account-review flag is on. onCreate
   * uses it for the title and account, onCreateView for the extra button, and applyOptions for
   * writing the account.
   */
  private final boolean shouldShowAccountReview() {
    D2dMigrateState state = D2dMigrateState.requireInstance();
    return state.isOsMigration() && enableAccountReview;
  }

  /**
   * Builds on the superclass layout. It picks card or list display for the status and sets the
   * status string. It writes the description, which is a file count for an OS migration and
   * updateSummaryText otherwise. When account review applies it adds the review button, and it
   * ends in onEnter so status visibility matches the current state.
   */
  @Override
  public final View onCreateView(
      LayoutInflater inflater,
      ViewGroup billedApps,
      Bundle savedInstanceState) {

    // Called first, because the code below reads layout and itemGroup.
    super.onCreateView(inflater, billedApps, savedInstanceState);
    ((LogRecord)
            ((LogRecord) logger.atInfo())
                .withLogSite(
                    "com/google/android/apps/pixelmigrate/migrate/ui/AppPickerFragment",
                    "onCreateView",
                    153,
                    "AppPickerFragment.java"))
        .log("onCreateView");
    // Chooses the status string through getThemeStyle.
    boolean isWifi = getArguments().getBoolean("is_wifi");

    int defaultValue = ResourceConstants.defaultValue;
    // guess: the card layout is the setup wizard's expressive layout
    boolean isEditionOrBeyond = DeviceUtil.useExpressiveLayout(requireActivity());
    useCardLayout = isEditionOrBeyond;
    // Looked up in both layouts: the list layout shows the status through it, and the card layout
    // needs it to take the item out of the group.
    pickerItem = (com.google.android.setupdesign.items.Item) itemGroup.findItemById(R.id.status_text);
    if (useCardLayout) {
      LinearLayout headerLayout =
          (LinearLayout) layout.findManagedViewById(R.id.sud_layout_header);
      // The card is appended as the last child of the header, after whatever the superclass placed
      // there.
      View statusCard = inflater.inflate(R.layout.status_card_item, headerLayout, false);
      headerLayout.addView(statusCard);
      // Removes the status item from the item group.
      ItemGroup group = itemGroup;
      Item item = pickerItem;
      List children = group.b;
      int childIndex = ItemGroup.p(children, item);
      int childPosition = group.o(childIndex);
      group.c = true;
      if (childIndex != -1) {
        int childCount = item.bJ();
        children.remove(childIndex);
        item.m(group);
        if (childCount > 0) {
          group.k(childPosition, childCount);
        }
      }
      // From here statusView is non-null, which the text setter below and onEnter rely on whenever
      // useCardLayout is true.
      Object obj = statusCard.findViewById(R.id.status_text);
      statusView = (TextView) obj;
      ByteSearch.applyAlignment(statusView);
      ByteSearch.applyTextStyle(statusView);
      Context context = getContext();
      int color =
          HashUtils.getThemeColor(context, R.attr.setup_wizard_billedApps_summary_color);
      statusView.setTextColor(color);
    }
    int resId = getThemeStyle(isWifi);
    String status = getString(resId);
    if (useCardLayout) {
      statusView.setText(status);
    } else {
      pickerItem.v(status);
    }
    D2dMigrateState state = D2dMigrateState.requireInstance();
    if (state.isOsMigration()) {
      // A null map counts as zero selected apps.
      Map selectedApps = this.selectedApps;
      int selectedCount =
          selectedApps == null
              ? 0
              : selectedApps.size();
      // An empty selection shows the none string and gets no learn-more link.
      if (selectedCount == 0) {
        String status2 = getString(R.string.file_description_none);
        layout.setDescriptionText(status2);
      } else {
        Resources resources = getResources();
        // The raw count picks the plural form, and expandTemplate fills the template placeholder.
        // For example, 1234 becomes "1,234" with localized numerals in a US English locale and
        // "1234" otherwise.
        CharSequence quantityText =
            resources.getQuantityText(R.plurals.file_count, selectedCount);
        SyncStateFlags flags = SyncStateFlags.instance;
        if (flags.getConfig().isLocalizeAppCountNumerals()) {
          NumberFormat format = NumberFormat.getIntegerInstance();
          String formattedCount = format.format(selectedCount);
          quantityText =
              TextUtils.expandTemplate(quantityText, new CharSequence[] {formattedCount});
        } else {
          String str = String.valueOf(selectedCount);
          quantityText =
              TextUtils.expandTemplate(quantityText, new CharSequence[] {str});
        }
        layout.setDescriptionText(quantityText);
        TextView descriptionView = layout.getDescriptionTextView();
        View parent = (View) descriptionView.getParent();
        String key = "apps_permissions_learn_more";
        LinkSpan.setupLinkSpan(descriptionView, parent, key);
        descriptionView.setFocusableInTouchMode(false);
      }
      // Gated by the flag alone because this branch already knows the state is an OS migration,
      // which matches shouldShowAccountReview.
      if (enableAccountReview) {
        updateOsMigrationAccountReviewUi();
      }
    } else {
      // Screens other than OS migration use the generic summary, and its boolean result is ignored
      // here.
      updateSummaryText();
    }
    GlifAccessor glifAccessor = layout.getMixin(GlifAccessor.class);
    // The Next button for account review is added only when shouldShowAccountReview holds; its
    // clicks go to ViewClickListener with code 4.
    if (shouldShowAccountReview()) {
      ButtonBuilder builder = new ButtonBuilder(getContext());
      builder.setTextResId(R.string.os_migration_account_review_next_button);
      ViewClickListener listener = new ViewClickListener(this, 4);
      builder.onClickListener = listener;
      builder.buttonStyle = 7;
      builder.styleResId = R.style.NotificationButtonStyle;
      glifAccessor.addButton(builder.build(), false);
    }
    // Runs last because it reads statusView or pickerItem, both of which are prepared above.
    onEnter();
    return layout;
  }

  @Override
  protected final AppItemFactory createContextWrapper() {
    return DetailedAppItem.getSharedInstance();
  }

  /**
   * Shows the status only while the state says it cannot restore; with no state it logs and leaves
   * visibility unchanged.
   */
  @Override
  public void onEnter() {
    if (D2dMigrateState.findInstance().isEmpty()) {
      ((LogRecord)
              ((LogRecord) logger.atSevere())
                  .withLogSite(
                      "com/google/android/apps/pixelmigrate/migrate/ui/AppPickerFragment",
                      "onConnectionStatusChanged",
                      621,
                      "AppPickerFragment.java"))
          .log("Not responding to connectionStatusChanged, no state");
      return;
    }
    D2dMigrateState state =
        D2dMigrateState.findInstance().get();
    boolean canRestore = state.canRestoreFlow();
    boolean isVisible = !canRestore;
    if (useCardLayout) {
      // In the card layout canRestore true gives GONE and false gives VISIBLE; the list layout
      // passes the negated flag to the item instead.
      int visibility = (true != canRestore) ? View.VISIBLE : View.GONE;
      statusView.setVisibility(visibility);
    } else {
      pickerItem.w(isVisible);
    }
  }

  /**
   * Sets the description to a count of selected apps and returns true, or returns false when no
   * text applies. An empty selection gives the none string. In the icon case the count is the
   * number of map entries. In the other case it is AppDetailsHelper.countItems of the map, and a
   * zero result returns true without setting text.
   */
  protected boolean updateSummaryText() {
    Map selectedApps = this.selectedApps;
    int selectedCount =
        selectedApps == null
            ? 0
            : selectedApps.size();
    int selectedItemCount =
        selectedCount == 0
            ? 0
            : AppDetailsHelper.countItems(this.selectedApps);
    boolean isM2 = FeatureFlags2.isFeatureM2();
    int packagesSelectedStringId =
        (true != isM2)
            ? R.plurals.apps_packages_selected
            : R.plurals.apps_packages_selected_m2;

    String summaryText = null;
    if (isShowIcons()) {
      if (selectedCount == 0) {
        String str = getString(R.string.file_description_none);
        summaryText = str;
      } else if (!selectable) {
        Integer selectedCountInt = Integer.valueOf(selectedCount);
        // The same count picks the plural form and fills it; for example, 3 picks the other form
        // in English and formats it as 3.
        String str =
            getResources()
                .getQuantityString(packagesSelectedStringId, selectedCount, selectedCountInt);
        summaryText = str;
      }
    } else {
      if (selectedCount == 0) {
        String str = getString(R.string.file_description_none);
        summaryText = str;
      } else {
        // A selection whose items count to zero returns true and leaves the description as it was.
        if (selectedItemCount == 0) {
          return true;
        }
        // A selectable picker gets no count text here, so the method falls through and returns
        // false.
        if (!selectable) {
          String str =
              getResources()
                  .getQuantityString(packagesSelectedStringId, selectedItemCount, selectedItemCount);
          summaryText = str;
        }
      }
    }

    if (summaryText == null) {
      return false;
    }
    layout.setDescriptionText(summaryText);
    return true;
  }

  /**
   * Handles only request code 1001 with RESULT_OK and non-null data. The authAccount extra is
   * mapped to a device account, and the review UI is rebuilt only when that account differs from
   * selectedAccount. An empty name or an unknown account leaves everything unchanged.
   */
  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    ((LogRecord)
            ((LogRecord) logger.atInfo())
                .withLogSite(
                    "com/google/android/apps/pixelmigrate/migrate/ui/AppPickerFragment",
                    "onActivityResult",
                    487,
                    "AppPickerFragment.java"))
        .log("onActivityResult: requestCode=%d, resultCode=%d", requestCode, resultCode);
    if (requestCode == 1001
        && resultCode == Activity.RESULT_OK
        && data != null) {
      String accountName = data.getStringExtra("authAccount");
      if (!TextUtils.isEmpty(accountName)) {
        Context context = getContext();
        Account account = AccountsUtils.findAccountByName(context, accountName);
        if (account != null) {
          // A null selectedAccount compares unequal, so the first account found always triggers a
          // rebuild.
          if (account.equals(selectedAccount)) {
            ((LogRecord)
                    ((LogRecord) logger.atInfo())
                        .withLogSite(
                            "com/google/android/apps/pixelmigrate/migrate/ui/AppPickerFragment",
                            "onActivityResult",
                            496,
                            "AppPickerFragment.java"))
                .log("Selected account is the same, skipping ProfileMixin update.");
          } else {
            selectedAccount = account;
            updateOsMigrationAccountReviewUi();
          }
        }
      }
    }
  }

  /**
   * Pairs with onResume: the receiver registered there is removed and the field cleared, so each
   * resume starts from a fresh receiver.
   */
  @Override
  public final void onPause() {
    super.onPause();
    ((LogRecord)
            ((LogRecord) logger.atInfo())
                .withLogSite(
                    "com/google/android/apps/pixelmigrate/migrate/ui/AppPickerFragment",
                    "onPause",
                    249,
                    "AppPickerFragment.java"))
        .log("onPause");
    LocalBroadcastManager.a(requireActivity()).unregisterReceiver(linkSpanReceiver);
    linkSpanReceiver = null;
  }

  @Override
  public final void onResume() {
    super.onResume();
    // A new receiver on every resume; it listens only for the setup wizard's LINK_SPAN_CLICKED
    // action.
    linkSpanReceiver = new AppsPermissionsLearnMoreReceiver(this);
    Activity activity = requireActivity();
    LocalBroadcastManager.a(activity)
        .registerReceiver(
            linkSpanReceiver, new IntentFilter("com.google.android.setupwizard.LINK_SPAN_CLICKED"));
  }

  /**
   * The shared migration state also serves as the source of the app list.
   */
  @Override
  protected final AppListProvider getAppListProvider() {
    return D2dMigrateState.requireInstance();
  }

  @Override
  public final SetupScreen getScreenType() {
    return SetupScreen.APP_PICKER;
  }

  /**
   * Stores selectedAccount under selected_account so onCreate can restore the same choice after
   * recreation; nothing is written when it is null.
   */
  @Override
  public final void onSaveInstanceState(Bundle outState) {
    if (selectedAccount != null) {
      outState.putParcelable("selected_account", selectedAccount);
    }
  }

  @Override
  protected final boolean isShowIcons() {
    boolean isAllowedOptOut = AppPickerFlagsProvider.isAllowAppDataOptOutForRequiredApps();
    return isAllowedOptOut && !selectable;
  }

  /**
   * The flag value is unboxed, so it must not be null.
   */
  @Override
  protected final boolean isGrouped() {
    Object valueOpt = BackupFlags.useGroupsOnAppPickerInD2d.get();
    return (Boolean) valueOpt;
  }

  /**
   * Reads arguments and flags before any view exists: is_ios sets selectable, the four flags come
   * from the entry point's signals, and shouldShowAccountReview picks the title and starting
   * account. It must run before onCreateView, which reads selectable through updateSummaryText.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((LogRecord)
            ((LogRecord) logger.atInfo())
                .withLogSite(
                    "com/google/android/apps/pixelmigrate/migrate/ui/AppPickerFragment",
                    "onCreate",
                    131,
                    "AppPickerFragment.java"))
        .log("onCreate");
    Bundle args = getArguments();
    boolean isRestore = args.getBoolean("is_ios");
    selectable = isRestore;
    Bundle args2 = getArguments();
    String iosPermissionsDescription = args2.getString("ios_permissions_description");
    this.iosPermissionsDescription = iosPermissionsDescription;
    Context appContext = requireContext().getApplicationContext();
    TransferSummaryBase provider =
            ContextUtils.getEntryPoint(appContext, TransferSummaryBase.class);
    enableAccountReview = ((FlagReader) provider.signals().accountReviewFlag).readFlag();
    OsMigrationSignalsFragment isOsMigration = provider.signals();
    this.isOsMigration = isOsMigration.isOsMigration();
    enableAccountPicker = ((FlagReader) provider.signals().accountPickerFlag).readFlag();
    enableRealAvatar = (Boolean) ((Provider) provider.signals().realAvatarFlag).get();
    layoutResId = R.layout.part_grouped_app_picker_fragment;
    if (shouldShowAccountReview()) {
      titleResId = R.string.os_migration_account_review_screen_title;
      Account account;
      // Order of choice: the saved instance first, then the state's primary account, then its
      // secondary account (taken even when null), and last the first device account.
      if (savedInstanceState != null && savedInstanceState.containsKey("selected_account")) {
        account = (Account) savedInstanceState.getParcelable("selected_account");
      } else {
        D2dMigrateState instance = D2dMigrateState.requireInstance();
        account =
                Optional.ofNullable(instance.getPrimaryAccount())
                    .orElse(instance.getSecondaryAccount());
        if (account == null) {
          ((LogRecord)
                  ((LogRecord) logger.atSevere())
                      .withLogSite(
                          "com/google/android/apps/pixelmigrate/migrate/ui/AppPickerFragment",
                          "resolveSelectedAccount",
                          667,
                          "AppPickerFragment.java"))
              .log(
                  "selectedAccount is null, falling back to first Google account. This"
                      + " should never happen.");
          account = AccountsUtils.getFirstAccount(getContext());
        }
      }
      selectedAccount = account;
    } else {
      titleResId = R.string.app_selection_title;
    }
    buttonTextResId = R.string.next;
  }

  /**
   * Drops the view references so the old view tree is not held; the next onCreateView sets them
   * again.
   */
  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    layout = null;
    adapter = null;
    pickerItem = null;
    itemGroup = null;
  }

  /**
   * getContext() is null when the fragment is detached, and that null is passed on as it is.
   */
  @Override
  public final boolean isGroupingEnabled() {
    Context context = getContext();
    return timeProvider.isEnabledOnDevice(context);
  }

  /**
   * Writes the reviewed account into the shared state before the superclass applies the options,
   * so whatever runs there sees the chosen primary account.
   */
  @Override
  public final void applyOptions() {
    if (shouldShowAccountReview()) {
      D2dMigrateState state = D2dMigrateState.requireInstance();
      Account account = selectedAccount;
      state.setPrimaryAccount(account);
    }
    super.applyOptions();
  }
}
