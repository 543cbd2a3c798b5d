/*
 * Builds the footer buttons of a consent screen shown in a GlifRecyclerLayout. showDynamicConsent
 * installs a primary button and, until the list has been scrolled to its end, sends presses,
 * navigation and layout changes through listeners that later call bindFooterButtons.
 * bindFooterButtons relabels the primary button and adds a secondary and a tertiary button built
 * from the button records. The scrolledToEnd flag lives on a view model obtained through a lazy
 * factory, so the peer and all of its listeners read and write the same flag. adapter,
 * scrollListener and previousItems are mutable state that ConsentStateHandler and the scroll and
 * navigation callbacks share.
 */
package unnamed;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.ClassReference;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

import android.view.View;
import android.widget.Button;

import com.google.android.setupdesign.GlifRecyclerLayout;

import java.util.List;
import java.util.concurrent.Executor;

public final class ConsentFragmentPeer {
    public static final Logger3 LOGGER = Logger3.forClassName("com/google/android/apps/restore/onboarding/ace/ui/ConsentFragmentPeer");
    public final EventLogger activity;
    public final StreamMixin stateSource;
    public final ProactiveAssistancePeer footer;
    public final Executor executor;
    public final NavEntryState clickLogger;
    public final OsMigrationConfig stringResolver;
    public final ConsentVisualElementLogger dataSource;
    /**
     * Assigned outside the methods shown here; ConsentStateHandler raises an
     * uninitialized-property error if a success state arrives while it is still null.
     */
    public ConsentAdapter adapter;
    /**
     * The scroll listener attached to the recycler view, or null. ConsentNavigationCallback and
     * ConsentScrollListener detach it and reset this field to null so it is removed only once.
     */
    public ReactionHelper scrollListener;
    /**
     * The last button list handled by ConsentStateHandler, compared by equality so that an
     * unchanged list does not rebuild the footer.
     */
    public List previousItems;
    private final Lazy viewModelLazy;

    public ConsentFragmentPeer(EventLogger activity, StreamMixin flagsAccessor, ProactiveAssistancePeer footer, Executor executor, NavEntryState eventLogger, OsMigrationConfig stringResolver, ConsentVisualElementLogger dataSource) {
        // The activity, executor and event logger are rejected with a NullPointerException at
        // construction.
        activity.getClass();
        executor.getClass();
        eventLogger.getClass();
        this.activity = activity;
        this.stateSource = flagsAccessor;
        this.footer = footer;
        this.executor = executor;
        this.clickLogger = eventLogger;
        this.stringResolver = stringResolver;
        this.dataSource = dataSource;
        ViewModelStateSupplier holderDefiner = new ViewModelStateSupplier(activity, 4);
        // The owner lazy uses LazyThreadSafetyMode.NONE, so it must be initialized from one thread
        // only; the view model factory reaches the owner through these suppliers and the store
        // provider.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStateSupplier(holderDefiner, 5));
        KClass[] typeTokens = CoroutineTypes.TYPES;
        ClassReference viewModelClass = new ClassReference(ConsentViewModel.class);
        ViewModelStateSupplier initializer = new ViewModelStateSupplier(owner, 6);
        ViewModelStateSupplier factoryProvider = new ViewModelStateSupplier(owner, 7);
        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(activity, owner, 6);
        viewModelLazy = new ViewModelFactory(viewModelClass, initializer, storeProvider, factoryProvider);
    }

    public final ConsentViewModel getState() {
        // The view model comes from ViewModelFactory on each call, so scrolledToEnd is read from that
        // shared instance.
        return (ConsentViewModel) ((ViewModelFactory) viewModelLazy).getValue();
    }

