/*
 * A Kotlin function reference to ConfigMessage2.toByteArray, letting a message be serialized
 * wherever a one-argument function is expected; a null argument throws NullPointerException.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class ToByteArrayFunction extends FunctionReferenceImpl implements Function1 {
    public static final ToByteArrayFunction INSTANCE = new ToByteArrayFunction();

    public ToByteArrayFunction() {
        super(1, ConfigMessage2.class, "toByteArray", "toByteArray()[B", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        ConfigMessage2 configMessage2 = (ConfigMessage2) obj;
        configMessage2.getClass();
        return configMessage2.toByteArray();
    }
}
