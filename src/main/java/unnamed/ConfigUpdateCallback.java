package unnamed;

import kotlin.jvm.functions.Function1;

// guess: the step after a package's configuration was fetched again for a changed runtime property
// (TaskFunction kind 10): the property is registered for the package with the flag service; the version
// (the property's integer value, else the setter's default) is kept with it.
public final class ConfigUpdateCallback implements Function1<Object, Object> {
    public final PropertyProto property;
    public final String packageName;
    public final int version;
    public final RuntimePropertySetter setter;

    public ConfigUpdateCallback(PropertyProto property, String packageName, int version, RuntimePropertySetter setter) {
        this.property = property;
        this.packageName = packageName;
        this.version = version;
        this.setter = setter;
    }

    @Override
    public Object invoke(Object fetched) {
        return setter.writeProperty(null, packageName, property);
    }
}
