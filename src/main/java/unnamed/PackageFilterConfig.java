/*
 * Holds the package-order settings that RestoreObserverImpl reads: two flags set per instance, a
 * fixed list holding the core "android" package, and two fixed lists of packages that are restored
 * last rather than left out.
 */
package unnamed;

import java.util.List;

public final class PackageFilterConfig {
    public static final List BASE_EXCLUDED_PACKAGES;
    public static final List EXTENDED_EXCLUDED_PACKAGES;
    public static final List SYSTEM_PACKAGES;
    /**
     * When true, the requested packages are reordered: system entries first, the chosen trailing
     * list last.
     */
    public final boolean includeSystem;
    /**
     * Picks the three-entry extended list over the two-entry base list as the trailing group.
     */
    public final boolean useExtendedList;

    static {
        SYSTEM_PACKAGES = CollectionUtils2.listOf("android");
        String[] strings1 = new String[]{"com.android.wallpaperbackup", "com.android.providers.settings"};
        List basePackages = CollectionUtils2.listOf(strings1);
        BASE_EXCLUDED_PACKAGES = basePackages;
        String[] strings2 = new String[]{"com.android.wallpaperbackup", "com.google.android.apps.nexuslauncher", "com.android.providers.settings"};
        List extendedPackages = CollectionUtils2.listOf(strings2);
        EXTENDED_EXCLUDED_PACKAGES = extendedPackages;
    }

    public PackageFilterConfig(boolean includeSystem, boolean useExtendedList) {
        this.includeSystem = includeSystem;
        this.useExtendedList = useExtendedList;
    }
}
