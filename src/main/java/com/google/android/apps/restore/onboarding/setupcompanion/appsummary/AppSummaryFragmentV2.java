/*
 * Hosts the app summary screen as a fragment that hands its work to an injected
 * AppSummaryViewModel peer. onAttach(Context) creates the peer once from the component entry
 * point, and onCreate checks that it exists. onCreateView inflates a GlifRecyclerLayout, builds an
 * AppListAdapter from the peer's collaborators and subscribes to the peer's rows flow, and onStart
 * asks the UI state to refresh. onDestroy sets a flag after which getPeer and any new attach
 * throw. Most lifecycle methods run inside a trace span from the shared tracer that is closed on
 * both success and failure.
 */
package com.google.android.apps.restore.onboarding.setupcompanion.appsummary;
import unnamed.AppSummaryFragmentBase;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.setupdesign.GlifRecyclerLayout;

import unnamed.AppListsCallbacks;
import unnamed.AppListAdapter;
import unnamed.AppSummaryFragmentComponent;
import unnamed.AppSummaryViewModel;
import unnamed.PairState;
import unnamed.ComponentContextWrapper;
import unnamed.ComponentManager;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.ContextUtils;
import unnamed.FragmentComponentManager;
import unnamed.StreamMixin;
import unnamed.InflaterContextWrapper;
import unnamed.LogBuilder;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import unnamed.HasAppSummaryPeer;
import unnamed.FlowFactories;
import unnamed.TraceToken;
import unnamed.TraceSpan;
import unnamed.TraceUtils;
import unnamed.ViewModelKeys;
import unnamed.VisualElementFactory;
import androidx.fragment.app.Fragment;
import unnamed.FutureCallbacks;
import unnamed.PeerProvider;
import unnamed.TraceScope;
import unnamed.TraceSection;

