package unnamed;

import android.app.Application;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import com.google.android.apps.restore.backup.optin.result.OptInResultFragment;
import com.google.android.apps.restore.onboarding.ace.consent.DynamicConsentFragment;
import com.google.android.apps.restore.onboarding.setupcompanion.appsummary.AppSummaryFragmentV2;
import com.google.android.apps.restore.onboarding.setupcompanion.appsummary.AvoidDoubleSubscriptionsFragment;
import com.google.android.apps.restore.onboarding.setupcompanion.landing.LandingV2Fragment;
import java.util.concurrent.Executor;

/**
 * The component of one fragment (the fragment-level graph), built by its activity's component
 * (ActivityComponent2.getInjector) for each fragment that the activity hosts. It holds the app
 * graph, the activity's graphs and the fragment; the fragments' injectors read them under several
 * names.
 */
public final class FragmentEntryPoint implements PeerProvider7, PeerComponent, BestOfGoogleAiPresenterEntryPoint, BestOfGoogleAiSimpleEntryPoint, EntryPointSource, HasNotesAppSelectorPeer, IntroFragmentPeerProvider, NavRootFragmentEntryPoint, HasUnsupportedDeviceDeps {
    /** The app graph, under the names the injectors read it by. */
    public final AppComponent applicationComponent;
    public final AppComponent appComponent;
    public final AppComponent singletonGraph;
    public final AppComponent singletonComponentImpl;
    /** The activity's retained graph and its own graph. */
    public final SharedComponent sharedComponent;
    public final ProactiveAssistantComponent activityModule;
    /** The activity's component, under the names the injectors read it by. */
    public final ActivityComponent2 activityComponentImpl;
    public final ActivityComponent2 parentComponent;
    public final ActivityComponent2 component2;
    public final ActivityComponent2 activityScope;
    public final ActivityComponent2 activityGraph;
    public final ActivityComponent2 screenComponent;
    public final ActivityComponent2 moduleComponent;
    /** The fragment's image loader, as the app pickers take it (their analyticsLogger field is an ImageLoader). */
    public final Provider2<ImageLoader> analyticsLoggerProvider;
    public final Fragment fragment;

    public FragmentEntryPoint(AppComponent appComponent, SharedComponent sharedComponent, ProactiveAssistantComponent activityModule, ActivityComponent2 activityComponent, Fragment fragment) {
        this.applicationComponent = appComponent;
        this.appComponent = appComponent;
        this.singletonGraph = appComponent;
        this.singletonComponentImpl = appComponent;
        this.sharedComponent = sharedComponent;
        this.activityModule = activityModule;
        this.activityComponentImpl = activityComponent;
        this.parentComponent = activityComponent;
        this.component2 = activityComponent;
        this.activityScope = activityComponent;
        this.activityGraph = activityComponent;
        this.screenComponent = activityComponent;
        this.moduleComponent = activityComponent;
        this.analyticsLoggerProvider = this.transformerProvider;
        this.fragment = fragment;
    }

    /** The arguments the fragment was created with (the proto argument is among them). */
    public final Bundle getArguments() {
        return fragment.getArguments();
    }

    /** The fragment's proto argument (the navigation state it was opened with), parsed from its arguments. */
    public final NavRootStateMessage stateMessage() {
        return MessageConverter.getProto(fragment.getArguments(), "TIKTOK_FRAGMENT_ARGUMENT", NavRootStateMessage.DEFAULT_INSTANCE, ProtoRegistry.EMPTY);
    }

    /**
     * The fragment's visual-element source: a new one for each fragment, over the app graph's
     * profile sync controller (its spec loaders read the controller when they are made).
     */
    public final OsMigrationConfig experiments() {
        return new OsMigrationConfig(appComponent.profileSyncControllerProvider, null);
    }

    public final OsMigrationConfig getExperiments() {
        return experiments();
    }

    public final OsMigrationConfig getExperimentHelper() {
        return experiments();
    }

    /** A new illustration helper for the fragment's animation. */
    public final LottieHelper lottieHelper() {
        return new LottieHelper();
    }

    public final LottieHelper getLottieHelper() {
        return lottieHelper();
    }

    public final LottieHelper flowHelper() {
        return lottieHelper();
    }

