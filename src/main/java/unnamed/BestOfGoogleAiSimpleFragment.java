/*
 * Builds a simpler setup screen with only a primary button. onCreateView inflates a GlifLayout,
 * applies the presenter's spec loader and adds a traced button to the button bar. The presenter is
 * created once in h from an injected entry point, and peer() throws before that or after
 * onDestroy. Each lifecycle method opens a trace on entry and closes it on both success and
 * failure, adding any close failure to the original error as suppressed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.setupdesign.GlifLayout;

public final class BestOfGoogleAiSimpleFragment extends ComponentFragmentBaseB implements PeerHost {
    /**
     * Created by h on the first attach and kept for later attaches; null before that.
     */
    private BestOfGoogleAiSimplePresenter peer;
    /**
     * Wrapper cached by getContext.
     */
    private Context context;
    /**
     * Set in onDestroy; afterwards peer() throws and h rejects a new attach.
     */
    private boolean destroyed;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Tracer.begin();
        GlifLayout layout;
        try {
            aV(inflater, container, savedInstanceState);
            // Throws IllegalStateException if h has not run or the fragment was destroyed.
            BestOfGoogleAiSimplePresenter presenter = peer();

            // Not attached to the container; the root of this layout must be a GlifLayout for the
            // cast to succeed.
            View view = inflater.inflate(2131624178, container, false);
            layout = (GlifLayout) view;

            layout.g(presenter.resources.newSpecLoader(296410));
            ButtonBar buttonBar = layout.k(ButtonBar.class);

            // Read as Object and cast at use; a value that is not a NavEntryState fails there with
            // ClassCastException.
            Object buttonHandler = presenter.buttonClickHandler;
            ClickHandler listener = new ClickHandler(presenter, 14, null);

            TracedClickListener tracedClickListener = new TracedClickListener((NavEntryState) buttonHandler, 81,
                    "Primary button clicked", listener, 0);

            // Built with the presenter's context rather than this fragment's wrapped context.
            ActionButtonBuilder primaryButtonBuilder = new ActionButtonBuilder(presenter.context);
            primaryButtonBuilder.setText(2132018078);
            primaryButtonBuilder.styleRes = 2132083627;
            primaryButtonBuilder.listener = tracedClickListener;
            primaryButtonBuilder.type = 5;

            buttonBar.addButton(primaryButtonBuilder.build());
        } catch (Throwable t) {
            try {
                Tracing.end();
            } catch (Throwable suppress) {
                t.addSuppressed(suppress);
            }
            throw t;
        }
        Tracing.end();
        return layout;
    }

    @Override
    public final CreationExtras getDefaultViewModelCreationExtras() {
        // Adds an empty Bundle under DEFAULT_ARGS_KEY on top of the base extras.
        MutableCreationExtras wrapper = new MutableCreationExtras(super.getDefaultViewModelCreationExtras());
        wrapper.set(SavedStateHandleSupport.DEFAULT_ARGS_KEY, new Bundle());
        return wrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        Tracer.begin();
        try {
            super.onAttach(activity);
        } catch (Throwable t) {
            try {
                Tracing.end();
            } catch (Throwable suppress) {
                t.addSuppressed(suppress);
            }
            throw t;
        }
        Tracing.end();
    }

    @Override
    protected final ComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Only returns between h and onDestroy; the message says which bound was crossed.
     */
    @Override
    public final BestOfGoogleAiSimplePresenter peer() {
        BestOfGoogleAiSimplePresenter presenter = peer;
        if (presenter == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (!destroyed) {
            return presenter;
        } else {
            throw new IllegalStateException("peer() called after destroyed.");
        }
    }

    /**
     * Each clone wraps the previous inflater in a FragmentContextWrapper, so views inflated with
     * the result get a context tied to this fragment.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        Tracer.begin();
        LayoutInflater second;
        try {
            LayoutInflater baseInflater = aB();
            LayoutInflater layoutInflater = baseInflater.cloneInContext(new FragmentContextWrapper(baseInflater,
                            this));
            second = layoutInflater.cloneInContext(new FragmentContextWrapper(this,
                            layoutInflater));
        } catch (Throwable t) {
            try {
                Tracing.end();
            } catch (Throwable suppress) {
                t.addSuppressed(suppress);
            }
            throw t;
        }
        Tracing.end();
        return second;
    }

    /**
     * Fails fast on a destroyed instance, then lets the base class wire its context and component,
     * then builds the presenter only when none exists.
     */
    @Override
    public final void h(Context context) {
        Tracer.begin();
        try {
            if (destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }

            super.h(context);
            if (peer == null) {
                BestOfGoogleAiSimpleEntryPoint entrypoint = ContextUtils.entryPoint(this,
                        BestOfGoogleAiSimpleEntryPoint.class);

                // Separate trace span for presenter creation, closed on both paths.
                TraceSpan createPeerSpan = FlowFactories.newSpan(80, BestOfGoogleAiSimpleFragment.class, "CreatePeer");
                try {
                    peer = entrypoint.providePeer();
                } catch (Throwable t1) {
                    try {
                        createPeerSpan.close();
                    } catch (Throwable suppress) {
                        t1.addSuppressed(suppress);
                    }
                    throw t1;
                }
                createPeerSpan.close();
            }
        } catch (Throwable t) {
            try {
                Tracing.end();
            } catch (Throwable suppress) {
                t.addSuppressed(suppress);
            }
            throw t;
        }
        Tracing.end();
    }

    /**
     * destroyed becomes true only if the base teardown returns normally; an exception leaves it
     * false.
     */
    @Override
    public final void onDestroy() {
        CloseableHandle handle = Tracer.startSpan();
        try {
            aO();
            destroyed = true;
        } catch (Throwable t) {
            try {
                handle.close();
            } catch (Throwable suppress) {
                t.addSuppressed(suppress);
            }
            throw t;
        }
        handle.close();
    }

    /**
     * Returns null when the base has no context; otherwise returns one cached wrapper around the
     * base's own wrapper, created on the first call.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() != null) {
            if (context == null) {
                context = new FragmentContextWrapper(this, super.getContext());
            }
            return context;
        }
        return null;
    }
}
