/*
 * One Supplier3 class serves many unrelated lazily computed values. caseIndex is fixed at
 * construction and picks a branch of get, and target is cast to whatever type that branch needs.
 * Branches build file-backed futures, broadcast receivers, state flows or context-derived objects,
 * or they perform a side effect and return Unit. A target of the wrong type for its index fails
 * with ClassCastException only when get runs.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.google.android.apps.restore.restoreanytime.settingscard.SuggestionCardStateProvider;

public final class DispatchingSupplier2 implements Supplier3 {

    /**
     * Selects the branch of get. Values 0 to 19 have their own cases; every other value falls to
     * the default.
     */
    private final int caseIndex;
    public final Object target;

    public DispatchingSupplier2(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object get() {
        boolean flag = false;
        switch (caseIndex) {
            case 0:
                // Here target is a SyncGate whose enabled field holds the Context used to open the
                // suggestion-card file.
                return CoroutineFutureBridge.fileFuture((Context) ((SyncGate) target).enabled, "restore_anytime_suggestion_card.pb");
            case 1:
                return new PackageUpdateBroadcastReceiver((PackageUpdateReceiver) target);
            case 2:
                // getContext can return null on a detached fragment. That case throws instead of
                // returning null, and so does case 3.
                Context context = ((SuggestionCardStateProvider) target).getContext();
                if (context != null) {
                    return ViewTreeHelper.findOwner(context, RestoreContext.class).getExtras();
                }
                throw new IllegalStateException("Required value was null.");
            case 3:
                Context context2 = ((SuggestionCardStateProvider) target).getContext();
                if (context2 != null) {
                    return ViewTreeHelper.findOwner(context2, RestoreContext.class).getSession2();
                }
                throw new IllegalStateException("Required value was null.");
            case 4:
                return CoroutineFutureBridge.fileFuture((Context) target, "system_restore.pb");
            case 5:
                return new UsbComplianceWarningsReceiver((ComplianceWarningsHandler) target);
            case 6: {
                Object target = this.target;
                PlaySetupCoroutine setupCoroutine = new PlaySetupCoroutine((Holder) target, null, 1);
                CoroutineAdapter adapter = new CoroutineAdapter(setupCoroutine);
                UsbConnectionStateErrorHandler errorHandler = new UsbConnectionStateErrorHandler(null);
                // Wraps the play-setup coroutine for target in an adapter and pairs it with a USB
                // error handler in a FlowFactory.
                return new FlowFactory(adapter, errorHandler, 11);
            }
            case 7:
                Holder holder = (Holder) target;
                Flow flow = (Flow) holder.flowSupplier.get();
                SubscriptionPolicy policy = new SubscriptionPolicy(0L, 0L);
                UsbDisconnectedState state = UsbDisconnectedState.INSTANCE;
                // Turns the holder's supplied flow into a StateFlow in the holder's scope.
                // UsbDisconnectedState is the value it holds until the upstream flow emits.
                return FlowKt.stateIn(flow, holder.scope, policy, state);
            case 8:
                return RestoreSetupUtils.hasPixelExperienceFeature(((WhatsappImportFragmentPeer) target).fragment.requireContext());
            case 9:
                return ((ContentGroup) ((HelperOwner) target).delegate).getHelper();
            case 10:
                return (PauseResult) CoroutineContexts.runBlocking(new PlaySetupCoroutine((PauseAppUpdatesDataHolder) target, (Continuation) null, 0)); // guess: the Play pause body that returns a PauseResult
            case 11:
                PopupController controller = (PopupController) target;
                // If the anchor is still attached, the popup, if one exists, is dismissed
                // directly. Otherwise hidePopup handles it.
                if (controller.anchorView.isAttachedToWindow()) {
                    PopupWindow popup = controller.popupWindow;
                    if (popup != null) popup.dismiss();
                } else {
                    controller.hidePopup();
                }
                return Unit.INSTANCE;
            case 12:
                Context context3 = ((CardHolder) target).context;
                return new RestoreProgressLogger(context3);
            case 13: {
                Object target = this.target;
                Flow flow2 = ((CardHolder) target).getState().flow;
                FlowFactory flowFactory = new FlowFactory(flow2, target, 7);
                // The StateFlow lives in the view model store scope of target, and a default
                // RestoreProgressViewState is its value until the card state flow emits.
                return FlowKt.stateIn(flowFactory, ViewModelStores.of((ViewModelBase) target), new SubscriptionPolicy(5000L, 0L),
                        new RestoreProgressViewState(6, false, 0, null, null, null, null, null, false, false, false, false, null, null,
                        null, false, null, null, null));
            }
            case 14:
                return DeviceUtil.checkView(((CardState) target).view);
            case 15:
                CardHolder cardHolder = ((CardState) target).holder;
                // A missing holder is skipped silently rather than failing.
                if (cardHolder != null) {
                    cardHolder.visible = false;
                }
                return Unit.INSTANCE;
            case 16:
                // Boxes true for a right-to-left layout and false for any other direction.
                return ((View) target).getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? true : flag;
            case 17:
                // Indexes 17, 18 and 19 return the second, first and third value of the triple, in
                // that order.
                return ((SourceTriple) target).secondValue();
            case 18:
                return ((SourceTriple) target).firstValue();
            case 19:
                return ((SourceTriple) target).thirdValue();
            default:
                // Reached for any caseIndex outside 0 to 19.
                return LoggingUtil.build((EventLogger) target);
        }
    }
}
