/*
 * Bundles what is needed to watch app installs: a coroutine scope, restore summary and filter
 * objects, a metrics writer, a shared flow with a read-only view, and a PackageAddedReceiver that
 * points back to this observer. The constructor only wires this state, and isObserving starts
 * false.
 */
package unnamed;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

public final class AppInstallObserver {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("unnamed/AppInstallObserver");

	public static final Logger3 LOGGER =
			Logger3.i("com/google/android/apps/restore/onboarding/setupcompanion/appsummary/AppInstallObserver");

	public final Context context;
	public final CoroutineScope scope;
	public final RestoreSummaryManager installer;
	public final RestoreItemFilter summaryRepository;
	public final MetricsEventWriter clearcutLogger;
	public final MutableSharedFlow stateFlow;
	public final SharedFlow stateFlowWrapper;
	public final PackageAddedReceiver packageReceiver;
	public boolean isObserving;

	public AppInstallObserver(Context context, CoroutineScope scope,
			RestoreSummaryManager installer, RestoreItemFilter summaryRepository, MetricsEventWriter clearcutLogger) {
		super();
		// getClass throws NullPointerException for a null scope, installer or summaryRepository;
		// context and clearcutLogger are stored unchecked.
		scope.getClass();
		installer.getClass();
		summaryRepository.getClass();
		this.context = context;
		this.scope = scope;
		this.installer = installer;
		this.summaryRepository = summaryRepository;
		this.clearcutLogger = clearcutLogger;
		// No replay and one buffer slot: a second emit suspends until subscribers take the first,
		// and with no subscribers an emitted value is dropped.
		this.stateFlow = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
		this.stateFlowWrapper = FlowKt.asSharedFlow(this.stateFlow);
		// Created last, after every field it may read has been set.
		this.packageReceiver = new PackageAddedReceiver(this);
	}
}
