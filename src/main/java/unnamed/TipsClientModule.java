/*
 * Builds an RPC channel to another app's component, named by a flattened component string, and
 * wraps it in an OemTipsCompanionStub. createManagedChannel parses the string and logs and returns
 * null if the format is wrong. Otherwise it assembles the target address, a package matcher and
 * default binding and security settings. It then hands them to the ChannelFactory held in
 * contentGateway's store. wrapChannel passes a null channel through as a null stub, so callers
 * must handle the no-target case.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import java.util.concurrent.Executor;

/* JADX INFO: compiled from: TipsClientModule.kt */
public final class TipsClientModule {

    public static final Logger logger = Logger.getLogger("com/google/android/apps/restore/onboarding/setupcompanion/landing/TipsClientModule");

    public static final OemTipsCompanionStub wrapChannel(RpcChannel channel) {
        if (channel != null) {
            return new OemTipsCompanionStub(channel);
        }
        return null;
    }

    public static final RpcChannel createManagedChannel(Context context, ContentGateway contentGateway, Executor executor, String tipsComponentString) {
        RpcChannel channel;
        // Expects "package/class"; a string with no slash gives null, and a class starting with a
        // dot is prefixed with the package, so "com.example/.Tips" targets com.example.Tips.
        ComponentName componentName = ComponentName.unflattenFromString(tipsComponentString);
        if (componentName == null) {
            ((LogBuilder) logger.atWarning().withSource("com/google/android/apps/restore/onboarding/setupcompanion/landing/TipsClientModule", "createManagedChannel", 97, "TipsClientModule.kt")).warningArgs("Invalid ComponentName format for %s", tipsComponentString);
            channel = null;
        } else {
            String packageName = componentName.getPackageName();
            packageName.getClass();
            String className = componentName.getClassName();
            className.getClass();
            ((LogBuilder) logger.atInfo().withSource("com/google/android/apps/restore/onboarding/setupcompanion/landing/TipsClientModule", "createManagedChannel", 103, "TipsClientModule.kt")).infoArgs("Connecting to %s/%s", packageName, className);
            // The matcher is built from the target's package name.
            ChannelSetup channelSetup = ViewTreeHelper.createChannel(context, new PackageMatcher(packageName), executor);
            ComponentAddress localAddress = ComponentAddress.of(packageName, className);
            SecurityDefaults securityDefaults = SecurityDefaults.DEFAULT;
            BindingDefaults bindingDefaults = BindingDefaults.DEFAULT;
            // Rejects a target in this app's own package, taken from contentGateway's delegate;
            // these channels are meant only for other apps.
            CollectionUtils.checkArgument(!localAddress.getPackageName().equals(((Context) contentGateway.delegate).getPackageName()), "Don't use RemoteEndpoints-created channels to access in-app gRPC services");
            ThreadChecks.verify();
            Object store = contentGateway.store;
            ResponseLogger responseLogger = new ResponseLogger(0);
            // store must be a ChannelDeps, otherwise this cast throws ClassCastException.
            ChannelDeps channelDeps = (ChannelDeps) store;
            Object firstOption = channelDeps.firstOption;
            Object secondOption = channelDeps.secondOption;
            // The options are passed secondOption first, then firstOption.
            channel = ((ChannelFactory) channelDeps.channelFactory).create(localAddress, responseLogger, bindingDefaults, channelSetup, securityDefaults, (OptionalValue) secondOption, (OptionalValue) firstOption);
        }
        return channel;
    }
}
