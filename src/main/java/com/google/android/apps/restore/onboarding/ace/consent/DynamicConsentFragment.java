/*
 * Hosts a consent screen whose behavior lives in a peer object that is created once, on first
 * attach, through a dependency entry point. Most lifecycle callbacks open a trace through the
 * shared PairState and close it on both the normal and the failing path, adding any closing
 * failure to the original error as suppressed. When the view is created, the fragment builds the
 * consent adapter, sets up the recycler view, replays a pending screen message and subscribes
 * handlers to the peer's state streams. When the view is destroyed, it detaches the listener and
 * the adapter. Once the fragment is destroyed, the peer is no longer handed out and any new attach
 * is refused.
 */
package com.google.android.apps.restore.onboarding.ace.consent;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.apps.restore.R;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.setupdesign.GlifRecyclerLayout;

import unnamed.ComponentManager;
import unnamed.ConsentAdapter;
import unnamed.ConsentInfo;
import unnamed.ConsentStateHandler;
import unnamed.ConsentViewModel;
import unnamed.HiltFragmentBase2;
import unnamed.ConsentFragmentPeer;
import unnamed.DynamicConsentPeerEntryPoint;
import unnamed.FragmentComponentManager;
import unnamed.FragmentContextWrapper;
import unnamed.StreamMixin;
import unnamed.OptInEventHandler;
import unnamed.BinaryCaseFunction;
import unnamed.InflaterContextWrapper;
import androidx.recyclerview.widget.SimpleItemAnimator;
import unnamed.PairState;
import unnamed.FlowFactories;
import unnamed.InjectedFragment;
import unnamed.Dismissal;
import unnamed.RootMessage;
import unnamed.PeerProvider3;
import unnamed.RecyclerMixin;
import unnamed.CloseableHandle;
import unnamed.TraceSpan;
import unnamed.Tracing;
import unnamed.ContextUtils;
import unnamed.IndexedCallback;
import unnamed.PeerProvider;
import unnamed.TraceScope;
import unnamed.TraceSection;
import unnamed.Traces;

/**
 * Fragment shell for the dynamic consent screen; the screen's logic lives in its
 * {@link ConsentFragmentPeer}.
 */
