/*
 * Builds a screen of assistance options with turn-on and decline footer buttons, again as a
 * fragment that hands its work to a peer created on first attach. onCreateView fills two
 * link-bearing text views and binds six rows through the peer's bindAssistanceRow. A seventh row
 * is made visible and bound only when FeatureChecks.isEnabled returns true for the context. The
 * footer gets a primary and a secondary button, FooterStateMixin is bound to both button views,
 * and a PeerLayoutCallback observes the choice source. getCreationExtras adds a default-arguments
 * Bundle; peer, context, inflater and trace handling match the other two fragments.
 */
package com.google.android.apps.restore.onboarding.ace;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.setupdesign.GlifLayout;

import unnamed.AssistanceRowListener;
import unnamed.BaseProactiveAssistanceFragment;
import unnamed.ClickTracer;
import unnamed.ComponentSource;
import unnamed.DataSources;
import unnamed.ExtrasHolder;
import unnamed.ExtrasKeys;
import unnamed.FeatureChecks;
import unnamed.FooterButtonSpecBuilder;
import unnamed.FooterMixin;
import unnamed.FooterStateMixin;
import unnamed.FragmentBase;
import unnamed.FragmentComponentSource;
import unnamed.FragmentSupport;
import unnamed.HtmlText;
import unnamed.InflaterContextWrapper;
import unnamed.MutableExtrasHolder;
import unnamed.PeerAction;
import unnamed.PeerContextWrapper;
import unnamed.PeerLayoutCallback;
import unnamed.PeerProvider;
import unnamed.PeerRowListener;
import unnamed.ProactiveAssistanceFragmentPeer;
import unnamed.ProactiveAssistancePeerEntryPoint;
import unnamed.RowListener;
import unnamed.TextHelpers;
import unnamed.TraceSection;
import unnamed.TraceSpan;
import unnamed.TracedClickListener;
import unnamed.Tracing;
import unnamed.VisualElementFactory;