/** Fragment showing the app summary lists, backed by an {@link AppSummaryViewModel}. */
public final class AppSummaryFragmentV2 extends AppSummaryFragmentBase
    implements HasAppSummaryPeer {

  /** The injection peer. */
  private AppSummaryViewModel peer;

  /**
   * Set once onDestroy runs and never cleared, so getPeer and onAttach(Context) reject any later
   * use of this instance.
   */
  private boolean destroyed;

  /**
   * Opens the trace spans around the lifecycle callbacks; each beginSpan here is matched by
   * exactly one TraceUtils.endSection on the normal path or in the catch block.
   */
  private final PairState tracer = new PairState(this);

  /** Cached {@link ComponentContextWrapper}. */
  private Context wrappedContext;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    tracer.beginSpan();
    GlifRecyclerLayout layout;
    try {
      // The view returned by the superclass is ignored; only the layout inflated below is
      // returned.
      super.onCreateView(inflater, container, savedInstanceState);
      // Throws IllegalStateException if onAttach(Context) has not yet created the peer or the
      // fragment has been destroyed.
      AppSummaryViewModel fragmentPeer = getPeer();
      layout = (GlifRecyclerLayout) inflater.inflate(2131624184, container, false);
      // A new adapter is built on every view creation and stored back on the peer, so the peer
      // always refers to the adapter of the current view; inflating with attachToRoot false leaves
      // adding the layout to the container to the fragment framework.
      fragmentPeer.appListsAdapter =
          new AppListAdapter(
              (Fragment) fragmentPeer.fragment,
              fragmentPeer.imageLoader,
              fragmentPeer.summaryRowAdapter,
              fragmentPeer.appsSectionAdapter,
              fragmentPeer.secondaryLoggingHelper,
              fragmentPeer.loggingHelper,
              fragmentPeer.navEntryState);
      layout.setAdapter(fragmentPeer.appListsAdapter);
      // Observing starts again on every view creation, on the view model's summary flow, and each
      // page state goes to AppListsCallbacks kind 0 built from the peer.
      StreamMixin.addCallback(
          fragmentPeer.setupDataSource.observe(fragmentPeer.getUiState().rowsFlow),
          new AppListsCallbacks(fragmentPeer, 0));
      layout.g(VisualElementFactory.createVisualElement(296404));
    } catch (Throwable t) {
      // The span is ended here before rethrowing, so a failure still closes it; if endSection
      // itself throws, that error is attached as suppressed and the original failure is the one
      // that propagates.
      try {
        TraceUtils.endSection();
      } catch (Throwable t2) {
        t.addSuppressed(t2);
      }
      throw t;
    }
    TraceUtils.endSection();
    return layout;
  }

  @Override
  public final CreationExtras getDefaultViewModelCreationExtras() {
    // Keeps every default extra but replaces DEFAULT_ARGS_KEY with an empty Bundle, so view models
    // created with these extras see no arguments.
    MutableCreationExtras extras = new MutableCreationExtras(super.getDefaultViewModelCreationExtras());
    extras.set(ViewModelKeys.DEFAULT_ARGS_KEY, new Bundle());
    return extras;
  }

  @Override
  public final void onAttach(Activity activity) {
    // Only traces the superclass call; the peer is created in the Context overload.
    tracer.beginSpan();
    try {
      super.onAttach(activity);
    } catch (Throwable t) {
      try {
        TraceUtils.endSection();
      } catch (Throwable t2) {
        t.addSuppressed(t2);
      }
      throw t;
    }
    TraceUtils.endSection();
  }

  @Override
  public final void onStart() {
    // try-with-resources closes the span token even if the refresh throws.
    try (TraceToken scope = tracer.openSpan()) {
      super.onStart();
      // Runs after the superclass start, on every start, so the UI state is refreshed each time
      // the fragment becomes visible again.
      getPeer().getUiState().refresh();
    }
  }

  /** Gets the peer. */
  @Override
  public final AppSummaryViewModel getPeer() {
    // Checked in this order: an uncreated peer is reported before a destroyed fragment.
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
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    tracer.beginSpan();
    LayoutInflater inflater;
    try {
      LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
      // The base inflater is cloned twice, first around an InflaterContextWrapper tied to this
      // fragment and then around a ComponentContextWrapper of that clone, so views inflated in
      // onCreateView get the wrapped context.
      LayoutInflater wrapped = base.cloneInContext(new InflaterContextWrapper(base, this));
      inflater = wrapped.cloneInContext(new ComponentContextWrapper(this, wrapped));
    } catch (Throwable t) {
      try {
        TraceUtils.endSection();
      } catch (Throwable t2) {
        t.addSuppressed(t2);
      }
      throw t;
    }
    TraceUtils.endSection();
    return inflater;
  }

  /** Creates the peer on the first attach; a destroyed fragment cannot be attached again. */
  @Override
  public final void onAttach(Context context) {
    tracer.beginSpan();
    try {
      // Checked before super.onAttach, so a destroyed instance fails without being attached again.
      if (destroyed) {
        throw new IllegalStateException(
            "A Fragment cannot be attached more than once. Instead, create a new Fragment"
                + " instance.");
      }
      super.onAttach(context);
      // The peer is created only while still null, so an attach after a detach without destroy
      // reuses the existing peer.
      if (peer == null) {
        AppSummaryFragmentComponent component =
            ContextUtils.getEntryPoint(this, AppSummaryFragmentComponent.class);
        // Peer creation gets its own trace span, closed by try-with-resources even if createPeer
        // throws.
        try (TraceSpan section =
            FlowFactories.beginSpan(96, AppSummaryFragmentV2.class, "CreatePeer")) {
          peer = component.createPeer();
        }
      }
    } catch (Throwable t) {
      try {
        TraceUtils.endSection();
      } catch (Throwable t2) {
        t.addSuppressed(t2);
      }
      throw t;
    }
    TraceUtils.endSection();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    tracer.beginSpan();
    try {
      super.onCreate(savedInstanceState);
      // Fails early if the peer is missing or already destroyed.
      getPeer();
      ((LogBuilder)
              AppSummaryViewModel.logger
                  .atInfo()
                  .withLogSite(
                      "com/google/android/apps/restore/onboarding/setupcompanion/appsummary/AppSummaryFragmentV2Peer",
                      "onCreate",
                      54,
                      "AppSummaryFragmentV2Peer.kt"))
          .log("onCreate AppSummaryFragmentV2Peer");
    } catch (Throwable t) {
      try {
        TraceUtils.endSection();
      } catch (Throwable t2) {
        t.addSuppressed(t2);
      }
      throw t;
    }
    TraceUtils.endSection();
  }

  @Override
  public final void onDestroy() {
    try (TraceToken ignored = tracer.openFinalSpan()) {
      // The superclass teardown runs before the flag is set, so getPeer still works while it runs.
      super.onDestroy();

      // Prevent fragment reuse by allowing attach only once per instance.
      destroyed = true;
    }
  }

  /**
   * {@inheritDoc}
   *
   * <p>Note: if called before {@link #onAttach(Context)} this will return null.
   */
  @Override
  public final Context getContext() {
    // Returns null while the fragment has no base context, before any wrapper is built.
    if (super.getContext() == null) {
      return null;
    }
    // The wrapper is built from the first non-null base context and reused on every later call.
    if (wrappedContext == null) {
      wrappedContext = new ComponentContextWrapper(this, super.getContext());
    }
    return wrappedContext;
  }
}
