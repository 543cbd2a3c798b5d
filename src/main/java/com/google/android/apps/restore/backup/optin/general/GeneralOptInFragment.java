/*
 * Hosts a backup opt-in setup screen whose behaviour lives in a peer object, which this fragment
 * builds once in onAttach from values pulled out of its injected component and then hands every
 * later lifecycle callback to. onCreateView subscribes the peer to three view-model flows and
 * inflates one of two layouts. onViewCreated configures that layout: header padding, icon, footer
 * buttons, list listener and logging tags. onStart and onStop share a boolean flow in the view
 * model so that a configuration change skips the data refresh a fresh start would trigger. Most
 * callbacks run inside trace spans opened through traceManager, and getPeer fails before onAttach
 * or after onDestroy, so that order must hold.
 */
package com.google.android.apps.restore.backup.optin.general;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnLayoutChangeListener;
import android.view.ViewGroup;

import com.google.android.apps.restore.R;
import com.google.android.setupdesign.GlifRecyclerLayout;

import java.util.Locale;
import java.util.concurrent.Executor;

import unnamed.AppComponent;
import unnamed.BackupManifestParser;
import unnamed.ContactsIdMapper;
import unnamed.ClickHandler;
import unnamed.ComponentData;
import unnamed.PairState;
import unnamed.ComponentManager;
import unnamed.ComponentStateHolder;
import unnamed.NavEntryState;
import unnamed.DialogModuleTwo;
import unnamed.DrawableTintSetterKt;
import unnamed.OptInStepCallback;
import unnamed.ErrorLogger;
import unnamed.AppScope;
import unnamed.FeatureGate;
import unnamed.OptInEventHandler;
import unnamed.LoadingState;
import unnamed.StreamMixin;
import unnamed.FragmentEntryPoint;
import unnamed.ActivityLauncher;
import unnamed.FragmentEvents;
import unnamed.ComponentObserver;
import unnamed.HiltFragmentBase2;
import unnamed.GeneralOptInFragmentPeer;
import unnamed.HasComponentManager;
import unnamed.ComponentContextHost;
import unnamed.InjectedFragment;
import unnamed.FragmentContextWrapper;

import unnamed.ThreadChecks;
import unnamed.ManifestSource;
import unnamed.RefreshStateContinuation;
import unnamed.EventActionHandler;
import unnamed.HashUtil;
import unnamed.DialogModule;
import unnamed.OptInPeer;
import unnamed.OptInArguments;
import unnamed.ComponentContextWrapper;
import unnamed.PeerEvent;
import unnamed.PeerEventHandler;
import unnamed.PeerEventSource;
import unnamed.ImageLoader;
import unnamed.MessageConverter;
import unnamed.ProductSurfaces;
import unnamed.RestoreSetupUtils;
import unnamed.RestoreUtils;
import unnamed.ContentGateway;
import unnamed.StringResolver;
import unnamed.BackupStateReporter;
import unnamed.FlavorFlags;
import unnamed.FlavorStatesSupplier;
import unnamed.SwitchFunction;
import unnamed.TouchDelegateLayoutListener;
import unnamed.TraceSection;
import unnamed.TraceToken;
import unnamed.TraceUtils;
import unnamed.TracedClickListener;
import unnamed.LoggingHelper2;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Lifecycle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import unnamed.Checks;
import unnamed.DeviceUtil;
import unnamed.FooterMixin;
import unnamed.FooterButtonBuilder;
import unnamed.RecyclerMixin;
import unnamed.FooterBar;
import unnamed.BuildConstants;
import unnamed.ProtoRegistry;
import java.util.function.BooleanSupplier;
import unnamed.DeviceSettingsClient;
import unnamed.CoroutineLauncher;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.ComponentHolder;
import unnamed.FeatureFlags2;
import unnamed.OptInRecordProto;
import unnamed.ScopedDependency;

/**
 * Fragment shell that owns lifecycle, context and argument plumbing and forwards screen logic to
 * its peer; it may be attached only once per instance.
 */