    /** The fragment's restore-choice mixin over the app's activity launcher and metrics writer. */
    public final RestoreChoiceMixin restoreChoiceMixin() {
        return new RestoreChoiceMixin(fragment, (ActivityLauncher) appComponent.activityLauncherProvider.get(), appComponent.getMetricsEventWriter());
    }

    /** The app's async content resolver, which the opt-in screen's peer takes. */
    public final ContentGateway scopedDependency() {
        return appComponent.asyncContentResolver();
    }

    /** The flow's event logger (ActivityLauncher), which the opt-in screen's peer takes as its second dependency. */
    public final ActivityLauncher secondScopedDependency() {
        return (ActivityLauncher) appComponent.contactProvider.get();
    }

    /** The fragment's navigation handler (ChooseHowToCopyFragment takes it). */
    public final NavigationHandler navigationHandler() {
        return new NavigationHandler(fragment);
    }

    /** The fragment's image loader, over the fragment's context when first asked. */
    public final Provider2<ImageLoader> transformerProvider = new Provider2<ImageLoader>() {
        @Override
        public ImageLoader get() {
            return ImageLoader.get(fragment.requireContext());
        }
    };

    private StreamMixin streamMixin;

    /** The fragment's stream mixin: one per fragment, collecting under the fragment's lifecycle. */
    public final StreamMixin streamMixin() {
        if (streamMixin == null) {
            streamMixin = new StreamMixin(fragment);
        }
        return streamMixin;
    }

    /**
     * The fragment as the type its peer is made for; an injected wrapper of another type fails
     * here, naming the peer.
     */
    private <F> F requireFragment(Class<F> type, Class<?> peer) {
        if (!type.isInstance(fragment)) {
            throw new IllegalStateException(ErrorLogger.describeInjectionError(fragment, peer, "Attempt to inject a Fragment wrapper of type "));
        }
        return type.cast(fragment);
    }

    /**
     * The entry points whose peer method shares its name with another's (createPeer), handed out
     * as objects that call this component's method for that fragment's peer.
     */
    @Override
    public final <T> T asEntryPoint(Class<T> entryPoint) {
        Object handedOut = null;
        if (entryPoint == NoWifiConnectionFragmentComponent.class) {
            handedOut = (NoWifiConnectionFragmentComponent) this::noWifiConnectionPeer;
        } else if (entryPoint == OptInResultComponent.class) {
            handedOut = (OptInResultComponent) this::optInResultPeer;
        } else if (entryPoint == HowYourDataCopiedDialogComponent.class) {
            handedOut = (HowYourDataCopiedDialogComponent) this::howYourDataCopiedDialogPeer;
        } else if (entryPoint == SkipDialogPeerComponent.class) {
            handedOut = (SkipDialogPeerComponent) this::skipDialogPeer;
        } else if (entryPoint == AppSummaryFragmentComponent.class) {
            handedOut = (AppSummaryFragmentComponent) this::appSummaryPeer;
        } else if (entryPoint == AvoidDoubleSubscriptionsPeerProvider.class) {
            handedOut = (AvoidDoubleSubscriptionsPeerProvider) this::avoidDoubleSubscriptionsPeer;
        } else if (entryPoint == DynamicConsentPeerEntryPoint.class) {
            handedOut = (DynamicConsentPeerEntryPoint) this::consentFragmentPeer;
        } else if (entryPoint == AccountSelectionPeerHolder.class) {
            handedOut = (AccountSelectionPeerHolder) this::accountSelectionPeer;
        } else if (entryPoint == LandingPeerHolder.class) {
            handedOut = (LandingPeerHolder) this::landingPeer;
        } else if (entryPoint == SetupCompanionPeerHolder.class) {
            handedOut = (SetupCompanionPeerHolder) this::setupCompanionFragmentPeer;
        } else if (entryPoint == PeerProviderTwo.class) {
            handedOut = (PeerProviderTwo) this::optInDeclineDialogPeer;
        }
        return entryPoint.cast(handedOut);
    }

    /**
     * The gate that decides whether a screen's layout gets its visual-element spec loader. Its
     * flag is in no file, so it is off.
     */
    private FeatureGate visualElementGate() {
        return new FeatureGate(() -> false, null);
    }

