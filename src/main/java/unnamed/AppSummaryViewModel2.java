/*
 * Holds the collaborators and mutable UI state for the app summary screen. Rows are exposed as a
 * read-only StateFlow over a MutableStateFlow that starts with an empty page state. The two
 * expanded flags and the installStates map are shared with the loader, which reads the flags and
 * fills the map. The constructor assigns every field, then launches a refresh and a second
 * coroutine on the given scope. A static helper stamps position markers onto a list of rows.
 */
package unnamed;
import androidx.lifecycle.ViewModel;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AppSummaryViewModel2 extends ViewModel {
   public static final Logger LOGGER = Logger.forClassName("com/google/android/apps/restore/onboarding/setupcompanion/appsummary/AppSummaryViewModel");
   /**
    * Read by the loader. While false and the in-app purchase notice is shown, the matching section
    * is capped at five rows.
    */
   public boolean notAutoCopiedExpanded;
   public boolean needAlternativeExpanded;
   public final RestoreSummaryManager repository;
   private final CoroutineScope scope;
   public final Context context;
   public final CoroutineContext dispatcherProvider;
   public final RestoreItemFilter appSummaryHelper;
   public final MetricsEventWriter resourceProvider;
   public final AppInstallObserver installObserver;
   /**
    * Starts as an empty page with fromIos false, so observers have a value before the first load
    * finishes.
    */
   public final MutableStateFlow rowsState;
   /**
    * Package name to installed flag, merged in by the loader. Entries are only added or
    * overwritten, never removed here.
    */
   public final Map installStates;
   /**
    * A read-only view of rowsState for observers.
    */
   public final StateFlow rowsFlow;

   /**
    * Gives a single-item list code 2. Otherwise the first item gets 3, the last gets 4 and the
    * rest get 1. For example, three items get 3, 1, 4 and two items get 3, 4. An empty list is
    * left unchanged.
    */
   public static final void assignItemPositions(List items) {
      int it;
      Iterator iterator;
      if (items.size() == 1) {
         SummaryRow firstItem = (SummaryRow) CollectionsKt.first(items);
         firstItem.onPositionChanged(2);
      } else {
         it = 0;
         iterator = ((Iterable) items).iterator();

         while(iterator.hasNext()) {
            Object item = iterator.next();
            int position = it++;
            // The index counter wrapping negative would mean integer overflow, which raises an
            // error instead of mislabeling rows.
            if (position < 0) {
               CollectionsKt.throwIndexOverflow();
            }

            SummaryRow row = (SummaryRow)item;
            int itemPosition;
            if (position == 0) {
               itemPosition = 3;
            } else if (position == CollectionsKt.getLastIndex(items)) {
               itemPosition = 4;
            } else {
               itemPosition = 1;
            }

            row.onPositionChanged(itemPosition);
         }
      }

   }

   /**
    * Every field is assigned before refresh is called, because the launched coroutines work on
    * this instance.
    */
   public AppSummaryViewModel2(CoroutineScope scope, Context context, RestoreSummaryManager repository, RestoreItemFilter appSummaryHelper, MetricsEventWriter resourceProvider, AppInstallObserver installObserver, CoroutineContext dispatcherProvider) {
      super();
      this.scope = scope;
      this.context = context;
      this.repository = repository;
      this.appSummaryHelper = appSummaryHelper;
      this.resourceProvider = resourceProvider;
      this.installObserver = installObserver;
      this.dispatcherProvider = dispatcherProvider;
      EmptyList emptyList = EmptyList.INSTANCE;
      this.rowsState = StateFlowKt.MutableStateFlow(new AppSummaryPageState(emptyList, emptyList, emptyList, false));
      this.installStates = new LinkedHashMap<>();
      this.rowsFlow = FlowKt.asStateFlow(this.rowsState);
      this.refresh();
      // Launched after refresh on the same scope, with the default start mode.
      BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE,  CoroutineStart.DEFAULT, new PermissionsCoroutine(this, null, 19));
   }

   public final void refresh() {
      // Each call launches a new coroutine on the view model's scope.
      CoroutineTask block = new CoroutineTask(this, null, 3);
      BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE,  CoroutineStart.DEFAULT, block);
   }
}
