/*
 * Builds a setup screen of promo cards and a primary button. onCreateView inflates a GlifLayout
 * and turns each card's HTML string into styled text whose inline icons are drawn as tinted tiles
 * and then given spoken labels. It shows the second card only when the presenter allows it and
 * adds a traced button. The presenter is created once in onAttachContext from an injected entry
 * point, and peer() rejects access before that or after onDestroy. Every lifecycle method opens a
 * trace on entry and closes it on both the normal and the failing path.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.view.PromoCardView;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class BestOfGoogleAiFragment extends ComponentFragmentBase2 implements PeerHost {
    /**
     * Presenter created on the first attach and null until onAttachContext has run; it is never
     * reset, so a later attach reuses it.
     */
    private BestOfGoogleAiPresenter peer;
    /**
     * Wrapper built lazily by getContext, then reused.
     */
    private Context context;
    /**
     * Set by onDestroy; afterwards peer() throws and onAttachContext refuses to attach again.
     */
    private boolean destroyed;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The catch below ends the trace before rethrowing; if ending also fails, that error is
        // added to the first one as suppressed, so the first failure is the one that propagates.
        Tracer.begin();
        GlifLayout layout;
        try {
            super.onCreateView(inflater, container, savedInstanceState);
            // Throws IllegalStateException when the fragment is not attached yet or is already
            // destroyed.
            BestOfGoogleAiPresenter presenter = this.peer();

            // attachToRoot is false, so the inflated root itself is returned; the layout must have
            // a GlifLayout root or the cast fails.
            View view = inflater.inflate(2131624179, container, false);
            layout = (GlifLayout) view;

            // Icon mapping: Build "name" -> "drawable ID" map for icon images
            Map iconMetadata = BestOfGoogleAiPresenter.iconMetadataByName;
            // The getters only need each icon's drawable id; the label ids are read later through
            // the presenter's map.
            Map iconResIds = new LinkedHashMap<>(CollectionUtils2.mapCapacity(iconMetadata.size()));

            for (Map.Entry entry : (Set<Map.Entry>) iconMetadata.entrySet()) {
                iconResIds.put(entry.getKey(), ((IconMetadata) entry.getValue()).drawableId);
            }

            Context ctx = presenter.context;

            // Styling parameters for rounded container background
            int backgroundColor = ctx.getColor(2131102333);
            int tintColor = ctx.getColor(2131102575);

            int insetX = ctx.getResources().getDimensionPixelSize(2131166796);
            int insetY = ctx.getResources().getDimensionPixelSize(2131166794);
            float cornerRadius = (float) ctx.getResources().getDimensionPixelSize(2131166797);
            int targetHeight = ctx.getResources().getDimensionPixelSize(2131166795);

            // Create image getters for <img> HTML tags (Background icons for PromoCards)
            TintedImageGetter imageGetter1 = new TintedImageGetter(iconResIds, backgroundColor, tintColor,
                    targetHeight, insetX, insetY, cornerRadius, ctx);
            TintedImageGetter imageGetter2 = new TintedImageGetter(iconResIds, backgroundColor, tintColor,
                    targetHeight, insetX, insetY, cornerRadius, ctx);

            // --- First PromoCard ---
            PromoCardView promoCard1 = (PromoCardView) layout.findViewById(R.id.card_1);
            String htmlText1 = promoCard1.getContext().getString(2132018073);

            // Parse HTML text to Spanned using parameter imageGetter1 for images
            Spanned spanned1 = Html.fromHtml(htmlText1, 63, imageGetter1, (Html.TagHandler) null);

            // Replace icon spans with spans whose text is the icon's accessibility label
            Context context1 = promoCard1.getContext();

            // Icons first get their label text from replaceIconSpans, and only that labeled result
            // goes through RestoreSetupUtils.replaceImageSpans before it reaches the card.
            promoCard1.a(RestoreSetupUtils.replaceImageSpans(
                    BestOfGoogleAiPresenter.replaceIconSpans(spanned1, context1)));

            // Remove the promo card's default padding, background and icon tint
            BestOfGoogleAiPresenter.stylePromoCard(promoCard1);

            // --- Second PromoCard ---
            PromoCardView promoCard2 = (PromoCardView) layout.findViewById(R.id.card_2);
            // When showSecondPromo is true but the layout has no card_2, nothing happens; when it
            // is false, an existing card is set to GONE so it takes no space.
            if (presenter.showSecondPromo) {
                if (promoCard2 != null) {
                    String htmlText2 = promoCard2.getContext().getString(2132018075);

                    // Parse HTML text to Spanned with imageGetter2 for images, plus tag handler for <bg> tags
                    Spanned spanned2 = Html.fromHtml(htmlText2, 63, imageGetter2,
                            new BackgroundTagHandler(
                                    new BackgroundSpanFactory(backgroundColor, tintColor, insetX, cornerRadius)));

                    Context context2 = promoCard2.getContext();

                    promoCard2.a(RestoreSetupUtils.replaceImageSpans(
                            BestOfGoogleAiPresenter.replaceIconSpans(spanned2, context2)));

                    // Style promo card for second card too
                    BestOfGoogleAiPresenter.stylePromoCard(promoCard2);

                    // Make visible
                    promoCard2.setVisibility(View.VISIBLE);
                }
            } else {
                if (promoCard2 != null) {
                    promoCard2.setVisibility(View.GONE); // View.GONE
                }
            }

            // --- Third PromoCard ---
            PromoCardView promoCard3 = (PromoCardView) layout.findViewById(R.id.card_3);
            // This card gets no text here, only the styling reset; stylePromoCard dereferences it,
            // so card_3 must be present in the layout.
            BestOfGoogleAiPresenter.stylePromoCard(promoCard3);

            // Setup primary button
            NavEntryState buttonHandler = presenter.buttonClickHandler;
            // The presenter-bound ClickHandler is the delegate; TracedClickListener receives it
            // together with the presenter's NavEntryState and the click label.
            ClickHandler listener = new ClickHandler(presenter, 13, null);

            // Wrap the handler in a traced click listener
            TracedClickListener tracedClickListener = new TracedClickListener(buttonHandler, 79,
                    "Primary button clicked", listener, 0);

            ButtonBar buttonBar = layout.k(ButtonBar.class);

            // Configure and build primary button
            ActionButtonBuilder primaryButton = new ActionButtonBuilder(ctx);
            primaryButton.setText(2132018078);
            primaryButton.styleRes = 2132083627;
            primaryButton.listener = tracedClickListener;
            primaryButton.type = 5;

            buttonBar.addButton(primaryButton.build());

            layout.g(presenter.resources.newSpecLoader(296411));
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

    /**
     * Valid only between onAttachContext and onDestroy; the two messages tell whether the call
     * came too early or too late.
     */
    @Override
    public final BestOfGoogleAiPresenter peer() {
        BestOfGoogleAiPresenter presenter = this.peer;
        if (presenter == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (!destroyed) {
            return presenter;
        } else {
            throw new IllegalStateException("peer() called after destroyed.");
        }
    }

    @Override
    protected final ComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Clones the inflater twice, each time with a FragmentContextWrapper over the previous
     * inflater and this fragment, so views inflated with the result see the fragment's wrapped
     * context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        Tracer.begin();
        LayoutInflater wrapper2;
        try {
            LayoutInflater base = this.aB();
            LayoutInflater wrapper1 = base.cloneInContext(new FragmentContextWrapper(base, this));
            wrapper2 = wrapper1.cloneInContext(new FragmentContextWrapper(this, wrapper1));
        } catch (Throwable t) {
            try {
                Tracing.end();
            } catch (Throwable suppress) {
                t.addSuppressed(suppress);
            }
            throw t;
        }
        Tracing.end();
        return wrapper2;
    }

    /**
     * Refuses a destroyed instance, then lets the base class set up its context wrapper, component
     * manager and injection, then creates the presenter only if none exists yet.
     */
    @Override
    public final void onAttachContext(Context context) {
        Tracer.begin();
        try {
            if (destroyed) {
                throw new IllegalStateException(
                        "A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttachContext(context);

            if (peer == null) {
                BestOfGoogleAiPresenterEntryPoint entryPoint =
                        ContextUtils.entryPoint(this,
                        BestOfGoogleAiPresenterEntryPoint.class);

                // Presenter creation gets its own trace span, closed whether or not
                // providePresenter throws.
                TraceSpan createSpan = FlowFactories.newSpan(78,
                        BestOfGoogleAiFragment.class, "CreatePeer");
                try {
                    peer = entryPoint.providePresenter();
                } catch (Throwable t) {
                    try {
                        createSpan.close();
                    } catch (Throwable suppress) {
                        t.addSuppressed(suppress);
                    }
                    throw t;
                }
                createSpan.close();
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
     * destroyed is set only after super.onDestroy returns normally; if that call throws, the flag
     * stays false and peer() still works.
     */
    @Override
    public final void onDestroy() {
        CloseableHandle handle = Tracer.startSpan();
        try {
            super.onDestroy();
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
     * super.getContext returns the base class's wrapper, so the cached value wraps that wrapper
     * again; null is returned while the base reports no context.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() != null) {
            if (this.context == null) {
                this.context = new FragmentContextWrapper(this, super.getContext());
            }
            return this.context;
        }
        return null;
    }
}