    /**
     * The gate that the work-profile screen asks whether its API calls go through the
     * activity-result contracts (isAojEnabled); its own flag is in no file, so it is off.
     */
    public final FeatureGate contractsGate() {
        return new FeatureGate(() -> false, null);
    }

    /** The WhatsApp import screen's peer (AnimatedPromptFragment). */
    @Override
    public final WhatsappImportFragmentPeer getPeer() {
        AnimatedPromptFragment host = requireFragment(AnimatedPromptFragment.class, WhatsappImportFragmentPeer.class);
        // Its navigator is read as the connectivity service's holder (ActionClickListener2 case 18 checks the Wi-Fi through it).
        BackupStateReporter connectivity = new BackupStateReporter(activityModule.requireActivity(), Context.CONNECTIVITY_SERVICE);
        return new WhatsappImportFragmentPeer(host, activityModule.getNavEntryState(), lottieHelper(), HintListHelper.get(), visualElementGate(), connectivity, (RestoreSummaryManager) appComponent.restoreSummaryManagerProvider.get(), (ConsentStateStore) appComponent.consentStateStoreProvider.get(), experiments());
    }

    /**
     * The restore-anytime intro's peer. guess: the secondary button puts the restore off when restore anytime shows its
     * "restore later" label; the intro's other flags (WhatsApp card, device-owner header, footer, skipping the intro) are
     * in no file, so they are off. Its gate reads restore anytime's OS-migration flag.
     */
    @Override
    public final IntroFragmentPeer getIntroFragmentPeer() {
        IntroFragment host = requireFragment(IntroFragment.class, IntroFragmentPeer.class);
        OsMigrationFeatureGate gate = new OsMigrationFeatureGate(new AppScope<Boolean>() {
            @Override
            public Boolean get() {
                return RestoreAnytimeHolder.instance.featureFlags().isOsMigrationOn();
            }
        });
        boolean restoreLater = RestoreAnytimeHolder.instance.featureFlags().isShowRestoreLaterLabel();
        return new IntroFragmentPeer(host, (ActivityLauncher) appComponent.contactProvider.get(), gate, false, false, false, false, restoreLater);
    }

    /**
     * The import's account selection screen's peer. Its result sink is the app's one migration event logger (an
     * EventLogger3) and its removal policy a reporter over the app's navigation state, as the account selection
     * gateway's handler takes them.
     */
    public final AccountSelectionFragmentPeer accountSelectionPeer() {
        AccountSelectionFragment host = requireFragment(AccountSelectionFragment.class, AccountSelectionFragmentPeer.class);
        return new AccountSelectionFragmentPeer(host, activityModule.getNavEntryState(), activityModule.requireActivity(), experiments(),
                (EventLogger3) appComponent.exportEventLoggerProvider.get(), streamMixin(), transformerProvider.get(),
                (SelectedAccountRepository) appComponent.frameQueue.get(), activityModule.backupStateReporter());
    }

    /** The quick-start root screen's peer, over the state that the root was started with. */
    @Override
    public final NavRootFragmentPeer getFragmentPeer() {
        return new NavRootFragmentPeer(stateMessage(), fragment);
    }

    /**
     * The personalization category selection's peer (PersonalizationFragment): the recommendations it checks are the
     * recommended apps repository's, the selection is logged through the semantic logger.
     */
    public final CategorySelectionFragmentPeer categorySelectionPeer() {
        PersonalizationFragment host = requireFragment(PersonalizationFragment.class, CategorySelectionFragmentPeer.class);
        return new CategorySelectionFragmentPeer(host, activityModule.getNavEntryState(), host.requireContext(), activityModule.taskScope(),
                streamMixin(), appComponent.getMetricsEventWriter2(), experiments(), (LoggingHelper2) appComponent.captionProvider.get(),
                (ContactsIdMapper) appComponent.captureProvider.get(), appComponent.getMetricsEventWriter());
    }

    /**
     * The personalization recommended apps' peer (CategoryFragment), over the activity's view model (the one the
     * returning activity makes before it shows the screen); its choice is logged through the semantic logger.
     */
    public final RecommendedAppsFragmentPeer recommendedAppsPeer() {
        CategoryFragment host = requireFragment(CategoryFragment.class, RecommendedAppsFragmentPeer.class);
        return new RecommendedAppsFragmentPeer(host, new androidx.lifecycle.ViewModelProvider(host.requireActivity()).get(PersonalizationViewModel.class),
                appComponent.getMetricsEventWriter(), (LoggingHelper2) appComponent.captionProvider.get(), activityModule.getNavEntryState(), streamMixin());
    }

