/*
 * Fragment for the restore trampoline screen. On its first attach it builds its peer from the
 * fragment component, and onCreateView inflates a GlifLayout whose header, icon and single
 * set-up-later button come from that peer. Each lifecycle override runs inside a tracer section
 * that is exited on both the normal and the exceptional path; a failure while exiting is added to
 * the original exception as suppressed. After destroyPeer, both peer() and a new attach throw.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.setupdesign.GlifLayout;

public final class TrampolineFragment extends HiltBaseFragment2 implements FragmentPeerInterface {
  private TrampolinePeer peer;
  private boolean destroyed;
  private Context wrappedContext;

  @Override
  public final void onAttach(Activity activity) {
    tracer.enterSection();
    // If super.onAttach throws, the section is still exited. The original exception is the one
    // that propagates.
    try {
      super.onAttach(activity);
    } catch (Throwable e) {
      try {
        TraceScopes.exitSection();
      } catch (Throwable e1) {
        e.addSuppressed(e1);
      }
      throw e;
    }
    TraceScopes.exitSection();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    tracer.enterSection();
    LayoutInflater inflater;
    try {
      LayoutInflater baseLayoutInflater = superLayoutInflater();
      // The inflater is cloned twice: first over a ContextWrapperFactory, then over a
      // FragmentContextWrapper around that clone. Views inflated with the result see both
      // wrappers.
      LayoutInflater contextInflater = baseLayoutInflater.cloneInContext(new ContextWrapperFactory(baseLayoutInflater, this));
      inflater = contextInflater.cloneInContext(new FragmentContextWrapper(this, contextInflater));
    } catch (Throwable e) {
      try {
        TraceScopes.exitSection();
      } catch (Throwable e1) {
        e.addSuppressed(e1);
      }
      throw e;
    }
    TraceScopes.exitSection();
    return inflater;
  }

  @Override
  public final void onAttach(Context context) {
    tracer.enterSection();
    try {
      // Only destroyPeer sets destroyed, so reattaching an instance whose peer was destroyed fails
      // here, before any base attach work.
      if (this.destroyed) {
        throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
      }
      super.onAttach(context);
      // The peer is created only on the first attach; later attaches reuse it.
      if (peer == null) {
        FragmentComponent component = (FragmentComponent) ProductSurfaces.lookup(this, FragmentComponent.class);
        TraceSpan beginSpan = FlowFactories.beginSpan(191, TrampolineFragment.class, "CreatePeer");
        // The CreatePeer span is closed whether createPeer returns or throws.
        try {
          peer = component.createPeer();
        } catch (Throwable e) {
          try {
            beginSpan.close();
          } catch (Throwable e1) {
            e.addSuppressed(e1);
          }
          throw e;
        }
        beginSpan.close();
      }
    } catch (Throwable e) {
      try {
        TraceScopes.exitSection();
      } catch (Throwable e1) {
        e.addSuppressed(e1);
      }
      throw e;
    }
    TraceScopes.exitSection();
  }

  @Override
  protected final ComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final TrampolinePeer peer() {
    // Valid only between the first successful attach and destroyPeer. Outside that window it
    // throws instead of returning null or a stale peer.
    if (this.peer != null) {
      if (this.destroyed) {
        throw new IllegalStateException("peer() called after destroyed.");
      } else {
        return this.peer;
      }
    } else {
      throw new IllegalStateException("peer() called before initialized.");
    }
  }

  @Override
  public final void destroyPeer() {
    CloseableHandle handle = this.tracer.beginSection();
    try {
      // destroyed becomes true only if destroyInternal returns normally. If it throws, peer()
      // still works and the handle is still closed.
      destroyInternal();
      this.destroyed = true;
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
    Context superContext = super.getContext();
    // This check comes before the cache, so a detached fragment returns null even when a wrapper
    // is cached.
    if (superContext == null) {
      return null;
    }
    // Built on the first attached call and reused after that, so every caller gets the same
    // wrapper instance.
    if (this.wrappedContext == null) {
      this.wrappedContext = new FragmentContextWrapper(this, super.getContext());
    }
    return this.wrappedContext;
  }

  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    tracer.enterSection();
    GlifLayout glifLayout;
    try {
      onCreateViewBase(layoutInflater, viewGroup, bundle);
      // Throws if onAttach has not created the peer yet or destroyPeer already ran.
      TrampolinePeer peer = peer();

      View inflate = layoutInflater.inflate(R.layout.trampoline_view, viewGroup, false);

      // The root of trampoline_view must be a GlifLayout, or this cast throws.
      glifLayout = (GlifLayout) inflate;

      boolean featureEnabled = peer.featureFlags.isEnabled();
      // The extra header string is passed to the layout only when the peer's feature flag is on.
      if (featureEnabled) {
        glifLayout.g(peer.strings.getString(203335));
      }

      EventLogger eventLogger = peer.logger;

      // Unsupported devices get restore_icon and supported devices get the quantum restore icon;
      // headerHelper applies it together with the short title.
      int value = !DeviceUtil.isSupportedDevice(eventLogger.requireContext()) ? R.drawable.restore_icon : R.drawable.quantum_gm_ic_restore_gm_color_24;
      peer.headerHelper.apply(glifLayout, R.string.restore_anytime_trampoline_short_title, value, null, null);

      ButtonBar buttonBar = (ButtonBar) glifLayout.k(ButtonBar.class);

      ActionButtonBuilder builder = new ActionButtonBuilder(eventLogger.requireContext());
      builder.type = 5;
      builder.setTextRes(R.string.set_up_later);
      NavEntryState entryState = peer.entryState;

      // Clicks go to an ActionClickListener2 over the peer. It is wrapped in a TracedClickListener
      // that records the click as Primary clicked against the peer's entry state.
      ActionClickListener2 clickListener = new ActionClickListener2(peer, 16);
      builder.listener = new TracedClickListener(entryState, 192, "Primary clicked", clickListener, 0);

      buttonBar.addButton(builder.build());
    } catch (Throwable e) {
      try {
        TraceScopes.exitSection();
      } catch (Throwable e1) {
        e.addSuppressed(e1);
      }
      throw e;
    }
    TraceScopes.exitSection();
    return glifLayout;
  }

  @Override
  public final ViewModelExtras getViewModelExtras() {
    // Adds an empty Bundle under EXTRA_ARGS to extras built from the inherited ones, so view
    // models created here see that empty Bundle as their arguments.
    MutableViewModelExtras extras = new MutableViewModelExtras(super.getViewModelExtras());
    extras.put(ExtraKeys.EXTRA_ARGS, new Bundle());
    return extras;
  }
}
