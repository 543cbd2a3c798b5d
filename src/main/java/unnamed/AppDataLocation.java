/*
 * Pairs a root directory with a path relative to it. PATH_ALIASES maps short keys to relative
 * paths, for example "sp" to app/shared_prefs and "d_sp" to device/app/shared_prefs.
 */
package unnamed;

import java.io.File;
import java.util.Map;

public final class AppDataLocation {
    public static final Map PATH_ALIASES = CollectionUtils2.G(new Pair2("r", "app"), new Pair2("f", "app/files"), new Pair2("sp", "app/shared_prefs"), new Pair2("db", "app/databases"), new Pair2("ef", "external/files"), new Pair2("d_r", "device/app"), new Pair2("d_f", "device/app/files"), new Pair2("d_db", "device/app/databases"), new Pair2("d_sp", "device/app/shared_prefs"));
    public final File root;
    public final String relativePath;

    public AppDataLocation(File root, String relativePath) {
        this.root = root;
        this.relativePath = relativePath;
    }
}
