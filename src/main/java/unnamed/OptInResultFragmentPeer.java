/*
 * Binds the opt-in result screen for an OptInResultFragment. It lazily resolves an
 * OptInResultViewModel and an OptionsPageLayout, binds a flavor UI state into a list item by id,
 * and sets up the footer buttons of a GlifLayout. Button setup picks a lone primary button or a
 * primary and secondary pair, depending on whether a positive-action Intent is given. Each
 * button's text is chosen by its flavor and the button is logged as a visual element. The exit
 * methods send events to the fragment through FlowFactories.
 */
package unnamed;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.jvm.functions.Function0;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.jvm.internal.ClassReference;
import kotlin.Lazy;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;

import com.google.android.apps.restore.backup.optin.result.OptInResultFragment;
import com.google.android.apps.restore.backup.optin.result.OptInResultViewModel;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.items.Item;

public final class OptInResultFragmentPeer {
    public final Lazy viewModel;
    public final OptInResultFragment fragment;
    public final LoggingHelper2 visualElements;
    public final ActivityLauncher peerRuntime;
    public final boolean enabled;
    private final Lazy controllerProvider;
    public static final GoogleClassNameLogger LOGGER = GoogleClassNameLogger.i("com/google/android/apps/restore/backup/optin/result/OptInResultFragmentPeer");
    public final OptionsPageLayout getController() {
        return (OptionsPageLayout)this.controllerProvider.getValue();
    }

    /** The result list's adapter (controllerProvider's value), under the name OptInResultFragment sets it by. */
    public final OptionsPageLayout getFooter() {
        return (OptionsPageLayout) this.controllerProvider.getValue();
    }

    public OptInResultFragmentPeer(final OptInResultFragment fragment, ContactsIdMapper apiVisualElementsSwitch, LoggingHelper2 visualElements, ActivityLauncher peerRuntime, boolean enabled) {
        this.fragment = fragment;
        this.visualElements = visualElements;
        this.peerRuntime = peerRuntime;
        this.enabled = enabled;
        ProviderSupplier2 ownerProducer =  new ProviderSupplier2(new ProviderSupplier2(fragment, 9), 10);
        // Lazy with mode NONE, so it takes no lock; first access should come from a single thread.
        Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
        KClass[] delegatedProperties = Reflection.getOrCreateKotlinClasses(new Class[0]);
        ClassReference type = new ClassReference(OptInResultViewModel.class);
        ProviderSupplier2 owner = new ProviderSupplier2(viewModel, 11);
        ProviderSupplier2 creationExtras = new ProviderSupplier2(viewModel, 12);
        ViewModelStoreProvider factoryProducer = new ViewModelStoreProvider(fragment, viewModel, 2);
        // The view model is created on the first read of this.viewModel, through the owner,
        // factory and extras producers built above.
        this.viewModel = new LazyViewModel(type, owner, factoryProducer, creationExtras);
        // Default synchronized lazy; getController and getFooter both read this same value.
        this.controllerProvider = LazyKt.lazy(new OnboardingTaskSupplier(this, 19));
    }

    private final void logVisualElement(View view, int viewType, int visualElementId) {
        qpn clientLogBuilder = ClientEvent.DEFAULT_INSTANCE.p();
        qpn accountStatusBuilder = AccountStatus.DEFAULT_INSTANCE.p();
        qpn accountInfoBuilder = AccountInfo2.DEFAULT_INSTANCE.p();
        accountInfoBuilder.s();
        AccountInfo2 pendingInfo = (AccountInfo2) accountInfoBuilder.b;
        // Stores viewType - 1, the same index that getButtonTextRes switches on.
        pendingInfo.value = viewType - 1;
        pendingInfo.id |= 1;
        qpt builtInfo = (qpt) accountInfoBuilder.p();
        AccountInfo2 accountInfo = (AccountInfo2) builtInfo;
        accountStatusBuilder.s();
        AccountStatus pendingStatus = (AccountStatus) accountStatusBuilder.b;
        pendingStatus.info = accountInfo;
        pendingStatus.id |= 2;
        MediaFileUtils.write(MessageConverter.convert(accountStatusBuilder), clientLogBuilder);
        final ClientEvent clientLog = MediaFileUtils.build(clientLogBuilder);
        // The event is built once, logged on the visual element for the given id, and that element
        // is then recorded against the view.
        VisualElement visualElement = ContactsIdMapper.forId(visualElementId);
        GeneratedExtension key = ElementTypes.DEFAULT_KEY;
        visualElement.log(new LoggingEvent(key, clientLog));
        this.visualElements.record(view, visualElement);
    }

