/*
 * Exception for failed task service server actions, tagged "SERVER" and tied to a node, with a
 * message built from the given text or from the cause.
 */
package unnamed;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.ClassReference;

// Thrown when an onboarding task service server action fails.
public final class OnboardingServerException extends OnboardingTaskException {
    public OnboardingServerException(NodeWithId nodeId, Throwable throwable, String str) {
        super(nodeId, messageFor(nodeId, throwable, str), throwable, "SERVER");
    }

    /**
     * Takes str first, then the throwable's own message, then a fallback naming the throwable's
     * class; nodeId must be non-null, and throwable must be non-null whenever str is null.
     */
    private static String messageFor(NodeWithId nodeId, Throwable throwable, String str) {
        nodeId.getClass();
        str = str != null ? str : throwable.getMessage();
        if( str == null) {
            Class errorClass = throwable.getClass( );
            KClass[] classes = Reflection.getOrCreateKotlinClasses(new Class[0]);
            str = "Unknown onboarding task service server error "
                    + (new ClassReference( errorClass))
                    .getQualifiedName()
                    + ".";
        }

        return str;
    }
}
