/*
 * A Kotlin function object, shared as INSTANCE, that maps an OnboardingEvent to the string from
 * its serializeToString method. OnboardingGraphs passes it to a LoggingListener as the formatter
 * for each event.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

final class SerializeToStringFunction extends FunctionReferenceImpl
    implements Function1 {
    public static final SerializeToStringFunction INSTANCE = new SerializeToStringFunction();

    public SerializeToStringFunction() {
        super(1, OnboardingEvent.class, "serializeToString", "serializeToString()Ljava/lang/String;", 0);
    }

    @Override
    public final Object invoke(Object value) {
        // Any argument that is not an OnboardingEvent fails this cast with ClassCastException.
        OnboardingEvent event = (OnboardingEvent) value;
        return event.serializeToString();
    }
}
