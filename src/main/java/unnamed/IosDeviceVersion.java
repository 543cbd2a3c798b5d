/*
 * Holds a three-part version with value equality over major, minor and patch, and delegates
 * ordering to EnumUtil.compareBy with the three property getters.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

// iOS device version, compared by major, then minor, then patch number
public final class IosDeviceVersion implements Comparable {
    public final int major;
    public final int minor;
    public final int patch;

    public IosDeviceVersion(final int major, final int minor, final int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    public final int compareVersion(final IosDeviceVersion iosDeviceVersion) {
        iosDeviceVersion.getClass();
        // The getters are passed in major, minor, patch order, so when comparing 16.4.1 with
        // 16.10.0 the minor values 4 and 10 decide.
        return EnumUtil.compareBy(this, iosDeviceVersion,
                new Function1[] { MajorVersionGetter.INSTANCE, MinorVersionGetter.INSTANCE, PatchVersionGetter.INSTANCE });
    }

    @Override
    public final int compareTo(final Object o) {
        // Casts without a check, so an argument that is not a version throws ClassCastException.
        return compareVersion((IosDeviceVersion) o);
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof IosDeviceVersion && major == ((IosDeviceVersion) o).major && minor == ((IosDeviceVersion) o).minor && patch == ((IosDeviceVersion) o).patch);
    }

    @Override
    public final int hashCode() {
        // Example: 1.2.3 hashes to (1*31+2)*31+3 = 1026.
        return (major * 31 + minor) * 31 + patch;
    }

    @Override
    public final String toString() {
        return "IosDeviceVersion(major=" + major + ", minor=" + minor + ", patch=" + patch + ")";
    }
}
