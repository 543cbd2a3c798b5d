package unnamed;

import java.util.function.Supplier;

/**
 * Desugaring's outline for a supplier of the injected task set: a task supplier may come as a
 * {@link Supplier} or as an injection provider, and both are read through {@link Supplier#get}.
 */
// guess: stands for the D8 outline class (…$$ExternalSyntheticApiModelOutline) that
// OnboardingTaskSupplier kind 9 calls; it only adapts the element's type
public final class ApiModelOutline {
    private ApiModelOutline() {
    }

    public static Supplier asSupplier(Object item) {
        if (item instanceof Supplier) {
            return (Supplier) item;
        }
        if (item instanceof javax.inject.Provider) {
            return ((javax.inject.Provider) item)::get;
        }
        if (item instanceof kotlin.jvm.functions.Function0) {
            return ((kotlin.jvm.functions.Function0) item)::invoke;
        }
        throw new ClassCastException(item.getClass().getName() + " is not a task supplier");
    }
}
