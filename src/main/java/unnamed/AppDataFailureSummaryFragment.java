/*
 * Renders a summary screen listing apps whose data did not fully transfer. onCreateView walks
 * D2dMigrateState's pending restore down to its map of per-app AppDataTransferSummaryItemCount
 * values and keeps those whose isIncomplete is true. It wraps them in a
 * FailedAppDataItemsHierarchy added to the recycler layout's root ItemGroup, inside a titled
 * SectionItem when the expressive layout is in use. If any step of that chain is absent, the same
 * screen is built with an empty list. onStart logs a screen event, so targetEventLogger must be
 * set before the fragment starts.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.pixelmigrate.migrate.ui.AppDataFailureSummaryFragment.FailedAppDataItemsHierarchy;
import com.google.android.setupdesign.GlifRecyclerLayout;
import com.google.android.setupdesign.items.ItemGroup;
import com.google.android.setupdesign.items.SectionItem;

import java.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import java.util.Map;

public final class AppDataFailureSummaryFragment extends HiltFragmentContextBase {
    public ActivityLauncher targetEventLogger;
    public final Supplier itemsSupplier = new LazyProvider(this, 10);

    @Override
    public final SetupScreen getScreenType() {
        return SetupScreen.APP_DATA_FAILURE_SUMMARY;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Logged on every start, so returning to the screen logs the event again.
        targetEventLogger.logEvent(22, 3,
                RestoreTransport.RESTORE_TRANSPORT_USB);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(2131624009, container, false);
        // Calling getClass acts as a null check: a null inflate result throws here, before the
        // cast.
        view.getClass();
        final GlifRecyclerLayout recycler = (GlifRecyclerLayout) view;
        Context context = getHostContext();
        int iconStyle = IconDefaults.STYLE;
        int i;
        // The icon is picked by layout style: the first resource when DeviceUtil reports no
        // expressive layout, the second otherwise.
        if (true != DeviceUtil.useExpressiveLayout(context)) {
            i = 2131231023;
        } else {
            i = 2131231022;
        }
        recycler.k(ItemLayoutMixin.class).setIcon(i);
        if (ProxyHolder.isFeatureEnabled()) {
            recycler.g(EventLogger2.forScreen(339555));
        }
        initScreenLogging("IosUsbAppDataFailureSummary");
        D2dMigrateState migrateState = (D2dMigrateState.findInstance().orElse(null));
        List failedItems;
        Optional pending;
        // Each link is checked in turn: state present, pending Optional non-null and non-empty,
        // then a non-null transferStates map; a miss at any level falls through to the empty-list
        // path below.
        if (migrateState != null) {
            pending = migrateState.getPendingRestore();
            if (pending != null) {
                Object optionalMigrateState = pending.orElse(null);
                if (optionalMigrateState != null) {
                    TransferSummaryItem transferSummaryItem = (TransferSummaryItem) optionalMigrateState;
                    Map transferStates = transferSummaryItem.transferStates;
                    if (transferStates != null) {
                        Iterable summaryItemCount = transferStates.values();
                        failedItems = new ArrayList();
                        // Only the map's values are examined and the keys are ignored. For
                        // example, counts with RESULT_SUCCESS, with a non-success result, and with
                        // RESULT_UNSPECIFIED at 2 of 5 keep the last two.
                        for (Object item : summaryItemCount) {
                            Object item2 = item;
                            if (((AppDataTransferSummaryItemCount) item2).isIncomplete()) {
                                failedItems.add(item);
                            }
                        }
                        setTitleText(recycler, requireContext().getString(2132017197));
                        recycler.D(requireContext().getText(2132017196));
                        // The recycler's adapter must be an OptionsPageLayout whose item hierarchy
                        // is an ItemGroup; the getClass calls throw early if either is null.
                        OptionsPageLayout adapter = (OptionsPageLayout) recycler.Q();
                        adapter.getClass();
                        final ItemHierarchy hierarchy = adapter.itemHierarchy;
                        hierarchy.getClass();
                        ItemGroup root = (ItemGroup) hierarchy;
                        boolean shouldUseRicherUi = DeviceUtil.useExpressiveLayout(getHostContext());
                        AppDataFailureSummaryFragment fragment = this;
                        // The third argument is the negation of the expressive flag, so it is true
                        // only for the plain layout, where the hierarchy is added directly to the
                        // root.
                        final FailedAppDataItemsHierarchy itemsHierarchy =
                                new FailedAppDataItemsHierarchy(fragment.getHostContext(), failedItems, !shouldUseRicherUi);
                        if (shouldUseRicherUi) {
                            SectionItem sectionItem = new SectionItem();
                            sectionItem.r(requireContext().getString(2132018544));
                            sectionItem.h(itemsHierarchy);
                            root.h(sectionItem);
                        } else {
                            root.h(itemsHierarchy);
                        }
                        // The primary button uses type 5 and a ViewClickListener built with this
                        // fragment and selector 3.
                        ButtonBar buttonBar = recycler.k(ButtonBar.class);
                        ActionButtonBuilder builder = new ActionButtonBuilder(getHostContext());
                        builder.buttonType = 5;
                        builder.setText(2132017895);
                        builder.clickListener = new ViewClickListener(this, 3);
                        buttonBar.setPrimaryButton(builder.build());
                        return view;
                    }
                }
            }
        }
        // This fallback repeats the branch above with EmptyList.INSTANCE, so the title, section
        // and button still appear with no failed items listed.
        failedItems = EmptyList.INSTANCE;
        setTitleText(recycler, requireContext().getString(2132017197));
        recycler.D(requireContext().getText(2132017196));
        OptionsPageLayout adapter = (OptionsPageLayout) recycler.Q();
        adapter.getClass();
        final ItemHierarchy hierarchy = adapter.itemHierarchy;
        hierarchy.getClass();
        ItemGroup root = (ItemGroup) hierarchy;
        boolean shouldUseRicherUi = DeviceUtil.useExpressiveLayout(getHostContext());
        AppDataFailureSummaryFragment fragment = this;
        final FailedAppDataItemsHierarchy itemsHierarchy =
                new FailedAppDataItemsHierarchy(fragment.getHostContext(), failedItems, !shouldUseRicherUi);
        if (shouldUseRicherUi) {
            SectionItem sectionItem = new SectionItem();
            sectionItem.r(requireContext().getString(2132018544));
            sectionItem.h(itemsHierarchy);
            root.h(sectionItem);
        } else {
            root.h(itemsHierarchy);
        }
        ButtonBar buttonBar = recycler.k(ButtonBar.class);
        ActionButtonBuilder builder = new ActionButtonBuilder(getHostContext());
        builder.buttonType = 5;
        builder.setText(2132017895);
        builder.clickListener = new ViewClickListener(this, 3);
        buttonBar.setPrimaryButton(builder.build());
        return view;
    }
}
