/*
 * Runs one start-up step on a host activity when the context becomes ready. Case 0 restores the
 * saved-state registry, case 1 dispatches through the host owner's callbacks, and case 2
 * re-registers the activity-result keys saved by the previous instance. The remaining cases each
 * target one activity class. Some obtain the component from the component manager only while the
 * host's injected flag is false, and set the flag first. The others run a hook on the concrete
 * class and then inject members through the generated component's entry point. Each branch casts
 * host to the type it needs, so a runner built with a mismatched caseId fails with
 * ClassCastException.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import android.os.Bundle;

import com.google.android.apps.restore.backup.optin.navroot.NavRootActivity;
import com.google.android.apps.restore.csat.RestoreCsatActivity;
import com.google.android.apps.restore.headstart.HeadStartRootActivity;
import com.google.android.apps.restore.headstart.account.HeadStartAccountSelectorActivity;
import com.google.android.apps.restore.onboarding.ace.ProactiveAssistanceActivity;
import com.google.android.apps.restore.onboarding.bestofgoogleai.BestOfGoogleAiActivity;
import com.google.android.apps.restore.onboarding.personalization.PersonalizationActivity;
import com.google.android.apps.restore.onboarding.setupcompanion.SetupCompanionActivity;
import com.google.android.apps.restore.onboarding.setupcompanion.trampoline.TrampolineActivity;
import com.google.android.apps.restore.onboarding.suggestedactions.SuggestedActionsActivity;

import java.util.ArrayList;
import java.util.Map;

/** Runs one activity start-up step, chosen by {@code caseId}, once the context is ready. */
public final class LifecycleStepRunner implements ContextReadyListener {
    /**
     * Values 0 to 19 have their own branches; any other value, including a negative one, runs the
     * default branch.
     */
    private final int caseId;
    /**
     * The activity the chosen step acts on; each branch casts it to a narrower type.
     */
    final ComponentActivity host;

