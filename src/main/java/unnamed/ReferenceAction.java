/*
 * Implements many zero-argument member references in one class. Each constructor stores a receiver
 * in spm together with a declaring class, member name and JVM signature, and the int variant alone
 * chooses what a() runs. The calls cover Activity and ComponentActivity finishing state and component name, flow
 * exit, critical low battery handling, fetching a provided component or service, and opening the
 * export app data screen. Targets that return nothing answer with skr.a, so every branch yields an
 * Object.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.app.Activity;
import androidx.activity.ComponentActivity;
import java.util.function.Supplier;

public final class ReferenceAction extends FunctionReferenceImpl implements SupplierFunction0 {
    // Selects which referenced member a() calls.
    private final int variant;

    /**
     * The trailing array parameter is never read; its type only tells the overloads apart, and so
     * decides which member metadata is passed to spm.
     */
    public ReferenceAction(Object obj, int i, float[][][] f) {
        super(0, obj, Supplier.class, "get", "get()Ljava/lang/Object;", 0);
        this.variant = i;
    }

    public ReferenceAction(Object obj, int i, byte[][][] b) {
        // Same pattern: the receiver and variant come from the caller, and the class, name and
        // signature describe ImportControllerImpl.onDeviceCriticalLowBattery.
        super(0, obj, ImportControllerImpl.class, "onDeviceCriticalLowBattery", "onDeviceCriticalLowBattery()V", 0);
        this.variant = i;
    }

    public ReferenceAction(Object obj, int i, byte[] b) {
        super(0, obj, Activity.class, "getComponentName", "getComponentName()Landroid/content/ComponentName;", 0);
        this.variant = i;
    }

    public ReferenceAction(Object obj, int i, char[] c, byte[] b) {
        super(0, obj, ExportActivityPeer.class, "onAppDataClicked", "onAppDataClicked()V", 0);
        this.variant = i;
    }

    public ReferenceAction(Object obj, int i) {
        super(0, obj, Activity.class, "isFinishing", "isFinishing()Z", 0);
        this.variant = i;
    }

    @Override
    public final Object a() {
        // Only variant picks the branch, and the member named in the constructor is not consulted.
        // The receiver stored in c must therefore have the type that case casts to, or a() throws
        // ClassCastException.
        switch (this.variant) {
            case 0:
                // Cases 0 and 5 are the same call, boxing isFinishing() into a Boolean.
                return Boolean.valueOf(((Activity) this.receiver).isFinishing());
            case 1:
                // Cases 1 and 4 are identical and return the receiver's ComponentName.
                return ((Activity) this.receiver).getComponentName();
            case 2:
                // Cases 2 and 3 repeat cases 1 and 0, but on a ComponentActivity receiver.
                ComponentActivity cardSourceActivity = (ComponentActivity) this.receiver;
                return cardSourceActivity.getComponentName();
            case 3:
                ComponentActivity cardSourceActivity2 = (ComponentActivity) this.receiver;
                return Boolean.valueOf(cardSourceActivity2.isFinishing());
            case 4:
                return ((Activity) this.receiver).getComponentName();
            case 5:
                return Boolean.valueOf(((Activity) this.receiver).isFinishing());
            case 6:
                // Cases 6 through 10 each call exitFlow() on the receiver and return skr.a.
                OptInResultFragmentPeer exitHandler = (OptInResultFragmentPeer) this.receiver;
                exitHandler.exitFlow();
                return Unit.INSTANCE;
            case 7:
                OptInResultFragmentPeer exitHandler2 = (OptInResultFragmentPeer) this.receiver;
                exitHandler2.exitFlow();
                return Unit.INSTANCE;
            case 8:
                OptInResultFragmentPeer exitHandler3 = (OptInResultFragmentPeer) this.receiver;
                exitHandler3.exitFlow();
                return Unit.INSTANCE;
            case 9:
                OptInResultFragmentPeer exitHandler4 = (OptInResultFragmentPeer) this.receiver;
                exitHandler4.exitFlow();
                return Unit.INSTANCE;
            case 10:
                OptInResultFragmentPeer exitHandler5 = (OptInResultFragmentPeer) this.receiver;
                exitHandler5.exitFlow();
                return Unit.INSTANCE;
            case 11:
                // Cases 11 and 12 call the method through BatteryAwareController, while cases 13
                // to 15 call it on ImportControllerImpl directly.
                BatteryAwareController controller = (BatteryAwareController) this.receiver;
                controller.onDeviceCriticalLowBattery();
                return Unit.INSTANCE;
            case 12:
                BatteryAwareController controller2 = (BatteryAwareController) this.receiver;
                controller2.onDeviceCriticalLowBattery();
                return Unit.INSTANCE;
            case 13:
                ImportControllerImpl importControllerImpl = (ImportControllerImpl) this.receiver;
                ClassNameLogger log = ImportControllerImpl.LOG;
                importControllerImpl.onDeviceCriticalLowBattery();
                return Unit.INSTANCE;
            case 14:
                ImportControllerImpl importControllerImpl2 = (ImportControllerImpl) this.receiver;
                ClassNameLogger log2 = ImportControllerImpl.LOG;
                importControllerImpl2.onDeviceCriticalLowBattery();
                return Unit.INSTANCE;
            case 15:
                ImportControllerImpl importControllerImpl3 = (ImportControllerImpl) this.receiver;
                ClassNameLogger log3 = ImportControllerImpl.LOG;
                importControllerImpl3.onDeviceCriticalLowBattery();
                return Unit.INSTANCE;
            case 16:
                // Cases 16 to 19 call get() on whatever m_2 returns for the receiver and cast the
                // result, so 16 and 18 are identical, and so are 17 and 19.
                return (ProvidedComponent) ((Supplier) this.receiver).get();
            case 17:
                return (ProvidedService) ((Supplier) this.receiver).get();
            case 18:
                return (ProvidedComponent) ((Supplier) this.receiver).get();
            case 19:
                return (ProvidedService) ((Supplier) this.receiver).get();
            default:
                // Any other variant, for example 20, treats the receiver as an ExportScreen, logs
                // openAppDataScreen through the view model's logger and then hands the view model
                // a new ScreenAction built with 14.
                ExportActivityPeer exportScreen = (ExportActivityPeer) this.receiver;
                ExportViewModel viewModel = exportScreen.getViewModel();
                ((LogBuilder) ExportViewModel.logger.c()
                        .l("com/google/android/apps/restore/osmigration/export/ExportViewModel",
                        "openAppDataScreen", 101, "ExportViewModel.kt")).v("openAppDataScreen");
                viewModel.runInScope(new TaskRequest((Continuation) null, 20, (char[][][]) null));
                return Unit.INSTANCE;
        }
    }
    public ReferenceAction(Object obj, int i, short[] s) {
        // Overload that describes ComponentActivity.isFinishing; as elsewhere, the array type only selects this
        // overload.
        super(0, obj, ComponentActivity.class, "isFinishing", "isFinishing()Z", 0);
        this.variant = i;
    }

    public ReferenceAction(Object obj, int i, char[] c) {
        super(0, obj, ComponentActivity.class, "getComponentName", "getComponentName()Landroid/content/ComponentName;", 0);
        this.variant = i;
    }

    public ReferenceAction(Object obj, int i, float[] f) {
        // Describes OptInResultFragmentPeer.exitFlow, which cases 6 through 10 call.
        super(0, obj, OptInResultFragmentPeer.class, "exitFlow", "exitFlow()V", 0);
        this.variant = i;
    }

    public ReferenceAction(Object obj, int i, float[][] f) {
        super(0, obj, BatteryAwareController.class, "onDeviceCriticalLowBattery", "onDeviceCriticalLowBattery()V", 0);
        this.variant = i;
    }
}
