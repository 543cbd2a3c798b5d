/*
 * Shows the outcome of a backup opt-in and picks the actions offered next. When the view is
 * created, it reads a confirmed opt-in state from the fragment arguments and turns the app result
 * code (`count_`) and the device result code (`offset_`) into up to two text entries. It then
 * builds an `OptInCallback` from them, writes an audit record once per view model, binds the
 * entries into the layout and records a logged visual element. Last, it chooses the buttons from
 * both codes. Each lifecycle override runs inside a trace begun by `tracer.enter()` and closed by
 * `Tracing.end()`. The peer that holds the screen's helpers is created in `onAttach` and handed
 * out by `get()`.
 */
package com.google.android.apps.restore.backup.optin.result;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.setupdesign.GlifRecyclerLayout;

import java.util.Objects;

import unnamed.HiltFragmentBase2;
import unnamed.DeferredTask;
import unnamed.LoggingEvent;
import unnamed.DeviceUtil;
import unnamed.FragmentEvents;
import unnamed.ContextUtils;
import unnamed.FlowFactories;
import unnamed.Checks;
import unnamed.PagedBackupSettings;
import unnamed.BuildConstants;
import unnamed.FutureAwaitKt;
import unnamed.CollectionUtils;
import unnamed.ScheduleMessage;
import unnamed.ContactsIdMapper;
import unnamed.DrawableTintSetterKt;
import unnamed.ReferenceAction;
import unnamed.GeneratedExtension;
import unnamed.ErrorReporter2;
import unnamed.ComponentManager;
import unnamed.FragmentComponentManager;
import unnamed.InjectedFragment;
import unnamed.MediaFileUtils;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import unnamed.GoogleClassNameLogger;
import unnamed.LogBuilder;
import unnamed.MessageFinisher;
import unnamed.SuspendLambdaTask;
import kotlin.NoWhenBranchMatchedException;
import unnamed.OptInCallback;
import unnamed.AccountStatus;
import unnamed.SettingsOptInConfirmedState;
import unnamed.OptInResultComponent;
import unnamed.PayloadCodec;
import unnamed.ComponentContextWrapper;
import unnamed.FragmentContextWrapper;
import unnamed.ElementTypes;
import unnamed.VisualElement;
import unnamed.LoggingHelper2;
import unnamed.ProtoBuilder;
import unnamed.ProtoEntry;
import unnamed.ProtoMessage;
import unnamed.ProtoStyles;
import unnamed.MessageConverter;
import unnamed.BackupCheckResult;
import unnamed.OptInFinishedEvent;
import unnamed.ResultPair;
import unnamed.OptInResultFlavorUiState;
import unnamed.RestoreSetupUtils;
import unnamed.CloseableHandle;
import unnamed.PairState;
import unnamed.TraceSpan;
import unnamed.Tracing;
import unnamed.Provider;
import unnamed.ClientEvent;
import unnamed.ListenableFuture;
import unnamed.OptInResultFragmentPeer;
import unnamed.BaseFragment;
import unnamed.CoroutineLauncher;
import unnamed.ContentFileRef;
import unnamed.FragmentComponentBuilder;
import unnamed.OptInState;
import unnamed.PermissionRequest;
import unnamed.PermissionsHelper;
import unnamed.ResultCode;
import unnamed.ResultEvent;
import unnamed.ResultSpec;
import unnamed.ServiceHandle;
import unnamed.ValueProvider;

/**
 * On every failure path, each traced override closes its trace first and then rethrows the
 * original error. If closing the trace also fails, that second error is attached to the original
 * as a suppressed exception.
 */
