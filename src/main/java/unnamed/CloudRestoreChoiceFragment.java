/*
 * Builds a list screen for picking what to restore, with a header showing the selected size
 * against a limit and a footer holding a disclaimer and an account line. onCreate reads the
 * arguments and the view model, and onCreateView inflates the layout, builds the buttons and the
 * item list, and picks one of two adapters by a flag. Choice changes reported to onChoiceChanged
 * record checked states, then updateSelectedTotal and updateHeaderLabels recompute the total and
 * set overLimit. updateFooterButton then gates the button held in footerState on overLimit and on
 * checkedStates. onDestroyView clears the view fields, and updateHeaderLabels checks them before
 * drawing.
 */
package unnamed;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import android.content.Context;
import android.graphics.PorterDuff;
import android.icu.lang.UCharacter;
import android.icu.text.BreakIterator;
import android.os.Build;
import android.os.Bundle;
import android.text.Annotation;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.google.android.apps.pixelmigrate.cloudrestore.ui.CloudRestoreChoiceItemHierarchy;
import com.google.android.apps.pixelmigrate.cloudrestore.ui.RestoreItemType;
import com.google.android.apps.pixelmigrate.cloudrestore.ui.RestoreItemType$CloudRestoreAppItem;
import com.google.android.apps.pixelmigrate.cloudrestore.ui.RestoreItemType$CloudRestoreChoiceItem;
import com.google.android.setupdesign.GlifListLayout;
import com.google.android.setupdesign.view.InfoFooterView;

import j$.util.Collection$_EL;
import java.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

