/*
 * Property reference that reads IosDeviceVersion.major boxed as an Integer; its shared INSTANCE is
 * the first comparison key in compareVersion.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

final class MajorVersionGetter extends PropertyReference1Impl {
    public static final MajorVersionGetter INSTANCE = new MajorVersionGetter();

    @Override
    public final Object get(final Object o) {
        return ((IosDeviceVersion) o).major;
    }

    public MajorVersionGetter() {
        super(IosDeviceVersion.class, "major", "getMajor()I", 0);
    }
}
