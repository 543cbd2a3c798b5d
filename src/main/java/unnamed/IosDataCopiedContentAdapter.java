/*
 * List adapter for copied-data rows. Each row shows a category title, an optional subtitle, an
 * icon and, when a launch target is present, a click action. The subtitle depends on its
 * description resource. It is a plural count text that needs both counts, an app-name text that
 * reads the installed app's label through PackageManager, or a plain string. A failed or disabled
 * app lookup is logged and hides the subtitle.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Objects;

public final class IosDataCopiedContentAdapter extends ItemListAdapter {
    public final static Logger3 LOGGER;

    static
    {
        LOGGER = Logger3.forClassName("com/google/android/apps/restore/onboarding/setupcompanion/datasummary/DataSummaryIosDataCopiedContentAdapter");
    }

    public IosDataCopiedContentAdapter() {
        super(diffConfig());
    }

    /** The list differ's configuration: items compared by DataCopiedContentDiff, diffed on a background executor. */
    private static ModelFactory diffConfig() {
        final SharedExecutorProvider provider = new SharedExecutorProvider(DataCopiedContentDiff.INSTANCE);
        provider.executor = new BackgroundExecutor(7);
        return provider.createTask();
    }

    @Override
    public final ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // attachToRoot is false so the RecyclerView adds the row; all view lookups happen in the
        // IosDataCopiedViewHolder constructor.
        return new IosDataCopiedViewHolder(Objects.requireNonNull(LayoutInflater.from(parent.getContext()).inflate(R.layout.data_summary_data_copied_item, parent, false)));
    }

    @Override
    public final void onBindViewHolder(final ViewHolder holder, final int position) {
        final IosDataCopiedViewHolder iosDataCopiedViewHolder = (IosDataCopiedViewHolder)holder;
        iosDataCopiedViewHolder.getClass();
        // The submitted list must hold IosDataCopiedItem, and dataType must be non-null because
        // its titleResId is read directly.
        final IosDataCopiedItem item = (IosDataCopiedItem)this.getItem(position);
        final int titleResId = item.dataType.titleResId;
        final View itemView = iosDataCopiedViewHolder.itemView;
        iosDataCopiedViewHolder.titleView.setText(itemView.getContext().getString(titleResId));
        final IosDataCopiedDescription description = item.description;
        final MigrationDataUtil action = item.launchTarget;
        final Context context = itemView.getContext();
        final Integer descriptionRes = description != null ? description.descriptionRes : null;
        final TextView subtitleView = iosDataCopiedViewHolder.subtitleView;
        // Visibility is set again on every bind, and the branches below may then hide the
        // subtitle.
        subtitleView.setVisibility(descriptionRes != null ? View.VISIBLE : View.GONE);
        if (description != null && description.descriptionRes != null) {
            final int descriptionResId = description.descriptionRes.intValue();
            // Example: with successfullyTransferredItemCount 3 and totalItemCount 5, the plural
            // form for 3 is chosen and both numbers are passed as format arguments, transferred
            // first.
            if (descriptionResId == 2131886103) {
                // Quantity text needs both item counts, otherwise it is hidden
                final Integer totalItemCount = description.totalItemCount;
                if (totalItemCount != null) {
                    final Integer transferredCount = description.successfullyTransferredItemCount;
                    if (transferredCount != null) {
                        subtitleView.setText(context.getResources().getQuantityString(2131886103, transferredCount.intValue(), transferredCount, totalItemCount));
                    }
                    else {
                        subtitleView.setVisibility(View.GONE);
                    }
                }
                else {
                    subtitleView.setVisibility(View.GONE);
                }
            }
            else {
                String appName = null;
                // Only this description resource together with an AppPackageTarget triggers a
                // package lookup; getApplicationInfo with flags 0 throws NameNotFoundException
                // when the package is not installed.
                if (descriptionResId == 2132017223 && action instanceof AppPackageTarget) {
                    context.getClass();
                    final String packageName = ((AppPackageTarget)action).packageName;
                    try {
                        final PackageManager packageManager = context.getPackageManager();
                        final ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
                        applicationInfo.getClass();
                        // A disabled app is handled like a missing one: it is logged, and appName
                        // stays null so the subtitle is hidden below.
                        if (applicationInfo.enabled) {
                            appName = packageManager.getApplicationLabel(applicationInfo).toString();
                        }
                        else {
                            ((LogApi)LOGGER.atSevere()
                                    .withInjectedLogSite("com/google/android/apps/restore/onboarding/setupcompanion/datasummary/DataSummaryIosDataCopiedContentAdapter",
                                    "getAppName", 137, "DataSummaryIosDataCopiedContentAdapter.kt"))
                                    .log("App with package name %s is disabled", packageName);
                            appName = null;
                        }
                    }
                    catch (PackageManager.NameNotFoundException e) {
                        ((LogApi)((LogApi)LOGGER.atSevere()).withCause(e)
                                .withInjectedLogSite("com/google/android/apps/restore/onboarding/setupcompanion/datasummary/DataSummaryIosDataCopiedContentAdapter",
                                "getAppName", 142, "DataSummaryIosDataCopiedContentAdapter.kt"))
                                .log("Could not find app name for package: %s", packageName);
                        // Logging with the cause instead of rethrowing keeps one missing package
                        // from breaking the bind of the whole list.
                        appName = null;
                    }
                }
                if (descriptionResId == 2132017223) {
                    // The app-name text is hidden when no app label is available
                    if (appName == null) {
                        iosDataCopiedViewHolder.subtitleView.setVisibility(View.GONE);
                    }
                    else {
                        iosDataCopiedViewHolder.subtitleView.setText(context.getString(descriptionResId, appName));
                    }
                }
                else {
                    // For any other resource, appName is always null at this point, so the plain
                    // getString form is used.
                    iosDataCopiedViewHolder.subtitleView.setText(appName != null ? context.getString(descriptionResId, appName) : context.getString(descriptionResId));
                }
            }
        }
        // setImageResource unboxes iconRes, so a null icon throws NullPointerException; the icon
        // view is set visible on each bind.
        final Integer iconRes = item.iconRes;
        final ImageView iconView = iosDataCopiedViewHolder.iconView;
        iconView.setVisibility(View.VISIBLE);
        iconView.setImageResource(iconRes);
        final MigrationDataUtil clickAction = item.launchTarget;
        // A null target removes any listener the holder still carries, so the row is not
        // clickable.
        if (clickAction == null) {
            iosDataCopiedViewHolder.itemView.setOnClickListener(null);
        }
        else {
            java.util.Objects.checkIndex(0, 4);
            // Each target subtype gets a ClickDispatchListener with its own selector, 2, 3 or 4.
            // An unknown subtype throws NoWhenBranchMatchedException, so every MigrationDataUtil
            // subtype needs a branch here.
            if (clickAction instanceof ActionTarget) {
                iosDataCopiedViewHolder.itemView.setOnClickListener(new ClickDispatchListener(clickAction, 2));
            }
            else if (clickAction instanceof AppPackageTarget) {
                iosDataCopiedViewHolder.itemView.setOnClickListener(new ClickDispatchListener(clickAction, 3));
            }
            else {
                if (!(clickAction instanceof IntentTarget)) {
                    throw new NoWhenBranchMatchedException();
                }
                iosDataCopiedViewHolder.itemView.setOnClickListener(new ClickDispatchListener(clickAction, 4));
            }
        }
    }
}
