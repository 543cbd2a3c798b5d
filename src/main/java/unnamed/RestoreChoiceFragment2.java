/*
 * Shows the restore-choice list and keeps its size label, progress bar, time estimate and continue
 * button in step with what the user ticks. newInstance packs counts and sizes from the migration
 * model into arguments, and g reads them back. C then builds the list items, header, footer and
 * adapter, and ends by running onSelectionChanged, updateLabels and onTransferPolicyChanged.
 * onSelectionChanged recomputes totalBytes, reservedBytes and transferBytes from the adapter's
 * category rows plus the selected apps, and redraws the labels only when one of them changed; both
 * paths end in updateFooter. M and O detach and reattach the app-fetch callback and the link
 * receiver, and h drops the view references that updateLabels checks for.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;
import androidx.core.content.ContextCompat;

import android.Manifest;
import android.accounts.Account;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Annotation;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.setupdesign.GlifListLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import static unnamed.HashUtil.resolveColor;

/**
 * A fragment for controlling choice of what to restore.
 */
public final class RestoreChoiceFragment2 extends BaseFragment
    implements AppFetchCallback, RestoreSelectionListener {

  private static final TagLogger log = new TagLogger("RestoreFragment");

  /**
   * Assigned in C from RestoreModel.getInstance(), so the model passed to newInstance is only
   * read there for arguments and is not kept.
   */
  public RestoreModel restoreModel;

  /**
   * Mixed rows of RestoreHeaderItem, AppsItem and CategoryItem, handed to the adapter in C; N
   * edits the CategoryItem entries in place and then notifies the adapter.
   */
  private final List<Object>                 listItems       = new ArrayList<>();
  private       RestoreChoiceAdapter          adapter;
  /**
   * Number of ticked apps, -1 while unknown; any positive value lets the user continue even when
   * no category is selected.
   */
  public        int selectedAppCount;
  /**
   * Number of apps offered, read from the "apps_total" argument and later set by onAppsLoaded; -1
   * means the selection map was null when newInstance ran, and C still adds an AppsItem in that
   * case.
   */
  public        int totalAppCount;
  public        ImmutableMap<AppDetails, Boolean> appSelection;

  /**
   * Set in C and cleared in h; updateLabels treats null as a destroyed view and returns early.
   */
  public GlifListLayout layout;
  /**
   * Footer button taken from the footer mixin in C; updateFooter and updateFooterText write its
   * enabled state, text and listeners, and h clears it.
   */
  FooterButtons                        footer;

  // Views in the list header
  private View               headerView;
  // Need to hold onto text views to dynamically update them
  private TextView           summaryText;
  /**
   * sizeText, progressBar and timeLabel sit in the list header and are rewritten on every
   * updateLabels pass that gets past its guards.
   */
  TextView                   sizeText;
  ProgressBar                progressBar;
  TextView                   timeLabel;
  /**
   * Created once per view in C, so styleSelectedSize adds and updateLabels removes the same
   * instance; removeSpan only matches the exact object that was set.
   */
  private TextAppearanceSpan highlightSpan;
  /** Optional associated account name. */
  private String             accountName;
  /** Size that the selection is compared against; null while it is not known. */
  private Long               backupSize         = null;
  /** Total transfer size of what's ticked. */
  private long               totalBytes         = 0;
  /** Size of the selected media category. */
  private long               reservedBytes      = 0;
  /** Amount used for the estimated transfer time. */
  private long               transferBytes      = 0;
  /** Whether this is a transfer from iOS. */
  public  boolean            iosTransfer        = false;
  /**
   * Bytes of the selected apps, added to both the selected total and the transfer estimate in
   * onSelectionChanged.
   */
  public  long               appsSelectedSize   = 0;
  /**
   * Read from the arguments in g; zero or less leaves the per-file estimates of iOS-type
   * categories in place.
   */
  private long               iosBackupSize      = 0;
  /**
   * Whether there is at least one selected item.
   */
  private boolean            canContinue        = true;
  /**
   * Created and registered in O, unregistered and set back to null in M.
   */
  private BroadcastReceiver  linkReceiver;
  /**
   * Whether the app picker was shown before being dismissed.
   */
  private boolean appPickerShown = false;

  /** Updates the footer to reflect whether the admin has disabled data transfer. */
  private void updateFooter() {
    // Branch order sets priority: a disallowed transfer wins over the storage limit, which wins
    // over an empty selection.
    if (!restoreModel.isTransferAllowed()) {
      // Change the footer to show that this transfer is not allowed
      // And since we're disabled, it doesn't matter whether or not we can continue anyway.
      setFooterAction(null);
    } else if (FeatureFlags.checkStorageLimit.get().booleanValue() && backupSize != null &&
        totalBytes > backupSize) {
      // The selection exceeds the backup size; if leaving out the media category's reservedBytes
      // would fit, the button stays enabled with listener mode 3, otherwise it is disabled with
      // mode 4. Example: backupSize 10 GB, total 12 GB, media 4 GB gives 8 < 10, so mode 3.
      if (totalBytes - reservedBytes < backupSize) {
        footer.setEnabled(true);
        footer.setText(G(2131755314));
        footer.onClickListener = new RestoreChoiceClickListener(this, 3);
      } else {
        setFooterAction(new RestoreChoiceClickListener(this, 4));
      }
    } else if (!canContinue) {
      // Nothing selected: the button is disabled and carries listener mode 5.
      setFooterAction(new RestoreChoiceClickListener(this, 5));
    } else {
      // Normal case: enabled, with listener mode 1 on f and g cleared, since setFooterAction puts
      // the listener of a disabled button on g.
      footer.setEnabled(true);
      footer.setText(G(2131755102));
      footer.setClickListenerWhenDisabled(null);
      footer.onClickListener = new RestoreChoiceClickListener(this, 1);
    }
  }

  /**
   * The alternate text is used only for an iOS transfer with the flag on, the picker not yet shown
   * and a positive app total, so an unknown total of -1 keeps the default text.
   */
  private void updateFooterText() {
    // Adjust footer button text string when app picker is being shown but not yet dismissed.
    if (iosTransfer
        && FeatureFlags.adjustAppPickerContinueText.get().booleanValue()
        && !appPickerShown
        && totalAppCount > 0) {
      footer.setText(G(2131755473));
    } else {
      footer.setText(G(2131755102));
    }
  }

  /** Builds the summary of the selected size against the backup size. */
  private Spannable buildSummaryText() {
    // Set the top level label
    SizeText size = ReflectionUtils.formatSize(z(), totalBytes);
    // backupSize is passed as is; the only caller, updateLabels, has already returned when it is
    // null.
    String cite = ReflectionUtils.formatBackupSize(z(), backupSize);
    // The template is filled with the selected size's value and unit and the formatted backup
    // size, then styled by styleSelectedSize.
    CharSequence formatted = TextUtils.expandTemplate(
        F(2131755451), size.value, size.unit, cite);
    SpannableString target = new SpannableString(formatted);
    return styleSelectedSize(target);
  }

  /** Styles the text annotated as the selected size. */
  private Spannable styleSelectedSize(SpannableString input) {
    // Copies the input so spans can be added to the copy while annotations are read from the
    // original; each Annotation with key "id" and value "selected_size" gets highlightSpan and an
    // absolute text size over its range.
    SpannableStringBuilder output = new SpannableStringBuilder(input);
    Annotation[] spans = input.getSpans(0, input.length(), Annotation.class);
    for (Annotation span : spans) {
      if ("id".equals(span.getKey())) {
        if ("selected_size".equals(span.getValue())) {
          AbsoluteSizeSpan labelSize = new AbsoluteSizeSpan(
              (int) getResources().getDimension(2131165778));
          int spanStart = input.getSpanStart(span);
          int spanEnd = input.getSpanEnd(span);
          output.setSpan(highlightSpan, spanStart, spanEnd, input.getSpanFlags(highlightSpan));
          output.setSpan(labelSize, spanStart, spanEnd, input.getSpanFlags(labelSize));
        }
      }
    }
    return output;
  }

  /**
   * The header text shown while the transfer is not allowed (onTransferPolicyChanged shows it).
   * guess: no file holds its wording; the one "no transfer available" text serves both transfer
   * types, so iosTransferType does not change it.
   */
  private CharSequence getDescriptionText(boolean iosTransferType) {
    return G(R.string.a11y_no_transfer_available_body);
  }

  /**
   * Shows a disabled continue button with the given click action.
   */
  private void setFooterAction(View.OnClickListener action) {
    // Disabled state: the button text is reset to the default string and the action runs on a click while disabled.
    footer.setEnabled(false);
    footer.setText(G(2131755102));
    footer.setClickListenerWhenDisabled(action);
  }

  /**
   * -1 signals a null selection map; newInstance stores it under "apps_selected" and C then counts
   * from the sidecar's list once it has loaded.
   */
  public static int countSelectedApps(Map<AppDetails, Boolean> selection) {
    return selection == null ? -1 : PackageRestoreHelper.countSelectedInMap(selection);
  }

  /**
   * -1 for a null map, otherwise the number of entries whether ticked or not.
   */
  public static int countApps(Map<AppDetails, Boolean> selection) {
    return selection == null ? -1 : selection.size();
  }

  /**
   * Values are taken from the model once, at creation; a null selection map stores -1 for both
   * counts and 0 for the selected size.
   */
  public static RestoreChoiceFragment2 newInstance(RestoreModel restoreModel) {
    RestoreChoiceFragment2 fragment = new RestoreChoiceFragment2();
    Bundle args = new Bundle();
    args.putString("account_name", restoreModel.getAccountName());
    ImmutableMap<AppDetails, Boolean> map = restoreModel.getAppSelection();
    args.putInt("apps_total", countApps(map));
    args.putInt("apps_selected", countSelectedApps(map));
    args.putLong("apps_selected_size",
        map == null ? 0 : AppRestoreSizes.getSelectedSize(restoreModel, map));
    args.putBoolean("is_ios_transfer", restoreModel.isIosTransfer());
    args.putLong("ios_backup_size", restoreModel.getIosBackup().size);
    args.putBoolean("app_picker_was_shown", restoreModel.wasAppPickerShown());
    fragment.S(args);
    return fragment;
  }

  /** Builds the category list with its header, footer and footer buttons. */
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Runs after g has read the arguments into iosTransfer, totalAppCount and the other fields it
    // uses here.
    log.info("onCreateView");

    // Get the model
    restoreModel = RestoreModel.getInstance();

    // Set up list items
    listItems.clear();
    listItems.add(new RestoreHeaderItem());

    // App rows apply only while the sidecar is enabled; the fragment registers as its callback so
    // onAppsLoaded can update the counts later.
    if (AppFetcherSidecar.isEnabled(z(), iosTransfer)) {
      selectedAppCount = arguments.getInt("apps_selected", -1);
      log.debug("arg apps selected: %d", selectedAppCount);
      AppFetcherSidecar app = AppFetcherSidecar.find(getActivity().getSupportFragmentManager());
      if (app != null) {
        app.callback = this;
        // A count of -1 from the arguments is replaced from the sidecar's list, but only when that
        // list has already loaded.
        if (selectedAppCount == -1 && app.isLoaded()) {
          selectedAppCount = PackageRestoreHelper.countSelectedInList(app.apps);
        }
      }
      // An AppsItem is added when the app total is unknown (-1) or positive. Example: apps_total 0
      // adds no row, while -1 or 3 adds it.
      if (totalAppCount != -1) {
        if (totalAppCount > 0) {
          listItems.add(new AppsItem());
        }
      } else {
        // The app count is not known yet
        listItems.add(new AppsItem());
      }
    }

    // The sorted order is written back into the model, so later reads of getCategories here and in
    // startRestoreIfPermitted see the same order.
    ShadedImmutableList<CategoryItem> categories = DataCategories.sort(
        restoreModel.getCategories(), NetworkUtils.isChargingReminderEnabled(z()));
    restoreModel.setCategories(DataCategories.toList(categories));

    List<CategoryItem> sortedCategories = restoreModel.getCategories();
    for (CategoryItem category : sortedCategories) {
      // Only shown categories with content become rows; the model keeps the rest.
      if (category.shown && category.hasContent()) {
        listItems.add(category);
      }
    }
    // A second RestoreHeaderItem closes the list, so header items sit at both ends of the category
    // rows.
    listItems.add(new RestoreHeaderItem());

    adapter = new RestoreChoiceAdapter(v(), this, restoreModel, listItems);

    // Render the header
    layout = (GlifListLayout) inflater.inflate(2131558483,
        container, false);
    setUpLayout(layout, 2131755196);

    // Render the list header
    headerView = inflater.inflate(2131558535, layout.u(), false);
    boolean hasFoundCards = RestoreModel.getTransferType() == 2;
    summaryText = (TextView) headerView.findViewById(R.id.restore_storage_header);
    summaryText.setText(getDescriptionText(hasFoundCards));
    // guess: dxy.e marks the header text as an accessibility heading; styleDescriptionText is the partner description style (PartnerStyleHelper.b).
    AccessibilityUtils.markAsHeading(summaryText);
    PartnerStyleHelper.b(summaryText);
    sizeText = (TextView) headerView.findViewById(R.id.restore_storage_size_text);
    progressBar = (ProgressBar) headerView.findViewById(R.id.restore_storage_progress_bar);
    progressBar.setMax(1000);
    timeLabel = (TextView) headerView.findViewById(R.id.restore_choice_time_label);
    highlightSpan = new TextAppearanceSpan(v(), 2131821149);

    // Render the list footer that shows warnings
    View footerView = inflater.inflate(2131558504, layout.u(), false);
    // Get account statuses for warning text
    RestoreModel model = this.restoreModel;
    // Hide the charging reminder where it does not apply
    final View doorView = footerView.findViewById(R.id.restore_charging_reminder);
    if (!NetworkUtils.isChargingReminderEnabled(z())) {
      doorView.setVisibility(View.GONE);
    }
    // Disclaimer text with a learn-more link
    TextView showText = (TextView) footerView.findViewById(R.id.restore_choice_data_disclaimer);
    showText.setText(TextUtils
        .expandTemplate(F(2131755394),
            TitleCaseDeviceName.a(v())));
    LinkSpan.setupLinkSpan(showText, showText, "restore_choice_data_disclaimer_learn_more");
    // If necessary, show the account name
    TextView descriptionText = (TextView) footerView.findViewById(R.id.connected_account);
    // Ends as the selected state of the first supported CONTACTS category, or false when the model
    // has none.
    boolean contacts = false;
    List<CategoryItem> categories2 = model.getCategories();
    if (categories2 != null && !categories2.isEmpty()) {

      int size = categories2.size();

      for (int index = 0; index < size; index++) {

        CategoryItem category = categories2.get(index);
        if (category.category == MigrationCategory2.CONTACTS
            && category.isSupported()) {
          contacts = category.selected;
          break;
        }
      }
    }
    if (TextUtils.isEmpty(accountName) || (!iosTransfer && !contacts)) {
      // No no account signed in, or they have toggled contacts off
      descriptionText.setVisibility(View.GONE);
    } else {
      // iOS transfers pick one of two string pairs by whether contacts is selected, each pair
      // switched by FlagsHolder.isMiscFlagFour; non-iOS transfers get here only with contacts
      // selected and use a single string.
      int stringId;
      if (iosTransfer) {
        if (contacts) {
          stringId = !FlagsHolder.isMiscFlagFour() ? 2131755409
              : 2131755412;
        } else {
          stringId = !FlagsHolder.isMiscFlagFour() ? 2131755410
              : 2131755411;
        }
      } else {
        stringId = 2131755407;
      }
      descriptionText.setText(H(stringId, accountName));
    }

    // Counts every row except the two header items for the accessibility delegate; an AppsItem
    // plus four categories gives 5.
    int count = 0;
    for (Object object : listItems) {
      if (!(object instanceof RestoreHeaderItem)) {
        count++; // headers are not counted
      }
    }

    // Add the list header/footer to the list, and set the adapter
    ListView listView = layout.u();
    // Header and footer views are added as not selectable, so they take no item clicks from the
    // adapter's listener.
    listView.addHeaderView(headerView, null, false);
    listView.addFooterView(footerView, null, false);
    listView.setFooterDividersEnabled(false);
    listView.setAdapter(adapter);
    listView.setOnItemClickListener(adapter);
    listView.setAccessibilityDelegate(new ListItemCountDelegate(count));

    // Set the footer
    FooterMixin footerMixin = layout.j(FooterMixin.class);
    FooterButtonBuilder builder = new FooterButtonBuilder(v());
    builder.listener = new RestoreChoiceClickListener(this);
    builder.buttonType = 5;
    builder.theme = 2131820979;
    footerMixin.setPrimaryButton(builder.build());
    footer = footerMixin.primaryButton;
    updateFooterText();
    FooterButtonBuilder footerButtonBuilder = new FooterButtonBuilder(v());
    footerButtonBuilder.setText(2131755059);
    footerButtonBuilder.listener = new RestoreChoiceClickListener(this, 2);
    footerButtonBuilder.buttonType = 7;
    footerButtonBuilder.theme = 2131820980;
    footerMixin.setSecondaryButton(footerButtonBuilder.build());

    // Updates the UI with the set backup size, and current selections
    backupSize = restoreModel.getBackupSize();
    // backupSize must be set first because onSelectionChanged unboxes it when a media category is
    // selected. updateLabels is still called afterwards: with the fields starting at zero and
    // nothing selected, onSelectionChanged sees no change and skips it, so the labels would not be
    // drawn on this first pass.
    onSelectionChanged();
    updateLabels();
    onTransferPolicyChanged();

    return layout;
  }

  /** Unregisters the link receiver and the app fetch callback. */
  @Override
  public final void M() {
    // Mirrors O: the receiver is unregistered and cleared, and the sidecar no longer holds this
    // fragment as its callback.
    super.M();
    log.info("onPause");
    LocalBroadcastManager.a(z()).c(linkReceiver);
    linkReceiver = null;
    if (AppFetcherSidecar.isEnabled(z(), iosTransfer)) {
      AppFetcherSidecar app = AppFetcherSidecar.find(getActivity().getSupportFragmentManager());
      if (app != null) {
        app.callback = null;
      }
    }
  }

  /** Deselects the categories whose permissions were denied for good. */
  @Override
  public final void N(int requestCode, String[] permissions,
      int[] grantResults) {
    // Only request code 0 is handled; a permission is skipped when granted or when ab accepts it,
    // and every other one maps to the category it guards. Example: READ_CONTACTS not granted and
    // not accepted by ab adds CONTACTS.
    switch (requestCode) {
      case 0:
        Set<MigrationCategory2> toRemove = new HashSet<>();
        // grantResults is indexed in step with permissions, so both arrays must have the same
        // length.
        for (int i = 0; i < permissions.length; i++) {
          if (grantResults[i] == PackageManager.PERMISSION_GRANTED ||
              ab(permissions[i])) {
            continue;
          }
          if (permissions[i].equals(Manifest.permission.READ_CONTACTS)
              || permissions[i].equals(Manifest.permission.WRITE_CONTACTS)) {
            toRemove.add(MigrationCategory2.CONTACTS);
          } else if (permissions[i].equals(Manifest.permission.READ_CALL_LOG) ||
              permissions[i].equals(Manifest.permission.WRITE_CALL_LOG)) {
            toRemove.add(MigrationCategory2.CALL_LOGS);
          }
        }
        // Modify the backing data, and then notify data set changed
        if (!toRemove.isEmpty()) {
          for (Object object : listItems) {
            if (object instanceof CategoryItem) {
              CategoryItem category = (CategoryItem) object;
              if (toRemove.contains(category.category)) {
                // The row is unticked and also disabled, so the user cannot tick it again.
                category.selected = false;
                category.enabled = false;
              }
            }
          }
          adapter.notifyDataSetChanged();
        }
        break;
    }
  }

  /** Registers the app fetch callback and the link receiver. */
  @Override
  public final void O() {
    // Runs on every resume, so a new LinkClickReceiver is registered each time and M must
    // unregister it before the next one.
    super.O();
    log.info("onResume");
    if (AppFetcherSidecar.isEnabled(z(), iosTransfer)) {
      AppFetcherSidecar app = AppFetcherSidecar.find(getActivity().getSupportFragmentManager());
      if (app != null) {
        app.callback = this;
      }
    }
    linkReceiver = new LinkClickReceiver(this);
    LocalBroadcastManager.a(z()).b(linkReceiver,
        new IntentFilter("com.google.android.setupwizard.LINK_SPAN_CLICKED"));
  }

  @Override
  public final void onSelectionChanged() {
    // Reset to false and set again by any ticked category or by selectedAppCount > 0.
    canContinue = false;
    long total = 0;
    long reservedSpace = 0;
    long newTransferBytes = 0;
    boolean iosBackupSizeCounted = false;
    // Walks the adapter, skipping header and app rows, summing each selected CategoryItem's size
    // into total and its estimated transfer bytes into newTransferBytes.
    for (int index = 0; index < adapter.getCount(); index++) {
      if (!(adapter.getItem(index) instanceof CategoryItem)) {
        continue;
      }
      CategoryItem item = (CategoryItem) adapter.getItem(index);
      if (item.selected) {
        canContinue = true;
        // For the selected media category, option sets with and without videos are chosen against
        // the backup size, using totalBytes - reservedBytes stored by the previous pass as the
        // space other items already take; the result is stored on the model and the category's
        // size becomes reservedSpace.
        if (item.isMedia()) {
          BackupFileSet manifest = item.fileSets.get(0);
          RestoreModel model = restoreModel;
          long sizeLimit = backupSize != null ? backupSize : Long.MAX_VALUE;
          long selectedWithoutMedia = totalBytes - reservedBytes;
          MediaOptionSet withVideos = MediaOptionSets.select(
              MediaOptionSets.getOptions(manifest), sizeLimit, selectedWithoutMedia);
          MediaOptionSet withoutVideos = MediaOptionSets.select(
              ShadedImmutableList.o(MediaOptionSets.getOptions(manifest).stream()
                  .filter(OptionPredicates.NOT_VIDEO).collect(Collectors.toList())),
              sizeLimit, selectedWithoutMedia);
          MediaOptionsBuilder builder = new MediaOptionsBuilder();
          builder.optionSetWithVideos = withVideos;
          builder.optionSetWithoutVideos = withoutVideos;
          MediaOptionSet wv = builder.optionSetWithVideos;
          // Both option sets must be non-null; otherwise an IllegalStateException lists each
          // missing one, such as " optionSetWithVideos".
          if (wv == null
              || builder.optionSetWithoutVideos == null) {
            StringBuilder mb = new StringBuilder();
            if (builder.optionSetWithVideos == null) {
              mb.append(" optionSetWithVideos");
            }
            if (builder.optionSetWithoutVideos == null) {
              mb.append(" optionSetWithoutVideos");
            }
            String msg = String.valueOf(mb);
            throw new IllegalStateException(
                (msg.length() != 0 ? "Missing required properties:"
                    .concat(msg) : new String(
                    "Missing required properties:")));
          }
          MediaOptions optionSet = new MediaOptions(wv,
              builder.optionSetWithoutVideos);
          model.setMediaOptions(optionSet);
          reservedSpace = item.getSize();
        }
        total += item.getSize();
        long itemTransferBytes;
        // Media takes the model's media estimate; other categories count each "appdata" file set's
        // files at bytesPerApp and sum the file sizes of every other set.
        if (item.isMedia()) {
          itemTransferBytes = RestoreModel.getInstance().getMediaEstimate().transferBytes;
        } else {
          // bytesPerApp is what the transfer rate moves in appDataSecondsPerApp seconds: 30 s at
          // 120,000,000 bytes per minute gives 30 × 120,000,000 / 60 = 60,000,000. The int is
          // widened to long before multiplying.
          long bytesPerApp = FeatureFlags.appDataSecondsPerApp
              .get().intValue() * FeatureFlags.transferBytesPerMinute
              .get().longValue() / 60L;
          itemTransferBytes = 0;
          for (BackupFileSet fileSet : item.fileSets) {
            BackupFileSetInfo info = fileSet.info;
            // A null info falls back to the default instance, whose type then decides the branch.
            if (info == null) {
              info = BackupFileSetInfo.DEFAULT_INSTANCE;
            }
            if (info.type.equals("appdata")) {
              itemTransferBytes += fileSet.files.size() * bytesPerApp;
            } else {
              for (BackupFile file : fileSet.files) {
                itemTransferBytes += file.size;
              }
            }
          }
        }

        // For iOS transfers, a category whose first file set has an iOS backup type has its
        // estimate replaced by iosBackupSize, counted only for the first such category. Example:
        // two such categories with iosBackupSize 5 GB give 5 GB plus 0.
        if (iosTransfer && !item.fileSets.isEmpty()) {
          BackupFileSetInfo info = item.fileSets.get(0).info;
          if (info == null) {
            info = BackupFileSetInfo.DEFAULT_INSTANCE;
          }
          if (BackupManifest.isIosBackupType(info.type)) {
            long manifests = iosBackupSize;
            if (manifests > 0) {
              // The iOS backup size is counted only once
              itemTransferBytes = iosBackupSizeCounted ? 0 : manifests;
              iosBackupSizeCounted = true;
            }
          }
        }
        newTransferBytes += itemTransferBytes;
      }
    }

    if (selectedAppCount > 0) {
      canContinue = true;
    }

    total += appsSelectedSize;
    newTransferBytes += appsSelectedSize;

    // Comparing with the stored fields avoids rebuilding the labels when nothing changed;
    // updateFooter still runs every time because canContinue may change on its own.
    if (total != totalBytes || newTransferBytes != transferBytes ||
        reservedBytes != reservedSpace) {
      // Only update if the numbers we are interested in have changed
      totalBytes = total;
      reservedBytes = reservedSpace;
      transferBytes = newTransferBytes;
      updateLabels();
    }
    updateFooter();
  }

  /**
   * A null list is ignored; otherwise both counts come from the list, the adapter is refreshed for
   * the AppsItem row, and onSelectionChanged runs so a non-zero app selection can enable the
   * button.
   */
  @Override
  public final void onAppsLoaded(List<AppDetails> appList, List<AppDetails> xLauncher,
      String launcher) {
    if (appList == null) {
      return;
    }
    selectedAppCount = PackageRestoreHelper.countSelectedInList(appList);
    totalAppCount = appList.size();
    adapter.notifyDataSetChanged();
    updateFooterText();
    onSelectionChanged();
  }

  /**
   * Forwarded to the object z() returns when it implements AppFetchCallback; otherwise the error
   * is dropped.
   */
  @Override
  public final void onError(int errorCode, long androidId) {
    FragmentActivity activity = getActivity();
    if (activity instanceof AppFetchCallback) {
      ((AppFetchCallback) activity).onError(errorCode, androidId);
    }
  }

  /**
   * Casts z()'s result to RestoreHost, so a host that does not implement it throws
   * ClassCastException.
   */
  public final RestoreHost getHost() {
    return (RestoreHost) getActivity();
  }

  /**
   * Validates the user's selection of categories before starting setup restore. Any categories not
   * yet validated that require runtime permissions must be requested from the user.
   */
  public final void startRestoreIfPermitted() {
    // Check to see if the user has any runtime permission we must obtain permission for
    RestoreModel model = this.restoreModel;
    // Collects permissions whose rc.s check is not PERMISSION_GRANTED: contacts for a supported
    // and selected CONTACTS category, call logs only for a selected CALL_LOGS category during an
    // iOS transfer. An empty list starts the restore at once.
    List<String> permissions = new ArrayList<>();
    List<CategoryItem> categories = model.getCategories();
    if (categories != null && !categories.isEmpty()) {

      int size = categories.size();

      for (int index = 0; index < size; index++) {

        CategoryItem category = categories.get(index);
        // For Android data with permission required elements
        if (category.category == MigrationCategory2.CONTACTS
            && category.isSupported() && category.selected) {
          if (ContextCompat.checkSelfPermission(v(),
              Manifest.permission.READ_CONTACTS)
              != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.READ_CONTACTS);
          }
          if (ContextCompat.checkSelfPermission(v(),
              Manifest.permission.WRITE_CONTACTS)
              != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.WRITE_CONTACTS);
          }
        } else if (iosTransfer && category.category == MigrationCategory2.CALL_LOGS
            && category.selected) {
          if (ContextCompat.checkSelfPermission(v(),
              Manifest.permission.READ_CALL_LOG)
              != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.READ_CALL_LOG);
          }
          if (ContextCompat.checkSelfPermission(v(),
              Manifest.permission.WRITE_CALL_LOG)
              != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.WRITE_CALL_LOG);
          }
        }
      }
    }
    if (!permissions.isEmpty()) {
      // Request dangerous permissions
      requestRuntimePermissions(permissions.toArray(new String[0]));
    } else {
      // Actually go and start the setup restore!
      getHost().startRestore();
    }
  }

  /** Requests the permissions under code 0, the one N handles. */
  private void requestRuntimePermissions(String[] permissions) {
    requestPermissions(permissions, 0);
  }

  @Override
  public final int getMetricsCategory() {
    return 20;
  }

  /** Updates the size, progress and time labels for the current selection. */
  final void updateLabels() {
    // Both guards keep the method from touching header views that are no longer there.
    if (!isAdded()) {
      // Fail out since we are not attached to our activity
      log.debug("RestoreChoiceFragment not attached to activity. Will not update labels.");
      return;
    } else if (layout == null) {
      log.debug("Fragment is destroyed, won't update labels.");
      return;
    }

    if (backupSize == null) {
      // Show an indeterminate progress bar, as we don't know what's going on
      progressBar.setIndeterminate(true);
      sizeText.setVisibility(View.INVISIBLE);
      return;
    }

    progressBar.setIndeterminate(false);
    sizeText.setVisibility(View.VISIBLE);

    Spannable text;
    // The visible text is either the selected size alone or the selected-versus-backup summary,
    // while the progress bar's content description always uses the full summary.
    if (FlagsHolder.supplier.get().showSelectedSizeOnly()) {
      SizeText size = ReflectionUtils.formatSize(z(), totalBytes);
      CharSequence formatted = TextUtils.expandTemplate(
          F(2131755452), size.value, size.unit);
      text = styleSelectedSize(new SpannableString(formatted));
    } else {
      text = buildSummaryText();
    }
    progressBar.setContentDescription(buildSummaryText().toString());

    ProgressBarUtils.setProgress(totalBytes, backupSize, progressBar);
    // Over the limit, the highlight is removed and the size text, bar tint and time label switch
    // to the warning color; the time label shows a fixed string instead of an estimate.
    if (totalBytes > backupSize) {
      int warningColor = resolveColor(v(), 2130968764);
      text.removeSpan(highlightSpan);
      sizeText.setTextColor(warningColor);
      progressBar.getProgressDrawable()
          .setColorFilter(warningColor, PorterDuff.Mode.SRC_IN);
      timeLabel.setText(2131755404);
      timeLabel.setTextColor(warningColor);
    } else {
      // Reset the highlight color and progress bar color
      int secondaryColor =
          resolveColor(v(), android.R.attr.textColorSecondary);
      // AccessibilityUtils.isAlternateStyle(v()) decides whether the highlight span stays, with the secondary text color, or is
      // removed in favour of a fixed color resource.
      // guess: dya.c is the setup wizard's Material You check (static colours otherwise, as in RestoreChoiceItemHierarchy).
      if (AccessibilityUtils.isAlternateStyle(v())) {
        sizeText.setTextColor(secondaryColor);
      } else {
        text.removeSpan(highlightSpan);
        sizeText.setTextColor(ContextCompat.getColor(z(),
            2131100654));
      }
      progressBar.getProgressDrawable().clearColorFilter();

      // Estimate the transfer time
      long bytesPerMinute = RestoreModel.getTransferType() == 2
          ? IosTransferFlags.supplier.get().bytesPerMinute()
          : FeatureFlags.transferBytesPerMinute.get().longValue();
      // Minutes are rounded up and then floored at one minute. Example: 250,000,000 bytes at
      // 100,000,000 per minute gives ceil(2.5) = 3 minutes = 180,000 ms, and 0 bytes gives 60,000
      // ms.
      long manifestMinutes = (long) Math.ceil((double) transferBytes / (double) bytesPerMinute);
      long minTransferTime = Math.max(TimeUnit.MINUTES.toMillis(manifestMinutes), 60 * 1000);
      int restoreSummary =
          Eu14FlagsHolder.isUseNewEstimatedTimeCopy()
          ? 2131755416
              : 2131755415;
      timeLabel.setText(
          TextUtils.expandTemplate(F(restoreSummary),
              ReflectionUtils.formatDuration(z(), minTransferTime)));
      timeLabel.setTextColor(secondaryColor);
    }

    // Now actually set the text after we have finished removing any spans
    sizeText.setText(text);

    // Runs last so the button follows the same totals the labels show.
    updateFooter();
  }

  @Override
  public final void onTransferPolicyChanged() {
    // The summary text is visible only while the transfer is not allowed; updateFooter then
    // disables the button.
    int newVisibility = restoreModel.isTransferAllowed() ? View.GONE : View.VISIBLE;
    summaryText.setVisibility(newVisibility);
    updateFooter();
  }

  /** Reads the arguments; an iOS transfer shows the device account instead. */
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Reads back the arguments written in newInstance; apps_total keeps -1 from countApps when the
    // map was null.
    accountName = arguments.getString("account_name");
    appPickerShown = arguments.getBoolean("app_picker_was_shown");
    iosTransfer = arguments.getBoolean("is_ios_transfer");
    appsSelectedSize = arguments.getLong("apps_selected_size");
    iosBackupSize = arguments.getLong("ios_backup_size");
    totalAppCount = arguments.getInt("apps_total");
    // If NetworkUtils.getAccount returns null, the name from the arguments is kept.
    if (iosTransfer) {
      Account account = NetworkUtils.getAccount(v());
      if (account != null) {
        accountName = account.name;
      }
    }
  }

  /** Drops the view references. */
  @Override
  public final void onDestroyView() {
    // updateLabels relies on layout being null after this to skip its work.
    super.onDestroyView();
    // Set low level views to null, so no leaks
    layout = null;
    headerView = null;
    adapter = null;
    sizeText = null;
    progressBar = null;
    timeLabel = null;
    footer = null;
    summaryText = null;
  }
}
