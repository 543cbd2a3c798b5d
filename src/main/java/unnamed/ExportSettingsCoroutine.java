/*
 * Reads the device's accessibility, display and audio settings and the user's caption style, and
 * packs them into one AccessibilityConfig message with one added CaptionStyle entry, returned
 * wrapped in a ByteProtoItem. SettingsExporter.exportNext runs this lambda through withContext on
 * its dispatcher. invoke makes a fresh copy via create and runs invokeSuspend, which does all its
 * work in one pass with no suspension point. Every setting is read through the exporter's helpers.
 * These return 0, an empty string or a fixed default when a value is absent, and the string and
 * int reads also do so when access is refused. A missing setting therefore yields a false or
 * default field instead of stopping the export.
 */
package unnamed;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.app.UiModeManager;
import android.content.Context;
import android.graphics.Typeface;
import android.view.accessibility.CaptioningManager;

import j$.util.DesugarCollections;

import java.util.Objects;

/**
 * A two-argument suspend lambda; the arity 2 given to SuspendLambda matches the (scope,
 * completion) pair that invoke receives.
 */
final class ExportSettingsCoroutine extends SuspendLambda
        implements Function2<Object, Object, Object> {
    /**
     * Source of the context, the read helpers and both flags used below; create hands the same
     * exporter to every new copy.
     */
    final SettingsExporter exporter;

    public ExportSettingsCoroutine(SettingsExporter settingsExporter, Continuation continuation) {
        super(2, continuation);
        this.exporter = settingsExporter;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope is only cast here and never read; each call runs on a new instance bound to
        // the caller's completion.
        Continuation continuation = this.create((CoroutineScope)scope, (Continuation)completion);
        Unit unit = Unit.INSTANCE;
        // Unit is passed as the resume value because the body has no earlier suspension whose
        // result it needs.
        return ((ExportSettingsCoroutine)continuation).invokeSuspend(unit);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; only the exporter and the continuation carry over.
        return new ExportSettingsCoroutine(this.exporter, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows if the coroutine was resumed with a failure, before any setting is read.
        ResultKt.throwOnFailure(object);
        ((LogBuilder)SettingsExporter.LOG.atInfo().withLocation("com/google/android/apps/restore/osmigration/data/settings/exporter/SettingsExporter", "exportNext$<anonymous>", 86, "SettingsExporter.kt")).log("Started exporting settings");
        SettingsExporter exporter = this.exporter;
        Context context = exporter.context;
        // Read once and reused: the services string drives the talkBack, select-to-speak and voice
        // access checks. An unreadable key gives an empty string, so every contains test against
        // it comes out false.
        String enabledAccessibilityServices = exporter.getStringFromSecureSetting("enabled_accessibility_services", "query enabled services failed");
        // The button-target string feeds the magnification check and, in both branches, the
        // select-to-speak check.
        String accessibilityButtonTargets = exporter.getStringFromSecureSetting("accessibility_button_targets", "query accessibility button targets failed");
        Object captioningService = context.getSystemService("captioning");
        // getClass() works as a null check: a missing captioning service, or a null user style on
        // the next call, throws NullPointerException here and ends the export.
        captioningService.getClass();
        CaptioningManager captioningManager = (CaptioningManager)captioningService;
        CaptioningManager.CaptionStyle captionStyle = captioningManager.getUserStyle();
        captionStyle.getClass();
        // This caption font scale is used only for the caption size bucket later; the textSize
        // field comes from the separate font_scale system setting.
        float fontScale = captioningManager.getFontScale();
        MessageBuilder messageBuilder = AccessibilityConfig.DEFAULT_INSTANCE.newBuilder();
        messageBuilder.getClass();
        // Either the fully qualified or the package-relative form of the component name counts as
        // enabled.
        boolean talkBackEnabled = StringUtils2.contains(enabledAccessibilityServices, "com.google.android.marvin.talkback/com.google.android.marvin.talkback.TalkBackService", false) || StringUtils2.contains(enabledAccessibilityServices, "com.google.android.marvin.talkback/.TalkBackService", false);
        // Every field below follows the same steps: ensureMutable, re-fetch messageBuilder.message
        // instead of reusing the earlier reference, set the field's presence bit in bitField0_,
        // then store the value.
        messageBuilder.ensureMutable();
        AccessibilityConfig accessibilityConfig = (AccessibilityConfig) messageBuilder.message;
        accessibilityConfig.bitField0_ |= 1;
        accessibilityConfig.talkBackEnabled = talkBackEnabled;
        // queryTextSize returns 1.0 when font_scale has never been set.
        float f = exporter.queryTextSize();
        messageBuilder.ensureMutable();
        accessibilityConfig = (AccessibilityConfig) messageBuilder.message;
        accessibilityConfig.bitField0_ |= 2;
        accessibilityConfig.textSize = f;
        int intFromSecureSetting = exporter.getIntFromSecureSetting("font_weight_adjustment", "query bold text failed, maybe because user doesn't change default value");
        // Bold is recorded only when font_weight_adjustment is exactly 300; 0 (unset or
        // unreadable) and any other value give false.
        boolean boldText = intFromSecureSetting == 300;
        messageBuilder.ensureMutable();
        accessibilityConfig = (AccessibilityConfig) messageBuilder.message;
        accessibilityConfig.bitField0_ |= 4;
        accessibilityConfig.boldText = boldText;
        // getColorCorrectionMode rereads the settings on each of these four calls and returns 1
        // when the daltonizer is off, which leaves all four flags false. Example: enabled with
        // daltonizer type 12 returns 3, so only protanomalyEnabled becomes true.
        boolean grayscaleEnabled = exporter.getColorCorrectionMode() == 2;
        messageBuilder.ensureMutable();
        accessibilityConfig = (AccessibilityConfig) messageBuilder.message;
        accessibilityConfig.bitField0_ |= 8;
        accessibilityConfig.grayscaleEnabled = grayscaleEnabled;
        boolean protanomalyEnabled = exporter.getColorCorrectionMode() == 3;
        messageBuilder.ensureMutable();
        accessibilityConfig = (AccessibilityConfig) messageBuilder.message;
        accessibilityConfig.bitField0_ |= 0x10;
        accessibilityConfig.protanomalyEnabled = protanomalyEnabled;
        boolean deuteranomalyEnabled = exporter.getColorCorrectionMode() == 4;
        messageBuilder.ensureMutable();
        accessibilityConfig = (AccessibilityConfig) messageBuilder.message;
        accessibilityConfig.bitField0_ |= 0x20;
        accessibilityConfig.deuteranomalyEnabled = deuteranomalyEnabled;
        boolean tritanomalyEnabled = exporter.getColorCorrectionMode() == 5;
        messageBuilder.ensureMutable();
        accessibilityConfig = (AccessibilityConfig) messageBuilder.message;
        accessibilityConfig.bitField0_ |= 0x40;
        accessibilityConfig.tritanomalyEnabled = tritanomalyEnabled;
        Object systemService = context.getSystemService("uimode");
        systemService.getClass();
        // A night mode of 2 is UiModeManager.MODE_NIGHT_YES; automatic and custom night modes give
        // false.
        boolean darkThemeEnabled = ((UiModeManager)systemService).getNightMode() == 2;
        messageBuilder.ensureMutable();
        accessibilityConfig = (AccessibilityConfig) messageBuilder.message;
        accessibilityConfig.bitField0_ |= 0x80;
        accessibilityConfig.darkThemeEnabled = darkThemeEnabled;
        // Magnification is detected only from the accessibility button targets, never from the
        // enabled services list.
        boolean magnificationEnabled = StringUtils2.contains(accessibilityButtonTargets, "com.android.server.accessibility.MagnificationController", false);
        messageBuilder.ensureMutable();
        accessibilityConfig = (AccessibilityConfig) messageBuilder.message;
        accessibilityConfig.bitField0_ |= 0x100;
        accessibilityConfig.magnificationEnabled = magnificationEnabled;
        boolean selectToSpeakEnabled;
        // With includeSelectToSpeak set, the service counts if it is either enabled or assigned to
        // the accessibility button; otherwise only the button targets are checked.
        if (exporter.includeSelectToSpeak) {
            selectToSpeakEnabled = StringUtils2.contains(enabledAccessibilityServices, "com.google.android.marvin.talkback/com.google.android.accessibility.selecttospeak.SelectToSpeakService", false) || StringUtils2.contains(accessibilityButtonTargets, "com.google.android.marvin.talkback/com.google.android.accessibility.selecttospeak.SelectToSpeakService", false);
        } else {
            selectToSpeakEnabled = StringUtils2.contains(accessibilityButtonTargets, "com.google.android.marvin.talkback/com.google.android.accessibility.selecttospeak.SelectToSpeakService", false);
        }
        messageBuilder.ensureMutable();
        accessibilityConfig = (AccessibilityConfig) messageBuilder.message;
        accessibilityConfig.bitField0_ |= 0x200;
        accessibilityConfig.selectToSpeakEnabled = selectToSpeakEnabled;
        boolean voiceAccessEnabled = StringUtils2.contains(enabledAccessibilityServices, "com.google.android.apps.accessibility.voiceaccess/com.google.android.apps.accessibility.voiceaccess.JustSpeakService", false) || StringUtils2.contains(enabledAccessibilityServices, "com.google.android.apps.accessibility.voiceaccess/.JustSpeakService", false);
        messageBuilder.ensureMutable();
        accessibilityConfig = (AccessibilityConfig) messageBuilder.message;
        accessibilityConfig.bitField0_ |= 0x400;
        accessibilityConfig.voiceAccessEnabled = voiceAccessEnabled;
        // True only when incall_power_button_behavior is exactly 2; an unset or unreadable value
        // reads as 0 and gives false.
        boolean powerButtonEndsCall = exporter.getIntFromSecureSetting("incall_power_button_behavior", "query power end call failed, maybe because user doesn't change default value") == 2;
        messageBuilder.ensureMutable();
        accessibilityConfig = (AccessibilityConfig) messageBuilder.message;
        accessibilityConfig.bitField0_ |= 0x800;
        accessibilityConfig.powerButtonEndsCall = powerButtonEndsCall;
        // Auto-rotate is read from the System table, not Secure, and is true only for 1.
        boolean autoRotateEnabled = exporter.getIntFromSystemSetting("accelerometer_rotation", "query auto rotation failed, maybe because user doesn't change default value") == 1;
        messageBuilder.ensureMutable();
        accessibilityConfig = (AccessibilityConfig) messageBuilder.message;
        accessibilityConfig.bitField0_ |= 0x1000;
        accessibilityConfig.autoRotateEnabled = autoRotateEnabled;
        boolean liveCaptionEnabled = exporter.getIntFromSecureSetting("odi_captions_enabled", "query live caption failed, maybe because user doesn't change default value") == 1;
        messageBuilder.ensureMutable();
        accessibilityConfig = (AccessibilityConfig) messageBuilder.message;
        accessibilityConfig.bitField0_ |= 0x2000;
        accessibilityConfig.liveCaptionEnabled = liveCaptionEnabled;
        boolean booleanValue = exporter.getIntFromSecureSetting("enabled_accessibility_audio_description_by_default", "query audio description failed, maybe because user doesn't change default value") == 1;
        messageBuilder.ensureMutable();
        accessibilityConfig = (AccessibilityConfig) messageBuilder.message;
        accessibilityConfig.bitField0_ |= 0x8000;
        accessibilityConfig.audioDescriptionEnabled = booleanValue;
        // Like mono audio below, this flag is read from the System table and defaults to false
        // when unset.
        boolean cameraFlashNotification = exporter.getIntFromSystemSetting("camera_flash_notification", "query camera flash failed, maybe because user doesn't change default value") == 1;
        messageBuilder.ensureMutable();
        accessibilityConfig = (AccessibilityConfig) messageBuilder.message;
        accessibilityConfig.bitField0_ |= 0x10000;
        accessibilityConfig.cameraFlashNotification = cameraFlashNotification;
        boolean monoAudioEnabled = exporter.getIntFromSystemSetting("master_mono", "query audio mono failed, maybe because user doesn't change default value") == 1 ? true : false;
        messageBuilder.ensureMutable();
        accessibilityConfig = (AccessibilityConfig) messageBuilder.message;
        accessibilityConfig.bitField0_ |= 0x20000;
        accessibilityConfig.monoAudioEnabled = monoAudioEnabled;
        // queryAudioBalance returns 0.0 when master_balance is unset.
        float queryAudioBalance = exporter.queryAudioBalance();
        messageBuilder.ensureMutable();
        accessibilityConfig = (AccessibilityConfig) messageBuilder.message;
        accessibilityConfig.bitField0_ |= 0x40000;
        accessibilityConfig.audioBalance = queryAudioBalance;
        new ProtoList2(Objects.requireNonNull(DesugarCollections.unmodifiableList(accessibilityConfig.captionStyles)));
        // The caption style is built with a second builder and appended to captionStyles only
        // after every field is set.
        MessageBuilder messageBuilder2 = CaptionStyle.DEFAULT_INSTANCE.newBuilder();
        messageBuilder2.getClass();
        messageBuilder2.ensureMutable();
        CaptionStyle captionStyleMessage = (CaptionStyle) messageBuilder2.message;
        captionStyleMessage.bitField0 |= 1;
        // The name is always the fixed label androidCaptionStyle.
        captionStyleMessage.name = "androidCaptionStyle";
        Typeface typeface = captionStyle.getTypeface();
        // A null typeface leaves typefaceName and its presence bit unset; a typeface with no
        // system family name is recorded as Unknown.
        if (typeface != null) {
            String systemFontFamilyName = typeface.getSystemFontFamilyName();
            if (systemFontFamilyName == null) {
                systemFontFamilyName = "Unknown";
            }
            messageBuilder2.ensureMutable();
            captionStyleMessage = (CaptionStyle) messageBuilder2.message;
            captionStyleMessage.bitField0 |= 2;
            captionStyleMessage.typefaceName = systemFontFamilyName;
        }
        // Buckets the caption font scale: 2.0 or more is extra large, above 1.0 and below 2.0 is
        // large, exactly 1.0 is medium, and below 1.0 is small. Only NaN fails every test and
        // gives unspecified. Example: 1.5 gives LARGE, 0.75 gives SMALL.
        CaptionStyleSize captionStyleSize = fontScale >= 2.0f ? CaptionStyleSize.CAPTION_STYLE_SIZE_EXTRA_LARGE : (fontScale > 1.0f && fontScale < 2.0f ? CaptionStyleSize.CAPTION_STYLE_SIZE_LARGE : (fontScale == 1.0f ? CaptionStyleSize.CAPTION_STYLE_SIZE_MEDIUM : (fontScale < 1.0f ? CaptionStyleSize.CAPTION_STYLE_SIZE_SMALL : CaptionStyleSize.CAPTION_STYLE_SIZE_UNSPECIFIED)));
        messageBuilder2.ensureMutable();
        captionStyleMessage = (CaptionStyle) messageBuilder2.message;
        // Enum fields are stored as their number. Setting the presence bit after the value makes
        // no difference, since both happen before build.
        captionStyleMessage.fontSize = captionStyleSize.getNumber();
        captionStyleMessage.bitField0 |= 4;
        // Each color becomes a named color from its RGB part plus a separate opacity from its
        // alpha byte. Example: 0x80FFFFFF gives WHITE with opacity 0.5.
        CaptionStyleColor backgroundColor = SettingsExporter.toCaptionColor(captionStyle.backgroundColor);
        messageBuilder2.ensureMutable();
        captionStyleMessage = (CaptionStyle) messageBuilder2.message;
        captionStyleMessage.backgroundColor = backgroundColor.getNumber();
        captionStyleMessage.bitField0 |= 0x20;
        float backgroundOpacity = SettingsExporter.alphaToFloat(captionStyle.backgroundColor);
        messageBuilder2.ensureMutable();
        captionStyleMessage = (CaptionStyle) messageBuilder2.message;
        captionStyleMessage.bitField0 |= 0x80;
        captionStyleMessage.backgroundOpacity = backgroundOpacity;
        CaptionStyleColor foregroundColor = SettingsExporter.toCaptionColor(captionStyle.foregroundColor);
        messageBuilder2.ensureMutable();
        captionStyleMessage = (CaptionStyle) messageBuilder2.message;
        captionStyleMessage.foregroundColor = foregroundColor.getNumber();
        captionStyleMessage.bitField0 |= 8;
        float foregroundOpacity = SettingsExporter.alphaToFloat(captionStyle.foregroundColor);
        messageBuilder2.ensureMutable();
        captionStyleMessage = (CaptionStyle) messageBuilder2.message;
        captionStyleMessage.bitField0 |= 0x200;
        captionStyleMessage.foregroundOpacity = foregroundOpacity;
        // The edge color is the default source for both window fields; useWindowColor switches
        // them to the style's window color.
        int windowColor = captionStyle.edgeColor;
        if (exporter.useWindowColor) {
            windowColor = captionStyle.windowColor;
        }
        CaptionStyleColor windowCaptionColor = SettingsExporter.toCaptionColor(windowColor);
        messageBuilder2.ensureMutable();
        captionStyleMessage = (CaptionStyle) messageBuilder2.message;
        captionStyleMessage.windowColor = windowCaptionColor.getNumber();
        captionStyleMessage.bitField0 |= 0x2000;
        float windowOpacity = SettingsExporter.alphaToFloat(windowColor);
        messageBuilder2.ensureMutable();
        captionStyleMessage = (CaptionStyle) messageBuilder2.message;
        captionStyleMessage.bitField0 |= 0x4000;
        captionStyleMessage.windowOpacity = windowOpacity;
        int edgeType = captionStyle.edgeType;
        // edgeType 1 maps to uniform, 2 to drop shadow, 3 to raised and 4 to depressed; any other
        // value, 0 included, is unspecified.
        TextEdgeStyle textEdgeStyle = edgeType != 1 ? edgeType != 2 ? edgeType != 3 ? edgeType != 4 ? TextEdgeStyle.TEXT_EDGE_STYLE_UNSPECIFIED : TextEdgeStyle.TEXT_EDGE_STYLE_DEPRESSED : TextEdgeStyle.TEXT_EDGE_STYLE_RAISED : TextEdgeStyle.TEXT_EDGE_STYLE_DROP_SHADOW : TextEdgeStyle.TEXT_EDGE_STYLE_UNIFORM;
        messageBuilder2.ensureMutable();
        captionStyleMessage = (CaptionStyle) messageBuilder2.message;
        captionStyleMessage.edgeType = textEdgeStyle.getNumber();
        captionStyleMessage.bitField0 |= 0x800;
        // build() finishes the caption style, and getClass() again rejects a null result before
        // the cast.
        ProtoMessage2 build = (ProtoMessage2) messageBuilder2.build();
        build.getClass();
        CaptionStyle builtCaptionStyle = (CaptionStyle) build;
        messageBuilder.ensureMutable();
        accessibilityConfig = (AccessibilityConfig) messageBuilder.message;
        ProtoList captionStyles = accessibilityConfig.captionStyles;
        // A frozen captionStyles list is replaced by a mutable copy before the add, so the built
        // style is appended after any entries already present.
        if (!captionStyles.isMutable()) {
            accessibilityConfig.captionStyles = ProtoMessage2.mutableCopyOf(captionStyles);
        }
        accessibilityConfig.captionStyles.add(builtCaptionStyle);
        // The finished config is wrapped with true, unlike the false used for SettingsExporter's
        // initial state, then passed through wrapResult as the lambda's return value.
        AccessibilityConfig builtConfig = ProtoHelpers.buildAccessibilityConfig(messageBuilder);
        return CollectionUtils2.wrapResult(new ByteProtoItem(builtConfig, true));
    }
}
