/*
 * Fills in the title, description and icon of the transfer failure layout from
 * TransferFailureFragment's arguments. run does nothing once the fragment has no activity.
 * Otherwise it reads the cancellation flags and CancellationInfo, picks text resources by reason,
 * originating role and whether data was transferred, and then chooses between the error icon and
 * the cancellation icon.
 */
package unnamed;

import android.content.Context;
import android.os.SystemProperties;

import com.google.android.setupdesign.GlifLayout;

public final class TransferFailureTextUpdater implements Runnable {
    public final TransferFailureFragment fragment;
    public final GlifLayout layout;
    public final boolean hasTransferredData;

    public TransferFailureTextUpdater(TransferFailureFragment fragment, GlifLayout layout, boolean hasTransferredData) {
        this.fragment = fragment;
        this.layout = layout;
        this.hasTransferredData = hasTransferredData;
    }

    @Override
    public final void run() {
        TransferFailureFragment fragment = this.fragment;
        // Skips all work once the fragment is detached, when requireContext would throw.
        if (fragment.getActivity() != null) {
            boolean isTransferCancelled = fragment.getArguments().getBoolean("is_transfer_cancelled");
            boolean isOsMigrationImport = fragment.getArguments().getBoolean("is_os_migration_import");
            CancellationInfo cancellationInfo = (CancellationInfo) fragment.getArguments().getParcelable("cancellation_info");
            CancellationReason reason = cancellationInfo.reason;
            MigrateRole role = cancellationInfo.originatingDevice;
            // Example: for an OS migration import with constructor value false but
            // CancellationInfo saying true, true is used; outside imports the constructor value is
            // used.
            boolean hasTransferred = isOsMigrationImport ? cancellationInfo.hasTransferredData : this.hasTransferredData;
            GlifLayout layout = this.layout;
            // Only the FATAL_ERROR-from-SOURCE branch reads this property; it reads as false when
            // unset.
            boolean isEnabled = SystemProperties.getBoolean("setupwizard.feature.enable_restore_anytime", false);

            // The short text applies only outside OS migration imports with the detailed-text flag
            // off, and then depends only on hasTransferred and isTransferCancelled; for example,
            // transferred data plus cancellation gives title 2132017364 and description
            // 2132017348.
            if (!isOsMigrationImport && !MigrationFlagsProvider.INSTANCE.getFlags().useDetailedFailureText()) {
                if (hasTransferred) {
                    fragment.setTitleFromRes(layout, 2132017364);
                    layout.C(isTransferCancelled ? 2132017348 : 2132017352);
                } else {
                    fragment.setTitleFromRes(layout, 2132017362);
                    layout.C(isTransferCancelled ? 2132017349 : 2132017353);
                }
            } else if (reason == CancellationReason.LOW_BATTERY && role == MigrateRole.TARGET) {
                fragment.setTitleFromRes(layout, 2132017361);
                layout.C(2132017356);
            } else if (reason == CancellationReason.FATAL_ERROR && role == MigrateRole.SOURCE) {
                fragment.setTitleFromRes(layout, hasTransferred ? 2132017364 : 2132017363);
                if (isEnabled) {
                    layout.C(hasTransferred ? 2132017360 : 2132017359);
                } else {
                    layout.C(hasTransferred ? 2132017357 : 2132017358);
                }
            } else if (reason == CancellationReason.USER_CANCELLED || isTransferCancelled) {
                fragment.setTitleFromRes(layout, hasTransferred ? 2132017364 : 2132017363);
                layout.C(hasTransferred ? 2132017351 : 2132017350);
            } else {
                fragment.setTitleFromRes(layout, hasTransferred ? 2132017364 : 2132017363);
                layout.C(hasTransferred ? 2132017355 : 2132017354);
            }

            // Cancelled transfers get the cancellation icon, everything else the tinted error icon.
            if (!isTransferCancelled && reason != CancellationReason.USER_CANCELLED) {
                Context context = fragment.requireContext();
                if (DeviceUtil.supportsAnimatedIcons(context)) {
                    // styler must already be set on the fragment, here and in the cancellation
                    // branch, or this throws NullPointerException.
                    fragment.styler.setAnimatedIcon(layout, 2131951674, 2131231037);
                } else {
                    layout.setIcon(fragment.requireContext().getDrawable(2131231039));
                }
                layout.getMixin(ItemLayoutMixin.class).setColor(HashUtils.resolveColor(fragment.requireContext(), 2130968857));
                return;
            }
            Context context = fragment.requireContext();
            if (DeviceUtil.supportsAnimatedIcons(context)) {
                fragment.styler.setAnimatedIcon(layout, 2131951672, 2131231010);
            } else {
                layout.setIcon(fragment.requireContext().getDrawable(2131231012));
            }
        }
    }
}