    private static final int getButtonTextRes(int viewType) {
        // Indexes 1 to 4 each pick their own text, and any other index, including viewType 1
        // (index 0), falls to the default; for example, viewType 3 gives index 2 and 2132017867.
        int index = viewType - 1;
        return index != 1 ? (index != 2 ? (index != 3 ? (index != 4 ? 2132017869 : 2132017895) : 2132017893) : 2132017867) : 2132017868;
    }

    public final void bindUiState(OptInResultFlavorUiState uiState, int id) {
        OptionsPageLayout controller = this.getController();
        ItemHierarchy found = controller.findItemById(id);
        Item item = (Item)found;
        int color = 0;
        // item.w gets whether uiState is non-null; with null, nothing else on the item is touched.
        boolean hasState = uiState != null;
        item.w(hasState);
        if (uiState != null) {
            OptInResultFragment fragment = this.fragment;
            boolean showError = uiState.showErrorIcon;
            // Picks one of two drawables by showErrorIcon. Only the error case resolves a theme
            // attribute and uses its data as the color; otherwise q is set to 0.
            int iconRes = true != showError ? 2131231029 : 2131231039;
            Context context = fragment.A();
            item.s(context.getDrawable(iconRes));
            if (showError) {
                TypedValue value = new TypedValue();
                context.getTheme().resolveAttribute(2130968857, value, true);
                color = value.data;
            }
            item.q = color;
            // Only summary is shown; title is not read here.
            item.u(fragment.W(uiState.summary));
        }

    }

    public final void onLearnMoreClicked() {
        FlowFactories.sendEvent(this.fragment, EmptyToken.INSTANCE);
    }

    /**
     * Ends the opt-in flow with the screen's result, as the other exit (showResultDialog) does: the root stores it
     * and hands it back under opt_in_result with RESULT_OK (guess: the first commit holds only its callers).
     */
    public final void exitFlow() {
        showResultDialog(RestoreSetupUtils.getBackupOptInResultState(this.fragment.arguments));
    }

    public final void showResultDialog(SettingsOptInConfirmedState uiState) {
        // Only optInResult from the state is carried in the event sent to the fragment.
        OptInFinishedEvent event = new OptInFinishedEvent(uiState.optInResult);
        FlowFactories.sendEvent(this.fragment, event);
    }

    /** Hides both footer buttons, for a result state that offers no action. */
    public final void hideButtons() {
        // The fragment's view must exist and be a GlifLayout, or the call or the cast throws;
        // either footer button may be absent, so each is null-checked.
        nbn footer = ((GlifLayout) this.fragment.requireView()).k(nbn.class);
        Button primary = footer.d();
        if (primary != null) {
            primary.setVisibility(View.GONE);
        }
        Button secondary = footer.e();
        if (secondary != null) {
            secondary.setVisibility(View.GONE);
        }
    }

    public final void setUpButtons(GlifLayout layout, final Intent onPositiveAction, final int flavor, Function0 viewMap) {
        // Without an intent, flavor goes on the primary button alone. With one, the primary uses
        // the fixed flavor 3 (index 2) to launch the intent, and flavor moves to the secondary
        // button.
        if (onPositiveAction == null) {
            this.setPrimaryButton(layout, flavor, viewMap);
        } else {
            this.setPrimaryButton(layout, 3, new PeerIntentAction(this, onPositiveAction, 13));
            this.setSecondaryButton(layout, flavor, viewMap);
        }

    }

    public final void setPrimaryButton(GlifLayout layout, final int flavor, final Function0 viewMap) {
        nbn primary = layout.k(nbn.class);
        DimmingFooterButtonBuilder buttonBuilder = new DimmingFooterButtonBuilder(layout.getContext());
        buttonBuilder.b(OptInResultFragmentPeer.getButtonTextRes(flavor));
        buttonBuilder.b = new PeerButtonListener(this, viewMap, 4);
        primary.u(buttonBuilder.a());
        // The button is read back from the layout after primary.u, then logged under id 203993;
        // the secondary is logged under 203994.
        Button button = layout.k(nbn.class).d();
        this.logVisualElement(button, flavor, 203993);
    }

    public final void setSecondaryButton(GlifLayout layout, final int flavor, final Function0 viewMap) {
        nbn secondary = layout.k(nbn.class);
        DimmingFooterButtonBuilder buttonBuilder = new DimmingFooterButtonBuilder(layout.getContext());
        buttonBuilder.b(OptInResultFragmentPeer.getButtonTextRes(flavor));
        buttonBuilder.b = new PeerButtonListener(this, viewMap, 3);
        secondary.v(buttonBuilder.a(), false);
        Button button = layout.k(nbn.class).e();
        this.logVisualElement(button, flavor, 203994);
    }
}
