/*
 * Carries the logic behind ProactiveAssistanceActivity. It reads consent data from the launching
 * intent and starts the eligibility check as a coroutine on the injected scope. It navigates the
 * activity's screen container to screens serialized from RootMessage protos and toggles the
 * loading UI. When the flow ends, it finishes the activity.
 */
package unnamed;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.google.android.apps.restore.onboarding.ace.ProactiveAssistanceActivity;

public final class ProactiveAssistancePeer implements PeerInterface {
    public final ProactiveAssistanceActivity activity;
    public final ConsentFlowState consentFlow;
    public final CoroutineScope coroutineScope;
    public final MetricsEventWriter proto;
    public final DeviceCapabilities deviceCapabilities;
    public final UnderstanderController understanderController;
    public final ConsentSession screenLogger;
    public final ConsentPreloadCache metrics;
    public static final Logger3 logger = Logger3.forClassName("com/google/android/apps/restore/onboarding/ace/ProactiveAssistanceActivityPeer");

    public ProactiveAssistancePeer(ProactiveAssistanceActivity activity, ConsentFlowState consentFlow, CoroutineScope coroutineScope, MetricsEventWriter proto, DeviceCapabilities deviceCapabilities, UnderstanderController understanderController, ConsentSession screenLogger, ConsentPreloadCache metrics) {
        this.activity = activity;
        this.consentFlow = consentFlow;
        this.coroutineScope = coroutineScope;
        this.proto = proto;
        this.deviceCapabilities = deviceCapabilities;
        this.understanderController = understanderController;
        this.screenLogger = screenLogger;
        this.metrics = metrics;
    }

    /**
     * Returns null when the EXTRA_CONSENT_DATA bundle is absent or has no account_name.
     */
    public final String getConsentAccountName() {
        Bundle bundle = activity.getIntent().getBundleExtra("EXTRA_CONSENT_DATA");
        return bundle != null ? bundle.getString("account_name") : null;
    }

    public final void launchEligibilityCheck() {
        SuspendTask2 task = new SuspendTask2(this, null, 6);
        // The Job returned by launch is not kept, so the task's lifetime follows coroutineScope.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
    }

    public final void showScreen(RootMessage screen) {
        Bundle bundle = new Bundle();
        // The destination receives the screen as serialized proto bytes under extra_screen_proto.
        bundle.putByteArray("extra_screen_proto", screen.toByteArray());

        TransitionBuilder transitionBuilder = new TransitionBuilder();
        boolean b = true;
        transitionBuilder.popUpTo(2131427992, b, false);
        ProactiveAssistanceActivity activity = this.activity;
        // The animations stay unset only inside a setup wizard context whose
        // isSuwDisableTransitionsInModalViewActive config is true; otherwise all four are set.
        boolean disableTransitions = DeviceUtil.isSetupWizardContext(activity) && DeviceUtil.getBooleanConfig(activity, "isSuwDisableTransitionsInModalViewActive");
        if (!disableTransitions) {
            transitionBuilder.enterAnim = 2130772031;
            transitionBuilder.exitAnim = 2130772032;
            transitionBuilder.popEnterAnim = 2130772029;
            transitionBuilder.popExitAnim = 2130772030;
        }

        View screenContainer = activity.findViewById(2131427972);
        // Navigation targets the same container view that setLoading hides from accessibility.
        ContentGateway gateway = new ContentGateway((Object) EmptyValue2.INSTANCE, (Object) new SwitchSupplier2(screenContainer, 1), (byte[]) null);
        NavOptions transitionConfig = transitionBuilder.build();
        TikTokXmlNavDestination dest = new TikTokXmlNavDestination(2131427991, bundle, null, transitionConfig);
        gateway.navigateImpl(dest);
    }

    /** The consent flow has nothing more to show (its exit event, or a failed load): the activity closes. */
    public final void clear() {
        activity.finish();
    }

    public final void setLoading(boolean isLoading) {
        // The whole loading UI is skipped when deviceCapabilities reports it is not enabled.
        if (!this.deviceCapabilities.isEnabled()) {
            return;
        }
        // 0 and 8 are View.VISIBLE and View.GONE. Both the progress bar and the overlay get the
        // same value, and each is null-checked.
        int visibility = isLoading ? 0 : 8;
        ProactiveAssistanceActivity activity = this.activity;

        ProgressBar progressBar = activity.findViewById(2131427709);
        ProgressBar progress = progressBar;
        if (progress != null) {
            ((View) progress).setVisibility(visibility);
        }

        View syncOverlay = activity.findViewById(2131428530);
        if (syncOverlay != null) {
            syncOverlay.setVisibility(visibility);
        }

        View contentContainer = activity.findViewById(2131427972);
        if (contentContainer != null) {
            // While loading, the content and its descendants are hidden from accessibility (4);
            // afterwards the content is important again (1).
            int importantForAccessibility = isLoading ? 4 : 1;
            contentContainer.setImportantForAccessibility(importantForAccessibility);
        }
    }

    public final int getSurfaceId() {
        int surfaceId = ProductSurfaces.fromNumber(this.activity.getIntent().getIntExtra("EXTRA_CONSENT_PRODUCT_SURFACE_ID", 77));
        // A missing extra reads as 77, and a 0 result from fromNumber is replaced by 78.
        return surfaceId == 0 ? 78 : surfaceId;
    }
}
