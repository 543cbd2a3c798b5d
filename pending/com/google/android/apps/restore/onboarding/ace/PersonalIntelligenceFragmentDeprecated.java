/*
 * Builds an introductory screen with the same peer-based fragment structure. onCreateView clears
 * the peer's stored selections, inflates a GlifLayout, fills several text views from HTML format
 * strings with URL arguments, binds five app rows through a static peer method, and sets one
 * primary footer button. It creates three traced listeners up front. The choose-apps listener
 * becomes the primary button, and all three, plus that button spec and both footer mixins, go to a
 * ConnectButtonsCallback that observes the connection source. onCreate registers the peer's source
 * callback after createInternal. Peer lifetime, context and inflater wrapping, and trace handling
 * follow the same rules as the sibling fragments.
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

import java.util.Map;

import unnamed.BasePersonalIntelligenceFragment;
import unnamed.ClickTracer;
import unnamed.ComponentSource;
import unnamed.ConnectButtonsCallback;
import unnamed.DataSources;
import unnamed.FooterButtonSpec;
import unnamed.FooterButtonSpecBuilder;
import unnamed.FooterMixin;
import unnamed.FooterStateMixin;
import unnamed.FragmentBase;
import unnamed.FragmentComponentSource;
import unnamed.FragmentSupport;
import unnamed.HtmlText;
import unnamed.InflaterContextWrapper;
import unnamed.PeerAction;
import unnamed.PeerContextWrapper;
import unnamed.PeerLayoutCallback;
import unnamed.PeerProvider;
import unnamed.PersonalIntelligenceFragmentPeer;
import unnamed.PersonalIntelligencePeerEntryPoint;
import unnamed.RowListener;
import unnamed.TraceSection;
import unnamed.TraceSpan;
import unnamed.TracedClickListener;
import unnamed.Tracing;

public final class PersonalIntelligenceFragmentDeprecated extends BasePersonalIntelligenceFragment implements PeerProvider<PersonalIntelligenceFragmentPeer> {
    /**
     * Assigned once in onAttach(Context) and never cleared; reachable only through getPeer.
     */
    private PersonalIntelligenceFragmentPeer peer;
    /**
     * Becomes true only after destroyInternal succeeds; from then on getPeer and onAttach(Context)
     * throw.
     */
    private boolean destroyed;
    /**
     * Lazily built PeerContextWrapper around the base context, kept across getContext calls.
     */
    private Context wrappedContext;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        LifecycleTrace.enter();
        GlifLayout layout;
        try {
            beforeCreateView(inflater, parent, savedInstanceState);
            PersonalIntelligenceFragmentPeer peer = getPeer();
            inflater.getClass();
            ((Map) peer.selectionState.selections).clear();
            // attachToRoot is false, so the parent only provides layout parameters; the preceding
            // getClass call throws NullPointerException on a null inflater.
            View rootView = inflater.inflate(2131624146, parent, false);
            rootView.getClass();
            layout = (GlifLayout) rootView;
            layout.g(peer.visualElements.forId(296434));

            TextView policy = (TextView) layout.findViewById(2131428003);
            // Only the movement method is set, so links in the text this view already holds become
            // clickable.
            policy.setMovementMethod(LinkMovementMethod.getInstance());

            TextView learnMore = (TextView) layout.findViewById(2131428004);
            FragmentBase resources = peer.fragment;
            // The format string receives two URL arguments and the result is parsed as HTML, so
            // the links it embeds become spans that the next line makes clickable.
            learnMore.setText(HtmlText.fromHtml(resources.getString(2132018070, "https://support.google.com/gemini?p=lm_pi_apps_pn&utm_source=gemini_connected_content_apps&utm_medium=connected_content_apps_choice_flow", "https://policies.google.com/privacy?utm_source=gemini_connected_content_apps&utm_medium=connected_content_apps_choice_flow")));
            learnMore.setMovementMethod(LinkMovementMethod.getInstance());
            TextView manageGaa = (TextView) layout.findViewById(2131427999);
            // Same pattern with a single URL argument.
            manageGaa.setText(HtmlText.fromHtml(resources.getString(2132018059, "https://support.google.com/gemini?p=lm_pi_manage_gaa&utm_source=gemini_connected_content_apps&utm_medium=connected_content_apps_choice_flow")));
            manageGaa.setMovementMethod(LinkMovementMethod.getInstance());
            TextView howToConnect = (TextView) layout.findViewById(2131428002);
            // Also a single URL argument; each of these text views needs LinkMovementMethod, or
            // its links would show but not respond to taps.
            howToConnect.setText(HtmlText.fromHtml(resources.getString(2132018065, "https://support.google.com/gemini/answer/13278892?hl=en&visit_id=639154952993766591-3294364777&p=man_del&rd=1#zippy=%2Cin-the-gemini-mobile-app")));
            howToConnect.setMovementMethod(LinkMovementMethod.getInstance());

            View gmailView = layout.findViewById(2131428010);
            gmailView.getClass();
            // bindAppRow is static here and takes no view id, unlike the peer method in the
            // app-chooser fragment; each row view is still null-checked with getClass first.
            PersonalIntelligenceFragmentPeer.bindAppRow(gmailView, 2132018077, 2132018078, new RowListener(14));

            View messagesView = layout.findViewById(2131428009);
            messagesView.getClass();
            PersonalIntelligenceFragmentPeer.bindAppRow(messagesView, 2132018067, 2132018066, new RowListener(15));

            View keepView = layout.findViewById(2131428007);
            keepView.getClass();
            PersonalIntelligenceFragmentPeer.bindAppRow(keepView, 2132018058, 2132018057, new RowListener(16));

            View driveView = layout.findViewById(2131428008);
            driveView.getClass();
            // The last two rows pass null in place of a second resource id.
            PersonalIntelligenceFragmentPeer.bindAppRow(driveView, 2132018048, null, new RowListener(17));

            View spotifyView = layout.findViewById(2131428011);
            spotifyView.getClass();
            PersonalIntelligenceFragmentPeer.bindAppRow(spotifyView, 2132018049, null, new RowListener(18));

            FooterMixin footer = (FooterMixin) layout.getMixin(FooterMixin.class);
            FooterStateMixin footerState = (FooterStateMixin) layout.getMixin(FooterStateMixin.class);
            ClickTracer tracer = peer.tracer;
            // The three listeners share the peer's tracer and differ in trace number, label and
            // PeerAction number: 69/16, 68/15 and 70/14.
            TracedClickListener connectAll = new TracedClickListener(tracer, 69, "connect all clicked", new PeerAction(peer, 16, null));
            TracedClickListener chooseApps = new TracedClickListener(tracer, 68, "choose apps clicked", new PeerAction(peer, 15, null));
            TracedClickListener noThanks = new TracedClickListener(tracer, 70, "don't connect clicked", new PeerAction(peer, 14, null));
            FooterButtonSpecBuilder buttonSpec2 = new FooterButtonSpecBuilder(resources.requireContext());
            buttonSpec2.setText(2132018050);
            // Only chooseApps is attached to a button at this point; connectAll and noThanks are
            // used only by the connection callback below.
            buttonSpec2.clickListener = chooseApps;
            buttonSpec2.buttonType = 0;
            FooterButtonSpec buttonSpec = buttonSpec2.build();
            // This spec becomes the initial primary button, and the same spec object is passed on
            // to ConnectButtonsCallback.
            footer.setPrimaryButton(buttonSpec);
            DataSources dataSources = peer.dataSources;
            // The callback receives the footer, the footer-state mixin, the layout, the initial
            // button spec and all three listeners, so everything it touches comes from this single
            // view creation.
            FragmentSupport.addCallback(dataSources.observe(peer.getSources().connectionSource), (new ConnectButtonsCallback(peer, footer, connectAll, noThanks, layout, footerState, buttonSpec, chooseApps)));
            // Status updates reach this layout through PeerLayoutCallback number 17.
            FragmentSupport.addCallback(dataSources.observe(peer.getSources().statusSource), (new PeerLayoutCallback(peer, layout, 17, null)));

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
            // Reattaching a destroyed instance throws before the superclass is called.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer is created only on the first attach.
            if (this.peer == null) {
                // The CreatePeer span is closed even if the entry point's factory throws, with any
                // close error attached as suppressed.
                PersonalIntelligencePeerEntryPoint component = (PersonalIntelligencePeerEntryPoint) FragmentSupport.getEntryPoint(this, PersonalIntelligencePeerEntryPoint.class);
                TraceSpan span = FragmentSupport.beginSpan(67, PersonalIntelligenceFragmentDeprecated.class, "CreatePeer");
                try {
                    this.peer = component.createPersonalIntelligencePeer();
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
    public final void onCreate(Bundle bundle) {
        LifecycleTrace.enter();
        try {
            createInternal(bundle);
            PersonalIntelligenceFragmentPeer peer = getPeer();
            peer.callbackRegistry.register(peer.sourceCallback);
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
    protected final ComponentSource createComponentManager() {
        // A new FragmentComponentSource bound to this fragment is returned on each call.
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
        // Returns null while no base context exists, without creating the wrapper.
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
    public final PersonalIntelligenceFragmentPeer getPeer() {
        PersonalIntelligenceFragmentPeer rawPeer = this.peer;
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
