/*
 * Builds a screen where the user picks apps, as a fragment that hands its work to a peer object.
 * onAttach(Context) creates the peer once through a component entry point. onCreateView then
 * inflates a GlifLayout, binds five app rows and a confirm footer button through that peer, and
 * subscribes peer callbacks to a choice source and a status source. getPeer guards every peer
 * access, throwing before the first attach and after onDestroy. getContext and onGetLayoutInflater
 * hand out PeerContextWrapper-wrapped versions of the platform context and inflater. Lifecycle
 * methods run inside a trace section that is ended on both the normal and the failing path.
 */
package com.google.android.apps.restore.onboarding.ace;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.setupdesign.GlifLayout;

import unnamed.BasePersonalIntelligenceChooseAppsFragment;
import unnamed.ClickTracer;
import unnamed.ComponentSource;
import unnamed.DataSources;
import unnamed.FooterButtonSpec;
import unnamed.FooterButtonSpecBuilder;
import unnamed.FooterMixin;
import unnamed.FragmentBase;
import unnamed.FragmentComponentSource;
import unnamed.FragmentSupport;
import unnamed.InflaterContextWrapper;
import unnamed.PeerAction;
import unnamed.PeerContextWrapper;
import unnamed.PeerLayoutCallback;
import unnamed.PeerProvider;
import unnamed.PersonalIntelligenceChooseAppsFragmentPeer;
import unnamed.PersonalIntelligenceChooseAppsPeerEntryPoint;
import unnamed.RowListener;
import unnamed.TraceSection;
import unnamed.TraceSpan;
import unnamed.TracedClickListener;
import unnamed.Tracing;

public final class PersonalIntelligenceChooseAppsFragmentDeprecated extends BasePersonalIntelligenceChooseAppsFragment implements PeerProvider<PersonalIntelligenceChooseAppsFragmentPeer> {
    /**
     * Assigned only in onAttach(Context) and never cleared, so the destroyed flag, not a null
     * check, marks the end of its usable life.
     */
    private PersonalIntelligenceChooseAppsFragmentPeer peer;
    /**
     * Set only after destroyInternal returns normally; if teardown throws, it stays false and
     * getPeer keeps working.
     */
    private boolean destroyed;
    /**
     * Built on the first getContext call that finds a non-null base context, then reused on later
     * calls while the base context is non-null.
     */
    private Context wrappedContext;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        LifecycleTrace.enter();
        GlifLayout layout;
        try {
            beforeCreateView(inflater, parent, savedInstanceState);
            PersonalIntelligenceChooseAppsFragmentPeer peer = getPeer();
            // Calling getClass on a null reference throws NullPointerException, so this and the
            // matching calls below fail at once on a missing inflater or view.
            inflater.getClass();
            // attachToRoot is false: the parent only supplies layout parameters, and the returned
            // view is added by the fragment framework.
            View rootView = inflater.inflate(2131624147, parent, false);
            rootView.getClass();
            // Throws ClassCastException if the root is not a GlifLayout; the footer mixin lookup
            // below depends on this type.
            layout = (GlifLayout) rootView;
            layout.g(peer.visualElements.forId(296427));


            View gmailView = layout.findViewById(2131427965);
            gmailView.getClass();
            // Each row passes its view, the same view id, two resource ids and a numbered
            // RowListener; the last two rows pass null for the second resource.
            peer.bindAppRow(gmailView, 2131427965, 2132018077, 2132018078, new RowListener(9));

            View messagesView = layout.findViewById(2131427964);
            messagesView.getClass();
            peer.bindAppRow(messagesView, 2131427964, 2132018067, 2132018066, new RowListener(10));

            View keepView = layout.findViewById(2131427962);
            keepView.getClass();
            peer.bindAppRow(keepView, 2131427962, 2132018058, 2132018057, new RowListener(11));

            View driveView = layout.findViewById(2131427963);
            driveView.getClass();
            peer.bindAppRow(driveView, 2131427963, 2132018048, null, new RowListener(12));

            View spotifyView = layout.findViewById(2131427966);
            spotifyView.getClass();
            peer.bindAppRow(spotifyView, 2131427966, 2132018049, null, new RowListener(13));

            FooterMixin footer = (FooterMixin) layout.getMixin(FooterMixin.class);
            FragmentBase activity = peer.fragment;
            // The builder is created from the peer's fragment context rather than from this
            // fragment directly.
            FooterButtonSpecBuilder buttonBuilder = new FooterButtonSpecBuilder(activity.requireContext());

            buttonBuilder.setText(2132018054);
            ClickTracer tracer = peer.tracer;
            // The peer's tracer wraps PeerAction number 13, tagged 66 and labelled "confirm
            // clicked"; only a primary button is set, with no secondary one.
            buttonBuilder.clickListener = new TracedClickListener(tracer, 66, "confirm clicked", new PeerAction(peer, 13, null));
            buttonBuilder.buttonType = 4;
            FooterButtonSpec buttonSpec = buttonBuilder.build();

            footer.setPrimaryButton(buttonSpec);
            DataSources dataSources = peer.dataSources;
            // Both subscriptions receive the inflated layout and differ only in the observed
            // source and the PeerLayoutCallback number, 15 for choices and 16 for status.
            FragmentSupport.addCallback(dataSources.observe(peer.getSources().choiceSource), (new PeerLayoutCallback(peer, layout, 15, null)));

            FragmentSupport.addCallback(dataSources.observe(peer.getSources().statusSource), new PeerLayoutCallback(peer, layout, 16, null));

        } catch (Throwable th) {
            // Ends the trace section before rethrowing; if ending it also fails, that error is
            // attached as suppressed so the original exception is the one propagated.
            try {
                Tracing.endSection();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        // Reached only on success, so each path ends the section exactly once.
        Tracing.endSection();
        return layout;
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
            // A destroyed instance cannot be reused: attaching after onDestroy throws before the
            // superclass is called.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer is created only on the first attach.
            if (this.peer == null) {
                // The entry point for this fragment supplies a new peer; the CreatePeer span
                // covers only that call and is closed whether or not creation throws.
                PersonalIntelligenceChooseAppsPeerEntryPoint component = (PersonalIntelligenceChooseAppsPeerEntryPoint) FragmentSupport.getEntryPoint(this, PersonalIntelligenceChooseAppsPeerEntryPoint.class);
                TraceSpan span = FragmentSupport.beginSpan(65, PersonalIntelligenceChooseAppsFragmentDeprecated.class, "CreatePeer");
                try {
                    this.peer = component.createChooseAppsPeer();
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
        // Returns a new FragmentComponentSource for this fragment on each call.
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
        if (super.getContext() == null) {
            // While detached this returns null and builds no wrapper.
            return null;
        }
        // Lazily wraps the base context once it is available.
        if (this.wrappedContext == null) {
            this.wrappedContext = new PeerContextWrapper(this, super.getContext());
        }
        return this.wrappedContext;
    }

    @Override
    public final PersonalIntelligenceChooseAppsFragmentPeer getPeer() {
        PersonalIntelligenceChooseAppsFragmentPeer rawPeer = this.peer;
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
        // The section is closed on both paths under the same suppression rule; destroyed is set
        // only if destroyInternal does not throw.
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
