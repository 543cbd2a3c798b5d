/*
 * Handles a click on a suggested landing item. It does nothing unless the owner adapter has an
 * action listener at click time; otherwise it casts the listener's executor to LandingPeer and
 * does all work inside a trace span. It logs the click, records a click event for item types that
 * have an itemId, and starts a background coroutine in LandingViewModel to update the item's info.
 * It then switches on the item type's ordinal to navigate, start an intent or send a
 * PendingIntent. IoUtils.closeFinally closes the span on both the normal and the throwing path.
 */
package unnamed;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.google.android.apps.restore.onboarding.setupcompanion.landing.LandingViewModel;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemProperties;
import android.view.View;

public final class LandingItemClickListener
        implements View.OnClickListener {
    /**
     * The action listener is read from here on each click, so it can be set or cleared after this
     * listener is created.
     */
    public final ActionableListsAdapter owner;
    public final LandingItem item;

    public LandingItemClickListener(ActionableListsAdapter landingFragmentPeer, LandingItem landingItem) {
        this.owner = landingFragmentPeer;
        this.item = landingItem;
    }

    @Override
    public final void onClick(View view) {
        DataStore actionClickListener = this.owner.actionListener;
        if (actionClickListener != null) {
            LandingItem landingItem = this.item;
            LandingPeer landingFragmentPeer = (LandingPeer) actionClickListener.executor;
            // The span opened here has to reach one of the closeFinally calls below on every exit.
            TraceSpan event = landingFragmentPeer.eventBus.startTrace("suggested action item is clicked", 111);
            try {
                LandingPeer.logger.atInfo().withLocation("com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingV2FragmentPeer", "onActionableItemClick", 434, "LandingV2FragmentPeer.kt").log("onItemSelected: %s", landingItem.getItemType());
                // A click event is logged only for item types whose itemId is non-null.
                if (landingItem.getItemType().itemId != null) {
                    landingFragmentPeer.logHelper.log(ClickEvent.create(), view);
                }
                LandingViewModel landingViewModel = landingFragmentPeer.getLandingViewModel();
                String itemName = landingItem.getItemType().name();
                LandingViewModel.logger.atInfo().withLocation("com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingViewModel", "updateActionableItemInfo", 320, "LandingViewModel.kt").log("updateActionableItemInfo: %s, %s", itemName, true);
                // Launched with CoroutineStart.DEFAULT on the background scope, so the update runs
                // asynchronously and the switch below does not wait for it.
                BuildersKt.launch(landingViewModel.getBackgroundScope(), landingViewModel.getCoroutineContextsHolder(), CoroutineStart.DEFAULT, new MultiStateSuspendLambda(landingViewModel, itemName, null, 8));
                // The ordinal of the item type selects the action.
                switch (landingItem.getItemType().ordinal()) {
                    // Data summary item: the action depends on the current dataSummaryLandingState
                    // read from the view model's landing view state.
                    case 0: {
                        MigrationDataUtil dataSummaryState = landingFragmentPeer.getLandingViewModel().getLandingViewState().getValue().dataSummaryLandingState;
                        LandingPeer.logger.atInfo().withLocation("com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingV2FragmentPeer", "onDataSummaryItemClick", 589, "LandingV2FragmentPeer.kt").log("PVT Data summary item clicked, DataSummaryLandingState: %s", dataSummaryState);
                        // NoTransferAttempt and EverythingFailed skip to the restore-anytime check
                        // below; every other state is handled here.
                        if (!Checks.areEqual(dataSummaryState, NoTransferAttempt.INSTANCE) && !Checks.areEqual(dataSummaryState, EverythingFailed.INSTANCE)) {
                            if (dataSummaryState instanceof EverythingSuccess) {
                                OsType osType = ((EverythingSuccess) dataSummaryState).osType;
                                // EverythingSuccess is split by source OS: Android logs step 4,
                                // iOS logs step 5, and any other OS logs an error and step 7 with
                                // no navigation.
                                if (osType == OsType.OS_ANDROID) {
                                    landingFragmentPeer.metrics.logStep(4);
                                    ConsentFlowState.getNavigator(landingFragmentPeer.fragment).navigateTo(2131428081);
                                } else if (osType == OsType.OS_IOS) {
                                    landingFragmentPeer.metrics.logStep(5);
                                    ConsentFlowState.getNavigator(landingFragmentPeer.fragment).navigateTo(2131428082);
                                } else {
                                    LandingPeer.logger.atError().withLocation("com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingV2FragmentPeer", "onDataSummaryItemClick", 633, "LandingV2FragmentPeer.kt").log("Unsupported os type");
                                    landingFragmentPeer.metrics.logStep(7);
                                }
                            } else {
                                if (dataSummaryState instanceof SubsetSuccess) {
                                    landingFragmentPeer.metrics.logStep(8);
                                    ConsentFlowState.getNavigator(landingFragmentPeer.fragment).navigateTo(2131428084);
                                } else {
                                    // PartialTransferSuccess passes the interactive-guidance flag
                                    // and the last restore-anytime result as arguments; a state
                                    // matching none of these checks neither logs a step nor
                                    // navigates.
                                    if (dataSummaryState instanceof PartialTransferSuccess) {
                                        landingFragmentPeer.metrics.logStep(3);
                                        Bundle bundle = new Bundle();
                                        bundle.putBoolean("isInteractiveGuidanceAvailable", landingFragmentPeer.getLandingViewModel().interactiveGuidanceState.getValue());
                                        bundle.putBoolean("isLastRestoreAnytimeFailed", ((PartialTransferSuccess) dataSummaryState).isLastRestoreAnytimeFailed);
                                        ConsentFlowState.getNavigator(landingFragmentPeer.fragment).navigateWithArgs(2131428083, bundle);
                                    }
                                }
                            }
                        } else if (SystemProperties.getBoolean("setupwizard.feature.enable_restore_anytime", false)) {
                            landingFragmentPeer.metrics.logStep(2);
                            RestoreAnytimeHelper.launchRestoreAnytime(landingFragmentPeer.fragment.requireContext(), landingFragmentPeer.whatsAppLauncher);
                        } else {
                            landingFragmentPeer.metrics.logStep(6);
                        }
                        break;
                    }
                    case 1:
                        // An enabled item opens WhatsApp or the Play Store; a disabled one logs
                        // stage 2 and starts the import action on the explicit trampoline
                        // component.
                        if (landingItem.isEnabled()) {
                            Context context = landingFragmentPeer.fragment.requireContext();
                            landingFragmentPeer.openWhatsAppOrPlayStore(context);
                        } else {
                            Intent intent = new Intent("com.google.android.apps.restore.whatsappimport.WHATSAPP_IMPORT").setComponent(LandingPeer.whatsAppImportTrampoline);
                            LandingPeer.logger.atInfo().withLocation("com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingV2FragmentPeer", "onActionableItemClick", 495, "LandingV2FragmentPeer.kt").log("launching intent for whatsapp import item: %s", intent);
                            landingFragmentPeer.metrics.logStage(2);
                            landingFragmentPeer.startActivityInternal(intent);
                        }
                        break;
                    case 2:
                        ConsentFlowState.getNavigator(landingFragmentPeer.fragment).navigateTo(2131428080);
                        break;
                    case 3: {
                        // eSIM item: without phone-state permission it only logs and breaks, and
                        // no intent is started.
                        if (!landingFragmentPeer.analytics.hasPhoneStatePermission()) {
                            LandingPeer.logger.atInfo().withLocation("com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingV2FragmentPeer", "onEsimSetupItemClick", 679, "LandingV2FragmentPeer.kt").log("No modify phone state permission");
                            break;
                        }
                        Intent intent;
                        if (landingItem.isEnabled()) {
                            Intent localIntent2;
                            // API 30 (R) and lower open wireless settings; API 31 and above open
                            // the manage-all-SIM-profiles screen.
                            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                                localIntent2 = new Intent("android.settings.WIRELESS_SETTINGS");
                            } else {
                                localIntent2 = new Intent("android.settings.MANAGE_ALL_SIM_PROFILES_SETTINGS");
                            }
                            intent = localIntent2;
                        } else {
                            intent = new Intent("android.telephony.euicc.action.PROVISION_EMBEDDED_SUBSCRIPTION");
                            // The force-provision extra is added only from API 31 (S).
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                intent.putExtra("android.telephony.euicc.extra.FORCE_PROVISION", true);
                            }
                        }
                        landingFragmentPeer.startActivityInternal(intent);
                        break;
                    }
                    case 4: {
                        PendingIntent pendingIntent = landingItem.getPendingIntent();
                        // Wallet item: a null PendingIntent is logged as an error and nothing is
                        // sent.
                        if (pendingIntent == null) {
                            LandingPeer.logger.atError().withLocation("com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingV2FragmentPeer", "onActionableItemClick", 468, "LandingV2FragmentPeer.kt").log("Pending intent is null for wallet setup item");
                            break;
                        }

                        try {
                            // API 36 and above send with background start mode 4, API 34–35 with
                            // mode 1, and older versions send with no options.
                            if (Build.VERSION.SDK_INT >= 36) {
                                pendingIntent.send(ActivityOptions.makeBasic().setPendingIntentBackgroundActivityStartMode(4).toBundle());
                            } else {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                    pendingIntent.send(ActivityOptions.makeBasic().setPendingIntentBackgroundActivityStartMode(1).toBundle());
                                } else {
                                    pendingIntent.send();
                                }
                            }
                            LandingPeer.logger.atInfo().withLocation("com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingV2FragmentPeer", "onActionableItemClick", 460, "LandingV2FragmentPeer.kt").log("try to send pending intent for wallet setup item");
                        } catch (Exception exception) {
                            LandingPeer.logger.atError().withCause(exception).withLocation("com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingV2FragmentPeer", "onActionableItemClick", 465, "LandingV2FragmentPeer.kt").log("Failed to send pending intent for wallet setup item");
                        }
                        break;
                    }
                    case 5: {
                        NavController navigator = ConsentFlowState.getNavigator(landingFragmentPeer.fragment);
                        Bundle bundle = new Bundle();
                        // isVisited is taken from the item's enabled flag.
                        bundle.putBoolean("isVisited", landingItem.isEnabled());
                        navigator.navigateWithArgs(2131428085, bundle);
                        break;
                    }
                    case 6:
                        ConsentFlowState.getNavigator(landingFragmentPeer.fragment).navigateTo(2131428086);
                        break;
                    case 7: {
                        // Items of this type must be G1OfferItem instances; any other
                        // implementation would throw ClassCastException here.
                        String intentUri = ((G1OfferItem) landingItem).intentUri;
                        if (intentUri != null) {
                            boolean isEmpty;
                            // A null or empty URI does nothing; for example, "" has length 0, so
                            // isEmpty is true and the launch is skipped.
                            if (intentUri.length() != 0) {
                                isEmpty = false;
                            } else {
                                isEmpty = true;
                            }
                            if (!isEmpty) {
                                try {
                                    // Flag 1 is Intent.URI_INTENT_SCHEME, so the string is parsed
                                    // as an intent: URI.
                                    Intent intent = Intent.parseUri(intentUri, 1);
                                    IntentBuilder intentBuilder = new IntentBuilder();
                                    // The sanitizer allows any component, only the VIEW action,
                                    // the BROWSABLE category and flag filter 9; the sanitized copy
                                    // is what gets started.
                                    intentBuilder.allowAnyComponent();
                                    intentBuilder.allowAction("android.intent.action.VIEW");
                                    Category category = new Category("android.intent.category.BROWSABLE");
                                    intentBuilder.categoryFilter = intentBuilder.categoryFilter.or(category);
                                    IntentFlag flag = new IntentFlag(9);
                                    intentBuilder.flagFilter = intentBuilder.flagFilter.or(flag);
                                    Intent newIntent = intentBuilder.build().sanitize(intent);
                                    CallableWrapper.startActivity(landingFragmentPeer.fragment.requireContext(), newIntent);
                                } catch (Exception exception) {
                                    LandingPeer.logger.atError().withCause(exception).withLocation("com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingV2FragmentPeer",
                                            "onActionableItemClick", 511, "LandingV2FragmentPeer.kt").log("Failed to launch intent from G1 offer item: %s", intentUri);
                                }
                            }
                        }
                        break;
                    }
                    // Any ordinal above 7 throws; the exception still passes through the catch
                    // below, so the span is closed first.
                    default:
                        throw new UnexpectedBranchException();
                }
            } catch (Throwable th) {
                // Rethrows the original Throwable while the finally block closes the span with it;
                // on success the span is closed with null instead.
                try {
                    throw th;
                } finally {
                    IoUtils.closeFinally(event, th);
                }
            }
            IoUtils.closeFinally(event, null);
        }
    }
}