public final class GeneralOptInFragment extends HiltFragmentBase2 implements ComponentStateHolder, ComponentContextHost, HasComponentManager, PeerEventSource, InjectedFragment {
	/**
	 * Cached context wrapper built by getContext on first use while the fragment has a host
	 * context.
	 */
	private Context wrappedContext;
	/**
	 * Lifecycle exposed by getLifecycle; onAttach hands it to a ComponentObserver registered on
	 * the base class lifecycle.
	 */
	private final LifecycleRegistry fragmentCallbacks = new LifecycleRegistry(this);
	/**
	 * Created exactly once, in the first onAttach; read only through getPeer, which guards its
	 * use.
	 */
	private GeneralOptInFragmentPeer peer;
	/**
	 * Set in onDestroy; afterwards onAttach throws and getPeer refuses to return the peer.
	 */
	private boolean destroyed;
	/**
	 * Opens the trace spans around lifecycle callbacks and also holds the component state
	 * reference and a pending reference used by the state accessors below.
	 */
	private final PairState traceManager = new PairState(this);

	/**
	 * Source of the handlers returned by getEventHandler.
	 */
	public final OptInPeer callbackRegistry = new OptInPeer((char[]) null, (char[]) null);

	@Deprecated
	public GeneralOptInFragment() {
		// Construction is allowed only on the main thread.
		ThreadChecks.ensureMainThread();
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Each beginSpan here is paired with TraceUtils.endSpan in the finally block, so the span
		// closes even if inflation throws.
		this.traceManager.beginSpan();
		try {
			super.onCreateView(inflater, container, savedInstanceState);
			GeneralOptInFragmentPeer peer = getPeer();
			inflater.getClass();

			StreamMixin scheduler = peer.eventFactory;
			// All three subscriptions go through the peer's StreamMixin before the view is
			// inflated, each bound to an OptInEventHandler on the same peer that differs only in
			// its integer argument.
			StreamMixin.addCallback(scheduler.observe(peer.getViewModel().getUiStateFlow()), new OptInEventHandler(peer, 6));
			StreamMixin.addCallback(scheduler.observe(peer.getViewModel().getFlavorListFlow()), new OptInEventHandler(peer, 8));
			StreamMixin.addCallback(scheduler.observe(peer.getViewModel().getLoadingStateFlow()), new OptInEventHandler(peer, 7));

			// useAlternateLayout picks between two layouts; attachToRoot is false because the
			// fragment manager adds the returned view to the container itself.
			View rootView = inflater.inflate(!peer.useAlternateLayout ? R.layout.fragment_general_optin : R.layout.fragment_general_optin_folsom, container, false);
			rootView.getClass();
			return rootView;
		} finally {
			TraceUtils.endSpan();
		}

	}

	@Override
	public final Lifecycle getLifecycle() {
		return fragmentCallbacks;
	}

	@Override
	public final ComponentData getComponentState() {
		// Returns whatever reference traceManager currently holds, cast to ComponentData.
		return (ComponentData) this.traceManager.reference;
	}

	@Override
	public final Locale getLocale() {
		return ProductSurfaces.resolveLocale(this);
	}

	@Override
	public final void restoreComponentState(ComponentData componentData, boolean z) {
		// Restores through setReference with the caller's flag, whereas setComponentState writes
		// pendingReference directly.
		this.traceManager.setReference(componentData, z);
	}

	@Override
	public final void setComponentState(ComponentData componentData) {
		this.traceManager.pendingReference = componentData;
	}

	@Override
	public final void onAttach(Activity activity) {
		this.traceManager.beginSpan();
		try {
			super.onAttach(activity);
		} finally {
			TraceUtils.endSpan();
		}

	}

	@Override
	protected final ComponentManager createComponentManager() {
		return new ComponentManager(this);
	}

