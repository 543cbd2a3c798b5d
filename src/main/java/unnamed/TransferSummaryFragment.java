/*
 * Summary screen shown after a transfer. The method that takes the inflater builds a list layout
 * with an invisible header, a custom accessibility delegate and a primary footer button. It then
 * starts TransferSummaryLoader on a private executor, which fills the list through
 * SummaryListUpdater. h() cancels that task and drops the view references, which makes a late
 * updater skip its work.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.android.setupdesign.GlifListLayout;

import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;

public class TransferSummaryFragment extends BaseFragment {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/migrate/ui/TransferSummaryFragment");
  public static final Logger LOGGER = new TagLogger("TransferSummaryFragment");

  protected GlifListLayout layout;

  protected ListView listView;

  private Future<?> loadTask;

  ThreadPoolExecutor executor;

  protected View headerView;

  /**
   * The injected loggers that the summary's button click uses, from the app graph's providers that AbstractInjectFragment
   * (in pending/) reads them from; set as the view is made.
   */
  public LoggingHelper2 accessibilityHelper;
  public ActivityLauncher restoreClient;

  /** The hosting activity as the summary's listener (FragmentHostSupplier's case 4). */
  public final java.util.function.Supplier<SummaryListener> fragmentSupplier =
      () -> (SummaryListener) requireActivity();

  public TransferSummaryFragment() {
  }

  /**
   * Number of entries in MigrationState's app list as counted by PreconditionUtils.count; the
   * loader and the adapter compare or show it.
   */
  public static int getTransferCount() {
    return PreconditionUtils.count(
            D2dMigrateState.requireInstance().getAppList());
  }

  @Override
  public View C(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    AppComponent appComponent = AppComponents.requireComponent(v());
    accessibilityHelper = (LoggingHelper2) appComponent.captionProvider.get();
    restoreClient = (ActivityLauncher) appComponent.contactProvider.get();
    layout = (GlifListLayout) inflater.inflate(2131558489, container, false);
    setUpLayout(layout, 2131755500);
    headerView = inflater.inflate(2131558490, layout
        .getListView(), false);
    // The header is excluded from accessibility (2) and invisible (4) while still taking up its
    // row.
    headerView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    headerView.setVisibility(View.INVISIBLE);
    listView = layout.getListView();
    // Added with null data and as not selectable, so the header is never enabled or clickable.
    listView.addHeaderView(headerView, null, false);
    listView.setFooterDividersEnabled(false);
    listView.setAccessibilityDelegate(new HeaderAccessibilityDelegate());
    FooterMixin footerMixin = layout.getMixin(FooterMixin.class);
    FooterButtonBuilder builder = new FooterButtonBuilder(v());
    builder.setText(2131755499);
    builder.listener = new FragmentClickListener(this, 3);
    builder.buttonType = 4;
    builder.theme = 2131820979;
    footerMixin.setPrimaryButton(builder.build());
    executor = ExecutorFactory.newExecutor(9);
    // The loader runs off the UI thread; the Future is kept so h() can cancel it.
    loadTask = executor.submit(new TransferSummaryLoader(this));
    return layout;
  }

  /**
   * Whether the copy left data behind: a row whose data was copied in part or not at all (for want
   * of storage too). guess: no file holds the check; its callers (the suggestion card's update,
   * the incomplete transfer's description) name it.
   */
  public static boolean isDataTransferIncomplete(List<TransferSummaryItem> items) {
    for (TransferSummaryItem item : items) {
      if (item.state == CopyState.PARTIAL || item.state == CopyState.NOT_COPIED || item.state == CopyState.NOT_ENOUGH_STORAGE) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int getMetricsCategory() {
    return 25;
  }

  @Override
  public final void h() {
    // Cancel with interrupt before the views are cleared; an updater that was already posted sees
    // listView as null and returns.
    loadTask.cancel(true);
    loadTask = null;
    executor.shutdown();
    executor = null;
    layout = null;
    listView = null;
    headerView = null;
    super.h();
  }
}
