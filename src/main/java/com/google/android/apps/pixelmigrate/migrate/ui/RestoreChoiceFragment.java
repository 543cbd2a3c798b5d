package com.google.android.apps.pixelmigrate.migrate.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.setupdesign.GlifLayout;

import java.util.function.Supplier;

import unnamed.ActionButtonBuilder;
import unnamed.ButtonBar;
import unnamed.D2dMigrateState;
import unnamed.FragmentEntryPoint;
import unnamed.FragmentHostSupplier;
import unnamed.Preconditions;
import unnamed.RestoreChoiceMixin;
import unnamed.RestoreChoiceView;
import unnamed.SetupFragment;
import unnamed.SetupScreen;
import unnamed.UsbWifiConnectionState;
import unnamed.ViewClickListener;
import unnamed.GoogleClassNameLogger;

/**
 * The choice screen of a device-to-device copy (the flow's state 3, phase 2): what the old phone offers, with Next
 * (RestoreChoiceMixin.onSummaryScreenNextPressed) and Cancel (ViewClickListener's default case). The cloud restore's
 * choice screen is unnamed.RestoreChoiceFragment; the first commit names both RestoreChoiceFragment. Written from its
 * callers (UiStateUsb, UiStateCommon, UiPolicies, RestoreChoiceMixin, FragmentClickListener 1 and 2,
 * FragmentHostSupplier 2, MultiTransportStatusCallback 0, ViewClickListener's default), with what they use only.
 */
public final class RestoreChoiceFragment extends SetupFragment {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/migrate/ui/RestoreChoiceFragment");

    /** The host activity as the restore-choice listener (FragmentHostSupplier kind 2). */
    public final Supplier listenerSupplier = new FragmentHostSupplier(this, 2);
    /** Last cable/Wi-Fi status seen (MultiTransportStatusCallback kind 0). */
    public UsbWifiConnectionState multiTransportStatus;
    /** The screen's layout, which FragmentClickListener 2's snackbar is shown over. */
    public GlifLayout layout;
    public RestoreChoiceMixin restoreChoiceMixin;

    /** The arguments that the mixin reads (apps_selected_size), as the other choice screens get them. */
    public static RestoreChoiceFragment newInstance(D2dMigrateState state) {
        RestoreChoiceFragment fragment = new RestoreChoiceFragment();
        Bundle args = new Bundle();
        Preconditions.putTransferArgs(args, state);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final SetupScreen getScreenType() {
        return SetupScreen.RESTORE_CHOICE;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // As ChooseHowToCopyFragment's injection makes its mixin.
        restoreChoiceMixin = ((FragmentEntryPoint) generatedComponent()).restoreChoiceMixin();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // guess: no layout or title of this screen is in the files; it takes the attached-phone screen's GlifLayout
        // and the choice screens' title.
        layout = (GlifLayout) inflater.inflate(2131624024, container, false);
        setTitleFromRes(layout, 2132017419);
        ButtonBar footer = layout.k(ButtonBar.class);
        ActionButtonBuilder next = new ActionButtonBuilder(requireContext());
        next.setText(2132017239);
        next.listener = view -> restoreChoiceMixin.onSummaryScreenNextPressed();
        next.theme = 2132083627;
        footer.setPrimaryButton(next.build());
        // guess: Cancel is ViewClickListener's default case (the listener's onConfirm, the cancel dialog), with the
        // copy-method screen's secondary text.
        ActionButtonBuilder cancel = new ActionButtonBuilder(requireContext());
        cancel.setText(2132017237);
        cancel.listener = new ViewClickListener(this, -1);
        cancel.buttonType = 7;
        cancel.theme = 2132083628;
        footer.setSecondaryButton(cancel.build(), false);
        return layout;
    }

    /** Redraws the header after the cable state changed (MultiTransportStatusCallback 0). */
    // guess: the screen shows no size or time estimate here, so nothing of it changes with the cable.
    public final void updateHeaderLabels(boolean canRestoreFlow) {
    }

    // guess: with the insufficient-storage handling on (FragmentClickListener kind 1), the less-storage
    // dialog's action leaves the user on this screen to drop items: the progress is hidden and the
    // choices enabled again.
    public final void handleLessStorage() {
        RestoreChoiceView view = (RestoreChoiceView) listenerSupplier.get();
        view.hideProgress();
        view.setEnabled(true);
    }
}
