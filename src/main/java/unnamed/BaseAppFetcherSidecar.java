/*
 * Fragment that runs a background app fetch and caches its lists and group title. startFetch keeps
 * the current FetchTask while isTaskUpToDate holds. Otherwise it cancels that task, clears the
 * cached lists and makes a new task with createFetchTask. A pending task is started on the
 * executor, while a running or finished task is waited on and its result is delivered at once.
 * onFetchComplete stores the lists and passes them to callback, followed by the retry values when
 * the result flags them. onDestroy cancels the task and clears the lists.
 */
package unnamed;
import androidx.fragment.app.FragmentManager;

import android.content.Context;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public abstract class BaseAppFetcherSidecar extends BaseFragment {

  public List apps;
  public List hiddenApps;
  public String groupTitle;
  protected FetchTask fetchTask;
  public FetchCallback callback;
  private final ConfigHolder3 executor;
  private static final Logger6 LOGGER =
      Logger6.i("com/google/android/apps/pixelmigrate/common/ui/BaseAppFetcherSidecar");

  protected abstract FetchTask createFetchTask();

  protected abstract boolean isTaskUpToDate();

  protected BaseAppFetcherSidecar() {
    executor = msj.aB(new CloudRestoreProviderFactory(this, 4));
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Setting fetchTask to null after cancelling means a later startFetch makes a new task instead
    // of reading the cancelled one.
    if (fetchTask != null) {
      fetchTask.cancel(true);
      fetchTask = null;
    }
    apps = null;
    hiddenApps = null;
  }

  /**
   * Called by FetchTask.onPostExecute, and by startFetch for a task that is already running or
   * finished. The lists are stored even when callback is null, so hasResult can turn true before
   * anyone listens. onFetchStatus only ever follows onAppsFetched.
   */
  protected final void onFetchComplete(FetchResult result) {
    List apps = result.apps;
    this.apps = apps;
    this.hiddenApps = result.otherApps;
    this.groupTitle = result.sourceName;
    FetchCallback callback = this.callback;
    if (callback != null) {
      callback.onAppsFetched(apps, result.otherApps, groupTitle);
      if (result.hasRetry) {
        this.callback.onFetchStatus(result.retryCount, result.retryDelayMs);
      }
    }
  }

  protected final void startFetch() {
    FetchTask fetchTask = this.fetchTask;
    if (fetchTask != null) {
      // A task that is up to date is kept whatever its state, so its result is reused rather than
      // fetched again.
      if (!isTaskUpToDate()) {
        fetchTask.cancel(true);
        this.apps = null;
        this.hiddenApps = null;
        this.fetchTask = createFetchTask();
      }
    } else {
      this.apps = null;
      this.hiddenApps = null;
      this.fetchTask = createFetchTask();
    }
    switch (this.fetchTask.getStatus()) {
      case PENDING:
        this.fetchTask.executeOnExecutor((Executor) executor.cn(), new Void[0]);
        break;
      // get blocks the calling thread until the task ends. If get throws, nothing is delivered and
      // the cached lists stay as they are.
      case RUNNING:
      case FINISHED:
        try {
          onFetchComplete((FetchResult) this.fetchTask.get());
        } catch (InterruptedException e) {
          ErrorLogger.d(LOGGER.d(), "Interrupted while getting cached result",
                  "com/google/android/apps/pixelmigrate/common/ui/BaseAppFetcherSidecar",
                  "startFetch",
                  'k',
                  "BaseAppFetcherSidecar.java",
                  e);
          // Restores the interrupt flag that was cleared when get threw, so code further up the
          // stack can still see it.
          Thread.currentThread().interrupt();
        } catch (ExecutionException e2) {
          ErrorLogger.d(
                  LOGGER.d(),
                  "ExecutionException while getting cached result",
                  "com/google/android/apps/pixelmigrate/common/ui/BaseAppFetcherSidecar",
                  "startFetch",
                  'n',
                  "BaseAppFetcherSidecar.java",
                  e2);
        }
        break;
      default:
        break;
    }
  }

  /**
   * True once a non-null apps list has been stored. It becomes false again when startFetch
   * replaces the task or when onDestroy runs.
   */
  public final boolean hasResult() {
    return apps != null;
  }

  public static BaseAppFetcherSidecar find(FragmentManager fragmentManager) {
    return (BaseAppFetcherSidecar) fragmentManager.e("APP_FETCHER_SIDECAR");
  }

  /**
   * The enableAppPickerScreenInD2dMigrate flag and AccountsUtils.hasGoogleAccount must both pass.
   * withGalleryApps adds enableAppPickerInAddAccountFlow as a further requirement.
   */
  public static boolean isAppFetchEnabled(Context context, boolean withGalleryApps) {
    // guess: al and w are the D2D app picker flag and, for the restore flow, the add-account-flow app picker flag.
    return ((Boolean) BackupFlags.enableAppPickerScreenInD2dMigrate.b()).booleanValue()
        && AccountsUtils.hasGoogleAccount(context)
        && (!withGalleryApps || ((Boolean) BackupFlags.enableAppPickerInAddAccountFlow.b()).booleanValue());
  }
}
