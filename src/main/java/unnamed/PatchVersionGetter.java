/*
 * Property reference that reads IosDeviceVersion.patch boxed as an Integer; its shared INSTANCE is
 * the third and last comparison key in compareVersion.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

final class PatchVersionGetter extends PropertyReference1Impl {
    public static final PatchVersionGetter INSTANCE = new PatchVersionGetter();

    @Override
    public final Object get(final Object o) {
        return ((IosDeviceVersion) o).patch;
    }

    public PatchVersionGetter() {
        super(IosDeviceVersion.class, "patch", "getPatch()I", 0);
    }
}
