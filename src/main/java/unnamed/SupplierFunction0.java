package unnamed;

/** Supplies a value when asked: a flag's current value, a lazily made object. It is Kotlin's Function0: invoke() asks a(). */
public interface SupplierFunction0 extends kotlin.jvm.functions.Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
