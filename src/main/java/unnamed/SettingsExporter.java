/*
 * Export step that snapshots device accessibility and caption settings. exportNext switches to the
 * injected coroutine context and runs ExportSettingsCoroutine, which calls back into the read
 * helpers and static converters here. getCursor returns a state item built once in the
 * constructor; index and checkCapability return fixed values, and exportItemsDone only logs the
 * final status. The read helpers catch lookup failures, log a warning and return a neutral
 * default, so one bad setting does not stop the export.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;

import android.content.Context;
import android.graphics.Color;
import android.provider.Settings;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class SettingsExporter implements ExportStep {
    public static final Logger3 LOG = Logger3.forName("com/google/android/apps/restore/osmigration/data/settings/exporter/SettingsExporter");
    public final Context context;
    /**
     * When true, select-to-speak also counts as on if its service is enabled, not only if it is a
     * button target.
     */
    public final boolean includeSelectToSpeak;
    /**
     * When true, the caption window fields come from the style's window color instead of its edge
     * color.
     */
    public final boolean useWindowColor;
    private final CoroutineContext dispatcher;
    /**
     * Built once here and returned unchanged by every getCursor call.
     */
    private final ByteProtoItem initialState;

    public SettingsExporter(Context context, CoroutineContext coroutineContextHolder, boolean includeSelectToSpeak, boolean useWindowColor) {
        // getClass() throws NullPointerException for a null coroutine context at construction, not
        // later in exportNext.
        coroutineContextHolder.getClass();
        this.context = context;
        this.dispatcher = coroutineContextHolder;
        this.includeSelectToSpeak = includeSelectToSpeak;
        this.useWindowColor = useWindowColor;
        MessageBuilder messageBuilder = AccessibilityConfig.DEFAULT_INSTANCE.newBuilder();
        messageBuilder.getClass();
        // The builder is filled from OsMigrationUtils.fileMessageDefault before it is built into
        // the initial config.
        MediaFileUtils.setFileMessage(OsMigrationUtils.fileMessageDefault, messageBuilder);
        AccessibilityConfig accessibilityConfig = ProtoHelpers.buildAccessibilityConfig(messageBuilder);
        this.initialState = new ByteProtoItem(accessibilityConfig, false);
    }

    public final float queryAudioBalance() {
        try {
            // A missing master_balance is caught below and yields 0.0; any other exception
            // propagates.
            float balance = Settings.System.getFloat(this.context.getContentResolver(), "master_balance");
            return balance;
        }
        catch (Settings.SettingNotFoundException settingNotFoundException) {
            ((LogBuilder)LOG.atWarning().withLocation("com/google/android/apps/restore/osmigration/data/settings/exporter/SettingsExporter", "queryAudioBalance", 295, "SettingsExporter.kt")).log("query audio balance failed, maybe because user doesn't change default value");
            return 0.0f;
        }
    }

    public final float queryTextSize() {
        try {
            float textSize = Settings.System.getFloat(this.context.getContentResolver(), "font_scale");
            return textSize;
        }
        catch (Settings.SettingNotFoundException settingNotFoundException) {
            ((LogBuilder)LOG.atWarning().withLocation("com/google/android/apps/restore/osmigration/data/settings/exporter/SettingsExporter", "queryTextSize", 194, "SettingsExporter.kt")).log("query text size failed, maybe because user doesn't change default value");
            // 1.0 is returned as the neutral scale when font_scale is unset.
            return 1.0f;
        }
    }

    public final String getStringFromSecureSetting(String key, String errorMessage) {
        String valueOf = "";
        try {
            // A null result (missing key) and any exception both leave the empty string; only the
            // exception is logged.
            String value = Settings.Secure.getString(this.context.getContentResolver(), key);
            if (value != null) {
                valueOf = value;
            }
        }
        catch (Exception exception) {
            ((LogBuilder)((LogBuilder)LOG.atWarning()).withCause(exception).withLocation("com/google/android/apps/restore/osmigration/data/settings/exporter/SettingsExporter", "getStringFromSecureSetting", 172, "SettingsExporter.kt")).logFormat("", errorMessage);
        }
        return valueOf;
    }

    public final int getIntFromSecureSetting(String key, String errorMessage) {
        int value = 0;
        try {
            // getInt with a default of 0 already covers a missing key, so only SecurityException
            // is caught, and it also yields 0.
            value = Settings.Secure.getInt(this.context.getContentResolver(), key, 0);
        }
        catch (SecurityException securityException) {
            ((LogBuilder)((LogBuilder)LOG.atWarning()).withCause(securityException).withLocation("com/google/android/apps/restore/osmigration/data/settings/exporter/SettingsExporter", "getIntFromSecureSetting", 156, "SettingsExporter.kt")).logFormat("", errorMessage);
        }
        return value;
    }

    public final int getIntFromSystemSetting(String key, String errorMessage) {
        int value = 0;
        try {
            // Same fallback as the secure variant, but reads the System table.
            value = Settings.System.getInt(this.context.getContentResolver(), key, 0);
        }
        catch (SecurityException securityException) {
            ((LogBuilder)((LogBuilder)LOG.atWarning()).withCause(securityException).withLocation("com/google/android/apps/restore/osmigration/data/settings/exporter/SettingsExporter", "getIntFromSystemSetting", 164, "SettingsExporter.kt")).logFormat("", errorMessage);
        }
        return value;
    }

    /** Maps the daltonizer settings to a mode: 1 when off, else 2 to 5 by daltonizer type. */
    public final int getColorCorrectionMode() {
        int n;
        if (this.getIntFromSecureSetting("accessibility_display_daltonizer_enabled", "query color correction failed, maybe because user doesn't change default value") != 1) {
            return 1;
        }
        int n2 = this.getIntFromSecureSetting("accessibility_display_daltonizer", "query color correction failed, maybe because user doesn't change default value");
        if (n2 != 0) {
            // Type 0 gives 2, 11 gives 4, 12 gives 3 and 13 gives 5; any other type falls back to
            // 1, the same as disabled.
            n = n2 != 11 ? n2 != 12 ? n2 != 13 ? 1 : 5 : 3 : 4;
        } else {
            n = 2;
        }
        return n;
    }

    public static final CaptionStyleColor toCaptionColor(int n) {
        // Alpha is masked off, so only the RGB part has to match one of eight pure colors.
        // Example: 0x80FF0000 masks to 0xFF0000 and gives RED, while a blended color such as
        // 0x808080 is unspecified.
        int n2 = n & 0xFFFFFF;
        return n2 != 0
                ? n2 != 255
                ? n2 != 0xFF00
                ? n2 != 0xFFFF
                ? n2 != 0xFF0000
                ? n2 != 0xFF00FF
                ? n2 != 0xFFFF00 ? n2 != 0xFFFFFF ? CaptionStyleColor.CAPTION_STYLE_COLOR_UNSPECIFIED : CaptionStyleColor.CAPTION_STYLE_COLOR_WHITE
                : CaptionStyleColor.CAPTION_STYLE_COLOR_YELLOW : CaptionStyleColor.CAPTION_STYLE_COLOR_MAGENTA : CaptionStyleColor.CAPTION_STYLE_COLOR_RED
                : CaptionStyleColor.CAPTION_STYLE_COLOR_CYAN : CaptionStyleColor.CAPTION_STYLE_COLOR_GREEN : CaptionStyleColor.CAPTION_STYLE_COLOR_BLUE
                : CaptionStyleColor.CAPTION_STYLE_COLOR_BLACK;
    }

    public static final float alphaToFloat(int n) {
        // Scales the alpha byte to 0..1 and rounds half-up to two decimals through its decimal
        // string. Example: alpha 128 gives 0.50196…, which becomes 0.5; alpha 255 gives 1.0.
        return new BigDecimal(String.valueOf((float)Color.alpha(n) / (float)0xFF)).setScale(2, RoundingMode.HALF_UP).floatValue();
    }

    @Override
    public final Object exportNext(Continuation continuation) {
        ExportSettingsCoroutine exportCoroutine = new ExportSettingsCoroutine(this, null);
        // withContext suspends the caller until the lambda finishes on the dispatcher, then
        // returns its result.
        return BuildersKt.withContext(this.dispatcher, exportCoroutine, continuation);
    }

    @Override
    public final ExportCursor getCursor() {
        return this.initialState;
    }

    @Override
    public final Object index(Continuation continuation) {
        return new IndexingResult(1, 0x80L);
    }

    @Override
    public final Object checkCapability(Continuation continuation) {
        return new MigrationCapability(SupportState.SUPPORTED, "com.google.android.apps.restore");
    }

    @Override
    public final Object exportItemsDone(OsMigrationStatus osMigrationStatus, Continuation continuation) {
        ((LogBuilder)LOG.atInfo().withLocation("com/google/android/apps/restore/osmigration/data/settings/exporter/SettingsExporter", "exportItemsDone", 149, "SettingsExporter.kt")).logFormat("Settings exporting is done with status: %s.", osMigrationStatus.name());
        return Unit.INSTANCE;
    }

}
