/*
 * Decides where an imported media item lands under a root directory and what it is called.
 * resolveTarget picks the Pictures/Screenshots or DCIM/Camera folder from the item's subtype and
 * creates it. It then builds either a burst name from a shortened name, a UTC timestamp and the
 * CRC32 of the item's path, or the source file name with optional timestamp and ".MP" tags. Each
 * result is paired with its root-relative directory from relativeDirectory, and root,
 * ignoredSuffixes and keepNames are fixed at construction.
 */
package unnamed;
import kotlin.text.Regex;
import kotlin.io.path.PathsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import android.os.Environment;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import java.util.Iterator;
import java.util.List;
import java.util.zip.CRC32;

public final class TargetPathResolver {
    private static final ZoneId UTC_ZONE;
    /**
     * Kotlin Regex.matches needs the whole input to match, case included, so only the exact
     * extensions "jpg" and "jpeg" pass.
     */
    private static final Regex JPEG_PATTERN;
    /**
     * Matches names of exactly IMG_ plus four digits, e.g. "IMG_0042" but not "IMG_0042a".
     */
    private static final Regex IMG_NAME_PATTERN;
    private final Path root;
    /**
     * Name prefixes that, when keepNames is true, make resolveTarget add a timestamp.
     */
    private final List ignoredSuffixes;
    public final boolean keepNames;
    public final Path cameraDir;
    public final Path screenshotDir;

    static {
        UTC_ZONE = ZoneId.of("UTC");
        JPEG_PATTERN = new Regex("(jpg|jpeg)");
        IMG_NAME_PATTERN = new Regex("IMG_\\d{4}");
    }

    /**
     * Both target folders are derived once from rootDir; nothing is created on disk until
     * resolveTarget runs.
     */
    public TargetPathResolver(Path rootDir, List ignoredSuffixes, boolean keepOriginalNames) {
        this.root = rootDir;
        this.ignoredSuffixes = ignoredSuffixes;
        this.keepNames = keepOriginalNames;

        Path resolve = this.root.resolve(Environment.DIRECTORY_DCIM).resolve("Camera");
        resolve.getClass();
        this.cameraDir = resolve;
        Path resolve2 = this.root.resolve(Environment.DIRECTORY_PICTURES).resolve(Environment.DIRECTORY_SCREENSHOTS);
        resolve2.getClass();
        this.screenshotDir = resolve2;
    }