    /**
     * Builds a footer button labelled with the record's text, with buttonStyle as its button type
     * (the peer passes 0, 2 and 4). Its click runs a SwitchingClickListener for the record,
     * wrapped in a TracedClickListener that carries the click logger and the given tag.
     */
    public final ActionButton createButton(TextRecord textRecord, int buttonStyle, String loggingTag) {
        ActionButtonBuilder builder = new ActionButtonBuilder(activity.requireContext());
        builder.text = textRecord.text;
        SwitchingClickListener callback = new SwitchingClickListener(this, textRecord, 7);
        builder.clickListener = new TracedClickListener(clickLogger, 72, loggingTag, callback, 0);
        builder.buttonType = buttonStyle;
        return builder.build();
    }

    public final void bindFooterButtons(GlifRecyclerLayout layout, ButtonBar buttonBar, List items, ActionButton primaryButton) {
        Button tertiaryButton = buttonBar.getTertiaryButtonView();
        // The whole binding is skipped once a tertiary button is visible, so repeated calls from
        // the scroll, layout and navigation paths do nothing after the first full binding. items
        // must hold at least three records: index 0 relabels the primary button, index 2 becomes
        // the secondary button with style 4, and index 1 the tertiary button with style 2.
        if (tertiaryButton == null || tertiaryButton.getVisibility() != View.VISIBLE) {
            primaryButton.setText(((TextRecord) items.get(0)).text);
            buttonBar.setSecondaryButton(this.createButton((TextRecord) items.get(2), 4, "ConsentFragmentPeer:BottomButtonClick"), true);
            ActionButton midButton = this.createButton((TextRecord) items.get(1), 2, "ConsentFragmentPeer:MidButtonClick");
            // Without glif expressive, no tertiary button is added; a log line is written and the
            // method goes on with only the primary and secondary buttons.
            if (!DeviceUtil.isGlifExpressiveEnabled(buttonBar.context)) {
                ButtonBar.LOG.log("Cannot set tertiary button when glif expressive is not enabled.");
            } else {
                // Adds the tertiary button inline. It requires the main thread, inflates the
                // footer, and styles the mid button with the secondary-button config keys, so the
                // mid button looks like a secondary button.
                PreconditionUtils.checkMainThread("setTertiaryButton");
                buttonBar.usePrimaryStyle = false;
                buttonBar.inflateFooter();
                int buttonTheme = buttonBar.resolveTheme(midButton, 2132083535, false, buttonBar.partnerStyleEnabled, FooterConfigKey.CONFIG_FOOTER_SECONDARY_BUTTON_BG_COLOR);
                FooterConfigKey configKey = ButtonBar.configKeyForType(midButton.buttonType);
                FooterButtonStyle consentButtonStyle = new FooterButtonStyle(
                        buttonTheme,
                        FooterConfigKey.CONFIG_FOOTER_SECONDARY_BUTTON_BG_COLOR,
                        FooterConfigKey.CONFIG_FOOTER_BUTTON_DISABLED_ALPHA,
                        FooterConfigKey.CONFIG_FOOTER_BUTTON_DISABLED_BG_COLOR,
                        FooterConfigKey.CONFIG_FOOTER_SECONDARY_BUTTON_DISABLED_TEXT_COLOR,
                        configKey,
                        FooterConfigKey.CONFIG_FOOTER_SECONDARY_BUTTON_TEXT_COLOR,
                        FooterConfigKey.CONFIG_FOOTER_PRIMARY_BUTTON_MARGIN_START,
                        FooterConfigKey.CONFIG_FOOTER_BUTTON_TEXT_SIZE,
                        FooterConfigKey.CONFIG_FOOTER_BUTTON_MIN_HEIGHT,
                        FooterConfigKey.CONFIG_FOOTER_BUTTON_FONT_FAMILY,
                        FooterConfigKey.CONFIG_FOOTER_BUTTON_FONT_WEIGHT,
                        FooterConfigKey.CONFIG_FOOTER_BUTTON_TEXT_STYLE,
                        FooterConfigKey.CONFIG_FOOTER_BUTTON_RADIUS,
                        FooterConfigKey.CONFIG_FOOTER_BUTTON_RIPPLE_COLOR_ALPHA);
                ButtonView tertiaryButtonView = buttonBar.inflateButton(midButton, consentButtonStyle);
                Button tertiaryButtonForBinding = (Button) tertiaryButtonView;
                buttonBar.tertiaryButtonId = tertiaryButtonForBinding.getId();
                if (tertiaryButtonView instanceof StyledButtonView) {
                    StyledButtonView styledButtonView = (StyledButtonView) tertiaryButtonView;
                }
                buttonBar.tertiaryButton = midButton;
                buttonBar.attachButton(tertiaryButtonForBinding, buttonBar.buttonContainer);
                boolean enabled = buttonBar.tertiaryButton.enabled;
                // The text color follows the button's enabled flag: the bar's enabled color when
                // enabled, its disabled color otherwise.
                ButtonBar.updateButtonEnabledState(tertiaryButtonForBinding, enabled, enabled ? buttonBar.enabledTextColor : buttonBar.disabledTextColor);
                buttonBar.applyStyle(tertiaryButtonForBinding, consentButtonStyle);
                SpecLoader specLoader = buttonBar.specLoader;
                // Spec updates are observed only when the bar has a spec loader, and the mid
                // button then shares that loader.
                if (specLoader != null) {
                    specLoader.addListener(new ButtonSpecObserver(tertiaryButtonForBinding, 4));
                    midButton.specLoader = buttonBar.specLoader;
                }
                buttonBar.updateLayout();
                tertiaryButtonForBinding.post(new ButtonPostRunnable(buttonBar, tertiaryButtonForBinding, 10, null));
            }
            // Both extra button views are made visible if they exist; the tertiary view can be
            // missing when glif expressive is off.
            Button button2 = buttonBar.getTertiaryButtonView();
            if (button2 != null) {
                button2.setVisibility(View.VISIBLE);
            }
            Button bottomButton = buttonBar.getSecondaryButtonView();
            if (bottomButton != null) {
                bottomButton.setVisibility(View.VISIBLE);
            }
            // On the next layout pass, FooterButtonStyleListener copies the secondary button's
            // look onto the primary button and scrolls the list to its bottom.
            View view = layout.R();
            view.getClass();
            view.addOnLayoutChangeListener(new FooterButtonStyleListener(buttonBar, layout));
        }
    }

