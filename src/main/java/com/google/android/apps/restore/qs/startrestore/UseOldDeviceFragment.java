/*
 * Builds a screen that offers to continue the restore using the old device, delegating its
 * behavior to a UseOldDeviceFragmentPeer. onAttach(Context) creates the peer once from the
 * injected entry point with the restore state, fragment, trace scope and content gateway. onCreate
 * stores a single cloud-restore result launcher on it, and onCreateView inflates the layout, sets
 * a fixed illustration and wires two footer buttons to the peer. Apart from onDestroy, each
 * callback calls componentHolder.enter() before its work and TraceScope.exit() after it, on
 * success and failure alike, and getPeer rejects use before attach and after onDestroy.
 */
package com.google.android.apps.restore.qs.startrestore;
import unnamed.HiltUseOldDeviceFragment;

import com.google.android.apps.restore.R;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.setupdesign.GlifLayout;

import java.util.Locale;

import unnamed.AppComponent;
import androidx.lifecycle.LifecycleRegistry;
import unnamed.Checks;
import unnamed.CloudRestoreContract;
import unnamed.ComponentContextWrapper;
import unnamed.ComponentManagerOwner;
import unnamed.NavEntryState;
import androidx.core.content.ContextCompat;
import unnamed.FooterBar;
import unnamed.FooterButtonBuilder;
import androidx.fragment.app.Fragment;
import unnamed.ThreadChecks;
import unnamed.FragmentEntryPoint;
import unnamed.ComponentObserver;
import unnamed.ComponentStateHolder;
import unnamed.GeneratedComponents;
import unnamed.TracedComponentManager;
import unnamed.ProductSurfaces;
import unnamed.LogBuilder;
import unnamed.Logger;
import unnamed.ComponentData;
import unnamed.NavRootStateMessage;
import unnamed.ContentGateway;
import unnamed.ActionClickListener2;
import unnamed.ContractResultCallback;
import unnamed.ComponentContextHost;
import unnamed.TraceScope;
import unnamed.TraceSection;
import unnamed.TraceToken;
import unnamed.TracedClickListener;
import unnamed.PairState;
import unnamed.FragmentContextWrapper;
import unnamed.Tracing;
import unnamed.TracedClickListener;
import unnamed.UseOldDeviceFragmentPeer;
import unnamed.CallbackRegistry;
import unnamed.Traces;

