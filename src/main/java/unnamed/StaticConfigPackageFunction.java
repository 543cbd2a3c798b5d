/*
 * A Kotlin function reference mapping a String through FlagNamespace.getStaticConfigPackage; its
 * single shared INSTANCE is what FlagsProviderFactory passes to ElementTypeKey.create.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

final class StaticConfigPackageFunction extends FunctionReferenceImpl implements Function1 {
    public static final StaticConfigPackageFunction INSTANCE = new StaticConfigPackageFunction();

    public StaticConfigPackageFunction() {
        // The arity and JVM signature describe the referenced static method for Kotlin reflection.
        super(1, FlagNamespace.class, "getStaticConfigPackage", "getStaticConfigPackage(Ljava/lang/String;)Ljava/lang/String;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        return FlagNamespace.getStaticConfigPackage((String) obj);
    }
}