    /**
     * The restore-anytime unsupported-device screen's peer (UnsupportedDeviceFragment, in its TrampolineActivity); the
     * fragment is its logger too (EventLogger is the fragment type).
     */
    // guess: no file shows the settings and navigator that the peer takes; the screen reads neither
    @Override
    public final UnsupportedDeviceDeps getUnsupportedDeviceDeps() {
        UnsupportedDeviceFragment host = requireFragment(UnsupportedDeviceFragment.class, UnsupportedDeviceDeps.class);
        return new UnsupportedDeviceDeps(host, (com.google.android.apps.restore.restoreanytime.trampoline.TrampolineActivity) activityModule.requireActivity(),
                null, null, host);
    }

    /** The no-Wi-Fi screen's peer. */
    public final NoWifiConnectionFragmentPeer noWifiConnectionPeer() {
        NoWifiConnectionFragment host = requireFragment(NoWifiConnectionFragment.class, NoWifiConnectionFragmentPeer.class);
        return new NoWifiConnectionFragmentPeer(host, activityModule.getNavEntryState(), visualElementGate(), experiments());
    }

    /**
     * The opt-in result screen's peer. Its flag (the alternate message for a unicorn account) is
     * in no file, so it is off.
     */
    public final OptInResultFragmentPeer optInResultPeer() {
        OptInResultFragment host = requireFragment(OptInResultFragment.class, OptInResultFragmentPeer.class);
        return new OptInResultFragmentPeer(host, (ContactsIdMapper) appComponent.captureProvider.get(), (LoggingHelper2) appComponent.captionProvider.get(), (ActivityLauncher) appComponent.contactProvider.get(), false);
    }

    /**
     * The general opt-in screen's decline confirmation's peer: the texts for ordinary and unicorn accounts (as the screen's
     * own selection holds them), its dialog builder over the activity, the dialog launcher and the loggers.
     */
    public final StringProviderTwoPeer optInDeclineDialogPeer() {
        StringProviderDialogFragmentTwo host = requireFragment(StringProviderDialogFragmentTwo.class, StringProviderTwoPeer.class);
        Activity activity = host.requireActivity();
        BackupStateReporter texts = new BackupStateReporter(new Object[] {new StringResolver(activity, false), new StringResolver(activity, true)});
        return new StringProviderTwoPeer(texts, host, new ActivityLauncher((Context) activity), new DialogLauncher(),
                (LoggingHelper2) appComponent.captionProvider.get(), appComponent.getLoggingHelper());
    }

    /** The opt-in result dialog's peer: a writer over the fragment, whose arguments it reads. */
    @Override
    public final MetricsEventWriter createPeer() {
        OptInResultFragmentImpl host = requireFragment(OptInResultFragmentImpl.class, MetricsEventWriter.class);
        return new MetricsEventWriter(host, (byte[]) null);
    }

    /** The "how your data was copied" dialog's peer. */
    public final HowYourDataCopiedDialogPeer howYourDataCopiedDialogPeer() {
        HowYourDataCopiedDialogFragment host = requireFragment(HowYourDataCopiedDialogFragment.class, HowYourDataCopiedDialogPeer.class);
        // The dialog builder source is a launcher over the hosting activity, whose theme the dialog takes.
        ActivityLauncher dialogBuilderFactory = new ActivityLauncher((Context) activityModule.requireActivity());
        return new HowYourDataCopiedDialogPeer(host, dialogBuilderFactory, (ContactsIdMapper) appComponent.captureProvider.get(), (LoggingHelper2) appComponent.captionProvider.get(), new DialogLauncher(), experiments());
    }

    /**
     * The skip dialog's peer. Its presenter opens the Play store for the fragment and logs the
     * click through the opt-in logger.
     */
    public final SkipDialogPeer skipDialogPeer() {
        SkipDialogFragment host = requireFragment(SkipDialogFragment.class, SkipDialogPeer.class);
        NavEntryState navEntryState = activityModule.getNavEntryState();
        LoggingHelper loggingHelper = appComponent.getLoggingHelper();
        Application application = ApplicationContexts.create(appComponent.module);
        SetupCompanionController presenter = new SetupCompanionController(application, host, navEntryState, loggingHelper);
        return new SkipDialogPeer(host, presenter, (ContactsIdMapper) appComponent.captureProvider.get(), (LoggingHelper2) appComponent.captionProvider.get(), new DialogLauncher(), navEntryState, loggingHelper);
    }

