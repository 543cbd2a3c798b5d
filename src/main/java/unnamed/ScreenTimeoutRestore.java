/*
 * Restores the screen-off timeout from the backed-up EffectiveUserSettings plist.
 * getScreenTimeoutWithCaching parses the plist, snaps the value in seconds to a supported duration
 * and caches it in milliseconds. getTypeId turns that cache into 1 or 0, getItemInfos describes
 * the single item, and runRestore writes the value into system settings. reset clears the cache,
 * so the next call parses the file again.
 */
package unnamed;
import com.dd.plist.NSDictionary;
import com.dd.plist.NSNumber;
import com.dd.plist.PropertyListFormatException;
import com.dd.plist.PropertyListParser;

import android.content.Context;
import android.provider.Settings;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public final class ScreenTimeoutRestore extends AbstractFlavorHandler {
    /**
     * These constants are in seconds (60, 120, 1800, 600, 300). With the literals 30 and 15 below,
     * they are the only values the snapping step can produce.
     */
    static final int TIMEOUT_1_MIN = (int) TimeUnit.MINUTES.toSeconds(1);
    static final int TIMEOUT_2_MIN = (int) TimeUnit.MINUTES.toSeconds(2);
    static final int TIMEOUT_30_MIN = (int) TimeUnit.MINUTES.toSeconds(30);
    /**
     * Holds the snapped timeout in milliseconds. It stays null when parsing fails or finds no
     * value, so each later call tries the parse again.
     */
    private Integer cachedTimeout;
    static final int TIMEOUT_10_MIN = (int) TimeUnit.MINUTES.toSeconds(10);
    static final int TIMEOUT_5_MIN = (int) TimeUnit.MINUTES.toSeconds(5);
    private static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/migrate/ios/restore/ScreenTimeoutRestore");

    public ScreenTimeoutRestore(Context context, File file, IosD2dTargetSideLogger iosTransferLogger) {
        super(context, "ios_screen_timeout", file, iosTransferLogger, GuavaImmutableList.q("/UserConfigurationProfiles/EffectiveUserSettings.plist"), RegularImmutableList.a);
    }

    private final Integer getScreenTimeoutWithCaching() {
        if (this.cachedTimeout == null) {
            // If no file was indexed, or its file is null, the cache stays null and null is
            // returned without logging.
            PathEntry databaseFileInfo = getDatabaseFileInfo("/UserConfigurationProfiles/EffectiveUserSettings.plist");
            if (databaseFileInfo != null) {
                File file = databaseFileInfo.file;
                if (file != null) {
                    try {
                        // A missing restrictedValue makes the chained get throw
                        // NullPointerException, which is caught below. A value of the wrong type
                        // throws ClassCastException. A missing maxInactivity returns null without
                        // caching.
                        NSDictionary plistDictionary = (NSDictionary) ((NSDictionary) ((NSDictionary) PropertyListParser.parse(file)).get("restrictedValue")).get("maxInactivity");
                        if (plistDictionary == null) {
                            return null;
                        }
                        NSNumber plistInteger = (NSNumber) NsDictionaryUtil.getValueOrNull(plistDictionary, "value");
                        if (plistInteger == null) {
                            return null;
                        }
                        // Snap the iOS value to the nearest supported timeout; midpoints round up.
                        int seconds = plistInteger.intValue();
                        int timeout;
                        // The thresholds work out to 1200, 450, 210, 90 and 45 seconds, then 22.
                        // For example, 240 s fails 1200 and 450, passes 210, and becomes 300 s.
                        // Zero or negative input becomes 15 s.
                        if (seconds >= (TIMEOUT_30_MIN - TIMEOUT_10_MIN) / 2 + TIMEOUT_10_MIN) {
                            timeout = TIMEOUT_30_MIN;
                        } else if (seconds >= (TIMEOUT_10_MIN - TIMEOUT_5_MIN) / 2 + TIMEOUT_5_MIN) {
                            timeout = TIMEOUT_10_MIN;
                        } else if (seconds >= (TIMEOUT_5_MIN - TIMEOUT_2_MIN) / 2 + TIMEOUT_2_MIN) {
                            timeout = TIMEOUT_5_MIN;
                        } else if (seconds >= (TIMEOUT_2_MIN - TIMEOUT_1_MIN) / 2 + TIMEOUT_1_MIN) {
                            timeout = TIMEOUT_2_MIN;
                        } else if (seconds >= (TIMEOUT_1_MIN - 30) / 2 + 30) {
                            timeout = TIMEOUT_1_MIN;
                        } else if (seconds >= 22) {
                            timeout = 30;
                        } else {
                            timeout = 15;
                        }
                        // The value is stored in milliseconds because runRestore writes it
                        // straight to screen_off_timeout; for example, 300 s is stored as 300000.
                        this.cachedTimeout = Integer.valueOf((int) TimeUnit.SECONDS.toMillis(timeout));
                    } catch (IOException | NullPointerException | PropertyListFormatException | SAXException | ParserConfigurationException | ParseException | ClassCastException e2) {
                        this.settings.logTransferError("ios_screen_timeout", 63, 0L);
                        ErrorReporter.log(logger.d(), "Couldn't parse the plist file.", "com/google/android/apps/pixelmigrate/migrate/ios/restore/ScreenTimeoutRestore", "getScreenTimeoutWithCaching", '\u00a7', "ScreenTimeoutRestore.java", e2);
                    }
                }
            }
        }
        return this.cachedTimeout;
    }

    /**
     * Calling this triggers the parse. It returns 1 only when a timeout was read and cached.
     */
    @Override // unnamed.AbstractFlavorHandler
    public final int getTypeId() {
        return getScreenTimeoutWithCaching() != null ? 1 : 0;
    }

    @Override // unnamed.AbstractFlavorHandler
    public final List getItemInfos() {
        if (getTypeId() == 0) {
            return RegularImmutableList.a;
        }
        // Builds one snapshot with reason_ set to the flavor and startTime_ set to the plist size.
        // A nonzero type id means the file info was found, so the size lookup below has a non-null
        // entry.
        qpn builder = TransportSnapshot.defaultInstance.p();
        String str = this.flavor;
        builder.s();
        TransportSnapshot transportSnapshot = (TransportSnapshot) builder.b;
        transportSnapshot.bitField0_ |= 1;
        transportSnapshot.reason_ = str;
        long j = getDatabaseFileInfo("/UserConfigurationProfiles/EffectiveUserSettings.plist").size;
        builder.s();
        TransportSnapshot transportSnapshot2 = (TransportSnapshot) builder.b;
        transportSnapshot2.bitField0_ |= 2;
        transportSnapshot2.startTime_ = j;
        return GuavaImmutableList.q((TransportSnapshot) builder.p());
    }

    @Override // unnamed.AbstractFlavorHandler
    public final void reset() {
        // Clearing the cache makes the next getTypeId or runRestore parse the plist again instead
        // of reusing the old value.
        super.reset();
        this.cachedTimeout = null;
    }

    @Override // unnamed.AbstractFlavorHandler
    public final void runRestore() {
        // Does nothing when the plist was not indexed. Otherwise, a missing value and a failed
        // write both log code 64 and throw PairingException with code 115.
        if (hasDatabaseInfo("/UserConfigurationProfiles/EffectiveUserSettings.plist")) {
            Integer screenTimeoutWithCaching = getScreenTimeoutWithCaching();
            // putInt returns false when the settings write fails, which sends control to the error
            // branch.
            if (screenTimeoutWithCaching != null && Settings.System.putInt(this.context.getContentResolver(), "screen_off_timeout", screenTimeoutWithCaching.intValue())) {
                this.settings.logSuccessfulTransfer(this.flavor, getDatabaseFileInfo("/UserConfigurationProfiles/EffectiveUserSettings.plist").size);
            } else {
                this.settings.logTransferError("ios_screen_timeout", 64, 0L);
                throw new PairingException("Failed to restore sub setting: ".concat(this.flavor), 115);
            }
        }
    }
}
