/*
 * Builds one row of a suggested-actions list for a single activity described by a
 * SuggestedActionItemInfo. The constructor resolves that activity through the PackageManager and
 * derives the row's icon and title from the matching ResolveInfo; with no match, both are left
 * unset. When a view is bound, c restyles the title and marks the row selected for completed
 * actions, swapping in a check icon. It enables the row only when the inherited enabled flag is
 * set and the action is not disabled. The title comes from a resource id in the activity's
 * metadata, resolved against the owning app's resources.
 */
package com.google.android.apps.restore.onboarding.suggestedactions;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Layout;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.restore.R;
import com.google.android.libraries.onboarding.contracts.restore.SuggestedActionsApiContract;
import com.google.android.setupdesign.items.Item;

import java.util.List;

import unnamed.Logger2;

public final class SuggestedActionsItem extends Item {
    private static final Logger2 LOGGER = Logger2.forClassName("com/google/android/apps/restore/onboarding/suggestedactions/SuggestedActionsItem");
    public final Context context;
    public final SuggestedActionsApiContract.SuggestedActionItemInfo actionInfo;
    public final ComponentName componentName;
    /**
     * Copied from the action info at construction and combined with the inherited enabled flag in
     * c, so a disabled action's view is always bound disabled.
     */
    public final boolean disabled;

    public SuggestedActionsItem(Context context, SuggestedActionsApiContract.SuggestedActionItemInfo actionInfo) {
        super();
        this.context = context;
        this.actionInfo = actionInfo;
        this.componentName = actionInfo.getComponentName();
        this.disabled = actionInfo.isDisabled();
        // Set before resolution, so it holds even when the early return below skips the icon and
        // title.
        this.s = Gravity.START | Gravity.CENTER_VERTICAL;
        // Derived from the component name's hash, so two items for the same component get the same
        // value; Math.abs drops the sign, e.g. a hash of -42 becomes 42.
        this.j = Math.abs(actionInfo.getComponentName().hashCode());
        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent("android.intent.action.MAIN").setComponent(componentName);
        // MATCH_DISABLED_COMPONENTS keeps a disabled activity in the results, and GET_META_DATA is
        // what fills activityInfo.metaData for the title lookup.
        List<ResolveInfo> resolvedActivities = pm.queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER | PackageManager.GET_META_DATA | PackageManager.MATCH_DISABLED_COMPONENTS);
        // Only the entry whose package and class both equal componentName is kept; an entry with
        // the same package but another class name is rejected, and an empty list yields null.
        ResolveInfo resolveInfo = resolvedActivities.stream().filter(e -> java.util.Objects.equals(new ComponentName(e.activityInfo.packageName, e.activityInfo.name), componentName)).findFirst().orElse(null);
        // With no match the constructor returns early, leaving the item without icon or title but
        // still fully constructed.
        if (resolveInfo == null) {
            LOGGER.atWarning().withInjectedLogSite("com/google/android/apps/restore/onboarding/suggestedactions/SuggestedActionsItem", "<init>", 57, "SuggestedActionsItem.kt").log("Resolve info is null for %s", componentName);
            return;
        }