/** QS restore fragment that offers to use the old device. */
public final class UseOldDeviceFragment extends HiltUseOldDeviceFragment
    implements ComponentStateHolder, ComponentContextHost, ComponentManagerOwner {

  /**
   * Created only in onAttach(Context) while null, then reached through getPeer.
   */
  private UseOldDeviceFragmentPeer peer;
  /**
   * Cached wrapper for getContext, built from the first non-null base context.
   */
  private Context context;
  
  /**
   * Set at the end of onDestroy; makes getPeer throw and blocks reattaching this instance.
   */
  private boolean destroyed;
  
  /**
   * Returned by getLifecycle; onAttach links it to the superclass lifecycle through a
   * ComponentObserver.
   */
  private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
  /**
   * Keeps this fragment's component state in its reference and pendingReference fields.
   */
  private final PairState componentHolder = new PairState(this);

  @Deprecated
  public UseOldDeviceFragment() {
    ThreadChecks.ensureMainThread();
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    componentHolder.enter();
    View view;
    try {
      super.onCreateView(inflater, container, savedInstanceState);
      // Requires that onAttach(Context) has already built the peer and onDestroy has not run.
      UseOldDeviceFragmentPeer peer = getPeer();
      LayoutInflater layoutInflater = inflater;
      ViewGroup viewGroup = container;
      layoutInflater.getClass();
      view = layoutInflater.inflate(R.layout.use_old_device_fragment, viewGroup, false);
      view.getClass();
      // The illustration view is given a static drawable; no animation file is set.
      View findViewById = view.findViewById(R.id.use_old_device_title_illustration);
      ((LottieAnimationView) findViewById).setImageDrawable(ContextCompat.getDrawable(peer.fragment.requireContext(), R.drawable.qp_hand_phone));
      // The inflated root must be a GlifLayout; the footer buttons go on its FooterBar mixin.
      FooterBar partnerCustomizationLayout = ((GlifLayout) view).getMixin(FooterBar.class);
      Fragment f = peer.fragment;
      FooterButtonBuilder buttonBuilder = new FooterButtonBuilder(f.requireContext());
      buttonBuilder.buttonType = 5;
      buttonBuilder.setText(2131952342);
      // peer.component is the trace scope that both click listeners run under.
      NavEntryState scope = peer.component;
      // The two buttons reach the peer through ActionClickListener2 codes 9 and 10; each click is traced
      // under its own name.
      ActionClickListener2 primaryAction = new ActionClickListener2(peer, 9);
      buttonBuilder.clickListener = new TracedClickListener(scope, "Primary clicked", primaryAction, 1);
      partnerCustomizationLayout.setPrimaryButton(buttonBuilder.build());
      FooterButtonBuilder buttonBuilder2 = new FooterButtonBuilder(f.requireContext());
      buttonBuilder2.buttonType = 7;
      // Unlike the start screen, the secondary label here is a fixed string resource.
      buttonBuilder2.setText(R.string.sud_use_old_device_secondary_button);
      ActionClickListener2 secondaryAction = new ActionClickListener2(peer, 10);
      buttonBuilder2.clickListener = new TracedClickListener(scope, "Secondary clicked", secondaryAction, 1);
      partnerCustomizationLayout.setSecondaryButton(buttonBuilder2.build());
    } catch (Throwable th) {
      try {
        // A failure while closing the scope is kept as suppressed behind the original throwable.
        TraceScope.exit();
      } catch (Throwable th2) {
        th.addSuppressed(th2);
      }
      throw th;
    }
    TraceScope.exit();
    return view;
  }

  @Override
  public final LifecycleRegistry getLifecycle() {
    return lifecycleRegistry;
  }

  @Override
  public final void onAttach(Activity activity) {
    componentHolder.enter();
    try {
      super.onAttach(activity);
    } catch (Throwable th) {
      try {
        TraceScope.exit();
      } catch (Throwable th2) {
        th.addSuppressed(th2);
      }
      throw th;
    }
    TraceScope.exit();
  }

  @Override
  public final ComponentData getComponentState() {
    // Returns the holder's reference field, cast to ComponentData.
    return (ComponentData) componentHolder.reference;
  }

  @Override
  public final Locale getLocale() {
    return ProductSurfaces.resolveLocale(this);
  }

  @Override
  public final void restoreComponentState(ComponentData component, boolean attachingChildrenToThis) {
    this.componentHolder.setReference(component, attachingChildrenToThis);
  }

  @Override
  public final void setComponentState(ComponentData component) {
    // Only stores pendingReference; getComponentState keeps returning reference.
    this.componentHolder.pendingReference = component;
  }

  @Override
  public final void setArguments(Bundle bundle) {
    Bundle arguments = this.arguments;
    // Arguments may be set once; the same bundle may be passed again, but a different one after a
    // non-null one fails.
    Checks.checkArgument(arguments == null || arguments == bundle, "Cannot overwrite fragment arguments. See - http://docs.example/dev/fragmentpeers.md#argument");
    super.setArguments(bundle);
  }

  @Override
  protected final GeneratedComponents createComponentManager() {
    return new TracedComponentManager(this);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    componentHolder.enter();
    try {
      super.onCreate(savedInstanceState);
      UseOldDeviceFragmentPeer peer = this.getPeer();
      Logger l = UseOldDeviceFragmentPeer.LOG;
      ((LogBuilder) l.atDefaultLevel().withLogSite("com/google/android/apps/restore/qs/startrestore/UseOldDeviceFragmentPeer", "onCreate", 50, "UseOldDeviceFragmentPeer.kt")).log("onCreate");
      Fragment f = peer.fragment;
      // Only one launcher is registered here, with callback code 6 on ContractResultCallback.
      peer.cloudRestoreLauncher = f.I(CloudRestoreContract.INSTANCE, new ContractResultCallback(peer, 6));
    } catch (Throwable th) {
      try {
        TraceScope.exit();
      } catch (Throwable th2) {
        th.addSuppressed(th2);
      }
      throw th;
    }
    TraceScope.exit();
  }

  @Override
  public final void onAttach(Context context) {
    this.componentHolder.enter();
    try {
      // Reattachment after onDestroy is refused; a fresh instance is required.
      if (destroyed) {
        throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
      }
      super.onAttach(context);
      // The peer and the lifecycle observer are created on the first attach only.
      if (peer == null) {
        Object generated;
        try {
          TraceSection componentSection = Tracing.beginSection("CreateComponent");
          try {
            generated = (FragmentEntryPoint) generatedComponent();
          } catch (Throwable th) {
            try {
              componentSection.close();
            } catch (Throwable th2) {
              th.addSuppressed(th2);
            }
            throw th;
          }
          componentSection.close();
        } catch (ClassCastException e) {
          // A component that is not a FragmentEntryPoint is reported as an IllegalStateException
          // wrapping the ClassCastException.
          throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
        }
        TraceSection peerSection = Tracing.beginSection("CreatePeer");
        try {
          AppComponent applicationComponent = ((FragmentEntryPoint) generated).applicationComponent;
          Logger l = UseOldDeviceFragmentPeer.LOG;
          NavRootStateMessage migrationState = ((FragmentEntryPoint) generated).stateMessage();
          NavEntryState ComponentScopeGet = (NavEntryState) applicationComponent.componentScopeProvider.get();
          ContentGateway asyncContentResolver = ((FragmentEntryPoint) generated).moduleComponent.asyncContentResolver();
          Fragment fragment = ((FragmentEntryPoint) generated).fragment;
          // The peer receives the restore state, the fragment, the trace scope and the content
          // gateway, in that positional order.
          this.peer = new UseOldDeviceFragmentPeer(migrationState, fragment, ComponentScopeGet, asyncContentResolver);
        } catch (Throwable th) {
          try {
            peerSection.close();
          } catch (Throwable th2) {
            th.addSuppressed(th2);
          }
          throw th;
        }
        peerSection.close();
        super.getLifecycle().addObserver(new ComponentObserver(this.componentHolder, lifecycleRegistry));
      }
    } catch (Throwable th) {
      try {
        TraceScope.exit();
      } catch (Throwable th2) {
        th.addSuppressed(th2);
      }
      throw th;
    }
    TraceScope.exit();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    componentHolder.enter();
    LayoutInflater tracedInflater;
    try {
      LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
      // The inflater is cloned twice, with ComponentContextWrapper inside and
      // FragmentContextWrapper outside.
      LayoutInflater onGetLayoutInflater = baseInflater.cloneInContext(new ComponentContextWrapper(baseInflater, this));
      tracedInflater = onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(this, onGetLayoutInflater));
    } catch (Throwable th) {
      try {
        TraceScope.exit();
      } catch (Throwable th2) {
        th.addSuppressed(th2);
      }
      throw th;
    }
    TraceScope.exit();
    return tracedInflater;
  }

  public final UseOldDeviceFragmentPeer getPeer() {
    UseOldDeviceFragmentPeer peer = this.peer;
    // Separate messages distinguish calls before onAttach from calls after onDestroy.
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    } else if (!destroyed) {
      return peer;
    } else {
      throw new IllegalStateException("peer() called after destroyed.");
    }
  }

  @Override
  public final void onDestroy() {
    // Uses a final span token rather than enter and exit.
    TraceToken token = componentHolder.openFinalSpan();
    try {
      super.onDestroy();
      // Stays false if super.onDestroy throws.
      destroyed = true;
    } catch (Throwable th) {
      try {
        token.close();
      } catch (Throwable th2) {
        th.addSuppressed(th2);
      }
      throw th;
    }
    token.close();
  }

  @Override
  public final Context getContext() {
    // Returns null while detached and leaves the cache untouched.
    if (super.getContext() == null) {
      return null;
    }
    if (context == null) {
      context = new FragmentContextWrapper(this, super.getContext());
    }
    return context;
  }
}
