/*
 * Holds shared statics: a named logger and a regex for names ending in .jpg or .jpeg, lowercase
 * only because no case flag is set.
 */
package unnamed;
import kotlin.text.Regex;

public final class MotionPhotoCreatorConstants {
    public static final Logger3 LOGGER;

    public static final Regex JPEG_FILE_PATTERN;

    static {
        LOGGER = Logger3.forName("com/google/android/apps/restore/osmigration/data/media/importer/MotionPhotoCreator");
        JPEG_FILE_PATTERN = new Regex(".*\\.(jpg|jpeg)");
    }
}