        // Icon and title come from the same ResolveInfo; the title helper can throw an unchecked
        // NameNotFoundException, which aborts the constructor.
        s(extractIconFromSuggestedItem(resolveInfo));
        v(extractTitleFromSuggestedItem(resolveInfo));
    }

    private Drawable extractIconFromSuggestedItem(ResolveInfo resolveInfo) {
        // This one settings class gets a bundled info drawable instead of its own icon; the check
        // runs before activityInfo is inspected, so it applies even when activityInfo is null.
        if (componentName.getClassName().equals("com.android.settings.SetupRedactionInterstitial")) {
            return context.getDrawable(R.drawable.ic_info_outline_googlish_accent_24dp);
        }
        ActivityInfo activityInfo = resolveInfo.activityInfo;
        if (activityInfo == null) {
            LOGGER.atWarning().withInjectedLogSite("com/google/android/apps/restore/onboarding/suggestedactions/SuggestedActionsItem", "extractIconFromSuggestedItem", 142, "SuggestedActionsItem.kt").log("Unable to load icon, activityInfo was null for %s", componentName);
            return null;
        }
        return activityInfo.loadIcon(context.getPackageManager());
    }

    private CharSequence extractTitleFromSuggestedItem(ResolveInfo resolveInfo) {
        // Every failed check below returns this empty string, so a missing activityInfo, metadata,
        // applicationInfo or title key gives a blank title rather than an error.
        String title = "";

        ActivityInfo activityInfo = resolveInfo.activityInfo;
        if (activityInfo == null) {
            LOGGER.atWarning().withInjectedLogSite("com/google/android/apps/restore/onboarding/suggestedactions/SuggestedActionsItem", "extractTitleFromSuggestedItem", 152, "SuggestedActionsItem.kt").log("activityInfo was null for %s", componentName);
            return title;
        }

        Bundle metaData = activityInfo.metaData;
        if (metaData == null) {
            LOGGER.atWarning().withInjectedLogSite("com/google/android/apps/restore/onboarding/suggestedactions/SuggestedActionsItem", "extractTitleFromSuggestedItem", 158, "SuggestedActionsItem.kt").log("metaData was null for %s", componentName);
            return title;
        }

        ApplicationInfo applicationInfo = activityInfo.applicationInfo;
        LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/restore/onboarding/suggestedactions/SuggestedActionsItem", "extractTitleFromSuggestedItem", 163, "SuggestedActionsItem.kt").log("activityInfo: %s", activityInfo);
        LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/restore/onboarding/suggestedactions/SuggestedActionsItem", "extractTitleFromSuggestedItem", 164, "SuggestedActionsItem.kt").log("applicationInfo: %s", applicationInfo);
        if (applicationInfo == null) {
            LOGGER.atWarning().withInjectedLogSite("com/google/android/apps/restore/onboarding/suggestedactions/SuggestedActionsItem", "extractTitleFromSuggestedItem", 166, "SuggestedActionsItem.kt").log("applicationInfo was null for %s", componentName);
            return title;
        }

        // The value is a resource id inside the target app; Bundle.getInt returns 0 when the key
        // is absent, and 0 is never a valid resource id, so it means no title.
        int titleResource = metaData.getInt("com.android.settings.title");
        if (titleResource == 0) {
            LOGGER.atWarning().withInjectedLogSite("com/google/android/apps/restore/onboarding/suggestedactions/SuggestedActionsItem", "extractTitleFromSuggestedItem", 172, "SuggestedActionsItem.kt").log("titleResource was 0 for %s", componentName);
            return title;
        }

        Resources resource;
        try {
            // The id from the metadata only resolves against the owning package's resource table,
            // so that app's Resources are needed, not this app's.
            resource = context.getPackageManager().getResourcesForApplication(applicationInfo);
        } catch (PackageManager.NameNotFoundException e) {
            // A package removed between the query and this call makes the constructor throw
            // instead of falling back to an empty title.
            throw sneakyThrow(e);
        }
        // toString drops any styling spans from the resource text.
        return resource.getText(titleResource).toString();
    }

    @Override
    protected final void cc(ImageView imageView, Drawable drawable) {
        // Gives the view the same level the drawable already carries.
        imageView.setImageLevel(drawable.getLevel());
    }

    @Override
    protected final int a() {
        return R.layout.suggested_actions_single_line_item;
    }

    @Override
    public final void c(View view) {
        super.c(view);
        // Background and padding are cleared so the row sits flush, and selection mirrors
        // completion.
        view.setBackgroundColor(0);
        view.setPaddingRelative(0, 0, 0, 0);
        view.setSelected(actionInfo.isCompleted());
        o = true;
        // Both flags must allow it, enabled true and disabled false; any other combination binds
        // the view disabled.
        view.setEnabled(enabled && !disabled);

        if (actionInfo.isCompleted()) {
            // Completed actions replace the resolved app icon with a check mark and a done
            // description; if the layout lacks this frame, nothing is replaced.
            ImageView imageView = view.findViewById(R.id.settingslib_icon_frame);
            if (imageView != null) {
                imageView.setImageDrawable(imageView.getContext().getDrawable(R.drawable.ic_check_googlish_dark_24dp));
                imageView.setContentDescription(imageView.getContext().getResources().getString(R.string.task_done));
            }
        }

        TextView titleTextView = view.findViewById(R.id.title);
        // The size is given in pixels because getDimensionPixelSize has already converted the
        // dimension.
        titleTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                titleTextView.getContext().getResources()
                        .getDimensionPixelSize(R.dimen.sudDynamicColorControlTitleTextSize));
        // Only the added spacing is replaced; the current multiplier is passed back so it is kept.
        titleTextView.setLineSpacing(
                titleTextView.getContext()
                        .getResources()
                        .getDimensionPixelSize(R.dimen.sudDynamicColorSuggestionLinespacingTitle),
                titleTextView.getLineSpacingMultiplier()
        );
        titleTextView.setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_NORMAL);

        // Style 0 is Typeface.NORMAL and the family name comes from a string resource; if create
        // returns null, the existing typeface stays.
        Typeface typeface = Typeface.create(
                context.getResources().getString(R.string.sudTitleFontFamilyWithMedium), 0);
        if (typeface != null) {
            titleTextView.setTypeface(typeface);
        }
    }

    @Override
    public final int ca() {
        return R.id.settingslib_text_frame;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is not checked at runtime and the original exception propagates
        // as is; the RuntimeException return type lets callers write throw sneakyThrow(e) so the
        // compiler accepts the statement.
        throw (T) thrown;
    }
}