    /**
     * The app summary screen's peer (AppSummaryViewModel; AppSummaryPeer is the twin dispatcher's
     * copy). Its list's texts come from the hosting activity (the adapter reads the first writer
     * as a Context); the list's groups log through the app's metrics writer.
     */
    public final AppSummaryViewModel appSummaryPeer() {
        AppSummaryFragmentV2 host = requireFragment(AppSummaryFragmentV2.class, AppSummaryViewModel.class);
        MetricsEventWriter texts = new MetricsEventWriter((Object) activityModule.requireActivity(), (char[]) null);
        return new AppSummaryViewModel(host, texts, streamMixin(), experiments(), transformerProvider.get(), (LoggingHelper2) appComponent.captionProvider.get(),
                (ContactsIdMapper) appComponent.captureProvider.get(), appComponent.getLoggingHelper(), appComponent.getMetricsEventWriter(), activityModule.getNavEntryState());
    }

    /**
     * The "avoid double subscriptions" screen's peer, which the app summary's suggestion opens: its step texts are
     * formatted with the hosting activity. guess: the account that the peer only checks is the default one.
     */
    public final AvoidDoubleSubscriptionsPeer avoidDoubleSubscriptionsPeer() {
        requireFragment(AvoidDoubleSubscriptionsFragment.class, AvoidDoubleSubscriptionsPeer.class);
        return new AvoidDoubleSubscriptionsPeer(new AppContextModule(activityModule.requireActivity()), AccountInfo.DEFAULT_INSTANCE,
                appComponent.getMetricsEventWriter(), experiments());
    }

    /**
     * The setup companion landing's peer: its survey manager is the activity's shared one (ProviderFactory3 kind 2), its
     * network state the app's connectivity over the app's scope, its delayed work scheduled through the app's activity
     * launcher. guess: whether the landing runs inside the setup wizard is read by nothing, so it is false.
     */
    public final LandingPeer landingPeer() {
        LandingV2Fragment host = requireFragment(LandingV2Fragment.class, LandingPeer.class);
        Context context = activityModule.requireActivity();
        return new LandingPeer(host, activityModule.getNavEntryState(), (LoggingHelper2) appComponent.captionProvider.get(),
                (ContactsIdMapper) appComponent.captureProvider.get(), streamMixin(), appComponent.getLoggingHelper(), transformerProvider.get(),
                false, (LandingSurveyManager) sharedComponent.sharedProvider.get(), new SimSetupHelper(context),
                (EventLogger3) appComponent.exportEventLoggerProvider.get(),
                new NetworkStatusManager(context, (kotlinx.coroutines.CoroutineScope) appComponent.coroutineScopeProvider.get()),
                new PermissionChecker(), (ActivityLauncher) appComponent.activityLauncherProvider.get());
    }

    /**
     * The setup companion fragment's peer: its guidance client is the tips service's that the landing's hero card calls,
     * its state the companion's, its work runs in the activity's task scope. guess: the UI flag store holds nothing
     * and whether the companion runs inside the setup wizard is read by nothing, so it is false.
     */
    public final SetupCompanionFragmentPeer setupCompanionFragmentPeer() {
        com.google.android.apps.restore.onboarding.setupcompanion.SetupCompanionFragment host = requireFragment(
                com.google.android.apps.restore.onboarding.setupcompanion.SetupCompanionFragment.class, SetupCompanionFragmentPeer.class);
        return new SetupCompanionFragmentPeer(host, appComponent.getConsentFlowState(), appComponent.heroTipsClient(), activityModule.taskScope(),
                new ofh(), false, activityModule.getNavEntryState(), (LoggingHelper2) appComponent.captionProvider.get(),
                (ContactsIdMapper) appComponent.captureProvider.get(), appComponent.getLoggingHelper(), appComponent.getMetricsEventWriter());
    }