    public final TargetMediaFile resolveTarget(MediaItem2 mediaGroup, String extensionOverride, boolean hasMotionPart) {
        try {
            Path targetDir;
            MediaAssetSubtype mediaAssetSubtype = MediaAssetSubtype.forNumber(mediaGroup.kind);
            // An unknown kind number gives null and is treated as UNRECOGNIZED, which lands in
            // cameraDir.
            if (mediaAssetSubtype == null) {
                mediaAssetSubtype = MediaAssetSubtype.UNRECOGNIZED;
            }
            if (mediaAssetSubtype == MediaAssetSubtype.MEDIA_ASSET_SUBTYPE_SCREENSHOT) {
                targetDir = this.screenshotDir;
            } else {
                targetDir = this.cameraDir;
            }
            // Runs on every call before naming; an IOException here propagates unchecked through
            // sneakyThrow.
            Files.createDirectories(targetDir);
            // description is parsed as a path, and only its last segment feeds the name.
            Path sourcePath = Path.of(mediaGroup.description);
            sourcePath.getClass();
            Path fileName = sourcePath.getFileName();
            String name;
            if (fileName != null && (name = fileName.toString()) != null) {
                // Only the last dot is stripped: "a.b.jpg" becomes "a.b", and a name with no dot
                // stays whole.
                name = StringsKt.substringBeforeLast(name, ".", name);
            } else {
                // A path with no file name segment, such as a bare root, leaves the name empty.
                name = "";
            }
            if (extensionOverride == null) {
                // Without an override the source's own extension is used, which may be empty.
                extensionOverride = PathsKt.getExtension(sourcePath);
            }

            if (!hasMotionPart) {
                CharSequence charSequence = mediaGroup.path;
                charSequence.getClass();

                // Check if burst
                if (charSequence.length() > 0 && JPEG_PATTERN.matches(extensionOverride)) {
                    long time = mediaGroup.creationTimestamp;
                    String productGroupId = mediaGroup.path;
                    productGroupId.getClass();
                    StringBuilder builder = new StringBuilder();
                    int length = name.length();
                    // Keeps letters and digits only, so spaces, underscores and punctuation
                    // vanish.
                    for (int i = 0; i < length; i++) {
                        char charAt = name.charAt(i);
                        if (Character.isLetterOrDigit(charAt)) {
                            builder.append(charAt);
                        }
                    }
                    String alphanumericName = builder.toString();
                    // Example: name "IMG_12 copy" at timestamp 1000 ms becomes
                    // "IMG12cop_19700101000001000"; the file name is that plus "_BURST", the
                    // decimal CRC32 of the path's UTF-8 bytes and ".jpg".
                    name = appendTimestamp(StringsKt.take(alphanumericName, 8), time);
                    CRC32 crc32 = new CRC32();
                    byte[] bytes = productGroupId.getBytes(Charsets.UTF_8);
                    bytes.getClass();
                    crc32.update(bytes);

                    // Every character of the burst name is a letter, digit, underscore or dot, and
                    // it goes to resolve without sanitizing or truncation.
                    Path target = targetDir.resolve(appendExtension(name + "_BURST" + crc32.getValue(), extensionOverride));
                    target.getClass();
                    return new TargetMediaFile(target, relativeDirectory(target));
                }
            }
            String suffix = "";

            // A name such as "IMG_0042" always gets "_" plus the UTC timestamp, whatever keepNames
            // says.
            if (IMG_NAME_PATTERN.matches(name)) {
                suffix = appendTimestamp(suffix, mediaGroup.creationTimestamp);
            } else if (this.keepNames && !this.ignoredSuffixes.isEmpty()) {
                Iterator it = this.ignoredSuffixes.iterator();
                while (true) {
                    if (it.hasNext()) {
                        if (StringsKt.startsWith(name, (String) it.next(), false)) {
                            suffix = appendTimestamp(suffix, mediaGroup.creationTimestamp);
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            if (hasMotionPart) {
                // Motion items get ".MP" after any timestamp, so the extension follows it, e.g.
                // "_19700101000001000.MP.jpg".
                suffix = suffix.concat(".MP");
            }

            String appendExtension = appendExtension(suffix, extensionOverride);
            FileUtils2 fileUtils = FileUtils2.INSTANCE;
            // The name is cut to a limit of 255 minus the tail's length in chars, then joined with
            // the tail and sanitized; e.g. the 25-char tail "_19700101000001000.MP.jpg" leaves 230
            // for the name.
            Path target = targetDir.resolve(fileUtils
                    .sanitizeFileName(fileUtils.truncateToUtf8Bytes(name, 255 - appendExtension.length())
                            .concat(appendExtension)));
            target.getClass();
            return new TargetMediaFile(target, relativeDirectory(target));
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, leaves the method as it is without being
            // declared.
            throw sneakyThrow(thrown);
        }
    }

    private static final String appendExtension(String str, String str2) {
        // An empty extension adds no dot: ("x", "") gives "x", ("x", "jpg") gives "x.jpg".
        return str2.length() != 0 ? str + "." + str2 : str;
    }

    /**
     * Formats epoch millis in UTC as yyyyMMddHHmmssSSS after an underscore; 0 gives
     * "_19700101000000000".
     */
    private static final String appendTimestamp(String str, long j) {
        Instant ofEpochMilli = Instant.ofEpochMilli(j);
        DateTimeFormatter ofPattern = DateTimeFormatter
                .ofPattern("yyyyMMddHHmmssSSS");
        String format = ofEpochMilli.atZone(UTC_ZONE).format(ofPattern);
        format.getClass();
        return str + "_" + format;
    }

    public final String relativeDirectory(Path targetPath) {
        String relativeDir;
        // Example: root "/r" and target "/r/DCIM/Camera/a.jpg" give "DCIM/Camera/", while a file
        // directly under root gives "".
        Path parent = this.root.relativize(targetPath).getParent();
        if (parent != null) {
            relativeDir = parent.toString().concat("/");
        } else {
            relativeDir = "";
        }
        return relativeDir;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
