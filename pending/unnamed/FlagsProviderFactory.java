/*
 * Builds its product on each get() by handing the stored name, config loader, list provider and
 * transform to ElementTypeKey.create, together with the shared StaticConfigPackageFunction
 * instance.
 */
package unnamed;

import android.content.Context;

public final class FlagsProviderFactory implements ConfigHolder3 {
    public final Context context;
    public final ConfigLoader configLoader;
    public final ListProvider flagProvider;
    public final String name;
    public final thd transform;

    public FlagsProviderFactory(Context context, String str, ConfigLoader configLoader, ListProvider listProvider, thd function) {
        this.context = context;
        this.name = str;
        this.configLoader = configLoader;
        this.flagProvider = listProvider;
        this.transform = function;
    }

    @Override
    public final Object get() {
        // StaticConfigPackageFunction maps a name through FlagNamespace.getStaticConfigPackage, so
        // the result receives both that mapping and the given transform.
        return ElementTypeKey.create(this.name, this.configLoader, this.flagProvider, this.transform, StaticConfigPackageFunction.INSTANCE);
    }
}