public final class DynamicConsentFragment extends HiltFragmentBase2
        implements InjectedFragment, PeerProvider3 {

    /**
     * Set at most once per instance, in onAttach(Context), and read only through getPeer so that
     * use before attach or after destroy fails loudly.
     */
    private ConsentFragmentPeer peer;
    /**
     * Set by onDestroy. It makes getPeer throw and makes onAttach refuse to run again on this
     * instance.
     */
    private boolean destroyed;
    /**
     * Lazily built wrapper, cached so that repeated getContext calls return the same object while
     * a base context exists.
     */
    private Context componentContext;
    /**
     * Shared trace helper: each lifecycle callback below starts or opens its trace through it.
     */
    private final PairState traceManager = new PairState(this);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The trace started here is ended by Tracing.endTrace on both paths, so a failing inflate
        // still closes it.
        traceManager.beginTrace();
        View inflate;
        try {
            super.onCreateView(inflater, container, savedInstanceState);
            // Fails fast if the peer is not ready.
            getPeer();
            inflate = inflater.inflate(R.layout.fragment_dynamic_consent, container, false);
        } catch (Throwable error) {
            try {
                Tracing.endTrace();
            } catch (Throwable suppressed) {
                // If inflation throws and closing the trace also throws, the caller sees the
                // inflation error with the closing error attached, rather than losing the first
                // one.
                error.addSuppressed(suppressed);
            }
            throw error;
        }
        Tracing.endTrace();
        return inflate;
    }

    @Override
    public final void onDestroyView() {
        // The handle is closed on every exit path, in the same pattern as the begin/end traces
        // elsewhere.
        CloseableHandle scope = traceManager.traceLifecycle();
        try {
            super.onDestroyView();
            // The layout is reached through the peer. When it is null, no view was set up, so
            // there is nothing to unhook.
            View view = getPeer().activity.view;
            if (view != null) {
                GlifRecyclerLayout layout = (GlifRecyclerLayout) view;
                // Clearing the listener and the adapter stops the destroyed layout from holding on
                // to the peer's adapter and callbacks.
                layout.getMixin(RecyclerMixin.class).listener = null;
                layout.getRecyclerView().setAdapter(null);
            }
        } catch (Throwable error) {
            try {
                scope.close();
            } catch (Throwable suppressed) {
                error.addSuppressed(suppressed);
            }
            throw error;
        }
        scope.close();
    }

    @Override
    public final void onDestroy() {
        CloseableHandle scope = traceManager.traceDestroy();
        try {
            super.onDestroy();
            // The flag is set only after super.onDestroy returns; if that call throws, the
            // fragment is not marked destroyed.
            destroyed = true;
        } catch (Throwable error) {
            try {
                scope.close();
            } catch (Throwable suppressed) {
                error.addSuppressed(suppressed);
            }
            throw error;
        }
        scope.close();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        traceManager.beginTrace();
        try {
            ConsentFragmentPeer peer = getPeer();
            GlifRecyclerLayout layout = (GlifRecyclerLayout) view;
            // Every view creation gets a fresh adapter; clearing previousItems keeps items
            // recorded for an earlier view from carrying over to this one.
            peer.adapter = new ConsentAdapter(new BinaryCaseFunction(peer, 1), peer.dataSource, peer.executor);
            SimpleItemAnimator changeAnimator = null;
            peer.previousItems = null;
            RecyclerView recyclerView = layout.getRecyclerView();
            Context layoutContext = peer.activity.requireContext();
            recyclerView.setLayoutManager(new LinearLayoutManager(layoutContext));
            RecyclerView adapterView = layout.getRecyclerView();
            ConsentAdapter adapter = peer.adapter;
            // The adapter was assigned just above, so this Kotlin-style check throws only if that
            // assignment yielded null.
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                adapter = null;
            }
            adapterView.setAdapter(adapter);
            RecyclerView.ItemAnimator itemAnimator = layout.getRecyclerView().mItemAnimator;
            // Only a SimpleItemAnimator has change animations turned off; any other animator is
            // left as configured.
            if (itemAnimator instanceof SimpleItemAnimator) {
                changeAnimator = (SimpleItemAnimator) itemAnimator;
            }
            if (changeAnimator != null) {
                // With change animations off, items updated in place are redrawn directly instead
                // of cross-fading between old and new contents.
                changeAnimator.mSupportsChangeAnimations = false;
            }
            ConsentViewModel model = peer.getState();
            RootMessage pendingConsent = model.screenProto;
            // Re-applies a consent that arrived before the view existed.
            if (model.mutableScreenState.getValue() instanceof Dismissal && pendingConsent != null) {
                model.emitScreen(pendingConsent);
            }
            StreamMixin futureAdapter = peer.stateSource;
            // Registered on every view creation, so each new layout is handed to its own
            // ConsentStateHandler.
            StreamMixin.addCallback(futureAdapter.observe(peer.getState().screenState), new ConsentStateHandler(peer, layout));
            // UI events from the view model go to a separate OptInEventHandler on the same stream
            // source.
            StreamMixin.addCallback(futureAdapter.observe(peer.getState().uiEvents), new OptInEventHandler(peer, 17));
        } catch (Throwable error) {
            try {
                Tracing.endTrace();
            } catch (Throwable suppressed) {
                error.addSuppressed(suppressed);
            }
            throw error;
        }
        Tracing.endTrace();
    }

    @Override
    public final void onAttach(Activity activity) {
        traceManager.beginTrace();
        try {
            super.onAttach(activity);
        } catch (Throwable error) {
            try {
                Tracing.endTrace();
            } catch (Throwable suppressed) {
                error.addSuppressed(suppressed);
            }
            throw error;
        }
        Tracing.endTrace();
    }

    @Override
    public final void onAttach(Context context) {
        traceManager.beginTrace();
        try {
            // The check comes before super.onAttach, so a destroyed instance fails before anything
            // is attached again.
            if (destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // Only the first attach creates the peer; a later attach that happens before destroy
            // reuses the same peer.
            if (peer == null) {
                DynamicConsentPeerEntryPoint entryPoint = ContextUtils.getEntryPoint(this, DynamicConsentPeerEntryPoint.class);
                // The CreatePeer span times only the entry-point call and is closed even when peer
                // creation throws.
                TraceSpan section = FlowFactories.beginSpan(77, DynamicConsentFragment.class, "CreatePeer");
                try {
                    peer = entryPoint.createPeer();
                } catch (Throwable error) {
                    try {
                        section.close();
                    } catch (Throwable suppressed) {
                        error.addSuppressed(suppressed);
                    }
                    throw error;
                }
                section.close();
            }
        } catch (Throwable error) {
            try {
                Tracing.endTrace();
            } catch (Throwable suppressed) {
                error.addSuppressed(suppressed);
            }
            throw error;
        }
        Tracing.endTrace();
    }

    @Override
    public final Context getContext() {
        // While the fragment is not attached, this returns null without creating or caching a
        // wrapper.
        if (super.getContext() == null) {
            return null;
        }
        // The wrapper is built around the first non-null base context seen and is reused after
        // that.
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(this, super.getContext());
        }
        return componentContext;
    }

    @Override
    protected final ComponentManager createComponentManager() {
        // The component manager is scoped to this fragment and backs the entry-point lookup done
        // in onAttach.
        return new FragmentComponentManager(this);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        traceManager.beginTrace();
        LayoutInflater inflater;
        try {
            LayoutInflater baseInflater = super.onGetLayoutInflater(bundle);
            // The inflater is cloned twice: first around an InflaterContextWrapper, then around a
            // FragmentContextWrapper built from that clone. Inflated views therefore get a context
            // layered by both wrappers.
            LayoutInflater wrappedInflater = baseInflater.cloneInContext(new InflaterContextWrapper(baseInflater, this));
            inflater = wrappedInflater.cloneInContext(new FragmentContextWrapper(this, wrappedInflater));
        } catch (Throwable error) {
            try {
                Tracing.endTrace();
            } catch (Throwable suppressed) {
                error.addSuppressed(suppressed);
            }
            throw error;
        }
        Tracing.endTrace();
        return inflater;
    }

    @Override
    public final ConsentFragmentPeer getPeer() {
        // The peer is returned only between the first attach and onDestroy. Before attach the call
        // fails with "before initialized"; after destroy it fails with "after destroyed".
        if (peer != null) {
            if (destroyed) {
                throw new IllegalStateException("peer() called after destroyed.");
            }
            return peer;
        }
        throw new IllegalStateException("peer() called before initialized.");
    }
}
