/*
 * Restores the iOS preferred text size as Android's system font_scale setting. getFontScale reads
 * the UIKit preferences plist, maps its content-size category through FONT_SCALES and caches the
 * result, which getTypeId, getItemInfos and runRestore reuse; reset clears that cache. A missing
 * key, an unknown category or a parse failure leaves the scale null, so the item reports type 0
 * with no item infos. When the plist is present but no scale can be written, runRestore logs an
 * error and throws a PairingException.
 */
package unnamed;
import com.dd.plist.PropertyListParser;
import com.dd.plist.NSDictionary;
import com.dd.plist.NSString;
import com.dd.plist.PropertyListFormatException;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public final class FontSizeRestore extends AbstractFlavorHandler {
    private static final Logger3 LOGGER = Logger3.getLogger("com/google/android/apps/pixelmigrate/migrate/ios/restore/FontSizeRestore");
    /**
     * Keys are iOS content-size category names and values the Android font scale; the twelve
     * entries run from 0.85 for the three smallest sizes to 2.0 for the three largest
     * accessibility sizes.
     */
    static final FrozenMap FONT_SCALES;
    /**
     * Null also stands for a failed lookup, so a failure is retried, and its error logged again,
     * on every call.
     */
    private Float cachedScale;

    static {
        FrozenMapBuilder builder = new FrozenMapBuilder(4);
        Float smallScale = Float.valueOf(0.85f);
        builder.put("UICTContentSizeCategoryXS", smallScale);
        builder.put("UICTContentSizeCategoryS", smallScale);
        builder.put("UICTContentSizeCategoryM", smallScale);
        builder.put("UICTContentSizeCategoryL", Float.valueOf(1.0f));
        Float largeScale = Float.valueOf(1.15f);
        builder.put("UICTContentSizeCategoryXL", largeScale);
        builder.put("UICTContentSizeCategoryXXL", largeScale);
        builder.put("UICTContentSizeCategoryXXXL", Float.valueOf(1.3f));
        builder.put("UICTContentSizeCategoryAccessibilityM", Float.valueOf(1.5f));
        builder.put("UICTContentSizeCategoryAccessibilityL", Float.valueOf(1.8f));
        Float largestScale = Float.valueOf(2.0f);
        builder.put("UICTContentSizeCategoryAccessibilityXL", largestScale);
        builder.put("UICTContentSizeCategoryAccessibilityXXL", largestScale);
        builder.put("UICTContentSizeCategoryAccessibilityXXXL", largestScale);
        FONT_SCALES = builder.build(true);
    }

    public FontSizeRestore(Context context, File file, IosD2dTargetSideLogger migrateSession) {
        super(context, "ios_font_size", file, migrateSession, FrozenList.of("/Preferences/com.apple.UIKit.plist"), EmptyFrozenList.INSTANCE);
    }

    private final Float getFontScale() {
        if (this.cachedScale == null) {
            PathEntry databaseFileInfo = getDatabaseFileInfo("/Preferences/com.apple.UIKit.plist");
            // Without the plist on record the method returns the cache, which is still null here.
            if (databaseFileInfo != null && databaseFileInfo.file != null) {
                try {
                    // The plist root is cast to a dictionary and the
                    // UIPreferredContentSizeCategoryName value to a string.
                    NSString plistString = (NSString) NsDictionaryUtil.getValueOrNull((NSDictionary) PropertyListParser.parse(databaseFileInfo.file), "UIPreferredContentSizeCategoryName");
                    if (plistString == null) {
                        LOGGER.atSevere().at("com/google/android/apps/pixelmigrate/migrate/ios/restore/FontSizeRestore", "getFontSizeWithCaching", 162, "FontSizeRestore.java").log("Font size key not found in %s", databaseFileInfo.file.getName());
                        // Returns without caching, so a later call parses the file again.
                        return null;
                    }
                    Float f = (Float) FONT_SCALES.get(plistString.getContent());
                    this.cachedScale = f;
                    if (f == null) {
                        // An unknown category leaves the cache null; error 66 is logged on every
                        // such call.
                        this.settings.logTransferError("ios_font_size", 66, 0L);
                        return this.cachedScale;
                    }
                    // Before Android 14 the scale is capped at 1.3; for example AccessibilityL's
                    // 1.8 becomes 1.3 there, while from Android 14 on it stays 1.8.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        this.cachedScale = Float.valueOf(Math.min(this.cachedScale.floatValue(), 1.3f));
                    }
                } catch (IOException | NullPointerException | PropertyListFormatException | SAXException | ParserConfigurationException | ParseException e) {
                    this.settings.logTransferError("ios_font_size", 67, 0L);
                    ErrorReporter.report(LOGGER.atWarning(), "Couldn't parse the plist file.", "com/google/android/apps/pixelmigrate/migrate/ios/restore/FontSizeRestore", "getFontSizeWithCaching", (char) 191, "FontSizeRestore.java", e);
                }
            }
        }
        return this.cachedScale;
    }

    @Override
    public final int getTypeId() {
        // The first call here triggers the plist parse; 1 means a usable scale exists, 0 means
        // none.
        if (getFontScale() != null) {
            return 1;
        }
        return 0;
    }

    @Override
    public final List getItemInfos() {
        if (getTypeId() == 0) {
            return EmptyFrozenList.INSTANCE;
        }
        // Builds one item info holding the flavor name in reason_ and the plist size in
        // startTime_, setting bits 1 and 2 to record both fields.
        MessageBuilder newBuilder = TransportSnapshot.defaultInstance.newBuilder();
        String str = this.flavor;
        newBuilder.ensureMutable();
        TransportSnapshot transportSnapshot = (TransportSnapshot) newBuilder.instance;
        transportSnapshot.bitField0_ = 1 | transportSnapshot.bitField0_;
        transportSnapshot.reason_ = str;
        // getTypeId returns nonzero only after getDatabaseFileInfo has found this path, so the
        // entry is expected to exist here.
        long j = getDatabaseFileInfo("/Preferences/com.apple.UIKit.plist").size;
        newBuilder.ensureMutable();
        TransportSnapshot transportSnapshot2 = (TransportSnapshot) newBuilder.instance;
        transportSnapshot2.bitField0_ = 2 | transportSnapshot2.bitField0_;
        transportSnapshot2.startTime_ = j;
        return FrozenList.of((TransportSnapshot) newBuilder.build());
    }

    @Override
    public final void reset() {
        // Clearing the cache after the parent reset makes the next use parse the plist again.
        super.reset();
        this.cachedScale = null;
    }

    @Override
    public final void runRestore() {
        // With no plist on record the restore does nothing and reports neither success nor error.
        if (hasDatabaseInfo("/Preferences/com.apple.UIKit.plist")) {
            Float fontScale = getFontScale();
            // putFloat returns false when the write fails, which takes the same error path as a
            // missing scale.
            if (fontScale != null && Settings.System.putFloat(this.context.getContentResolver(), "font_scale", fontScale.floatValue())) {
                // Success is logged with the plist file's size.
                this.settings.logSuccessfulTransfer(this.flavor, getDatabaseFileInfo("/Preferences/com.apple.UIKit.plist").size);
                return;
            }
            this.settings.logTransferError("ios_font_size", 68, 0L);
            // Error 68 is logged before throwing, and the code 115 travels with the exception.
            throw new PairingException("Failed to restore sub setting: ".concat(this.flavor), 115);
        }
    }
}
