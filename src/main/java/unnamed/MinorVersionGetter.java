/*
 * Property reference that reads IosDeviceVersion.minor boxed as an Integer; its shared INSTANCE is
 * the second comparison key in compareVersion.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

final class MinorVersionGetter extends PropertyReference1Impl {
    public static final MinorVersionGetter INSTANCE = new MinorVersionGetter();

    @Override
    public final Object get(final Object o) {
        return ((IosDeviceVersion) o).minor;
    }

    public MinorVersionGetter() {
        super(IosDeviceVersion.class, "minor", "getMinor()I", 0);
    }
}
