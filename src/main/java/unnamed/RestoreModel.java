package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The cloud restore's choice model, one per process: what the backup offers (categories, apps,
 * sizes) and what the user picks on the restore choice screen. RestoreChoiceFragment2 reads it
 * (it names it MigrationState, which the build holds as another class).
 */
public final class RestoreModel {

  // guess: 2 is an iPhone transfer, as RestoreChoiceFragment2 takes IosTransferFlags' rate for it.
  public static final int TRANSFER_TYPE_ANDROID = 1;
  public static final int TRANSFER_TYPE_IOS = 2;

  private static RestoreModel instance;

  public String accountName;
  /** Apps offered and whether each is ticked; null while not known. */
  public ImmutableMap<AppDetails, Boolean> appSelection;
  public boolean iosTransfer;
  public final IosBackupSummary iosBackup = new IosBackupSummary();
  public boolean appPickerShown;
  /** The backup's data categories, in display order once the choice screen sorted them. */
  public List<CategoryItem> categories = new ArrayList<>();
  /** Size the selection is compared against; null while not known. */
  public Long backupSize;
  /** False when an admin policy forbids the transfer. */
  public boolean transferAllowed = true;
  /** The media choices computed for the selected media category; null until then. */
  public MediaOptions mediaOptions;

  public static synchronized RestoreModel getInstance() {
    if (instance == null) {
      instance = new RestoreModel();
    }
    return instance;
  }

  /**
   * The model of a device-to-device choice (RestoreChoiceFragment2 in a migration flow, which names the flow's state
   * as its model): the categories of the other phone's summary (the flow's own entries, so a toggle is the flow's
   * choice), the apps loaded for it, the account and the source's kind.
   * guess: the selection is measured against the room that this phone has for it.
   */
  public static synchronized RestoreModel forChoice(BaseMigrationState state, android.content.Context context) {
    RestoreModel model = getInstance();
    synchronized (model) {
      model.categories = state.getCategories() == null ? new ArrayList<>() : new ArrayList<>(state.getCategories());
      model.appSelection = state.getAppChoices() == null ? null : ImmutableMap.copyOf(state.getAppChoices());
      android.accounts.Account account = NetworkUtils.getAccount(context);
      model.accountName = account == null ? null : account.name;
      model.iosTransfer = state.isIosSource();
      model.backupSize = context.getFilesDir().getUsableSpace();
    }
    return model;
  }

  /** The kind of the current transfer (TRANSFER_TYPE_IOS for an iPhone). */
  public static int getTransferType() {
    return getInstance().iosTransfer ? TRANSFER_TYPE_IOS : TRANSFER_TYPE_ANDROID;
  }

  public synchronized boolean isTransferAllowed() {
    return transferAllowed;
  }

  public synchronized String getAccountName() {
    return accountName;
  }

  public synchronized ImmutableMap<AppDetails, Boolean> getAppSelection() {
    return appSelection;
  }

  public synchronized boolean isIosTransfer() {
    return iosTransfer;
  }

  public synchronized IosBackupSummary getIosBackup() {
    return iosBackup;
  }

  public synchronized boolean wasAppPickerShown() {
    return appPickerShown;
  }

  public synchronized List<CategoryItem> getCategories() {
    return categories;
  }

  public synchronized void setCategories(List<CategoryItem> categories) {
    this.categories = categories;
  }

  public synchronized Long getBackupSize() {
    return backupSize;
  }

  public synchronized void setMediaOptions(MediaOptions mediaOptions) {
    this.mediaOptions = mediaOptions;
  }

  /**
   * What the media category will move: the option set with videos, the one a plain restore takes.
   * guess: no file says which of the two option sets the estimate follows.
   */
  public synchronized MediaEstimate getMediaEstimate() {
    return new MediaEstimate(mediaOptions == null ? 0 : mediaOptions.optionSetWithVideos.totalBytes);
  }

  /**
   * Whether the restore comes from the other kind of source, an iPhone.
   * guess: the restore choice rows' "alternate source" is the iPhone transfer.
   */
  public synchronized boolean isAlternateSource() {
    return iosTransfer;
  }

  /** The apps offered, for the restore choice screen's apps row; null while not known. */
  public synchronized ImmutableMap<AppDetails, Boolean> getApps() {
    return appSelection;
  }
}