/** The choice fragment displays options for restoring data via the cloud restore wizard. */
public final class CloudRestoreChoiceFragment extends Hilt_CloudRestoreChoiceFragment
    implements AdapterView.OnItemClickListener, ChoiceChangeListener {
  public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/cloudrestore/ui/CloudRestoreChoiceFragment");

  /**
   * A permanent denial of any permission in this list makes onRequestPermissionsResult disable the
   * key-3 item.
   */
  public static final GuavaImmutableList contactPermissions = GuavaImmutableList.r("android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS");

  private CloudRestoreViewModel viewModel;

  private String accountName;

  /**
   * Read from arg_num_available_apps. showAppList acts only while this is above zero.
   */
  private int availableAppCount;

  /**
   * Read from suw_life_cycle. It is compared with RestoreMode3 values to choose the disclaimer,
   * and passed to isOsMigrationEnabled to pick the second button's label.
   */
  private int suwLifeCycle;

  /**
   * Sum of updatedAtMillis over enabled SettingItems. Starting at 0 means the first
   * updateSelectedTotal redraws the header only if that sum is nonzero.
   */
  private long selectedBytes = 0L;
  /**
   * While this is null, updateHeaderLabels shows an indeterminate bar and hides both texts.
   * Otherwise selectedBytes above it counts as over the limit.
   */
  public Long totalSize;

  /**
   * Taken from the button bar after the first button is added. updateFooterButton and
   * setFooterAction call c on it and store a listener in its g field.
   */
  FooterButton footerState;
  public GlifListLayout listLayout;
  private boolean useGlifStyle;
  private ListAdapter adapter;

  public AnimatedIconHelper glifMixin;

  View headerView;
  private ProgressBar progressBar;
  private TextView summaryText;
  private TextView detailText;
  private TextView warningText;
  /**
   * Set to 8 (View.GONE) and used to hide warningText whenever the selection is within the limit.
   */
  private int hiddenVisibility;

  /**
   * Maps the key of each dynamic item to its enabled state. At least one TRUE value is needed
   * before updateFooterButton calls c(true).
   */
  public Map checkedStates;
  /**
   * Keys from the view model's getSelectedKeys, filtered by CasePredicate(2) when the opt-out flag
   * is off. onChoiceChanged checks it when key 1 is enabled.
   */
  private Set checkedItems;
  /**
   * Written by updateHeaderLabels before it calls updateFooterButton, which checks this first.
   */
  private boolean overLimit;
  /**
   * Row list in display order, shared by whichever adapter is built.
   */
  private List items;

  /**
   * Resolved lazily and cast to RestoreActions at each use.
   */
  final Supplier viewModelSupplier = new DeferredSupplier(this, 4);

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
    logger.c().l("com/google/android/apps/pixelmigrate/cloudrestore/ui/CloudRestoreChoiceFragment", "onCreateView", 210, "CloudRestoreChoiceFragment.java").v("onCreateView");
    this.listLayout = (GlifListLayout)inflater.inflate(2131624012, container, false);
    // The animated header icon is set only when DeviceUtil.w returns true for z().
    if (DeviceUtil.w(z())) {
      this.glifMixin.setAnimatedIcon(this.listLayout, 2131951671, 2131231005);
    }
    if (ProxyHolder.isFeatureEnabled()) {
      listLayout.g(EventLogger2.forId(203289));
    }
    setTitleFromRes(listLayout, 2132017334);
    ListView listView = this.listLayout.R();
    // Decides the extra styling of the header texts and footer texts, and whether
    // updateHeaderLabels adds a colour span.
    this.useGlifStyle = DeviceUtil.J(F_2());
    this.headerView = inflater.inflate(2131623988, this.listLayout.R(), false);
    this.hiddenVisibility = 8;
    ((LinearLayout)this.listLayout.findViewById(2131428350)).addView(this.headerView);
    // Max 1000 matches the 1000 that updateHeaderLabels passes to setBoundedProgress.
    this.progressBar = ProgressBarUtil.createProgressBar(this.headerView, z());
    this.progressBar.setMax(1000);
    this.summaryText = headerView.findViewById(2131428363);
    this.detailText = headerView.findViewById(2131428346);
    this.warningText = headerView.findViewById(2131428174);
    this.warningText.setVisibility(this.hiddenVisibility);
    if (this.useGlifStyle) {
      ContentStyler.l(this.summaryText);
      ContentStyler.l(this.detailText);
      if (DeviceUtil.w(z())) {
        ContentStyler.o(this.warningText);
      } else {
        ContentStyler.l(this.warningText);
      }
    }
    View footerView = inflater.inflate(2131623987, this.listLayout.R(), false);
    // Added as not selectable, so clicks on the footer do not reach onItemClick.
    listView.addFooterView(footerView, null, false);
    listView.setFooterDividersEnabled(false);
    if (this.useGlifStyle) {
      ContentStyler.r((ImageView) footerView.findViewById(2131427578), (TextView) footerView.findViewById(2131427936));
      ContentStyler.r((ImageView) footerView.findViewById(2131427578), (TextView) footerView.findViewById(2131427943));
      @ColorInt int colorSecondary = HashUtil.resolveColor(z(), android.R.attr.textColorSecondary);
      ((TextView)footerView.findViewById(2131427936)).setTextColor(colorSecondary);
      ((TextView)footerView.findViewById(2131427943)).setTextColor(colorSecondary);
      LayoutStyler.m(footerView);
    }
    View headerView2 = this.headerView;
    TextView accountText = (TextView) footerView.findViewById(2131427943);
    String accountInfo = getString(2132017946, this.accountName);
    // Supplies attemptCount and sdkVersion for the first disclaimer test, and may be null.
    BackupStatus flagOverrideImpl = SettingsManager.getInstance().currentFlow;
    CharSequence footerText;
    // Three disclaimer variants. This one needs bit 0x20 of attemptCount set and sdkVersion
    // greater than the running SDK level.
    if (flagOverrideImpl != null
        && (flagOverrideImpl.attemptCount & 0x20) != 0
        && flagOverrideImpl.sdkVersion > Build.VERSION.SDK_INT) {
      CharSequence disclaimer = U(2132017911);
      ((TextView)footerView.findViewById(2131427936)).setText(disclaimer);
      footerText = buildSummaryText(disclaimer, accountInfo);
    } else if (CloudFlagsProvider.INSTANCE.getFlags().isUseUpdatedDataDisclaimerInPostSetupRestore()
        && (this.suwLifeCycle == RestoreMode3.RESTORE_ANYTIME.value
            || this.suwLifeCycle == RestoreMode3.DEFERRED.value)) {
      logger
          .c()
          .l("com/google/android/apps/pixelmigrate/cloudrestore/ui/CloudRestoreChoiceFragment", "initDisclaimers", 389, "CloudRestoreChoiceFragment.java")
          .v("initialising data disclaimer for post setup restore");
      // Second variant, taken when the updated-disclaimer flag is on and the lifecycle is
      // RESTORE_ANYTIME or DEFERRED. The disclaimer moves into the header view with a learn-more
      // link, the footer disclaimer view is hidden, and the account text's top margin is set to 0.
      TextView extraInfo = headerView2.findViewById(2131427937);
      extraInfo.setText(expandTitleTemplate(2132017910));
      extraInfo.setVisibility(View.VISIBLE);
      LinkSpan.setupLinkSpan(extraInfo, extraInfo, "restore_choice_data_disclaimer_cloud_learn_more");
      footerView.findViewById(2131427936).setVisibility(View.GONE);
      ViewGroup.LayoutParams layoutParams = accountText.getLayoutParams();
      if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        marginLayoutParams.setMargins(
          marginLayoutParams.leftMargin, 0, marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin);
      }
      // Here the footer text is the account line alone, with no disclaimer combined in.
      footerText = accountInfo;
    } else {
      // Default variant: the footer disclaimer is combined with the account line through
      // buildSummaryText.
      CharSequence disclaimer = expandTitleTemplate(2132017915);
      ((TextView)footerView.findViewById(2131427936)).setText(disclaimer);
      footerText = buildSummaryText(disclaimer, accountInfo);
    }
    // With the item-adapter flag on, footerText goes to the InfoFooterView. Otherwise that view is
    // hidden and only the plain account line is shown.
    if (RestoreBc25Holder.isCloudRestoreItemAdapterEnabled()) {
      footerView.findViewById(2131427579).setVisibility(View.GONE);
      ((InfoFooterView)footerView.findViewById(2131427517)).c(footerText);
    } else {
      footerView.findViewById(2131427517).setVisibility(View.GONE);
      accountText.setText(accountInfo);
    }

    nbn buttonBar = this.listLayout.k(nbn.class);
    DimmingFooterButtonBuilder actionButtonBuilder = new DimmingFooterButtonBuilder(z());
    actionButtonBuilder.b(2132017896);
    actionButtonBuilder.b = new DispatchingClickListener(this, 0);
    actionButtonBuilder.c = 5;
    actionButtonBuilder.d = 2132083627;
    buttonBar.u(actionButtonBuilder.a());
    // Must be read after u adds the first button, since the later listeners and enable calls go
    // through this reference.
    this.footerState = buttonBar.g;
    actionButtonBuilder = new DimmingFooterButtonBuilder(z());
    // The label depends on whether OS migration is enabled for suwLifeCycle.
    actionButtonBuilder.b(true != MigrationDataUtil.isOsMigrationEnabled(this.suwLifeCycle) ? 2132017239 : 2132017237);
    actionButtonBuilder.b = new DispatchingClickListener(this, 2);
    actionButtonBuilder.c = 7;
    actionButtonBuilder.d = 2132083628;
    buttonBar.v(actionButtonBuilder.a(), false);
    // Replaced on every onCreateView, so states from an earlier view are dropped and rebuilt from
    // the dynamic items below.
    this.checkedStates = new HashMap();
    Context context = z();

    // Fixed items with keys 10 and 11 sit above the app list. Only the first gets a summary.
    SettingItem appDataItem = CloudRestoreChoiceFactory.createItem(10);
    appDataItem.title = context.getString(2132017220);
    appDataItem.icon = CloudRestoreChoiceFactory.loadThemedIcon(context, 2131231379, 2131231380);
    appDataItem.setSummary(context.getString(2132017531));
    appDataItem.initialize();

    SettingItem appFilesItem = CloudRestoreChoiceFactory.createItem(11);
    appFilesItem.title = context.getString(2132017217);
    appFilesItem.icon = CloudRestoreChoiceFactory.loadThemedIcon(context, 2131231376, 2131231375);
    appFilesItem.initialize();
    GuavaImmutableList settingItems = GuavaImmutableList.r(appDataItem, appFilesItem);

    // Each dynamic item's current enabled state is recorded in checkedStates.
    List appsList = ((RestoreActions) this.viewModelSupplier.get()).getSelectedApps();
    for(Iterator iterator = appsList.iterator(); iterator.hasNext();) {
      SettingItem item = (SettingItem) iterator.next();
      if (item.dynamic) {
        item.setEnabled(item.isEnabled());
        this.checkedStates.put(Integer.valueOf(item.key), Boolean.valueOf(item.isEnabled()));
      }
      // For key 1 with the opt-out flag off, loading becomes true only if no app key is left after
      // removing those matching CasePredicate(2). For example, if every app matches, the set is
      // empty and loading is true.
      if (item.key == 1) {
        SettingsManager settingsManager = SettingsManager.getInstance();
        if (!AppPickerFlagsProvider.isAllowAppDataOptOutForRequiredApps()) {
          Set appKeys = new HashSet(settingsManager.getAppItems().asCollection());
          Collection$_EL.removeIf(appKeys, new CasePredicate(2));
          item.loading = appKeys.isEmpty();
        }
      }
    }

    // Gives keys 1, 3, 8, 5, 9, 4 and 2 the values 1 to 7, which SortComparator then uses to order
    // appsList.
    ImmutableMapBuilder immutableMapBuilder = new ImmutableMapBuilder(4);
    immutableMapBuilder.e(1, 1);
    immutableMapBuilder.e(3, 2);
    immutableMapBuilder.e(8, 3);
    immutableMapBuilder.e(5, 4);
    immutableMapBuilder.e(9, 5);
    immutableMapBuilder.e(4, 6);
    immutableMapBuilder.e(2, 7);
    GuavaImmutableMap sortOrderMap = immutableMapBuilder.d(true);
    Collections.sort(appsList, new SortComparator(sortOrderMap, 1));
    // Row order is the EmptyConfigA marker, the two fixed items, the EmptyConfigB marker, the
    // sorted apps, then a HeaderMarker.
    this.items = new ArrayList();
    this.items.add(new EmptyConfigA(0));
    this.items.addAll(settingItems);
    this.items.add(new EmptyConfigB(0));
    this.items.addAll(appsList);
    this.items.add(new HeaderMarker(0));
    // The flag path wraps the rows in a CloudRestoreChoiceItemHierarchy inside an ItemAdapter and
    // hands it the ListView. Otherwise a CloudAppAdapter gets the raw list.
    if (RestoreBc25Holder.isCloudRestoreItemAdapterEnabled()) {
      CloudRestoreChoiceItemHierarchy hierarchy = new CloudRestoreChoiceItemHierarchy(F_2(), this.items, this);
      this.adapter = new ItemAdapter(hierarchy);
      if (DeviceUtil.w(A())) {
        listView.setSelector(2131100992);
      }
      ((ItemAdapter)this.adapter).a = listView;
    } else {
      this.adapter = new CloudAppAdapter(F_2(), this, this.items, this.useGlifStyle);
    }
    this.listLayout.S(this.adapter);
    listView.setOnItemClickListener(this);
    // Must run after the adapter is set, because it walks the adapter's positions.
    updateSelectedTotal();
    this.checkedItems = ((RestoreActions) this.viewModelSupplier.get()).getSelectedKeys();
    if (!AppPickerFlagsProvider.isAllowAppDataOptOutForRequiredApps()) {
      Collection$_EL.removeIf(this.checkedItems, new CasePredicate(2));
    }
    CloudRestoreViewModel viewModel = this.viewModel;
    // The supplier is created only once per view model, so later views reuse the same LiveData.
    if (viewModel.supplier == null) {
      CloudRestoreViewModel.logger
          .c()
          .l("com/google/android/apps/pixelmigrate/cloudrestore/models/CloudRestoreViewModel", "initializeAvailableSpaceSupplier", 135, "CloudRestoreViewModel.java")
          .v("Calculating available space.");
      viewModel.supplier = new DeferredSupplier(viewModel, 0);
    }
    ((LiveData) viewModel.supplier.get()).observe(getViewLifecycleOwner(), new ResultConsumer(this, 8));
    initScreenLogging(RestoreSetupUtils.toActivityName(4));
      
    if (ProgressBarUtil.canUseLinearProgress(this.z())) {
      this.detailText.setTextAppearance(2132083655);
      this.summaryText.setTextAppearance(2132083655);
    }
    return this.listLayout;
  }

  /**
   * Walks every adapter position, unwraps it and sums updatedAtMillis of enabled SettingItems. For
   * example, enabled items of 300 and 200 give 500. If selectedBytes was 0, it becomes 500 and the
   * header redraws, while an unchanged sum skips the redraw.
   */
  private void updateSelectedTotal() {
    long totalSelectedBytes = 0L;
    for(int position = 0; position < adapter.getCount(); position++) {
      Object item = unwrapItem(adapter, position);
      if (item instanceof SettingItem) {
        SettingItem settingItem = (SettingItem) item;
        if (settingItem.isEnabled()) {
          totalSelectedBytes += settingItem.updatedAtMillis;
        }
      }
    }
    if (totalSelectedBytes != selectedBytes) {
      selectedBytes = totalSelectedBytes;
      updateHeaderLabels();
    }
  }

  /**
   * Checks run in order: over the limit uses listener 3, then no TRUE in checkedStates uses
   * listener 4, and only otherwise does it call c(true) and clear g. So being over the limit wins
   * even when items are checked.
   */
  private void updateFooterButton() {
    if (overLimit) {
      setFooterAction(new DispatchingClickListener(this, 3));
    } else if (!checkedStates.containsValue(Boolean.TRUE)) {
      setFooterAction(new DispatchingClickListener(this, 4));
    } else {
      this.footerState.c(true);
      footerState.g = null;
    }
  }

  /**
   * Calls c(false) and stores the listener that footerState.g then holds.
   */
  private void setFooterAction(View.OnClickListener listener) {
    this.footerState.c(false);
    footerState.g = listener;
  }

  /**
   * Non-dynamic items are ignored. Key 1 turned on calls clearSelection when checkedItems is empty
   * and setPendingPermissions otherwise, and key 1 turned off calls refresh2. The total and the
   * footer are then recomputed.
   */
  @Override
  public final void onChoiceChanged(SettingItem setting) {
    if (setting.dynamic) {
      checkedStates.put(setting.key, setting.isEnabled());
      if (setting.isEnabled()) {
        if (setting.key == 1) {
          if (checkedItems.isEmpty()) {
            ((RestoreActions) viewModelSupplier.get()).clearSelection();
          } else {
            ((RestoreActions) viewModelSupplier.get()).setPendingPermissions(checkedItems);
          }
        }
      } else if (setting.key == 1) {
        ((RestoreActions) viewModelSupplier.get()).refresh2();
      }
      updateSelectedTotal();
      updateFooterButton();
    }
  }

  /**
   * For an ItemAdapter, RestoreItemType entries are unwrapped through getItem() and other entries
   * are returned as they are. Any other adapter's item is returned directly.
   */
  static final Object unwrapItem(ListAdapter adapter, int position) {
    Object item;
    if (adapter instanceof ItemAdapter) {
      ItemAdapter hierarchyAdapter = (ItemAdapter) adapter;
      item = hierarchyAdapter.getItem(position);
      if (item instanceof RestoreItemType) {
        return ((RestoreItemType) item).getItem();
      } else {
        return hierarchyAdapter.getItem(position);
      }
    } else {
      return adapter.getItem(position);
    }
  }

  /**
   * Fills ^1 and ^2 of the template with the two texts.
   */
  private CharSequence buildSummaryText(CharSequence primaryInfo, CharSequence secondaryInfo) {
    return TextUtils.expandTemplate(U(2132017384), primaryInfo, secondaryInfo);
  }

  /**
   * Fills the template with the device name in title case by word, so "my phone" becomes "My
   * Phone".
   */
  private CharSequence expandTitleTemplate(int resourceId) {
    return TextUtils.expandTemplate(
        U(resourceId), UCharacter.toTitleCase(AppNameProvider.getDeviceName(z()).toString(), BreakIterator.getWordInstance()));
  }

  /**
   * Returns early if av() is false or the view has been destroyed, since the view fields would
   * then be unusable.
   */
  public final void updateHeaderLabels() {
    if (!av()) {
      logger.c().l("com/google/android/apps/pixelmigrate/cloudrestore/ui/CloudRestoreChoiceFragment", "updateHeaderLabels", 620, "CloudRestoreChoiceFragment.java").v("CloudRestoreChoiceFragment not attached to activity, won't update labels.");
      return;
    } else if (listLayout == null) {
      logger.c().l("com/google/android/apps/pixelmigrate/cloudrestore/ui/CloudRestoreChoiceFragment", "updateHeaderLabels", 626, "CloudRestoreChoiceFragment.java").v("Fragment is destroyed, won't update labels.");
      return;
    }
    ProgressBar progressBar = this.progressBar;
    if (this.totalSize == null) {
      progressBar.setIndeterminate(true);
      // 4 (INVISIBLE) keeps the texts' layout space while the limit is unknown.
      setSummaryVisibility(4);
      return;
    }
    progressBar.setIndeterminate(false);
    setSummaryVisibility(0);
    String formatBytes = TextFormatter.formatBytesWithUnits(F_2(), this.totalSize);
    BytesResult bytesResult = TextFormatter.formatBytesResult(F_2(), selectedBytes);
    // Strictly greater, so a selection equal to totalSize is not over the limit.
    boolean exceedsLimit = selectedBytes > this.totalSize;
    CharSequence formatted =
      TextUtils.expandTemplate(U(2132018358), bytesResult.value, bytesResult.units);
    SpannableString spannable = new SpannableString(formatted);
    // Only annotations with key id and value selected_size get the size span, and the colour span
    // too when useGlifStyle is on.
    Annotation[] annotations =
      spannable.getSpans(0, spannable.length(), Annotation.class);
    SpannableStringBuilder builder = new SpannableStringBuilder(spannable);
    for (Annotation annotation : annotations) {
      if ("id".equals(annotation.getKey())) {
        if ("selected_size".equals(annotation.getValue())) {
          AbsoluteSizeSpan sizeSpan;
          if (ProgressBarUtil.canUseLinearProgress(z())) {
            sizeSpan = new AbsoluteSizeSpan((int) getResources().getDimension(2131166836));
          } else {
            sizeSpan = new AbsoluteSizeSpan((int) getResources().getDimension(2131166838));
          }
          int spanStart = spannable.getSpanStart(annotation);
          int spanEnd = spannable.getSpanEnd(annotation);
          if (this.useGlifStyle) {
            @ColorInt int spanColor;
            // Primary text colour within the limit, attribute 2130968857 when over it.
            if (!exceedsLimit) {
              spanColor = HashUtil.resolveColor(z(), android.R.attr.textColorPrimary);
            } else {
              spanColor = HashUtil.resolveColor(z(), 2130968857);
            }
            builder.setSpan(new ForegroundColorSpan(spanColor), spanStart, spanEnd, spannable.getSpanFlags(sizeSpan));
          }
          builder
              .setSpan(sizeSpan, spanStart, spanEnd, spannable.getSpanFlags(sizeSpan));
        }
      }
    }
    CharSequence expanded =
      TextUtils.expandTemplate(U(2132017967), formatBytes);
    SpannableString summarySpannable = new SpannableString(expanded);
    ProgressBarUtil.setBoundedProgress(
        selectedBytes, this.totalSize, 1000, progressBar);
    // Must be set before updateFooterButton runs below, since that method reads it.
    this.overLimit = exceedsLimit;
    // Over the limit, the texts, the progress tint and warningText all take colour 2130968857 and
    // the warning is shown. Otherwise the tint is cleared and the warning is hidden.
    if (exceedsLimit) {
      @ColorInt int limitColor = HashUtil.resolveColor(z(), 2130968857);
      applyTextColor(limitColor);
      this.progressBar.getProgressDrawable().setColorFilter(limitColor, PorterDuff.Mode.SRC_IN);
      this.warningText.setVisibility(View.VISIBLE);
      this.warningText.setTextColor(limitColor);
    } else {
      if (this.useGlifStyle) {
        applyTextColor(HashUtil.resolveColor(z(), android.R.attr.textColorSecondary));
      } else {
        applyTextColor(F_2().getColor(2131102503));
      }
      this.progressBar.getProgressDrawable().clearColorFilter();
      this.warningText.setVisibility(this.hiddenVisibility);
    }
    this.summaryText.setText(builder);
    this.detailText.setText(summarySpannable);
    if (DeviceUtil.w(z())) {
      int bottomPadding = getResources().getDimensionPixelSize(2131165391);
      detailText.setPadding(
        detailText.getPaddingLeft(),
        this.detailText.getPaddingTop(),
        this.detailText.getPaddingRight(),
        bottomPadding);
    }
    updateFooterButton();
    // Logs and reports only when the flag is on and the limit is exceeded, and the callback fires
    // only if F_2() is a ProgressCallback.
    if (CloudFlagsProvider.INSTANCE.getFlags().isLogDataSizeOverLimit()) {
      if (exceedsLimit) {
        logger.c().l("com/google/android/apps/pixelmigrate/cloudrestore/ui/CloudRestoreChoiceFragment", "updateHeaderLabels", 655, "CloudRestoreChoiceFragment.java").v("selected data to restore is over limit");
        if (F_2() instanceof ProgressCallback) {
          ((ProgressCallback) F_2()).onProgress(selectedBytes, this.totalSize);
        }
      }
    }
  }

  private void applyTextColor(@ColorInt int color) {
    this.summaryText.setTextColor(color);
    this.detailText.setTextColor(color);
  }

  private void setSummaryVisibility(int visibility) {
    this.summaryText.setVisibility(visibility);
    this.detailText.setVisibility(visibility);
  }

  /**
   * With availableAppCount at 0, a click on this path does nothing.
   */
  private void showAppList() {
    if (availableAppCount > 0) {
      ((RestoreActions) viewModelSupplier.get()).showError();
    }
  }

  /**
   * Dispatches on the item type. Null items and items of unknown types are only logged.
   */
  @Override
  public final void onItemClick(
      AdapterView parent, View view, int position, long id) {
    logger
        .c()
        .l("com/google/android/apps/pixelmigrate/cloudrestore/ui/CloudRestoreChoiceFragment", "onItemClick", 805, "CloudRestoreChoiceFragment.java")
        .w("Detected user click at position # %d", position);
    Object item =
        parent.getItemAtPosition(position);
    Objects.checkIndex(0, 4);
    if (item == null) {
      logger
          .e()
          .l("com/google/android/apps/pixelmigrate/cloudrestore/ui/CloudRestoreChoiceFragment", "onItemClick", 810, "CloudRestoreChoiceFragment.java")
          .v("Received a user click on a null item, ignoring.");
    } else if (item instanceof RestoreItemType$CloudRestoreAppItem) {
      RestoreItemType$CloudRestoreAppItem appItem = (RestoreItemType$CloudRestoreAppItem) item;
      showAppList();
    } else if (item instanceof RestoreItemType$CloudRestoreChoiceItem) {
      RestoreItemType$CloudRestoreChoiceItem choiceItem = (RestoreItemType$CloudRestoreChoiceItem) item;
      // q(view) runs only when bL() returns true.
      if (choiceItem.bL()) {
        choiceItem.q(view);
      }
    } else if (item instanceof SettingItem) {
      SettingItem settingItem = (SettingItem) item;
      // Key 1 goes to showAppList. Any other SettingItem toggles its row's checkbox, found through
      // the holder tag, but only when checked is true and a holder is present.
      if (settingItem.key == 1) {
        showAppList();
      } else {
        ChoiceViewHolder holder = (ChoiceViewHolder) view.findViewById(2131428458).getTag();
        if (holder == null) {
          logger
              .e()
              .l("com/google/android/apps/pixelmigrate/cloudrestore/ui/CloudRestoreChoiceFragment", "onItemClick", 834, "CloudRestoreChoiceFragment.java")
              .w("Received a view with no holder set in tag at %d position", position);
        } else if (settingItem.checked) {
          CheckBox checkBox = holder.checkBox;
          checkBox.toggle();
        }
      }
    } else {
      logger
          .e()
          .l("com/google/android/apps/pixelmigrate/cloudrestore/ui/CloudRestoreChoiceFragment", "onItemClick", 844, "CloudRestoreChoiceFragment.java")
          .y("Received a user click on a non-actionable item of type %s, ignoring.", item.getClass().getSimpleName());
    }
  }

  /** Asks for the given permissions under request code 0, the one onRequestPermissionsResult handles. */
  public final void requestMissingPermissions(String[] permissions) {
    requestPermissions(permissions, 0);
  }

  /**
   * Only request code 0 is handled. The first contact permission denied without a rationale
   * disables the first key-3 SettingItem, clears its checked flag, refreshes the adapter and
   * reports the change.
   */
  @Override
  public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    int index;
    if (requestCode == 0) {
      SettingItem setting;
      for(index = 0; index < permissions.length; index++) {
        // A contact permission counts only when denied (result not 0) and the rationale check returns false for it.
        if (contactPermissions.contains(permissions[index]) && grantResults[index] != 0 && !shouldShowRequestPermissionRationale(permissions[index])) {
          logger
              .c()
              .l("com/google/android/apps/pixelmigrate/cloudrestore/ui/CloudRestoreChoiceFragment", "onRequestPermissionsResult", 523, "CloudRestoreChoiceFragment.java")
              .v("Permissions for contacts denied with 'don't ask again'. Unchecking and disabling contacts.");
          for(int i = 0; i < this.adapter.getCount(); i++) {
            Object unwrapped = unwrapItem(adapter, i);
            if (unwrapped instanceof SettingItem) {
              SettingItem settingItem = (SettingItem) unwrapped;
              if (settingItem.key == 3) {
                setting = settingItem;
                setting.setEnabled(false);
                setting.checked = false;
                ListAdapter listAdapter = this.adapter;
                if (listAdapter instanceof ItemAdapter) {
                  ((ItemAdapter) listAdapter).notifyDataSetChanged();
                } else if (listAdapter instanceof CloudAppAdapter) {
                  ((CloudAppAdapter) listAdapter).notifyDataSetChanged();
                }
                // Reported so checkedStates, the total and the footer follow the change. This
                // takes effect only if the item is dynamic.
                onChoiceChanged(setting);
                break;
              }
            }
          }
          // Ends the outer loop too, so the item is disabled at most once even when both contact
          // permissions were denied.
          break;
        }
      }
    }
  }

  @Override
  public final SetupScreen getScreenType() {
    return SetupScreen.CLOUD_RESTORE_CHOICE;
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    this.accountName = this.arguments.getString("arg_account_name");
    this.availableAppCount = this.arguments.getInt("arg_num_available_apps");
    this.suwLifeCycle = this.arguments.getInt("suw_life_cycle");
    // The view model is scoped to the owner that G() returns, not to this fragment.
    viewModel = new ViewModelProvider(G()).get(CloudRestoreViewModel.class);
  }

  @Override
  public final void onDestroyView() {
    // Nulling listLayout makes later updateHeaderLabels calls return early.
    super.onDestroyView();
    this.listLayout = null;
    this.headerView = null;
    this.adapter = null;
    this.progressBar = null;
    this.footerState = null;
    this.summaryText = null;
    this.detailText = null;
  }
}