	@Override
	public final void setArguments(Bundle args) {
		// Arguments may be set only once; passing the very same Bundle again is allowed, but any
		// other Bundle fails the check.
		Checks.checkArgument(arguments == null || arguments == args, "Cannot overwrite fragment arguments. See - http://docs.example/fragmentpeers.md#argument");
		super.setArguments(args);
	}

	@Override
	public final Context getContext() {
		// Before attachment there is no base context, so null is returned and nothing is cached.
		if (super.getContext() == null) {
			return null;
		}
		// Built lazily and cached for the fragment's lifetime. While super.getContext() is null this
		// returns null and leaves the cache untouched.
		wrappedContext = wrappedContext != null ? wrappedContext : new ComponentContextWrapper(this, super.getContext());
		return wrappedContext;
	}

	@Override
	public final LayoutInflater e(Bundle savedInstanceState) {
		this.traceManager.beginSpan();
		try {
			// The base inflater is cloned twice, first around a FragmentContextWrapper and then
			// around a ComponentContextWrapper, so views inflated from it see both wrappers.
			LayoutInflater inflater = super.e(savedInstanceState);
			LayoutInflater wrappedInflater = inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
			return wrappedInflater.cloneInContext(new ComponentContextWrapper(this, wrappedInflater));
		} finally {
			TraceUtils.endSpan();
		}
	}