    /**
     * The byte array is never read. Case 1 casts host back to ComponentActivity, so that step needs a
     * holder as its host.
     */
    public LifecycleStepRunner(ComponentActivity holder, int caseId, byte[] dummy) {
        this.caseId = caseId;
        this.host = holder;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 0:
                ComponentActivity host0 = host;
                // performAttach must come before performRestore on the same controller, and the
                // appcompat key is read only once the registry is restored. Consuming the key
                // removes it, so later readers of that key get null.
                SavedStateController ssc0 = ((ComponentActivityBase) host0).getSavedStateRegistryController();
                ssc0.performAttach();
                ssc0.performRestore();
                host0.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
                break;
            case 1:
                // The owner's value is used both as the dispatcher and as the event passed to its
                // own callbacks, so it must implement both Dispatcher and Event.
                Object h1 = this.host;
                Object owner1 = ((ComponentActivity) h1).owner.value;
                Dispatcher d1 = (Dispatcher) owner1;
                d1.callbacks.dispatch(d1, (Event) owner1, null);
                break;
            case 2:
                ComponentActivity h2 = host;
                // A null bundle means nothing was saved under this key, and then this step does
                // nothing.
                Bundle savedInstanceState2 = h2.getSavedStateRegistry().consumeRestoredStateForKey("android:support:activity-result");
                if (savedInstanceState2 != null) {
                    ActivityResultRegistry rsc2 = h2.activityResultRegistry;
                    ArrayList requestCodes2 = savedInstanceState2.getIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS");
                    ArrayList keys2 = savedInstanceState2.getStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS");
                    // Both lists must be present; a bundle with only one of them restores nothing
                    // beyond having been consumed.
                    if (keys2 != null && requestCodes2 != null) {
                        ArrayList launched2 = savedInstanceState2.getStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS");
                        if (launched2 != null) {
                            // Launched keys and pending results are merged in before the loop, so
                            // the pending-result check inside it sees the restored results.
                            rsc2.launchedKeys.addAll(launched2);
                        }
                        Bundle pendingResults2 = savedInstanceState2.getBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT");
                        if (pendingResults2 != null) {
                            rsc2.pendingResults.putAll(pendingResults2);
                        }
                        // Keys and codes are paired by index: keys [a, b] with codes [5, 9]
                        // register 5 for a and 9 for b.
                        int i2 = 0;
                        int n2 = keys2.size();
                        while (i2 < n2) {
                            String key2 = (String) keys2.get(i2);
                            Map k2c2 = rsc2.keyToCode;
                            // A key that is already registered in this instance drops its old code
                            // first; the old code's reverse entry in codeToKey is removed only
                            // when no pending result is waiting under that key.
                            if (k2c2.containsKey(key2)) {
                                Object old2 = k2c2.remove(key2);
                                if (!rsc2.pendingResults.containsKey(key2)) {
                                    Map c2k2 = rsc2.codeToKey;
                                    FutureAwaitKt.checkNotNull(c2k2);
                                    c2k2.remove(old2);
                                }
                            }
                            Number num3 = (Number) requestCodes2.get(i2);
                            // The saved request code is registered again, so results delivered to
                            // the new instance reach the same key.
                            rsc2.registerKey(num3.intValue(), (String) keys2.get(i2));
                            i2++;
                        }
                    }
                }
                break;
            case 3:
                ComponentActivity h3 = host;
                NavRootBase inj3 = (NavRootBase) h3;
                // The flag is set before obtainComponent, so a second run on the same host skips
                // obtaining the component.
                if (!inj3.injected) {
                    inj3.injected = true;
                    inj3.componentManager().obtainComponent();
                    // This cast throws ClassCastException when the host is a different subclass of
                    // the injectable base, even after the flag was set; the same pattern holds in
                    // every obtain branch below.
                    NavRootActivity activity3 = (NavRootActivity) h3;
                }
                break;
            case 4:
                ComponentActivity h4 = host;
                InjectableActivity2 inj4 = (InjectableActivity2) h4;
                if (!inj4.injected) {
                    inj4.injected = true;
                    inj4.componentManager().obtainComponent();
                    RestoreCsatActivity activity4 = (RestoreCsatActivity) h4;
                }
                break;
            case 5:
                ComponentActivity h5 = host;
                ((RestoreCsatActivity) h5).beforeInject();
                InjectableActivity2 inj5 = (InjectableActivity2) h5;
                ((EntryPointHolder) inj5.generatedComponent()).entryPoint().injectMembers();
                break;
            case 6:
                ComponentActivity h6 = host;
                ((HeadStartRootActivity) h6).beforeInject();
                HeadStartRootBase inj6 = (HeadStartRootBase) h6;
                ((EntryPointHolder) inj6.generatedComponent()).entryPoint().injectMembers();
                break;
            case 7:
                ComponentActivity h7 = host;
                HeadStartRootBase inj7 = (HeadStartRootBase) h7;
                if (!inj7.injected) {
                    inj7.injected = true;
                    inj7.componentManager().obtainComponent();
                    HeadStartRootActivity activity7 = (HeadStartRootActivity) h7;
                }
                break;
            case 8:
                ComponentActivity h8 = host;
                ((HeadStartAccountSelectorActivity) h8).beforeInject();
                HiltActivityBase inj8 = (HiltActivityBase) h8;
                ((EntryPointHolder) inj8.generatedComponent()).entryPoint().injectMembers();
                break;
            case 9:
                ComponentActivity h9 = host;
                HiltActivityBase inj9 = (HiltActivityBase) h9;
                if (!inj9.injected) {
                    inj9.injected = true;
                    inj9.bC().obtainComponent();
                    HeadStartAccountSelectorActivity activity9 = (HeadStartAccountSelectorActivity) h9;
                }
                break;
            case 10:
                ComponentActivity h10 = host;
                InjectingActivity inj10 = (InjectingActivity) h10;
                if (!inj10.injected) {
                    inj10.injected = true;
                    inj10.componentManager().obtainComponent();
                    ProactiveAssistanceActivity activity10 = (ProactiveAssistanceActivity) h10;
                }
                break;
            case 11:
                ComponentActivity h11 = host;
                ((ProactiveAssistanceActivity) h11).beforeInject();
                InjectingActivity inj11 = (InjectingActivity) h11;
                ((EntryPointHolder) inj11.generatedComponent()).entryPoint().injectMembers();
                break;
            case 12:
                ComponentActivity h12 = host;
                ((BestOfGoogleAiActivity) h12).beforeInject();
                ComponentActivityBase inj12 = (ComponentActivityBase) h12;
                ((EntryPointHolder) inj12.generatedComponent()).entryPoint().injectMembers();
                break;
            case 13:
                ComponentActivity h13 = host;
                ComponentActivityBase inj13 = (ComponentActivityBase) h13;
                if (!inj13.injected) {
                    inj13.injected = true;
                    inj13.componentManager().obtainComponent();
                    BestOfGoogleAiActivity activity13 = (BestOfGoogleAiActivity) h13;
                }
                break;
            case 14:
                ComponentActivity h14 = host;
                BasePersonalizationActivity inj14 = (BasePersonalizationActivity) h14;
                if (!inj14.injected) {
                    inj14.injected = true;
                    inj14.componentManager().obtainComponent();
                    PersonalizationActivity activity14 = (PersonalizationActivity) h14;
                }
                break;
            case 15:
                ComponentActivity h15 = host;
                ((PersonalizationActivity) h15).createPeer();
                BasePersonalizationActivity inj15 = (BasePersonalizationActivity) h15;
                ((EntryPointHolder) inj15.generatedComponent()).entryPoint().injectMembers();
                break;
            case 16:
                ComponentActivity h16 = host;
                SetupCompanionBase inj16 = (SetupCompanionBase) h16;
                if (!inj16.injected) {
                    inj16.injected = true;
                    inj16.componentManager().obtainComponent();
                    SetupCompanionActivity activity16 = (SetupCompanionActivity) h16;
                }
                break;
            case 17:
                ComponentActivity h17 = host;
                ((SetupCompanionActivity) h17).beforeInject();
                SetupCompanionBase inj17 = (SetupCompanionBase) h17;
                ((EntryPointHolder) inj17.generatedComponent()).entryPoint().injectMembers();
                break;
            case 18:
                ComponentActivity h18 = host;
                // In this branch both the guard and the cast use ComponentActivityBase2 rather
                // than a concrete activity class.
                ComponentActivityBase2 inj18 = (ComponentActivityBase2) h18;
                if (!inj18.injected) {
                    inj18.injected = true;
                    inj18.componentManager().obtainComponent();
                    ComponentActivityBase2 activity18 = (ComponentActivityBase2) h18;
                }
                break;
            case 19:
                ComponentActivity h19 = host;
                ((TrampolineActivity) h19).beforeInject();
                ComponentActivityBase2 inj19 = (ComponentActivityBase2) h19;
                ((EntryPointHolder) inj19.generatedComponent()).entryPoint().injectMembers();
                break;
            // Any caseId not listed above lands here, and the host must be a
            // ComponentActivityBase22 that is also the suggested-actions activity.
            default:
                ComponentActivity h20 = host;
                ComponentActivityBase22 inj20 = (ComponentActivityBase22) h20;
                if (!inj20.injected) {
                    inj20.injected = true;
                    inj20.componentManager().obtainComponent();
                    SuggestedActionsActivity activity20 = (SuggestedActionsActivity) h20;
                }
                break;
        }
    }

    /**
     * Case 1 additionally needs host to be a ComponentActivity.
     */
    public LifecycleStepRunner(ComponentActivity host, int caseId) {
        this.caseId = caseId;
        this.host = host;
    }
}
