package unnamed;

import java.util.Map;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

/** Context helpers of the injection machinery. */
public final class ContextUtils {
    private ContextUtils() {}

    /**
     * Whether an injected fragment keeps handing out its wrapped context after it is detached
     * (the fix that makes getContext() null after detach is off). The app binds no setting for
     * it, so it is off, as it is by default.
     */
    public static boolean isGetContextFixDisabled(Context context) {
        return true;
    }

    public static boolean isGetContextFixEnabled(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean isContextFixDisabled(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean isContextFallbackDisabled(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean shouldDisableGetContext(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean isValidContext(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean isContextRetained(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean keepsContextAfterDetach(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean hasParentContext(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean isActivityContext(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean isInjectedContext(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean isBaseContext(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean needsWrapper(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean needsContextFix(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean isUsableContext(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean isApplicationContext(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean hasHiltContext(Context context) {
        return isGetContextFixDisabled(context);
    }

    /** The component of the given context (or component holder) as the given entry point. */
    public static <T> T getEntryPoint(Object owner, Class<T> entryPoint) {
        return ComponentLookup.get(owner, entryPoint);
    }

    public static <T> T entryPoint(Object owner, Class<T> entryPoint) {
        return getEntryPoint(owner, entryPoint);
    }

    public static <T> T k(Object owner, Class<T> entryPoint) {
        return getEntryPoint(owner, entryPoint);
    }

    /** The Application behind a context. */
    public static Application getApplication(Context context) {
        if (context instanceof Application) {
            return (Application) context;
        }
        Context unwrapped = context;
        while (unwrapped instanceof ContextWrapper) {
            unwrapped = ((ContextWrapper) unwrapped).getBaseContext();
            if (unwrapped instanceof Application) {
                return (Application) unwrapped;
            }
        }
        throw new IllegalStateException("Could not find an Application in the given context: " + context);
    }

    /** An enum number in the code's unboxed form; see {@link HashUtil#forNumber}. */
    public static int forNumber(int number) {
        return HashUtil.forNumber(number);
    }

    /** Adds method's handler to the definition of service serviceName (see ServerCallListener.p). */
    public static void registerMethod(ServiceHandle method, ServerCallHandler handler, String serviceName, GrpcServiceDescriptor descriptor, Map<String, ServerServiceDefinition> handlers) {
        ServerCallListener.p(MethodDescriptor.of(method), handler, serviceName, descriptor, handlers);
    }

    /** registerMethod of a method descriptor that is already built (MigrationHelpers' methods). */
    public static void registerMethod(MethodDescriptor method, ServerCallHandler handler, String serviceName, GrpcServiceDescriptor descriptor, Map<String, ServerServiceDefinition> handlers) {
        ServerCallListener.p(method, handler, serviceName, descriptor, handlers);
    }

    /** Adds a method definition to the definition of service serviceName (see ServerCallListener.w). */
    public static void putMethod(ServerServiceDefinition definition, String serviceName, Map<String, ServerServiceDefinition> handlers) {
        ServerCallListener.w(definition, serviceName, handlers);
    }

    /** Builds the service definition (see ServerCallListener.t). */
    public static RequestParams2 buildDefinition(String serviceName, GrpcServiceDescriptor descriptor, Map<String, ServerServiceDefinition> handlers) {
        ServerServiceDefinition definition = ServerCallListener.t(serviceName, descriptor, handlers);
        return new RequestParams2(definition.descriptor, definition.handlers);
    }

    /** putMethod under another name. */
    public static void putService(ServerServiceDefinition definition, String serviceName, Map<String, ServerServiceDefinition> handlers) {
        ServerCallListener.w(definition, serviceName, handlers);
    }

    /** buildDefinition under another name. */
    public static RequestParams2 buildService(String serviceName, GrpcServiceDescriptor descriptor, Map<String, ServerServiceDefinition> handlers) {
        return buildDefinition(serviceName, descriptor, handlers);
    }
}
