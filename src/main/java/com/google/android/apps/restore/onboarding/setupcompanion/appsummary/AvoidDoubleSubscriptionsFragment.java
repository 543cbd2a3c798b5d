/*
 * Hosts the avoid-double-subscriptions screen as a fragment that hands its work to an injected
 * AvoidDoubleSubscriptionsPeer. onAttach(Context) creates the peer once through
 * AvoidDoubleSubscriptionsPeerProvider, onCreate checks that it exists, and onCreateView inflates
 * a GlifLayout whose two SetupCompanionStepItem rows are filled with strings formatted with the
 * product name. onDestroy sets a flag after which getPeer and any new attach throw. Most lifecycle
 * methods run inside a trace span from the shared tracer that is closed on both success and
 * failure.
 */
package com.google.android.apps.restore.onboarding.setupcompanion.appsummary;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.restore.onboarding.setupcompanion.common.SetupCompanionStepItem;
import com.google.android.setupdesign.GlifLayout;

import unnamed.AvoidDoubleSubscriptionsPeerProvider;
import unnamed.AvoidDoubleSubscriptionsPeer;
import unnamed.AvoidDoubleSubscriptionsFragmentBase;
import unnamed.ComponentContextWrapper;
import unnamed.ComponentManager;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.ContextUtils;
import unnamed.FragmentComponentManager;
import unnamed.InflaterContextWrapper;
import unnamed.LogBuilder;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import unnamed.HasAvoidDoubleSubscriptionsPeer;
import unnamed.ProductNames;
import unnamed.FlowFactories;
import unnamed.TraceToken;
import unnamed.TraceSpan;
import unnamed.PairState;
import unnamed.TraceUtils;
import unnamed.ViewModelKeys;
import unnamed.PeerProvider;
import unnamed.TraceScope;
import unnamed.TraceSection;

/** Fragment showing the avoid-double-subscriptions steps, backed by an {@link AvoidDoubleSubscriptionsPeer}. */
public final class AvoidDoubleSubscriptionsFragment extends AvoidDoubleSubscriptionsFragmentBase
    implements HasAvoidDoubleSubscriptionsPeer {

  /** The injection peer. */
  private AvoidDoubleSubscriptionsPeer peer;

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
    GlifLayout layout;
    try {
      // The view returned by the superclass is ignored; only the layout inflated below is
      // returned.
      super.onCreateView(inflater, container, savedInstanceState);
      // Throws IllegalStateException if onAttach(Context) has not yet created the peer or the
      // fragment has been destroyed.
      AvoidDoubleSubscriptionsPeer fragmentPeer = getPeer();
      layout = (GlifLayout) inflater.inflate(2131624185, container, false);
      layout.v().setHyphenationFrequency(0);
      SetupCompanionStepItem firstStep = (SetupCompanionStepItem) layout.findViewById(2131428010);
      // Both step strings are loaded from the peer's stored context rather than the fragment's,
      // and each is formatted with the product name looked up for that same context.
      Object context = fragmentPeer.contextHolder.context;
      String firstStepText =
          ((Context) context).getString(2132018119, ProductNames.getProductName((Context) context));
      firstStep.setText(firstStepText);
      // Inflating with attachToRoot false means both step views are found inside the returned
      // layout, not in the container.
      SetupCompanionStepItem secondStep = (SetupCompanionStepItem) layout.findViewById(2131428009);
      String secondStepText =
          ((Context) context).getString(2132018118, ProductNames.getProductName((Context) context));
      secondStep.setText(secondStepText);
      layout.g(fragmentPeer.navigator.newSpecLoader(296385));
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

  /** Gets the peer. */
  @Override
  public final AvoidDoubleSubscriptionsPeer getPeer() {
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
        AvoidDoubleSubscriptionsPeerProvider component =
                ContextUtils.getEntryPoint(this, AvoidDoubleSubscriptionsPeerProvider.class);
        // Peer creation gets its own trace span, closed by try-with-resources even if providePeer
        // throws.
        try (TraceSpan section =
            FlowFactories.beginSpan(97, AvoidDoubleSubscriptionsFragment.class, "CreatePeer")) {
          peer = component.providePeer();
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
              AvoidDoubleSubscriptionsPeer.logger
                  .atInfo()
                  .withLogSite(
                      "com/google/android/apps/restore/onboarding/setupcompanion/appsummary/AvoidDoubleSubscriptionsFragmentPeer",
                      "onCreate",
                      32,
                      "AvoidDoubleSubscriptionsFragmentPeer.kt"))
          .log("onCreate AvoidDoubleSubscriptionsFragmentPeer");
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
