package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.google.android.apps.restore.R;
import com.google.android.apps.restore.onboarding.personalization.RecommendedAppsFragmentPeer$updateAppList$appItem$1;
import com.google.android.apps.restore.onboarding.personalization.RecommendedAppsFragmentPeer$updateAppList$categoryHeader$1;
import com.google.android.setupdesign.GlifRecyclerLayout;
import com.google.android.setupdesign.items.CheckBoxItem;
import com.google.android.setupdesign.items.ItemGroup;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;

/**
 * The personalization flow's recommended-apps screen peer (CategoryFragment). The first commit holds only two of its
 * inner classes (updateAppList's category header and app item) and its footer's clicks (ClickHandler cases 17 and
 * 18, the primary and secondary buttons): the view model, the ids of the apps the user selected, the metrics writer,
 * the view logger and finishing the screen with a result. The list shows the recommended apps of the chosen
 * categories, or of "others" when none is chosen, as the activity and the category selection decide that there are
 * any (hasRecommendedAppsForCategories).
 */
// guess: no file holds the peer's view code; the page follows the suggested actions' list page: one header per
// category (titled with its key, as the category cards are), then a check box row per app (titled with the app's
// title), checked while the app is among the view model's persisted app selections; a row's tap toggles it and
// persists it (the view model's setAppSelected); the footer's texts are the project's Next and Skip
public final class RecommendedAppsFragmentPeer {
    public static final GoogleClassNameLogger logger =
            GoogleClassNameLogger.i("com/google/android/apps/restore/onboarding/personalization/RecommendedAppsFragmentPeer");

    /** The one accessibility delegate of all category header items: screen readers announce a header as a heading. */
    // guess: a category header's delegate marks it as a heading (the header rows carry no other state)
    public static final android.view.View.AccessibilityDelegate headerViewDelegate = new android.view.View.AccessibilityDelegate() {
        @Override
        public void onInitializeAccessibilityNodeInfo(android.view.View host, android.view.accessibility.AccessibilityNodeInfo info) {
            super.onInitializeAccessibilityNodeInfo(host, info);
            info.setHeading(true);
        }
    };

    public final Fragment fragment;
    private final PersonalizationViewModel viewModel;
    public final MetricsEventWriter metricsWriter;
    /** Ties the app items' views to their visual elements (updateAppList's app items). */
    public final LoggingHelper2 viewLogger;
    private final NavEntryState host;
    private final StreamMixin streamMixin;
    /** Package names of the apps whose items are checked. */
    public final Set selectedIds = new LinkedHashSet();
    /** The list's rows: a header per category, then its apps. */
    public final ItemGroup itemGroup = new ItemGroup();

    public RecommendedAppsFragmentPeer(Fragment fragment, PersonalizationViewModel viewModel, MetricsEventWriter metricsWriter, LoggingHelper2 viewLogger,
            NavEntryState host, StreamMixin streamMixin) {
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.metricsWriter = metricsWriter;
        this.viewLogger = viewLogger;
        this.host = host;
        this.streamMixin = streamMixin;
    }

    public final PersonalizationViewModel getState() {
        return viewModel;
    }

    /** Ends the flow's activity with result. */
    public final void finish(CloudRestoreResult result) {
        result.toActivityResult().deliverTo(fragment.requireActivity());
    }

    /** The screen: the list page, its footer, and the list kept in step with the recommendations and the selections. */
    public final View onCreateView(LayoutInflater inflater) {
        GlifRecyclerLayout layout = new GlifRecyclerLayout(inflater.getContext());
        OptionsPageLayout adapter = new OptionsPageLayout(itemGroup, true, false);
        adapter.itemListener = new RadioItemListener() {
            @Override
            public void onItemSelected(HierarchyItem item) {
                if (item instanceof CheckBoxItem) {
                    ((CheckBoxItem) item).q(null);
                }
            }
        };
        layout.setAdapter(adapter);
        setupFooter(layout);
        AppListUpdater update = new AppListUpdater();
        StreamMixin.addCallback(streamMixin.observe(viewModel.categoriesFlow), update);
        StreamMixin.addCallback(streamMixin.observe(viewModel.selectedCategories), update);
        StreamMixin.addCallback(streamMixin.observe(viewModel.persistedCategories), update);
        return layout;
    }

    private void setupFooter(GlifRecyclerLayout layout) {
        ButtonBar buttonBar = layout.getMixin(ButtonBar.class);
        ActionButtonBuilder primary = new ActionButtonBuilder(layout.getContext());
        primary.buttonType = 5;
        primary.setText(R.string.next);
        primary.listener = new TracedClickListener(host, "Primary clicked", new ClickHandler(this, 17), 1);
        buttonBar.setPrimaryButton(primary.build());
        ActionButtonBuilder secondary = new ActionButtonBuilder(layout.getContext());
        secondary.buttonType = 7;
        secondary.setText(R.string.skip_button);
        secondary.listener = new TracedClickListener(host, "Secondary clicked", new ClickHandler(this, 18), 1);
        buttonBar.setSecondaryButton(secondary.build());
    }

    /** Rebuilds the rows from the view model's recommendations, chosen categories and persisted app selections. */
    public final void updateAppList() {
        CategoriesResponse response = (CategoriesResponse) viewModel.categoriesFlow.getValue();
        Set categories = (Set) viewModel.selectedCategories.getValue();
        selectedIds.clear();
        selectedIds.addAll(((Map) viewModel.persistedCategories.getValue()).keySet());
        itemGroup.q();
        if (response == null) {
            return;
        }
        for (RecommendedCategory category : response.categories) {
            if (category.apps.isEmpty() || !(categories.isEmpty() ? category.category.equals("others") : categories.contains(category.category))) {
                continue;
            }
            RecommendedAppsFragmentPeer$updateAppList$categoryHeader$1 categoryHeader = new RecommendedAppsFragmentPeer$updateAppList$categoryHeader$1();
            categoryHeader.setTitle(category.category);
            itemGroup.h(categoryHeader);
            for (RecommendedApp app : category.apps) {
                RecommendedAppsFragmentPeer$updateAppList$appItem$1 appItem = new RecommendedAppsFragmentPeer$updateAppList$appItem$1(this);
                appItem.setTitle(app.title);
                appItem.q = app.packageName;
                appItem.o(selectedIds.contains(app.packageName));
                appItem.g = row -> {
                    boolean checked = ((CheckBoxItem) row).isChecked();
                    if (checked) {
                        selectedIds.add(app.packageName);
                    } else {
                        selectedIds.remove(app.packageName);
                    }
                    viewModel.setAppSelected(app.packageName, checked);
                    return Unit.INSTANCE;
                };
                itemGroup.h(appItem);
            }
        }
    }

    /** Each value of the observed flows rebuilds the list. */
    private final class AppListUpdater implements kotlin.jvm.functions.Function1<Object, Object> {
        @Override
        public Object invoke(Object value) {
            updateAppList();
            return Unit.INSTANCE;
        }
    }
}
