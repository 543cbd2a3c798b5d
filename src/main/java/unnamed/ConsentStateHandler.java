/*
 * Handles each consent screen state passed to it. A loading state turns on the footer's loading
 * indicator. A success state fills in the screen and builds the footer buttons. The third kind of
 * state clears loading and starts an eligibility check. For success it sets the layout's logging
 * spec by screen ID, the title, the icon and the adapter's items. A three-button list then goes
 * through the peer's dynamic-consent flow, and any other non-empty list gets a primary button plus
 * an optional secondary one. The peer's previousItems keeps an identical button list from
 * rebuilding the footer.
 */
package unnamed;
import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.Context;
import android.widget.Button;
import android.widget.ScrollView;

import com.google.android.setupdesign.GlifRecyclerLayout;

import java.util.Iterator;
import java.util.List;

public final class ConsentStateHandler
        implements Function1 {
    public final ConsentFragmentPeer peer;
    public final GlifRecyclerLayout layout;

    public ConsentStateHandler(ConsentFragmentPeer peer, GlifRecyclerLayout layout) {
        this.peer = peer;
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object obj) {
        ConsentScreenState state = (ConsentScreenState) obj;
        state.getClass();
        // typeOf maps the state to 0, 1 or 2, and any other value throws
        // UnexpectedBranchException.
        switch (BulletItem.typeOf(state)) {
            case 0:
                this.peer.footer.setLoading(true);
                break;
            case 1: {
                this.peer.footer.setLoading(false);
                SuccessState2 success = (SuccessState2) state;
                // Only screen ordinals 74, 75 and 76 map to a logging resource; any other ordinal
                // is logged as an error and yields null, which leaves the layout's spec unchanged.
                Integer screenEnumResId = switch (success.screenId.ordinal()) {
                    case 74 ->
                        Integer.valueOf(296434);
                    case 75 ->
                        Integer.valueOf(296427);
                    case 76 ->
                        Integer.valueOf(296435);
                    default -> {
                        ((LogApi) ConsentFragmentPeer.LOGGER.atError()
                                .withSourceLocation("com/google/android/apps/restore/onboarding/ace/ui/ConsentFragmentPeer",
                                "onViewCreated$<anonymous>", 108, "ConsentFragmentPeer.kt"))
                                .log("Unrecognized screen ID for GIL logging: %s", success.screenId);
                        yield null;
                    }
                };
                GlifRecyclerLayout layout = this.layout;
                if (screenEnumResId != null) {
                    layout.g(this.peer.stringResolver.newSpecLoader(screenEnumResId));
                    layout.requestLayout();
                }
                String headerTitle = success.headerTitle;
                // The title and the icon are each optional; a null value keeps what the layout
                // already shows.
                if (headerTitle != null) {
                    layout.F(headerTitle);
                }
                String iconName = success.headerIconResName;
                if (iconName != null) {
                    // Two icon names share one drawable, and an unknown name gives 0, which sets
                    // no icon.
                    int drawableResId = switch (iconName) {
                        case "mobile_spark", "device_swoosh_star" ->
                            2131231025;
                        case "gs_spark_vd_theme_48" ->
                            2131231125;
                        default ->
                            0;
                    };
                    if (drawableResId != 0) {
                        layout.G(this.peer.activity.requireContext().getDrawable(drawableResId));
                    }
                }
                ConsentAdapter itemListAdapter = this.peer.adapter;
                // The adapter must be assigned before any success state arrives; if it is not, the
                // helper throws before submitList is reached.
                if (itemListAdapter == null) {
                    StringUtils2.throwUninitializedPropertyAccessException("adapter");
                    itemListAdapter = null;
                }
                itemListAdapter.submitList(success.items);
                List buttons = success.buttons;
                // An empty button list leaves both the footer and previousItems untouched.
                if (true ^ buttons.isEmpty()) {
                    ButtonBar buttonBar = layout.k(ButtonBar.class);
                    FooterBar footerBar = layout.k(FooterBar.class);
                    // For the same list as last time, the footer is rebuilt only when the list has
                    // three entries, the view model records that the user reached the end, and the
                    // tertiary button is not yet showing.
                    if (StringUtils2.areEqual(buttons, this.peer.previousItems)) {
                        Button button = buttonBar.getTertiaryButtonView();
                        // 0 when the tertiary view exists and is visible, 1 otherwise.
                        int isTertiaryButtonHidden = button != null && button.getVisibility() == View.VISIBLE ? 0 : 1;
                        if (buttons.size() == 3 && this.peer.getState().scrolledToEnd && isTertiaryButtonHidden != 0) {
                            buttonBar.getClass();
                            footerBar.getClass();
                            this.peer.showDynamicConsent(layout, buttonBar, footerBar, buttons);
                        }
                    } else {
                        // The new list is stored before building, so the next identical list takes
                        // the branch above.
                        this.peer.previousItems = buttons;
                        if (buttons.size() == 3) {
                            buttonBar.getClass();
                            footerBar.getClass();
                            this.peer.showDynamicConsent(layout, buttonBar, footerBar, buttons);
                        } else {
                            buttonBar.getClass();
                            footerBar.getClass();
                            // Chooses the primary record: the first whose decoded status is 3,
                            // where a decoded 0 counts as 1. For example, statuses decoding to 1,
                            // 3 and 0 pick the second record. With no match, the first record of
                            // the list is used.
                            Iterator iterator = buttons.iterator();
                            TextRecord buttonData = null;
                            do {
                                if (!iterator.hasNext()) {
                                    break;
                                }
                                TextRecord b = (TextRecord) iterator.next();
                                int i = HashUtil.decodeSourceNumber(b.status);
                                if (i == 0) {
                                    i = 1;
                                }
                                if (i == 3) {
                                    buttonData = b;
                                }
                            } while (buttonData == null);
                            TextRecord primaryButtonData = buttonData;
                            if (primaryButtonData == null) {
                                primaryButtonData = (TextRecord) CollectionUtils2.first(buttons);
                            }
                            // The secondary record is the first one not equal to the primary. It
                            // stays null for a one-entry list, or when every record equals the
                            // primary.
                            Iterator iterator2 = buttons.iterator();
                            TextRecord otherButtonData = null;
                            do {
                                if (!iterator2.hasNext()) {
                                    break;
                                }
                                TextRecord b = (TextRecord) iterator2.next();
                                if (!StringUtils2.areEqual(b, primaryButtonData)) {
                                    otherButtonData = b;
                                }
                            } while (otherButtonData == null);
                            TextRecord secondaryButtonData = otherButtonData;
                            // In this layout the primary button uses style 4 and the secondary
                            // style 2, unlike the three-button dynamic flow.
                            ActionButton primaryButton = this.peer.createButton(primaryButtonData, 4, "DynamicConsentFragmentPeer:PrimaryButtonClick");
                            buttonBar.setPrimaryButton(primaryButton);
                            ActionButton secondaryButton = null;
                            if (secondaryButtonData != null) {
                                secondaryButton = this.peer.createButton(secondaryButtonData, 2, "DynamicConsentFragmentPeer:SecondaryButtonClick");
                            }
                            NavEntryState eventLogger = this.peer.clickLogger;
                            SwitchingClickListener callback = new SwitchingClickListener(this.peer, primaryButtonData, 8);
                            TracedClickListener roundedListener = new TracedClickListener(eventLogger, 74, "DynamicConsentFragmentPeer:PrimaryButtonClick", callback, 0);
                            // With a secondary button, glif expressive footers get the traced
                            // listener through bindExpressiveButton. Otherwise, footer text
                            // handling is posted to the scroll view, the primary click is routed
                            // through an ActionButtonListener around the traced listener, and a
                            // FooterTextCallback takes over navigation before the footer is
                            // refreshed.
                            if (secondaryButton != null) {
                                buttonBar.setSecondaryButton(secondaryButton, false);
                                CharSequence headerText = this.peer.activity.requireContext().getText(2132018419);
                                Context context = footerBar.container.getContext();
                                if (DeviceUtil.isGlifExpressiveEnabled(context)) {
                                    footerBar.bindExpressiveButton(context, roundedListener);
                                } else {
                                    CharSequence primaryButtonText = primaryButton.text;
                                    ScrollView scrollView = footerBar.getScrollView();
                                    if (scrollView != null) {
                                        scrollView.post(new FooterTextRunnable(footerBar, scrollView, primaryButton, primaryButtonText, secondaryButton, 1));
                                    }
                                    primaryButton.clickListener = new ActionButtonListener((Object) footerBar, (Object) roundedListener, 14, (char[]) null);
                                    footerBar.navigationCallback = new FooterTextCallback(footerBar, primaryButton, headerText, primaryButtonText, secondaryButton);
                                    footerBar.update();
                                }
                            } else {
                                // With no secondary button, the footer only binds the primary
                                // button to the traced listener.
                                footerBar.bindPrimaryButton(this.peer.activity.requireContext(), primaryButton, roundedListener);
                                break;
                            }
                        }
                    }
                }
                break;
            }
            // The third kind of state stops the loading indicator and then launches the
            // eligibility check.
            case 2:
                ProactiveAssistancePeer proactiveAssistancePeer = this.peer.footer;
                proactiveAssistancePeer.setLoading(false);
                proactiveAssistancePeer.launchEligibilityCheck();
                break;
            default:
                throw new UnexpectedBranchException();
        }
        // Unit is returned because Function1 must produce an Object.
        return Unit.INSTANCE;
    }
}