public final class ProactiveAssistanceFragmentDeprecated extends BaseProactiveAssistanceFragment implements PeerProvider<ProactiveAssistanceFragmentPeer> {
    /**
     * Assigned once in onAttach(Context) and never reset; getPeer is the only reader.
     */
    private ProactiveAssistanceFragmentPeer peer;
    /**
     * Set after a successful destroyInternal; afterwards getPeer and onAttach(Context) throw.
     */
    private boolean destroyed;
    /**
     * Cached PeerContextWrapper, created the first time getContext sees a non-null base context.
     */
    private Context wrappedContext;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        LifecycleTrace.enter();
        GlifLayout layout;
        try {
            beforeCreateView(inflater, parent, savedInstanceState);
            ProactiveAssistanceFragmentPeer peer = getPeer();
            inflater.getClass();
            // attachToRoot is false, and the getClass calls before and after throw
            // NullPointerException at once on a null inflater or root view.
            View rootView = inflater.inflate(2131624148, parent, false);
            rootView.getClass();
            layout = (GlifLayout) rootView;
            // Peer fields are cast to their expected types at each use, so a peer holding another
            // type fails here with ClassCastException.
            layout.g(((VisualElementFactory) peer.visualElements).forId(296435));


            TextView aceTextView = (TextView) layout.findViewById(2131428013);
            FragmentBase resources = (FragmentBase) peer.fragment;
            // aceApps is null-checked through getClass, then combined with the formatted link text
            // by TextHelpers.join using a single space before HTML conversion.
            String aceApps = resources.getString(2132018082);
            aceApps.getClass();
            String aceLink = resources.getString(2132018079, "https://support.google.com/gemini/answer/13278892?hl=en&visit_id=639154952993766591-3294364777&p=man_del&rd=1#zippy=%2Cin-the-gemini-mobile-app");
            aceTextView.setText(HtmlText.fromHtml(TextHelpers.join(aceLink, aceApps, " ")));
            // Without LinkMovementMethod the links produced by the HTML would show but not respond
            // to taps.
            aceTextView.setMovementMethod(LinkMovementMethod.getInstance());


            TextView manageTextView = (TextView) layout.findViewById(2131428012);
            // Filled with the same URL argument as the text above, then made link-clickable in the
            // same way.
            manageTextView.setText(HtmlText.fromHtml(resources.getString(2132018084, "https://support.google.com/gemini/answer/13278892?hl=en&visit_id=639154952993766591-3294364777&p=man_del&rd=1#zippy=%2Cin-the-gemini-mobile-app")));
            manageTextView.setMovementMethod(LinkMovementMethod.getInstance());

            View notificationView = layout.findViewById(2131427997);
            notificationView.getClass();
            // The arguments are the view, a resource id, an optional second resource id, an
            // optional view id, an optional PeerRowListener and a row listener; this row omits the
            // view id and PeerRowListener.
            peer.bindAssistanceRow(notificationView, 2132018104, 2132018103, null, null, new RowListener(20));

            View safetyCheckupView = layout.findViewById(2131427996);
            safetyCheckupView.getClass();
            // This row and the next two pass null for all three optional arguments and differ only
            // in resource id and AssistanceRowListener number.
            peer.bindAssistanceRow(safetyCheckupView, 2132018102, null, null, null, new AssistanceRowListener(1));

            View clearClipboardsView = layout.findViewById(2131427994);
            clearClipboardsView.getClass();
            peer.bindAssistanceRow(clearClipboardsView, 2132018100, null, null, null, new AssistanceRowListener(0));

            View suggestedActionsView = layout.findViewById(2131427995);
            suggestedActionsView.getClass();
            peer.bindAssistanceRow(suggestedActionsView, 2132018101, null, null, null, new AssistanceRowListener(2));

            View silenceSpamView = layout.findViewById(2131427992);
            silenceSpamView.getClass();
            // Rows with a PeerRowListener also pass their own view id boxed as an Integer, here
            // and in the next row.
            peer.bindAssistanceRow(silenceSpamView, 2132018088, 2132018087, Integer.valueOf(2131427992), new PeerRowListener(peer, 17), new AssistanceRowListener(3));

            View emergencyAssistanceView = layout.findViewById(2131427993);
            emergencyAssistanceView.getClass();
            peer.bindAssistanceRow(emergencyAssistanceView, 2132018090, 2132018089, Integer.valueOf(2131427993), new PeerRowListener(peer, 18), new AssistanceRowListener(4));


            // The extra row is touched only when the check passes; otherwise this code leaves its
            // visibility as inflated.
            if (FeatureChecks.isEnabled(resources.requireContext())) {

                View atReminders = layout.findViewById(2131427991);
                // 0 is View.VISIBLE; the row is shown before it is bound.
                atReminders.setVisibility(0);
                atReminders.getClass();
                peer.bindAssistanceRow(atReminders, 2132018086, 2132018085, Integer.valueOf(2131427991), new PeerRowListener(peer, 16), new RowListener(19));
            }

            FooterMixin footer = (FooterMixin) layout.getMixin(FooterMixin.class);
            FooterStateMixin footerState = (FooterStateMixin) layout.getMixin(FooterStateMixin.class);
            // tracer is held as Object and cast at each use; it is read from the peer again before
            // the second listener is built.
            Object tracer = peer.tracer;
            TracedClickListener turnOn = new TracedClickListener((ClickTracer) tracer, 75, "Turn on clicked", new PeerAction(peer, 17, null));
            FooterButtonSpecBuilder buttonSpec2 = new FooterButtonSpecBuilder(resources.requireContext());
            buttonSpec2.setText(2132018081);
            buttonSpec2.clickListener = turnOn;
            buttonSpec2.buttonType = 4;
            // Primary button: type 4 with the turnOn listener (trace 75, PeerAction 17).
            footer.setPrimaryButton(buttonSpec2.build());
            FooterButtonSpecBuilder buttonSpec3 = new FooterButtonSpecBuilder(resources.requireContext());
            buttonSpec3.setText(2132018080);
            tracer = peer.tracer;
            TracedClickListener noThanks = new TracedClickListener((ClickTracer) tracer, 76, "No thanks clicked", new PeerAction(peer, 18, null));
            buttonSpec3.clickListener = noThanks;
            // Secondary button: type 2 with the noThanks listener (trace 76, PeerAction 18).
            buttonSpec3.buttonType = 2;
            footer.setSecondaryButton(buttonSpec3.build(), false);
            // Called after both buttons are set; it reads the footer's two button views at that
            // point and also receives the turnOn listener.
            footerState.bind(resources.requireContext(), footer.primaryButtonView, footer.secondaryButtonView, turnOn);
            DataSources dataSources = (DataSources) peer.dataSources;
            // Only the choice source is observed, through PeerLayoutCallback number 18.
            FragmentSupport.addCallback(dataSources.observe(peer.getSources().choiceSource), (new PeerLayoutCallback(peer, layout, 18, null)));
        } catch (Throwable th) {
            try {
                Tracing.endSection();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Tracing.endSection();
        return layout;
    }

    // Supplies an empty default arguments bundle alongside the inherited extras.
    @Override
    public final ExtrasHolder getCreationExtras() {
        // Wraps the superclass extras in a MutableExtrasHolder and puts a new empty Bundle under
        // DEFAULT_ARGS each time it is called.
        MutableExtrasHolder extras = new MutableExtrasHolder(super.getCreationExtras());
        extras.put(ExtrasKeys.DEFAULT_ARGS, new Bundle());
        return extras;
    }

    @Override
    public final void onAttach(Activity obj) {
        LifecycleTrace.enter();
        try {
            super.onAttach(obj);
        } catch (Throwable th) {
            try {
                Tracing.endSection();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Tracing.endSection();
    }

    @Override
    public final void onAttach(Context context) {
        LifecycleTrace.enter();
        try {
            // Attaching after onDestroy throws before the superclass runs.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer is created only on the first attach.
            if (this.peer == null) {
                // The CreatePeer span covers only the factory call and is closed on both the
                // success and the failure path.
                ProactiveAssistancePeerEntryPoint component = (ProactiveAssistancePeerEntryPoint) FragmentSupport.getEntryPoint(this, ProactiveAssistancePeerEntryPoint.class);
                TraceSpan span = FragmentSupport.beginSpan(74, ProactiveAssistanceFragmentDeprecated.class, "CreatePeer");
                try {
                    this.peer = component.createProactiveAssistancePeer();
                } catch (Throwable th) {
                    try {
                        span.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                span.close();
            }
        } catch (Throwable th3) {
            try {
                Tracing.endSection();
            } catch (Throwable th4) {
                th3.addSuppressed(th4);
            }
            throw th3;
        }
        Tracing.endSection();
    }

    @Override
    protected final ComponentSource createComponentManager() {
        // Returns a new FragmentComponentSource for this fragment on every call.
        return new FragmentComponentSource(this);
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {

        LifecycleTrace.enter();
        LayoutInflater cloneInContext;
        try {
            LayoutInflater baseInflater = getBaseLayoutInflater();
            LayoutInflater layoutInflater = baseInflater.cloneInContext(new InflaterContextWrapper(baseInflater, this));
            cloneInContext = layoutInflater.cloneInContext(new PeerContextWrapper(this, layoutInflater));
        } catch (Throwable th) {
            try {
                Tracing.endSection();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Tracing.endSection();
        return cloneInContext;
    }

    @Override
    public final Context getContext() {
        // No wrapper is built while the base context is null.
        if (super.getContext() == null) {
            return null;
        }
        // Lazily wraps the base context once it is available.
        if (this.wrappedContext == null) {
            this.wrappedContext = new PeerContextWrapper(this, super.getContext());
        }
        return this.wrappedContext;
    }

    @Override
    public final ProactiveAssistanceFragmentPeer getPeer() {
        ProactiveAssistanceFragmentPeer rawPeer = this.peer;
        if (rawPeer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (!this.destroyed) {
            return rawPeer;
        }
        throw new IllegalStateException("peer() called after destroyed.");
    }

    @Override
    public final void onDestroy() {
        TraceSection section = LifecycleTrace.enterSection();
        try {
            destroyInternal();
            this.destroyed = true;
        } catch (Throwable th) {
            try {
                section.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        section.close();
    }
}
