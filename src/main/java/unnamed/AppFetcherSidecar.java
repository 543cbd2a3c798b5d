/*
 * A headless fragment that owns one background fetch task and caches its lists. fetch reuses the
 * current task when isFetchUpToDate says it still matches, otherwise it cancels the task and
 * creates a new one. A pending task is then started on the shared background executor, a running
 * task delivers its result when it completes, and a finished task's result is redelivered. deliverResult stores the lists even when no
 * callback is attached, so isLoaded and the fields are correct for a later reader.
 */
package unnamed;
import androidx.fragment.app.FragmentManager;

import android.content.Context;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;

public abstract class AppFetcherSidecar extends BaseFragment {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/migrate/ui/usb/IosAppFetcherSidecar$IOSFetchTask");
  public static final Logger log = new TagLogger("BaseAppFetcherSidecar");

  protected BaseFetchTask fetchTask;

  private final Provider<ThreadPoolExecutor> executor
      = Providers.of(ExecutorFactory.BACKGROUND_EXECUTOR);

  public List<AppDetails> apps;
  public List<AppDetails> otherApps;
  public String sourceName;
  public AppFetchCallback callback;

  protected AppFetcherSidecar() {}

  protected abstract BaseFetchTask createFetchTask();

  /**
   * Looks the sidecar up by its fixed tag; the result is null if none was added.
   */
  public static AppFetcherSidecar find(FragmentManager fragmentManager) {
    return (AppFetcherSidecar) fragmentManager.findFragmentByTag("APP_FETCHER_SIDECAR");
  }

  /**
   * Requires the app-fetch flag and an available network. Deferred setups also need the second
   * flag. For example, with both conditions met and isDeferred false the result is true, whatever
   * the deferred flag says.
   */
  public static boolean isEnabled(Context context, boolean isDeferred) {
    if (FeatureFlags.appFetchEnabled.get().booleanValue()
        && NetworkUtils.isNetworkAvailable(context)) {
      return !isDeferred || FeatureFlags.deferredAppFetchEnabled.get().booleanValue();
    } else {
      return false;
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (fetchTask != null) {
      fetchTask.cancel(true);
      fetchTask = null;
    }
    apps = null;
    otherApps = null;
  }

  /**
   * onAppsLoaded always comes first. onError follows only when the result asks for a retry,
   * passing its count and delay.
   */
  protected final void deliverResult(FetchResult fetchResult) {
    apps = fetchResult.apps;
    otherApps = fetchResult.otherApps;
    sourceName = fetchResult.sourceName;
    if (callback != null) {
      callback.onAppsLoaded(apps, fetchResult.otherApps, sourceName);
      if (fetchResult.hasRetry) {
        callback.onError(fetchResult.retryCount, fetchResult.retryDelayMs);
      }
    }
  }

  protected final void fetch() {
    if (fetchTask != null) {
      if (!isFetchUpToDate()) {
        fetchTask.cancel(true);
        apps = null;
        otherApps = null;
        fetchTask = createFetchTask();
      }
    } else {
      apps = null;
      otherApps = null;
      fetchTask = createFetchTask();
    }

    // The ordinal follows AsyncTask.Status: 0 is PENDING, 1 is RUNNING, 2 is FINISHED. A RUNNING
    // task delivers its own result when it completes. For FINISHED, get() returns the stored
    // result on the calling thread and delivers it again.
    switch (fetchTask.getStatus().ordinal()) {
      case 0:
        fetchTask.executeOnExecutor(executor.get(), new Void[0]);
        return;
      case 1:
        return;
      case 2:
        try {
          deliverResult((FetchResult) fetchTask.get());
          return;
        } catch (InterruptedException e) {
          log.error("Interrupted while getting cached result", e);
          Thread.currentThread().interrupt();
          return;
        } catch (ExecutionException e2) {
          log.error("ExecutionException while getting cached result", e2);
          return;
        }
      default:
        return;
    }
  }

  /**
   * The lists are null from task creation until a result arrives, and again after onDestroy.
   */
  public final boolean isLoaded() {
    return apps != null;
  }

  protected abstract boolean isFetchUpToDate();
}
