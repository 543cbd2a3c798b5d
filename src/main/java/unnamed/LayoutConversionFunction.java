/*
 * Bound function reference to HomescreenLayoutAppConverter.convertLayout: invoke casts the
 * argument to Album, null-checks it with getClass(), converts it on the bound converter with a
 * null second argument and returns convertedLayout.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

public final class LayoutConversionFunction extends FunctionReference implements Function1 {
    public LayoutConversionFunction(Object obj) {
        super(1, obj, HomescreenLayoutAppConverter.class, "convertLayout", "convertLayout(Lcom/google/protos/os_migration_data_types/v1/Layout;Lcom/google/android/apps/restore/osmigration/importer/common/NonCountedFailureCounter;)Lcom/google/protos/os_migration_data_types/v1/Layout;", 0);
    }

    @Override
    public final Object invoke(Object input) {
        Album layout = (Album) input;
        layout.getClass();
        return ((HomescreenLayoutAppConverter) receiver).convert(layout, null).convertedLayout;
    }
}
