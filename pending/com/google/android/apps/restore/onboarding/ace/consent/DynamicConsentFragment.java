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
import unnamed.ConsentLayoutCallback;
import unnamed.ConsentModel;
import unnamed.HiltFragmentBase2;
import unnamed.ConsentFragmentPeer;
import unnamed.DynamicConsentPeerEntryPoint;
import unnamed.FragmentComponentManager;
import unnamed.FragmentContextWrapper;
import unnamed.FutureAdapter;
import unnamed.IndexedCallback;
import unnamed.IndexedListener;
import unnamed.InflaterContextWrapper;
import unnamed.ItemChangeAnimator;
import unnamed.PairState;
import unnamed.FlowFactories;
import unnamed.InjectedFragment;
import unnamed.ReadyState;
import unnamed.RecyclerMixin;
import unnamed.CloseableHandle;
import unnamed.TraceSpan;
import unnamed.Tracing;
import unnamed.ContextUtils;

/**
 * Fragment shell for the dynamic consent screen; the screen's logic lives in its
 * {@link ConsentFragmentPeer}.
 */
public final class DynamicConsentFragment extends HiltFragmentBase2
        implements InjectedFragment {

    /**
     * Created once, on the first attach, and kept for the fragment's lifetime; getPeer throws
     * before that and after onDestroy.
     */
    private ConsentFragmentPeer peer;
    /**
     * Set only in onDestroy and never reset, so it blocks both a later attach and any later
     * getPeer call.
     */
    private boolean destroyed;
    private Context componentContext;
    private final PairState traceManager = new PairState(this);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        traceManager.beginTrace();
        View inflate;
        try {
            super.onCreateView(inflater, container, savedInstanceState);
            // Fails fast if the peer is not ready.
            getPeer();
            inflate = inflater.inflate(R.layout.fragment_dynamic_consent, container, false);
        } catch (Throwable error) {
            // The trace is ended even when the body throws; a failure while ending it is attached
            // as suppressed so the original error still propagates.
            try {
                Tracing.endTrace();
            } catch (Throwable suppressed) {
                error.addSuppressed(suppressed);
            }
            throw error;
        }
        Tracing.endTrace();
        return inflate;
    }

    @Override
    public final void onDestroyView() {
        CloseableHandle scope = traceManager.traceLifecycle();
        try {
            super.onDestroyView();
            // Null when no view exists, in which case there is nothing to detach.
            View view = getPeer().activity.view;
            if (view != null) {
                GlifRecyclerLayout layout = (GlifRecyclerLayout) view;
                ((RecyclerMixin) layout.getMixin(RecyclerMixin.class)).listener = null;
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
            // A new adapter is built for every view, matching the adapter cleared in
            // onDestroyView.
            peer.adapter = new ConsentAdapter(new IndexedListener(peer, 1), peer.consentHandler);
            ItemChangeAnimator changeAnimator = null;
            peer.pendingUpdate = null;
            RecyclerView recyclerView = layout.getRecyclerView();
            peer.activity.requireContext();
            recyclerView.setLayoutManager(new LinearLayoutManager());
            RecyclerView adapterView = layout.getRecyclerView();
            ConsentAdapter adapter = peer.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                adapter = null;
            }
            adapterView.setAdapter(adapter);
            RecyclerView.ItemAnimator itemAnimator = layout.getRecyclerView().mItemAnimator;
            // Only an ItemChangeAnimator has change animations turned off; any other animator is
            // left as configured.
            if (itemAnimator instanceof ItemChangeAnimator) {
                changeAnimator = (ItemChangeAnimator) itemAnimator;
            }
            if (changeAnimator != null) {
                changeAnimator.animateChanges = false;
            }
            ConsentModel model = peer.getModel();
            ConsentInfo pendingConsent = model.pendingConsent;
            // Re-applies a consent that arrived before the view existed.
            if (model.state.getValue() instanceof ReadyState && pendingConsent != null) {
                model.showConsent(pendingConsent);
            }
            FutureAdapter futureAdapter = peer.futureAdapter;
            // Registered on every view creation, so each new layout is handed to its own
            // ConsentLayoutCallback.
            Utils.addCallback(futureAdapter.adapt(peer.getModel().consentFuture), new ConsentLayoutCallback(peer, layout));
            Utils.addCallback(futureAdapter.adapt(peer.getModel().completionFuture), new IndexedCallback(peer, 19));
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
            // A destroyed instance cannot be reused, since its peer is already locked out by the
            // destroyed flag.
            if (destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // A re-attach reuses the existing peer instead of building a second one.
            if (peer == null) {
                DynamicConsentPeerEntryPoint entryPoint = (DynamicConsentPeerEntryPoint) ContextUtils.getEntryPoint(this, DynamicConsentPeerEntryPoint.class);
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
        // Returns null while detached; otherwise the wrapper is built once and the same instance
        // is returned afterwards.
        if (super.getContext() == null) {
            return null;
        }
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(this, super.getContext());
        }
        return componentContext;
    }

    @Override
    protected final ComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        traceManager.beginTrace();
        LayoutInflater inflater;
        try {
            LayoutInflater baseInflater = getLayoutInflater();
            // The FragmentContextWrapper is applied last, so it is the outermost context the
            // returned inflater sees.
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
        // A null peer is reported as "before initialized" even after onDestroy, because the null
        // check comes first.
        if (peer != null) {
            if (destroyed) {
                throw new IllegalStateException("peer() called after destroyed.");
            }
            return peer;
        }
        throw new IllegalStateException("peer() called before initialized.");
    }
}