	@Override
	public final void onAttach(Context context) {
		this.traceManager.beginSpan();
		try {
			// A destroyed instance cannot be reused; the host must create a new fragment instead.
			if (destroyed) {
				throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
			}
			super.onAttach(context);
			// Only the first attach builds the peer and registers the lifecycle observer; a later
			// attach before destruction skips straight to the finally block.
			if (peer == null) {
				Object component;
				try {
					// The trace section is closed on both the success and the failure path; if
					// closing also throws, that error is attached to the original as suppressed.
					TraceSection traceSection = FragmentEvents.beginSection("CreateComponent");
					try {
						component = (FragmentEntryPoint) getGeneratedComponent();
					} catch (Throwable th) {
						try {
							traceSection.close();
						} catch (Throwable th2) {
							th.addSuppressed(th2);
						}

						throw th;
					}
					traceSection.close();
				} catch (ClassCastException e) {
					throw new IllegalStateException( "Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
				}

				TraceSection traceSection = FragmentEvents.beginSection("CreatePeer");
				try {
					FragmentEntryPoint fragmentComponent = (FragmentEntryPoint) component;
					Fragment fragment = fragmentComponent.fragment;
					Object peerLogger = GeneralOptInFragmentPeer.logger;
					// The component's fragment must be this exact class, otherwise injection is
					// rejected with a described error.
					if (!(fragment instanceof GeneralOptInFragment)) {
						String format = ErrorLogger.describeInjectionError(fragment, GeneralOptInFragmentPeer.class, "Attempt to inject a Fragment wrapper of type ");
						throw new IllegalStateException(format);
					} else {
						GeneralOptInFragment fragmentBase = (GeneralOptInFragment) fragment;
						fragmentBase.getClass();
						Bundle bundle = ComponentManager.getArguments(fragment);

						AppComponent applicationComponent = fragmentComponent.applicationComponent;
						ProtoRegistry protoRegistry = (ProtoRegistry) applicationComponent.extensionRegistryProvider.a();
						// The proto argument must be stored under this key, and it is parsed with
						// the application's extension registry into OptInArguments.
						Checks.checkArgument(bundle.containsKey("TIKTOK_FRAGMENT_ARGUMENT"), "Proto @Argument for Fragment could not be found. @Arguments must be provided using the Fragment#create(MessageLite argument) overload.");
						OptInArguments fragmentProto = MessageConverter.getProto(bundle, "TIKTOK_FRAGMENT_ARGUMENT", OptInArguments.DEFAULT_INSTANCE, protoRegistry);
						fragmentProto.getClass();

						NavEntryState scope = (NavEntryState) applicationComponent.gatewayProvider2.get();
						Activity activity = fragmentComponent.fragment.requireActivity();
						ContentGateway dependency = fragmentComponent.scopedDependency();
						ContactsIdMapper clearcutEventLogger = (ContactsIdMapper) applicationComponent.captureProvider.a();
						LoggingHelper2 viewLogger = (LoggingHelper2) applicationComponent.viewLoggerProvider.a();
						ActivityLauncher dependency2 = fragmentComponent.secondScopedDependency();
						ImageLoader transformer = fragmentComponent.transformerProvider.a();
						StreamMixin flowScheduler = fragmentComponent.streamMixin();

						boolean firstUpgradeFlag = applicationComponent.upgradeConfig().firstUpgradeFlag();
						boolean secondUpgradeFlag = applicationComponent.upgradeConfig().secondUpgradeFlag();
						boolean thirdUpgradeFlag = applicationComponent.upgradeConfig().thirdUpgradeFlag();
						boolean fourthUpgradeFlag = applicationComponent.upgradeConfig().fourthUpgradeFlag();

						ManifestSource manifestSource = (ManifestSource) applicationComponent.manifestSourceProvider.a();
						Executor executor = (Executor) applicationComponent.executorProvider.a();
						BackupManifestParser backupManifestParser = new BackupManifestParser(manifestSource, executor, (byte[]) null);

						BooleanSupplier featureGateDependency = applicationComponent.featureGateDependency;
						FeatureGate featureGate = new FeatureGate(featureGateDependency, null);
						boolean gateEnabled = featureGate.isEnabled();
						FlavorFlags flavorFlags = new FlavorStatesSupplier(applicationComponent.contactsFlavorProvider, applicationComponent.photosFlavorProvider, applicationComponent.messagesFlavorProvider, applicationComponent.callLogFlavorProvider, applicationComponent.appsFlavorProvider, applicationComponent.settingsFlavorProvider).a();
						// Two StringResolvers over the same activity, differing only in their
						// boolean argument, are bundled into the reporter passed to the peer.
						BackupStateReporter selection = new BackupStateReporter(new Object[] {new StringResolver(activity, false), new StringResolver(activity, true)});

						// Each flag read fetches the DeviceSettingsClient from the job holder
						// again and reads one flag from the "restore_android.device" namespace, as
						// a boolean or, for durationMs, as a long.
						boolean enabled1 = ((DeviceSettingsClient) ((AppScope) applicationComponent.getJobHolder().provider).get()).getFlag("restore_android.device", "45664874").getBoolean();
						boolean enabled2 = ((DeviceSettingsClient) ((AppScope) applicationComponent.getJobHolder().provider).get()).getFlag("restore_android.device", "45665146").getBoolean();
						long durationMs = ((DeviceSettingsClient) ((AppScope) applicationComponent.getJobHolder().provider).get()).getFlag("restore_android.device", "45665137").getLong();
						boolean enabled3 = ((DeviceSettingsClient) ((AppScope) applicationComponent.getJobHolder().provider).get()).getFlag("restore_android.device", "45668546").getBoolean();

						boolean optInFlag = applicationComponent.optInFlag();

						boolean enabled4 = ((DeviceSettingsClient) ((AppScope) applicationComponent.getJobHolder().provider).get()).getFlag("restore_android.device", "45675237").getBoolean();
						boolean enabled5 = ((DeviceSettingsClient) ((AppScope) applicationComponent.getJobHolder().provider).get()).getFlag("restore_android.device", "45677894").getBoolean();
						boolean secondaryOptInFlag = applicationComponent.secondaryOptInFlag();
						boolean enabled6 = ((DeviceSettingsClient) ((AppScope) applicationComponent.getJobHolder().provider).get()).getFlag("restore_android.device", "45679376").getBoolean();
						boolean enabled7 = ((DeviceSettingsClient) ((AppScope) applicationComponent.getJobHolder().provider).get()).getFlag("restore_android.device", "45680598").getBoolean();
						// The peer constructor is positional, so the order of these arguments must
						// match its parameter list exactly.
						peer = new GeneralOptInFragmentPeer(fragmentBase, fragmentProto, scope, activity, dependency, clearcutEventLogger, viewLogger, dependency2, transformer, flowScheduler, flavorFlags, selection, enabled2, durationMs, enabled3, optInFlag, enabled4, enabled5, secondaryOptInFlag, enabled6);
					}
				} finally {
					traceSection.close();
				}
				Lifecycle fragmentCallbacks = super.getLifecycle();
				PairState componentHolder = this.traceManager;
				// The observer links the base lifecycle, the component state holder and this
				// fragment's own LifecycleRegistry; it is registered only on the first attach,
				// together with peer creation.
				fragmentCallbacks.addObserver(new ComponentObserver(componentHolder, this.fragmentCallbacks));
			}
		} finally {
			TraceUtils.endSpan();
		}

	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		this.traceManager.beginSpan();
		try {
			// The root view is recorded on the event host before the listeners below are
			// registered.
			FragmentEvents.eventHost(this).rootView = view;
			getPeer();
			Class<DialogModule> view2 = DialogModule.class;
			GeneralOptInFragmentPeer peer = getPeer();
			// Event listeners for the two dialog modules are registered before super.onViewCreated
			// runs, each bound to an EventActionHandler on the peer.
			FragmentEvents.addListener(this, view2, new EventActionHandler(peer, 1));
			FragmentEvents.addListener(this, DialogModuleTwo.class, new EventActionHandler(peer, 0));
			super.onViewCreated(view, savedInstanceState);
			GeneralOptInFragmentPeer peer2 = getPeer();
			view.getClass();

			// Assumes the inflated root is a GlifRecyclerLayout; any other root view throws
			// ClassCastException here.
			GlifRecyclerLayout layout = (GlifRecyclerLayout) view;
			OptInArguments arguments = peer2.state;

			// An unset optInType yields 0, which is replaced by 1 before the lookup; for example 0
			// becomes 1 while 3 stays 3. The same substitution is repeated for the title and
			// message below.
			int isOptional = HashUtil.enumNumberOrZero(arguments.optInType);
			int buttonLabelRes = RestoreUtils.getButtonLabelRes(RestoreSetupUtils.isTerminalResultCode(isOptional == 0 ? 1 : isOptional));
			layout.x(buttonLabelRes);

			if (peer2.showAccountSelection) {
				Resources resources = layout.getResources();

				DisplayMetrics displayMetrics = resources.getDisplayMetrics();
				// Extra bottom padding, given in dp.
				int pixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, peer2.timestamp, displayMetrics);
				RecyclerMixin extension = layout.j(RecyclerMixin.class);
				View containerView = extension.header;
				// The extra pixels are added on top of the header's existing bottom padding, and
				// nothing happens when the recycler mixin has no header.
				if (containerView != null) {
					int leftPad = containerView.getPaddingLeft();
					int topPad = containerView.getPaddingTop();
					int rightPad = containerView.getPaddingRight();
					int bottomPad = containerView.getPaddingBottom() + pixels;
					containerView.setPadding(leftPad, topPad, rightPad, bottomPad);
				}
			}

			if (peer2.showIcon) {
				Context context = layout.getContext();

				int dimension = BuildConstants.VERSION;

				// The drive icon is set and tinted only when the expressive style is enabled for
				// this context; otherwise showIcon has no effect.
				if (DeviceUtil.isGlifExpressiveEnabled(context)) {
					Drawable icon = layout.getContext().getDrawable(R.drawable.ic_drive_192);
					layout.z(icon);
					Context tintContext = layout.getContext();
					tintContext.getClass();
					Drawable iconDrawable = layout.getIcon();
					iconDrawable.getClass();
					DrawableTintSetterKt.trySetIconTint(tintContext, iconDrawable);
				}
			}

			NavEntryState scope = peer2.clickHandlers;
			ClickHandler clickHandler = new ClickHandler(peer2, 3, null);
			// The confirm action is wrapped so that the click is recorded under the label "Confirm
			// clicked" before the peer's ClickHandler runs.
			TracedClickListener clickWrapper = new TracedClickListener(scope, "Confirm clicked", clickHandler, 1);

			Context context2 = layout.getContext();
			int flavorIndex = HashUtil.enumNumberOrZero(arguments.optInType);
			// The primary button's text comes from the dialog-title resource chosen by the
			// normalized opt-in type.
			int textResId = RestoreUtils.getDialogTitleRes(RestoreSetupUtils.isTerminalResultCode(flavorIndex == 0 ? 1 : flavorIndex));
			String dialogTitle = context2.getString(textResId);
			dialogTitle.getClass();

			FooterMixin hnu2 = GeneralOptInFragmentPeer.getButtonMixin(layout);

			FooterButtonBuilder builder = new FooterButtonBuilder(layout.getContext());
			builder.text = dialogTitle;

			FooterBar extension2 = peer2.getLayout().getMixin(FooterBar.class);
			// The click listener is built by the FooterBar of the peer's layout, wrapping the
			// traced confirm action.
			builder.listener = extension2.createOnClickListener(clickWrapper);

			hnu2.setPrimaryButton(builder.build());

			FooterBar extension3 = layout.getMixin(FooterBar.class);
			// The navigation callback receives the same title string as the primary button.
			extension3.navigationCallback = new OptInStepCallback(peer2, layout, dialogTitle);

			FooterBar extension4 = layout.getMixin(FooterBar.class);
			// Listening starts only after the navigation callback has been assigned.
			extension4.startListening();

			FooterMixin hnu3 = GeneralOptInFragmentPeer.getButtonMixin(layout);
			FooterButtonBuilder builder2 = new FooterButtonBuilder(layout.getContext());

			int flavorIndex2 = HashUtil.enumNumberOrZero(arguments.optInType);
			// Uses the same normalization as above, written the other way round: 0 still becomes
			// 1.
			int messageRes = RestoreUtils.getDialogMessageRes(RestoreSetupUtils.isTerminalResultCode(flavorIndex2 != 0 ? flavorIndex2 : 1));
			builder2.setText(messageRes);

			hnu3.setSecondaryButton(builder2.build());

			// INVISIBLE keeps the footer's space, GONE removes it.
			if (peer2.shouldShowFooter) {
				View footer = GeneralOptInFragmentPeer.getButtonMixin(layout).layout.getFooterBar();
				footer.getClass();
				footer.setVisibility(View.INVISIBLE);
			} else {
				View footer2 = GeneralOptInFragmentPeer.getButtonMixin(layout).layout.getFooterBar();
				footer2.getClass();
				footer2.setVisibility(View.GONE);
			}

			// enabledFlag selects whether the layout receives the peer's computed opt-in state or
			// its optInSource value.
			layout.H(peer2.enabledFlag ? peer2.getOptInState() : peer2.optInSource);
			layout.G().ak();

			// The layout-change listener is created only when the feature is on and a list
			// container exists; it is kept in the peer so that onDestroyView can remove it.
			if (peer2.expandTouchTarget && peer2.getListContainer() != null) {
				peer2.layoutChangeListener = new TouchDelegateLayoutListener(peer2);

				View buttonView = peer2.getListContainer();
				if (buttonView != null) {
					OnLayoutChangeListener listener = peer2.layoutChangeListener;
					buttonView.addOnLayoutChangeListener(listener);
				}
			}

			LoggingHelper2 viewChecker = peer2.analytics;
			// Tags the root view and both footer buttons with fixed logging identifiers through
			// the peer's view logger.
			viewChecker.attach(view, ContactsIdMapper.forId(202808));
			viewChecker.attach(GeneralOptInFragmentPeer.getButtonMixin(peer2.getLayout()).primaryButtonView, ContactsIdMapper.forId(199745));
			viewChecker.attach(GeneralOptInFragmentPeer.getButtonMixin(peer2.getLayout()).secondaryButtonView, ContactsIdMapper.forId(199746));
		} finally {
			TraceUtils.endSpan();
		}

	}

