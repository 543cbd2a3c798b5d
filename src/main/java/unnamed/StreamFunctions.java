package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Stream;

/** The functions the launcher migration's streams map with. */
public final class StreamFunctions {
    private StreamFunctions() {
    }

    /** A launcher slot's apps: the one app, or a folder's apps. */
    public static final Function<LauncherSlot, Collection<String>> appsOf = slot -> slot.apps;

    /** A collection's elements, for flatMap. */
    public static final Function<Collection<String>, Stream<String>> flatten = Collection::stream;

    /** The app of an app-to-selected entry. */
    public static final Function<Map.Entry<AppDetails, Boolean>, AppDetails> mapEntry = Map.Entry::getKey;

    /** An app's iOS bundle id, the key of the iOS-to-Android package map. */
    public static final Function<AppDetails, String> entryKey = app -> app.iosBundleId;

    /** An app's Android package name, the value of the iOS-to-Android package map. */
    public static final Function<AppDetails, String> entryValue = app -> app.packageName;

    /** The iOS bundle id of an iOS-to-Android mapping entry. */
    public static final Function<Map.Entry<String, String>, String> mappingKey = Map.Entry::getKey;

    /** The Android package of an iOS-to-Android mapping entry. */
    public static final Function<Map.Entry<String, String>, String> mappingValue = Map.Entry::getValue;
}