    /**
     * Installs a primary button from items[0] with style 0. If the view model already records that
     * the list reached its end, the full footer is bound at once. Otherwise the primary press goes
     * through a DynamicTopClickListener, the bar's navigation callback is wrapped, and a one-shot
     * layout listener checks whether the content already fits.
     */
    public final void showDynamicConsent(GlifRecyclerLayout layout, ButtonBar buttonBar, FooterBar footerBar, List items) {
        ActionButton primaryButton = this.createButton((TextRecord) items.get(0), 0, "DynamicConsentFragmentPeer:TopButtonClick");
        buttonBar.setPrimaryButton(primaryButton);
        if (this.getState().scrolledToEnd) {
            this.bindFooterButtons(layout, buttonBar, items, primaryButton);
        } else {
            DynamicTopClickListener actionCallback = new DynamicTopClickListener(this, layout, items, 1);
            EventLogger eventLogger = this.activity;
            NavEntryState navEntryState = this.clickLogger;
            footerBar.bindPrimaryButton(eventLogger.requireContext(), primaryButton, new TracedClickListener(navEntryState, 73, "DynamicConsentFragmentPeer:TopButtonClick", actionCallback, 0));
            Function1 nextAction = new WorkDatabaseAction(layout, this, 16);
            // The existing callback is captured before it is replaced, so the
            // ConsentNavigationCallback wrapper and the layout listener can still forward to it.
            BooleanCallback existingCallback = footerBar.navigationCallback;
            footerBar.navigationCallback = new ConsentNavigationCallback(this, existingCallback, nextAction, layout, buttonBar, items, primaryButton);
            View view = layout.R();
            view.getClass();
            // ScrollToEndListener runs nextAction only when the list cannot scroll further down
            // after this layout.
            view.addOnLayoutChangeListener(new ScrollToEndListener(layout, nextAction, existingCallback, this, buttonBar, items, primaryButton));
        }
    }
}