	@Override
	public final void onStart() {
		// Uses openSpan, whose token is closed in finally, instead of the beginSpan/endSpan pair
		// used elsewhere.
		TraceToken token = this.traceManager.openSpan();
		try {
			super.onStart();
			GeneralOptInViewModel viewModel = getPeer().getViewModel();
			MutableStateFlow loadingState = viewModel.getDeviceBackupState();
			Object value;
			Boolean wasSet;
			// Atomically clears the flag and remembers its previous value; a set flag
			// means the last instance went away for a configuration change.
			do {
				value = loadingState.getValue();
				wasSet = (Boolean) value;
			} while (!loadingState.compareAndSet(value, false));
			// Example: on a first start the flag reads false, so the list is set to loading, the
			// UI state is cleared and a refresh coroutine starts; after a rotation onStop stored
			// true, this start reads true, resets it to false and skips the refresh.
			if (!wasSet) {
				viewModel.flavorListState.setValue(LoadingState.INSTANCE);
				viewModel.getUiState().setValue(null);
				CoroutineLauncher.launch(viewModel.getScope(), null, 0, new RefreshStateContinuation(viewModel, null), 3);
			}
		} finally {
			token.close();
		}

	}

	@Override
	public final void onDestroyView() {
		TraceToken token = this.traceManager.openSpan();
		try {
			super.onDestroyView();
			GeneralOptInFragmentPeer peer = getPeer();
			// Removing the listener and nulling the field makes a repeated call a no-op and lets
			// the next onViewCreated attach a fresh listener.
			if (peer.expandTouchTarget && peer.layoutChangeListener != null) {
				View buttonView = peer.getListContainer();
				if (buttonView != null) {
					OnLayoutChangeListener listener = peer.layoutChangeListener;
					buttonView.removeOnLayoutChangeListener(listener);
				}
				peer.layoutChangeListener = null;
			}
		} finally {
			token.close();
		}

	}