    /** The suggested-actions list's peer, over its view model (made with the fragment's arguments as its saved state). */
    public final SuggestedActionsFragmentPeer suggestedActionsPeer() {
        SuggestedActionsListFragment host = requireFragment(SuggestedActionsListFragment.class, SuggestedActionsFragmentPeer.class);
        return new SuggestedActionsFragmentPeer(host, new androidx.lifecycle.ViewModelProvider(host).get(SuggestedActionsViewModel.class),
                TraceCategory.DEFAULT);
    }

    /**
     * The device makers whose notes the export may hand to the notes app selector. The flag that
     * lists them is in no file, so the list is empty and allows no maker.
     */
    private OsMigrationConfig notesExportMakers() {
        return new OsMigrationConfig(AppContext.INSTANCE, null);
    }

    /** The export's notes app selector's peer. */
    @Override
    public final NotesAppSelectorFragmentPeer getNotesAppSelectorPeer() {
        NotesAppSelectorFragment host = requireFragment(NotesAppSelectorFragment.class, NotesAppSelectorFragmentPeer.class);
        return new NotesAppSelectorFragmentPeer(host, notesExportMakers(), activityModule.getNavEntryState());
    }

    /** The export's data selector's peer. */
    public final DataSelectorFragmentPeer dataSelectorPeer() {
        DataSelectorFragment host = requireFragment(DataSelectorFragment.class, DataSelectorFragmentPeer.class);
        return new DataSelectorFragmentPeer(host, notesExportMakers());
    }

    /** The export's cancel dialog's peer. */
    public final WifiDialogHolder cancelConfirmationPeer() {
        CancelConfirmationDialogFragment host = requireFragment(CancelConfirmationDialogFragment.class, WifiDialogHolder.class);
        return new WifiDialogHolder(host, appComponent.getLoggingHelper());
    }

    /** The account selection's removal confirmation dialog's peer. */
    public final ViewModelHolderTwo accountConfirmationPeer() {
        ViewModelHolderThree host = requireFragment(ViewModelHolderThree.class, ViewModelHolderTwo.class);
        return new ViewModelHolderTwo(host, appComponent.getLoggingHelper());
    }

    /** The export's "connect to Wi-Fi" dialog's peer. */
    public final AlarmController connectToWifiPeer() {
        ConnectToWifiDialogFragment host = requireFragment(ConnectToWifiDialogFragment.class, AlarmController.class);
        return new AlarmController(host, appComponent.getLoggingHelper());
    }

    /**
     * The dynamic consent screen's peer. Its footer is the peer of the proactive-assistance
     * activity that hosts the screen.
     */
    public final ConsentFragmentPeer consentFragmentPeer() {
        DynamicConsentFragment host = requireFragment(DynamicConsentFragment.class, ConsentFragmentPeer.class);
        ProactiveAssistancePeer footer = activityModule.requireProactiveActivity().peer();
        ConsentVisualElementLogger dataSource = new ConsentVisualElementLogger((ContactsIdMapper) appComponent.captureProvider.get(), (LoggingHelper2) appComponent.captionProvider.get(), appComponent.getLoggingHelper());
        return new ConsentFragmentPeer(host, streamMixin(), footer, (Executor) appComponent.executorProvider.get(), activityModule.getNavEntryState(), experiments(), dataSource);
    }

    /**
     * The best-of-Google-AI screen's presenter. Whether it shows the second promo card is a flag
     * in no file, so it is off.
     */
    @Override
    public final BestOfGoogleAiPresenter providePresenter() {
        BestOfGoogleAiFragment host = requireFragment(BestOfGoogleAiFragment.class, BestOfGoogleAiPresenter.class);
        Context context = activityModule.requireActivity();
        return new BestOfGoogleAiPresenter(host, activityModule.getNavEntryState(), context, experiments(), appComponent.cacheIndex.get(), false);
    }

    /** The one-button best-of-Google-AI screen's presenter. */
    @Override
    public final BestOfGoogleAiSimplePresenter providePeer() {
        BestOfGoogleAiSimpleFragment host = requireFragment(BestOfGoogleAiSimpleFragment.class, BestOfGoogleAiSimplePresenter.class);
        Context context = activityModule.requireActivity();
        return new BestOfGoogleAiSimplePresenter(host, activityModule.getNavEntryState(), context, experiments(), appComponent.cacheIndex.get());
    }
}