public final class OptInResultFragment extends HiltFragmentBase2 implements Provider<OptInResultFragmentPeer>, InjectedFragment {
    /**
     * Set only after `super.onDestroy()` returns; from then on `get()` and `onAttach` throw, so an
     * instance cannot be reused.
     */
    private boolean destroyed;
    /**
     * Bound to this fragment. `enter()` opens the trace for each callback, and `traceDestroy()`
     * returns a handle that `onDestroy` must close.
     */
    private final PairState tracer = new PairState(this);
    /**
     * Stays null until the first `onAttach(Context)` creates it, and is never replaced after that.
     */
    private OptInResultFragmentPeer peer;
    /**
     * Built lazily by `getContext()` and cached, so callers get the same wrapper object each time.
     */
    private Context contextWrapper;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        tracer.enter();
        View view;
        try {
            super.onCreateView(inflater, group, bundle);
            get();
            // `getClass()` here and below serves as a null check, throwing `NullPointerException`
            // for a null value.
            inflater.getClass();
            // The view is not attached to `group` here; the fragment machinery adds the returned
            // view itself.
            view = inflater.inflate(2131624119, group, false);
            view.getClass();
        } catch (Throwable e) {
            // The trace is ended even though inflation failed, so enter and end stay paired.
            try {
                Tracing.end();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        Tracing.end();
        return view;
    }

    @Override
    public final void onAttach(Activity activity) {
        // Only adds tracing around the framework call; the peer is created in the `Context`
        // overload.
        tracer.enter();
        try {
            super.onAttach(activity);
        } catch (Throwable e) {
            try {
                Tracing.end();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        Tracing.end();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Both inner try blocks break to label `l1` with the caught error; that path ends the
        // trace and rethrows, while the normal path ends the trace and returns.
        try {
            this.tracer.enter();
            Throwable e;
            l1: {
                OptInResultFragmentPeer peer1;
                GlifRecyclerLayout layout;
                Fragment host;
                SettingsOptInConfirmedState optInState;
                try {
                    super.onViewCreated(view, bundle);
                    peer1 = get();
                    view.getClass();
                    // The inflated root must be a `GlifRecyclerLayout`; any other view type fails
                    // here with `ClassCastException`.
                    layout = (GlifRecyclerLayout) view;
                    host = peer1.fragment;
                    Bundle arguments = host.arguments;
                    // Missing arguments are treated like a missing state: the screen logs a
                    // warning and posts an `OptInFinishedEvent`.
                    if (arguments != null) {
                        optInState = RestoreSetupUtils.getBackupOptInResultState(arguments);
                    } else {
                        optInState = null;
                    }
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                try {
                    if (optInState != null) {
                        PagedBackupSettings backupData = optInState.optInResult;
                        // A state without any result takes the same warning-and-finish branch as a
                        // missing state.
                        if (RestoreSetupUtils.hasAnyResult(backupData)) {
                            Context context = layout.getContext();
                            int version = BuildConstants.VERSION;
                            // The icon tint is applied only when the expressive style is enabled
                            // for this context.
                            if (DeviceUtil.isGlifExpressiveEnabled(context)) {
                                Context context1 = layout.getContext();
                                context1.getClass();
                                Drawable drawable = layout.p();
                                drawable.getClass();
                                DrawableTintSetterKt.trySetIconTint(context1, drawable, 2130968943);
                            }
                            GoogleClassNameLogger logger = OptInResultFragmentPeer.LOGGER;
                            ((LogBuilder) logger.info()
                                    .at("com/google/android/apps/restore/backup/optin/result/OptInResultFragmentPeer",
                                    "onViewCreated$<anonymous>", 120, "OptInResultFragmentPeer.kt"))
                                    .logf("onViewCreated: %s", optInState);
                            int variant;
                            // `variant` is 1 only when the peer is enabled and the state's
                            // `unicorn` flag is set. It decides which of two message strings cases
                            // 2 and 5 use; for example, case 2 with `variant` 1 takes the second
                            // resource id.
                            if (peer1.enabled && optInState.unicorn) {
                                variant = 1;
                            } else {
                                variant = 0;
                            }
                            // Numbers unknown to BackupCheckResult fall back to RESULT_UNSPECIFIED
                            // instead of null, so the switch always gets a value. Ordinal 0 gives
                            // no primary entry, and ordinals past 6 throw.
                            BackupCheckResult appCode = BackupCheckResult.fromNumber(backupData.count_);
                            if (appCode == null) {
                                appCode = BackupCheckResult.RESULT_UNSPECIFIED;
                            }
                            appCode.getClass();
                            OptInResultFlavorUiState primarySpec;
                            switch (appCode.ordinal()) {
                                case 0:
                                    primarySpec = null;
                                    break;
                                case 1:
                                    // Every primary entry shares one title resource; only the
                                    // summary and the boolean flag differ between cases.
                                    primarySpec = new OptInResultFlavorUiState(2132018024, 2132017863, false);
                                    break;
                                case 2:
                                    {
                                        int messageRes = 1 != variant ? 2132017861 : 2132017862;
                                        primarySpec = new OptInResultFlavorUiState(2132018024, messageRes, true);
                                        break;
                                    }
                                case 3:
                                    primarySpec = new OptInResultFlavorUiState(2132018024, 2132017856, false);
                                    break;
                                case 4:
                                    primarySpec = new OptInResultFlavorUiState(2132018024, 2132017857, true);
                                    break;
                                case 5:
                                    {
                                        int messageRes = 1 != variant ? 2132017859 : 2132017860;
                                        primarySpec = new OptInResultFlavorUiState(2132018024, messageRes, true);
                                        break;
                                    }
                                case 6:
                                    primarySpec = new OptInResultFlavorUiState(2132018024, 2132017858, true);
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                            // The device code accepts only ordinals 0, 1 and 4. Ordinal 0 gives no
                            // secondary entry. Ordinals 1 and 4 reuse the summaries of primary
                            // cases 1 and 4 under a shared device title. Any other ordinal throws
                            // `IllegalArgumentException` with the code's name.
                            BackupCheckResult deviceCode = BackupCheckResult.fromNumber(backupData.offset_);
                            if (deviceCode == null) {
                                deviceCode = BackupCheckResult.RESULT_UNSPECIFIED;
                            }
                            deviceCode.getClass();
                            int ordinal = deviceCode.ordinal();
                            OptInResultFlavorUiState secondarySpec;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 4) {
                                        Objects.toString(deviceCode);
                                        String errorMessage = deviceCode.toString().concat(" is not supported for Device data.");
                                        throw new IllegalArgumentException(errorMessage);
                                    }
                                    secondarySpec = new OptInResultFlavorUiState(2132017818, 2132017857, true);
                                } else {
                                    secondarySpec = new OptInResultFlavorUiState(2132017818, 2132017863, false);
                                }
                            } else {
                                secondarySpec = null;
                            }
                            // Either side of the pair may be null, but the assertions below
                            // require that at least one code is not `RESULT_UNSPECIFIED`.
                            ResultPair resultPair = new ResultPair(primarySpec, secondarySpec);
                            // `ViewModelLazy.getValue()` creates the view model on first access
                            // and returns that same instance afterwards.
                            OptInResultViewModel model = (OptInResultViewModel) ((ViewModelLazy) peer1.viewModel).getValue();
                            // The callback always gets the same header string, whatever the codes
                            // are.
                            ProtoBuilder callbackBuilder = OptInCallback.DEFAULT_INSTANCE.createBuilder();
                            callbackBuilder.getClass();
                            ProtoMessage styles = ProtoStyles.DEFAULT_INSTANCE;
                            ProtoBuilder titleBuilder = styles.createBuilder();
                            titleBuilder.getClass();
                            PayloadCodec.prepareText(titleBuilder);
                            titleBuilder.setStringRes(2132017855);
                            MessageFinisher.setHeader(PayloadCodec.buildText(titleBuilder), callbackBuilder);
                            OptInResultFlavorUiState primary = resultPair.primary;
                            // An entry is added only for a non-null state. Its title and message
                            // each come from a fresh text builder seeded from the `ProtoStyles`
                            // default.
                            if (primary != null) {
                                ProtoBuilder entryBuilder = ProtoEntry.DEFAULT_INSTANCE.createBuilder();
                                entryBuilder.getClass();
                                ProtoBuilder entryTitleBuilder = styles.createBuilder();
                                entryTitleBuilder.getClass();
                                PayloadCodec.prepareText(entryTitleBuilder);
                                entryTitleBuilder.setStringRes(primary.title);
                                PayloadCodec.setTitle(PayloadCodec.buildText(entryTitleBuilder), entryBuilder);
                                ProtoBuilder entryMessageBuilder = styles.createBuilder();
                                entryMessageBuilder.getClass();
                                PayloadCodec.prepareText(entryMessageBuilder);
                                entryMessageBuilder.setStringRes(primary.summary);
                                PayloadCodec.setMessage(PayloadCodec.buildText(entryMessageBuilder), entryBuilder);
                                MessageFinisher.setPrimaryEntry(PayloadCodec.buildEntry(entryBuilder), callbackBuilder);
                            }
                            OptInResultFlavorUiState secondary = resultPair.secondary;
                            if (secondary != null) {
                                ProtoBuilder entryBuilder = ProtoEntry.DEFAULT_INSTANCE.createBuilder();
                                entryBuilder.getClass();
                                ProtoBuilder entryTitleBuilder = styles.createBuilder();
                                entryTitleBuilder.getClass();
                                PayloadCodec.prepareText(entryTitleBuilder);
                                entryTitleBuilder.setStringRes(secondary.title);
                                PayloadCodec.setTitle(PayloadCodec.buildText(entryTitleBuilder), entryBuilder);
                                ProtoBuilder entryMessageBuilder = styles.createBuilder();
                                entryMessageBuilder.getClass();
                                PayloadCodec.prepareText(entryMessageBuilder);
                                entryMessageBuilder.setStringRes(secondary.summary);
                                PayloadCodec.setMessage(PayloadCodec.buildText(entryMessageBuilder), entryBuilder);
                                MessageFinisher.setSecondaryEntry(PayloadCodec.buildEntry(entryBuilder), callbackBuilder);
                            }
                            // Built after both optional entries are set, so the audit task
                            // receives the complete message.
                            OptInCallback callback = MessageFinisher.build(callbackBuilder);
                            // The audit record is written only once per view model.
                            if (!model.auditLogged.getAndSet(true)) {
                                ErrorReporter2 futureRunner = model.futureRunner;
                                // The task runs in the view model's coroutine scope with the state
                                // and callback. `futureRunner` tracks the resulting future, and a
                                // failure is only logged with the given message; it does not stop
                                // the screen from being set up.
                                ListenableFuture result = FutureAwaitKt.future(model.account, new SuspendLambdaTask(model, optInState, callback, null, 11));
                                futureRunner.track(result);
                                ErrorReporter2.logOnFailure(41, result, "Failed to log audit record on result screen.");
                            }
                            // The footer is set before the entries are bound; both entries are
                            // passed on even when null.
                            layout.R(peer1.getFooter());
                            peer1.bindUiState(primary, 2131427917);
                            peer1.bindUiState(secondary, 2131427916);
                            layout.Q().ak();
                            LoggingHelper2 permissionsHelper = peer1.visualElements;
                            // A visual element is built here, and the device-data result is
                            // attached to it as metadata before it is recorded against the layout.
                            VisualElement request = ContactsIdMapper.forId(203992);
                            // This check repeats the one that chose this branch, so on this path
                            // it always passes.
                            if (!RestoreSetupUtils.hasAnyResult(backupData)) {
                                throw new AssertionError("At least one result must be available.");
                            }
                            ProtoBuilder configBuilder = ClientEvent.DEFAULT_INSTANCE.createBuilder();
                            configBuilder.getClass();
                            ProtoBuilder payloadBuilder = AccountStatus.DEFAULT_INSTANCE.createBuilder();
                            payloadBuilder.getClass();
                            ScheduleMessage consentValue = RestoreSetupUtils.buildDeviceDataResult(backupData);
                            // The builder's message may still be shared, so it is made mutable
                            // before its field is written directly.
                            if (!payloadBuilder.message.isMutable()) {
                                payloadBuilder.ensureMutable();
                            }
                            AccountStatus payload = (AccountStatus) payloadBuilder.message;
                            payload.account = consentValue;
                            // Bit 0 of `id` is set together with `account`, marking the field as
                            // present.
                            payload.id |= 1;
                            MediaFileUtils.write(MessageConverter.convert(payloadBuilder), configBuilder);
                            ClientEvent configRequest = MediaFileUtils.build(configBuilder);
                            GeneratedExtension permissionInfo = ElementTypes.DEFAULT_KEY;
                            request.addMetadata(new LoggingEvent(permissionInfo, configRequest));
                            // The element is recorded against the layout view, so the logging is
                            // tied to this screen's root.
                            permissionsHelper.record(layout, request);
                            // Both codes are decoded again for button selection, with the same
                            // fallback to `RESULT_UNSPECIFIED` as above.
                            BackupCheckResult appState = BackupCheckResult.fromNumber(backupData.count_);
                            if (appState == null) {
                                appState = BackupCheckResult.RESULT_UNSPECIFIED;
                            }
                            appState.getClass();
                            BackupCheckResult deviceState = BackupCheckResult.fromNumber(backupData.offset_);
                            if (deviceState == null) {
                                deviceState = BackupCheckResult.RESULT_UNSPECIFIED;
                            }
                            deviceState.getClass();
                            BackupCheckResult unspecified = BackupCheckResult.RESULT_UNSPECIFIED;
                            if (appState == unspecified && deviceState == unspecified) {
                                throw new AssertionError("At least one result must be available.");
                            }
                            BackupCheckResult errorUnknown = BackupCheckResult.ERROR_UNKNOWN;
                            // Buttons are picked by the first match, in order. A device
                            // `ERROR_UNKNOWN` comes first. Next are a device `ENABLED` with an app
                            // APK problem, then any other device `ENABLED`. The remaining checks
                            // look at the app code alone. The combined check must come before the
                            // plain `ENABLED` one, or APK problems would get the single-button
                            // layout.
                            if (deviceState == errorUnknown) {
                                peer1.setPrimaryButton(layout, 5, new ReferenceAction((Object) peer1, 6, (float[]) null));
                            } else {
                                BackupCheckResult enabled = BackupCheckResult.ENABLED;
                                if (deviceState == enabled && CollectionUtils.asList(new BackupCheckResult[]{BackupCheckResult.ENABLED_APK_MISSING, BackupCheckResult.ERROR_APK_ISSUE})
                                        .contains(appState)) {
                                    // For example, device `ENABLED` with app `ERROR_APK_ISSUE`
                                    // lands here. It sets up buttons with the state's Play Store
                                    // intent and a deferred task bound to that state.
                                    peer1.setUpButtons(layout, optInState.playStoreIntent, 2, new DeferredTask(peer1, optInState, 10));
                                } else if (deviceState == enabled) {
                                    peer1.setPrimaryButton(layout, 2, new DeferredTask(peer1, optInState, 11));
                                } else if (CollectionUtils.asList(new BackupCheckResult[]{enabled, BackupCheckResult.DISABLED, errorUnknown}).contains(appState)) {
                                    peer1.setPrimaryButton(layout, 5, new ReferenceAction((Object) peer1, 7, (float[]) null));
                                } else if (CollectionUtils.asList(new BackupCheckResult[]{BackupCheckResult.ENABLED_APK_MISSING, BackupCheckResult.ERROR_APK_ISSUE})
                                        .contains(appState)) {
                                    peer1.setUpButtons(layout, optInState.playStoreIntent, 4, new ReferenceAction((Object) peer1, 8, (float[]) null));
                                } else {
                                    BackupCheckResult missingPermissions = BackupCheckResult.ERROR_MISSING_PERMISSIONS;
                                    // With missing permissions, the primary and secondary buttons
                                    // are offered only when a Play Store intent exists. Without an
                                    // intent, only one primary button is shown.
                                    if (appState == missingPermissions && optInState.playStoreIntent != null) {
                                        peer1.setPrimaryButton(layout, 6, new DeferredTask(peer1, optInState, 12));
                                        peer1.setSecondaryButton(layout, 4, new ReferenceAction((Object) peer1, 9, (float[]) null));
                                    } else if (appState == missingPermissions) {
                                        peer1.setPrimaryButton(layout, 5, new ReferenceAction((Object) peer1, 10, (float[]) null));
                                    } else {
                                        ((LogBuilder) logger.warning()
                                                .at("com/google/android/apps/restore/backup/optin/result/OptInResultFragmentPeer",
                                                "showButtons", 218, "OptInResultFragmentPeer.kt"))
                                                .log("Unhandled button state in the Opt-in result screen.");
                                        // Any combination not matched above logs a warning and
                                        // hides every button.
                                        peer1.hideButtons();
                                    }
                                }
                            }
                        } else {
                            ((LogBuilder) OptInResultFragmentPeer.LOGGER.warning()
                                    .at("com/google/android/apps/restore/backup/optin/result/OptInResultFragmentPeer",
                                    "onViewCreated$<anonymous>", 111, "OptInResultFragmentPeer.kt"))
                                    .log("Opt-in result state not found in Result screen arguments.");
                            // The result is null, so the host is told the flow finished with no
                            // outcome from this screen.
                            FragmentEvents.postEvent(host, new OptInFinishedEvent(null));
                        }
                    } else {
                        ((LogBuilder) OptInResultFragmentPeer.LOGGER.warning()
                                .at("com/google/android/apps/restore/backup/optin/result/OptInResultFragmentPeer",
                                "onViewCreated$<anonymous>", 111, "OptInResultFragmentPeer.kt"))
                                .log("Opt-in result state not found in Result screen arguments.");
                        FragmentEvents.postEvent(host, new OptInFinishedEvent(null));
                    }
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                // The normal path ends the trace exactly once before returning.
                Tracing.end();
                return;
            }
            try {
                Tracing.end();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        } catch (Throwable undeclared) {
            // Passes any throwable on unchanged; see `rethrow`.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void setArguments(Bundle bundle) {
        Bundle arguments = this.arguments;
        // Arguments may be set once, and setting the same bundle again is allowed; a different
        // bundle fails the check.
        Checks.checkArgument(arguments == null || arguments == bundle,
                "Cannot overwrite fragment arguments. See - http://docs.example/dev/dagger/fragmentpeers.md#argument");
        super.setArguments(bundle);
    }

    @Override
    public final OptInResultFragmentPeer get() {
        // Fails before the first `onAttach(Context)` and after `onDestroy`, so the peer is used
        // only while the fragment is alive.
        OptInResultFragmentPeer peer = this.peer;
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return peer;
    }

    @Override
    protected final ComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        tracer.enter();
        LayoutInflater inflater;
        try {
            LayoutInflater inflater1 = super.onGetLayoutInflater(bundle);
            // The inflater is wrapped twice, first with a fragment context wrapper and then with a
            // component wrapper over it. Views inflated through it therefore see both wrappers.
            LayoutInflater inflater2 = inflater1.cloneInContext(new FragmentContextWrapper(inflater1, this));
            inflater = inflater2.cloneInContext(new ComponentContextWrapper(this, inflater2));
        } catch (Throwable e) {
            try {
                Tracing.end();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        Tracing.end();
        return inflater;
    }

    @Override
    public final void onAttach(Context context) {
        tracer.enter();
        try {
            // Checked before `super.onAttach`, so a destroyed instance fails without being
            // attached again.
            if (destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // On a second attach before destroy, the existing peer is reused rather than rebuilt.
            if (peer == null) {
                // The component is resolved from this fragment, and the peer is built inside a
                // span. The span is closed whether creation succeeds or throws.
                OptInResultComponent component = ContextUtils.getEntryPoint(this, OptInResultComponent.class);
                TraceSpan span = FlowFactories.beginSpan(40, OptInResultFragment.class, "CreatePeer");
                try {
                    peer = component.createPeer();
                } catch (Throwable e) {
                    try {
                        span.close();
                    } catch (Throwable e1) {
                        e.addSuppressed(e1);
                    }
                    throw e;
                }
                span.close();
            }
        } catch (Throwable e) {
            try {
                Tracing.end();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        Tracing.end();
    }

    @Override
    public final void onDestroy() {
        // If `super.onDestroy()` throws, `destroyed` stays false; the handle is closed on both
        // paths.
        CloseableHandle handle = tracer.traceDestroy();
        try {
            super.onDestroy();
            destroyed = true;
        } catch (Throwable e) {
            try {
                handle.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        handle.close();
    }

    @Override
    public final Context getContext() {
        // Returns null while no base context exists. Otherwise it returns the wrapper built from
        // the first non-null base context.
        if (super.getContext() != null) {
            if (contextWrapper == null) {
                contextWrapper = new ComponentContextWrapper(this, super.getContext());
            }
            return contextWrapper;
        }
        return null;
    }

    /**
     * The unchecked cast to the type parameter lets a checked throwable leave a method that does
     * not declare it. The method never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