	@Override
	public final void onDestroy() {
		// onDestroy uses openFinalSpan rather than openSpan.
		TraceToken token = this.traceManager.openFinalSpan();
		try {
			super.onDestroy();
			// Set after super.onDestroy, so getPeer still works during the base class teardown.
			destroyed = true;
		} finally {
			token.close();
		}

	}

	@Override
	public final PeerEventHandler getEventHandler(PeerEvent eventType) {
		return callbackRegistry.handlerFor(eventType);
	}

	@Override
	public final void onStop() {
		this.traceManager.beginSpan();
		try {
			super.onStop();
			GeneralOptInFragmentPeer fragmentPeer = getPeer();
			// The activity can already be gone at stop time; then nothing is recorded.
			FragmentActivity activity = fragmentPeer.fragment.getActivity();
			if (activity != null) {
				// The flag is set only when the stop comes from a configuration change, which
				// makes the next onStart skip its refresh.
				boolean changingConfigurations = activity.isChangingConfigurations();
				if (changingConfigurations) {
					MutableStateFlow loadingState = fragmentPeer.getViewModel().getDeviceBackupState();
					Boolean value = true;
					loadingState.setValue(value);
				}
			}
		} finally {
			TraceUtils.endSpan();
		}

	}

	/**
	 * Returns the peer only between the first onAttach and onDestroy; outside that window it
	 * throws with a message saying which bound was crossed.
	 */
	public final GeneralOptInFragmentPeer getPeer() {
		GeneralOptInFragmentPeer peerLazy = peer;
		if (peerLazy == null) {
			throw new IllegalStateException("peer() called before initialized.");
		} else if (destroyed) {
			throw new IllegalStateException("peer() called after destroyed.");
		} else {
			return peerLazy;
		}
	}
}
