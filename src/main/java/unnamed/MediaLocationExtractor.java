/*
 * Turns the four EXIF GPS tags of an image file into a Coordinates message. A constructor flag
 * selects ExifGpsParser or ExifInterfaceCompat.a to turn the tag strings into a [latitude,
 * longitude] array. A non-null array is copied into a builder from Coordinates.DEFAULT_INSTANCE
 * through FileMetadataWriter. Unparsable values and thrown errors are logged before null is
 * returned, while missing tags give null silently.
 */
package unnamed;
import kotlin.collections.SetsKt;

import android.util.Log;

import java.io.File;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Reads a photo's EXIF GPS position into a Coordinates. It returns null when any of the four GPS
 * tags is missing, when a value can't be parsed, or when reading the file throws.
 */
public final class MediaLocationExtractor {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/restore/osmigration/data/media/exporter/MediaLocationExtractor");
    public static final Pattern LAT_LONG_PATTERN;
    public final AppContext source;
    public static final Set RAW_MIME_TYPES;

    /**
     * Fixed per instance and read on every call to getLatLongFromPhoto to pick the parsing branch.
     */
    private final boolean useExifGpsParser;

    static {
        // Matches a signed latitude directly followed by a signed longitude and a slash, e.g.
        // "+12.5-3.25/" captures "+12.5" and "-3.25".
        Pattern compile = Pattern.compile("([+-]\\d+\\.?\\d*)([+-]\\d+\\.?\\d*)/.*");
        compile.getClass();
        LAT_LONG_PATTERN = compile;
        RAW_MIME_TYPES = SetsKt.setOf(new String[]{"image/tiff", "image/x-adobe-dng"});
    }

    public MediaLocationExtractor(AppContext deviceConfig, boolean useExifGpsParser) {
        this.source = deviceConfig;
        this.useExifGpsParser = useExifGpsParser;
    }

    public final Coordinates getLatLongFromPhoto(File file) {
        try {
            // Any exception from building the reader or reading tags falls to the catch blocks at
            // the end, which turn it into null.
            ExifInterfaceCompat exifReader = new ExifInterfaceCompat(file);
            String latitude;
            String latitudeRef;
            String longitude;
            String longitudeRef;
            double[] latLong;
            // Both branches build the same [latitude, longitude] pair. ExifGpsParser reports bad
            // values by returning null, while ExifInterfaceCompat.a reports them by throwing
            // IllegalArgumentException.
            if (useExifGpsParser) {
                latitude = exifReader.c("GPSLatitude");
                latitudeRef = exifReader.c("GPSLatitudeRef");
                longitude = exifReader.c("GPSLongitude");
                longitudeRef = exifReader.c("GPSLongitudeRef");
                // A single missing tag is enough to give null, and this case writes no log
                // message.
                if (latitude == null || latitudeRef == null || longitude == null || longitudeRef == null) {
                    latLong = null;
                } else {
                    // Latitude is parsed against the N/S reference letters and longitude against
                    // E/W.
                    Double latitudeValue = ExifGpsParser.parseCoordinate(latitude, latitudeRef, "N", "S");
                    Double longitudeValue = ExifGpsParser.parseCoordinate(longitude, longitudeRef, "E", "W");
                    if (latitudeValue == null || longitudeValue == null) {
                        ((LogBuilder) ExifGpsParser.logger.e()
                                .l("com/google/android/apps/restore/osmigration/data/media/exporter/ExifGpsParser", "parseLatLong", 44, "ExifGpsParser.kt"))
                                .v("EXIF GPS attributes are present but not parsable");
                        latLong = null;
                    } else {
                        // Index 0 holds latitude and index 1 longitude, the order the builder
                        // steps below read.
                        latLong = new double[]{latitudeValue.doubleValue(), longitudeValue.doubleValue()};
                    }
                }
            }
            else {
                latitude = exifReader.c("GPSLatitude");
                latitudeRef = exifReader.c("GPSLatitudeRef");
                longitude = exifReader.c("GPSLongitude");
                longitudeRef = exifReader.c("GPSLongitudeRef");

                if (latitude == null || latitudeRef == null || longitude == null || longitudeRef == null) {
                    latLong = null;
                } else {
                    try {
                        // If either call throws, neither value is kept; the four raw strings are
                        // logged and the pair becomes null.
                        latLong = new double[]{ExifInterfaceCompat.a(latitude, latitudeRef), ExifInterfaceCompat.a(longitude, longitudeRef)};
                    } catch (IllegalArgumentException e) {
                        Log.w("ExifInterface", "Latitude/longitude values are not parsable. " + String.format("latValue=%s, latRef=%s, lngValue=%s, lngRef=%s", new Object[]{latitude, latitudeRef, longitude, longitudeRef}));
                        latLong = null;
                    }
                }
            } 

            if (latLong != null) {
                // Reached only with a two-element array; getClass() just guards the builder
                // against null.
                qpn locationBuilder = Coordinates.DEFAULT_INSTANCE.p();
                locationBuilder.getClass();
                FileMetadataWriter.setLatitude(latLong[0], locationBuilder);
                FileMetadataWriter.setLongitude(latLong[1], locationBuilder);
                return FileMetadataWriter.build(locationBuilder);
            } else {
                return null;
            }
        } catch (OutOfMemoryError error) {
            ((LogBuilder) ((LogBuilder) logger.d()).k(error)
                    .l("com/google/android/apps/restore/osmigration/data/media/exporter/MediaLocationExtractor", "getLatLongFromPhoto", 80, "MediaLocationExtractor.kt"))
                    .I("Out of memory error while reading ExifInterface for file %s, size: %d", file.getAbsolutePath(), file.length());
            // OutOfMemoryError is an Error, not an Exception, so it is caught apart from the
            // general handler; the log adds the file length to show the input size before no
            // location is returned.
            return null;
        } catch (Exception error2) {
            ((LogBuilder) ((LogBuilder) logger.e()).k(error2)
                    .l("com/google/android/apps/restore/osmigration/data/media/exporter/MediaLocationExtractor", "getLatLongFromPhoto", 90, "MediaLocationExtractor.kt"))
                    .y("Failed to extract latitude and longitude for file %s", file);
            // Every other exception is logged with the file and yields null, so callers see a
            // missing location rather than a failure.
            return null;
        }
    }
}
