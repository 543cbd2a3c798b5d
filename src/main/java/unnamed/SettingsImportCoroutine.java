/*
 * Applies a received AccessibilitySettings message to the device's secure and system settings
 * through a ContentResolver, running as a two-argument suspend lambda that returns Unit on every
 * path without suspending. When flag bit 0x200000 is set and extraData is not empty, it only
 * records an export failure and stops. Otherwise it merges the requested services and button
 * targets with those already enabled, then writes font, colour correction, display, audio and
 * caption values. Every write goes through the SettingsImporter passed in, whose contentResolver,
 * counters, statsCollector, lazy flags and failureCount this body shares.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.content.ContentResolver;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

//a11y-related
final class SettingsImportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  final AccessibilitySettings accessibilityProto;
  final SettingsImporter settingsImporter;

  /**
   * Arity 2 matches invoke's (scope, continuation) pair; the message and the importer are captured
   * so that create can copy them into each new instance.
   */
  public SettingsImportCoroutine(AccessibilitySettings accessibilityProto, SettingsImporter settingsImporter, Continuation completion) {
    super(2, completion);
    this.accessibilityProto = accessibilityProto;
    this.settingsImporter = settingsImporter;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    // Each invoke builds a fresh instance through create and runs it at once with Unit, so no
    // state carries over between calls.
    return ((SettingsImportCoroutine) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(Object object, Continuation continuation) {
    return new SettingsImportCoroutine(accessibilityProto, settingsImporter, continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineUtils.throwOnFailure(obj);
    ((LogRecord) SettingsImporter.logger.atInfo()
        .withLocation(
            "com/google/android/apps/restore/osmigration/data/settings/importer/SettingsImporter",
            "import$<anonymous>",
            111,
            "SettingsImporter.kt"))
        .log("Started importing settings");

    // Settings carried as a resource are recorded and not applied here.
    AccessibilitySettings accessibilitySettings = accessibilityProto;
    // extraData is consulted only when bit 0x200000 of flags is set; a null extraData is read as
    // Thumbnail.DEFAULT_INSTANCE.
    if ((accessibilitySettings.flags & 0x200000) != 0) {
      Thumbnail extraData = accessibilitySettings.extraData;
      if (extraData == null) {
        extraData = Thumbnail.DEFAULT_INSTANCE;
      }
      extraData.getClass();

      // A non-empty extraData sends the whole message down the failure path: it is recorded
      // against the accessibility-settings resource type, failureCount rises, no setting is
      // written and no success is counted.
      if (!MigrationHelpers.isEmptyDescriptionType2(extraData)) {
        Thumbnail extraData2 = accessibilitySettings.extraData;
        if (extraData2 == null) {
          extraData2 = Thumbnail.DEFAULT_INSTANCE;
        }

        SettingsImporter importer = settingsImporter;
        importer.counters.recordExportFailure(extraData2, ResourceType.RESOURCE_TYPE_ACCESSIBILITY_SETTINGS);
        settingsImporter.failureCount++;
        return Unit.INSTANCE;
      }
    }

    SettingsImporter config = settingsImporter;

    // failureCount is also raised on this path, before any write, so every run that gets past the
    // check above adds one.
    ++config.failureCount;

    SettingsImporter settings = settingsImporter;
    String secureString = null;
    // A RuntimeException from this read is logged and counted under ENABLED_SERVICES_READ_FAILED.
    // secureString then stays null and is treated as an empty list, so the import continues rather
    // than aborting.
    try {
      secureString = Settings.Secure.getString(settings.contentResolver, "enabled_accessibility_services");
    } catch (RuntimeException runtimeException) {
      ((LogRecord)
          ((LogRecord) ((LogRecord)
              SettingsImporter.logger.atError())
              .withCause(runtimeException))
          .withLocation("com/google/android/apps/restore/osmigration/data/settings/importer/SettingsImporter","getEnabledServices",230,"SettingsImporter.kt"))
          .log("Failed to read ENABLED_ACCESSIBILITY_SERVICES");
      settingsImporter.statsCollector.increment(SettingsReadFailure.ENABLED_SERVICES_READ_FAILED, 1);
    }
    // Splitting on ':' and dropping empty pieces turns a stored value such as "a::b:" into [a, b],
    // and turns null or empty input into an empty list.
    List split = new MutableItemList(10);
    String prepValue = secureString != null ? secureString : "";
    char[] delim = {':'};
    Iterable split1 = StringUtils.split(prepValue, delim, 0);
    Collection list = new ArrayList();
    for (Object obj1 : split1) {
      if (((String) obj1).length() > 0) {
        list.add(obj1);
      }
    }
    split.addAll(list);

    // Add the services the settings ask for
    if (accessibilityProto.talkbackEnabled) {
      split.add("com.google.android.marvin.talkback/com.google.android.marvin.talkback.TalkBackService");
    }

    if (accessibilityProto.voiceAccessEnabled) {
      split.add("com.google.android.apps.accessibility.voiceaccess/com.google.android.apps.accessibility.voiceaccess.JustSpeakService");
    }

    // The merged list passes through distinctList and is then joined with ':'. With no entries the
    // joined value is empty, and the write step below skips it.
    String distinct =
        CoroutineUtils.joinToString(CoroutineUtils.distinctList(
            CoroutineUtils.copyList(split)),
            ":",
            null,
            null,
            null,
            62);

    SettingsImporter settings2 = settingsImporter;
    AccessibilitySettings config2 = accessibilityProto;
    String targets = null;
    // The button targets are read the same null-tolerant way as above; a failure is counted under
    // ACCESSIBILITY_BUTTON_TARGETS_READ_FAILED and the merge continues from an empty list.
    try {
      targets = Settings.Secure.getString(settings2.contentResolver, "accessibility_button_targets");
    } catch (RuntimeException runtimeException2) {
      LogRecord importLog = ((LogRecord) ((LogRecord) SettingsImporter.logger.atError()).withCause(runtimeException2));
      ((LogRecord) importLog.withLocation(
              "com/google/android/apps/restore/osmigration/data/settings/importer/SettingsImporter",
              "getEnabledAccessibilityButtonTargets",
              255,
              "SettingsImporter.kt"))
          .log("Failed to read ACCESSIBILITY_BUTTON_TARGETS");
      settings2.statsCollector.increment(SettingsReadFailure.ACCESSIBILITY_BUTTON_TARGETS_READ_FAILED, 1);
    }
    List split2 = new MutableItemList(10);
    char[] delim2 = {':'};
    Iterable split3 = StringUtils.split(targets != null ? targets : "", delim2, 0);
    Collection list2 = new ArrayList();
    for (Object obj2 : split3) {
      if (((String) obj2).length() > 0) {
        list2.add(obj2);
      }
    }

    split2.addAll(list2);
    if (config2.magnificationEnabled) {
      split2.add("com.android.server.accessibility.MagnificationController");
    }

    if (config2.selectToSpeakEnabled) {
      split2.add("com.google.android.marvin.talkback/com.google.android.accessibility.selecttospeak.SelectToSpeakService");
    }

    // Voice access is requested in both lists, so when voiceAccessEnabled is true it ends up both
    // as an enabled service and as a button target.
    if (config2.voiceAccessEnabled) {
      split2.add("com.google.android.apps.accessibility.voiceaccess/com.google.android.apps.accessibility.voiceaccess.JustSpeakService");
    }


    String distinct2 =
        CoroutineUtils.joinToString(CoroutineUtils.distinctList(CoroutineUtils.copyList(split2)),
        ":",
        null,
        null,
        null,
        62);
    // Empty results are never written, so with nothing stored on the device and no service
    // requested, the existing keys are left untouched. Writing the services also sets
    // accessibility_enabled to "1".
    if (distinct.length() != 0) {
      ContentResolver resolver = settingsImporter.contentResolver;
      Settings.Secure.putString(resolver, "enabled_accessibility_services", distinct);
      Settings.Secure.putString(resolver, "accessibility_enabled", "1");
    }
    if (distinct2.length() != 0) {
      Settings.Secure.putString(settingsImporter.contentResolver, "accessibility_button_targets", distinct2);
    }

    SettingsImporter captionConfiguration = settingsImporter;
    // Fallback caption font scale, used near the end when the caption size has no entry in
    // captionSizes.
    float floatValue = 1.0f;
    // Font scale is written only when captionColorLazy yields false.
    if (!captionConfiguration.captionColorLazy.getValue().booleanValue()) {
      ContentResolver resolver2 = captionConfiguration.contentResolver;
      // Worked steps: 1.4 fails 1.55 and 1.45 but passes 1.3, giving 1.5; 1.6 gives 2.0; 0.9
      // passes no threshold and gives 0.85.
      float font = accessibilityProto.fontScale;
      // Map the stored font scale onto the supported steps
      Settings.System.putFloat(resolver2, "font_scale", font >= 1.55f ? 2.0f :
          font >= 1.45f ? 1.8f :
          font >= 1.3f ? 1.5f :
          font >= 1.2f ? 1.3f :
          font >= 1.05f ? 1.15f :
          font >= 1.0f ? 1.0f : 0.85f);
    }
    SettingsImporter captionConfiguration2 = settingsImporter;
    // Bold text is written to font_weight_adjustment as 300 or 0, and only when captionStyleLazy
    // yields false.
    if (!captionConfiguration2.captionStyleLazy.getValue()) {
      Settings.Secure.putInt(captionConfiguration2.contentResolver,
          "font_weight_adjustment",
          accessibilityProto.boldText ? 300 : 0);
    }
    AccessibilitySettings proto = accessibilityProto;
    // When any of the four daltonizer flags is set, correction is enabled and the mode comes from
    // the first true flag in order; for example, second and fourth both true gives 12. With none
    // set, neither key is written.
    if (proto.daltonizerFirst || proto.daltonizerSecond || proto.daltonizerThird || proto.daltonizerFourth) {
      ContentResolver resolver3 = settingsImporter.contentResolver;
      Settings.Secure.putInt(resolver3, "accessibility_display_daltonizer_enabled", 1);
      if (proto.daltonizerFirst) {
        Settings.Secure.putInt(resolver3, "accessibility_display_daltonizer", 0);
      } else if (proto.daltonizerSecond) {
        Settings.Secure.putInt(resolver3, "accessibility_display_daltonizer", 12);
      } else if (proto.daltonizerThird) {
        Settings.Secure.putInt(resolver3, "accessibility_display_daltonizer", 11);
      } else if (proto.daltonizerFourth) {
        Settings.Secure.putInt(resolver3, "accessibility_display_daltonizer", 13);
      }
    }

    AccessibilitySettings proto2 = accessibilityProto;
    SettingsImporter configuration = settingsImporter;

    // The keys that follow are written unconditionally, overwriting what the device had: night
    // mode as 2 or 1, and the booleans through booleanToInt.
    Settings.Secure.putInt(configuration.contentResolver, "ui_night_mode",
        proto2.nightMode ? 2 : 1);
    Settings.Secure.putInt(configuration.contentResolver,
        "accessibility_display_magnification_enabled",
        SettingsImporter.booleanToInt(proto2.magnificationEnabled));
    // Power button behaviour is written only when requested, so false leaves the device value as
    // it was.
    if (proto2.incallPowerButton) {
      Settings.Secure.putInt(configuration.contentResolver, "incall_power_button_behavior", 2);
    }
    Settings.System.putInt(configuration.contentResolver, "accelerometer_rotation", SettingsImporter.booleanToInt(proto2.autoRotate));
    Settings.Secure.putInt(configuration.contentResolver, "odi_captions_enabled", SettingsImporter.booleanToInt(proto2.captionsOn));
    Settings.Secure.putInt(configuration.contentResolver,
        "enabled_accessibility_audio_description_by_default",
        SettingsImporter.booleanToInt(proto2.audioDescription));
    Settings.System.putInt(configuration.contentResolver, "camera_flash_notification", SettingsImporter.booleanToInt(proto2.cameraFlash));
    Settings.System.putInt(configuration.contentResolver, "master_mono", SettingsImporter.booleanToInt(proto2.monoAudio));
    Settings.System.putFloat(configuration.contentResolver, "master_balance", proto2.balance);
    Collection<CaptionStyle> styles = proto2.captionStyles;
    styles.getClass();
    // Caption keys are touched only when the message has at least one style; the getClass call
    // above throws NullPointerException if the list is null.
    if (!styles.isEmpty()) {
      int presetIndex;
      // The preset style is used only when accessibilityEnabled is true and presetIndex lies in
      // range; otherwise the first style wins. For example, three styles with presetIndex 5 picks
      // index 0.
      CaptionStyle captionStyle = settingsImporter.accessibilityEnabled && (presetIndex = proto2.presetIndex) >= 0
          && presetIndex < proto2.captionStyles.size() ? (CaptionStyle) proto2.captionStyles.get(proto2.presetIndex) :
          (CaptionStyle) proto2.captionStyles.get(0);
      captionStyle.getClass();
      // The preset key is set to -1 before the individual colour, edge, typeface and size keys
      // below are written.
      Settings.Secure.putInt(settingsImporter.contentResolver, "accessibility_captioning_preset", -1);
      SettingsImporter external = settingsImporter;
      Map captionColors = SettingsImporter.captionColors;
      // Colour numbers that forNumber does not know map to UNRECOGNIZED, and a colour missing from
      // captionColors falls back to -0x1000000 before withAlpha applies the opacity.
      CaptionStyleColor backgroundColor = CaptionStyleColor.forNumber(captionStyle.backgroundColor);
      Integer background = (Integer) captionColors.get(
          backgroundColor == null ? CaptionStyleColor.UNRECOGNIZED : backgroundColor);
      Settings.Secure.putInt(external.contentResolver,
          "accessibility_captioning_background_color",
          SettingsImporter.withAlpha(captionStyle.backgroundOpacity,
              background != null ? background.intValue() : -0x1000000));
      CaptionStyleColor foregroundColor = CaptionStyleColor.forNumber(captionStyle.foregroundColor);
      Integer foreground = (Integer) captionColors.get(
          foregroundColor == null ? CaptionStyleColor.UNRECOGNIZED : foregroundColor);
      Settings.Secure.putInt(settingsImporter.contentResolver,
          "accessibility_captioning_foreground_color",
          SettingsImporter.withAlpha(captionStyle.foregroundOpacity,
              foreground != null ? foreground.intValue() : -0x1000000));
      int edgeTypeNumber = captionStyle.edgeType;
      // Edge type numbers 0 to 4 map to the five styles; any other number becomes UNRECOGNIZED,
      // and a style absent from edgeStyles is written as -1.
      TextEdgeStyle edgeType =
          edgeTypeNumber != 0 ? (edgeTypeNumber != 1 ? (edgeTypeNumber != 2 ? (edgeTypeNumber != 3 ? (edgeTypeNumber != 4 ? null :
              TextEdgeStyle.TEXT_EDGE_STYLE_UNIFORM) :
              TextEdgeStyle.TEXT_EDGE_STYLE_DEPRESSED) :
              TextEdgeStyle.TEXT_EDGE_STYLE_RAISED) :
              TextEdgeStyle.TEXT_EDGE_STYLE_DROP_SHADOW) :
              TextEdgeStyle.TEXT_EDGE_STYLE_UNSPECIFIED;
      Map edgeTypeMap = SettingsImporter.edgeStyles;
      TextEdgeStyle secondaryOrTertiary = edgeType;
      if (edgeType == null) {
        secondaryOrTertiary = TextEdgeStyle.UNRECOGNIZED;
      }
      Integer edgeTypeValue = (Integer) edgeTypeMap.get(secondaryOrTertiary);
      Settings.Secure.putInt(settingsImporter.contentResolver,
          "accessibility_captioning_edge_type",
          edgeTypeValue != null ? edgeTypeValue.intValue() :
              -1);
      ContentResolver resolver4 = settingsImporter.contentResolver;
      boolean useWindowColor = settingsImporter.captionsEnabled;
      float edgeOpacity = captionStyle.edgeOpacity;
      Map captionColorHashmap = captionColors;
      CaptionStyleColor edgeColor = CaptionStyleColor.forNumber(captionStyle.edgeColor);
      Integer edgeColorValue = (Integer) captionColorHashmap.get(
          edgeColor == null ? CaptionStyleColor.UNRECOGNIZED : edgeColor);

      // captionsEnabled chooses the key: the edge colour and opacity go to the window colour key
      // when it is true, and to the edge colour key otherwise.
      Settings.Secure.putInt(resolver4,
          useWindowColor ? "accessibility_captioning_window_color" :
              "accessibility_captioning_edge_color",
          SettingsImporter.withAlpha(edgeOpacity,
              edgeColorValue != null ? edgeColorValue.intValue() : -0x1000000));

      // The typeface is copied verbatim from the chosen style.
      Settings.Secure.putString(settingsImporter.contentResolver,
          "accessibility_captioning_typeface",
          captionStyle.typeface);
      ContentResolver resolver5 = settingsImporter.contentResolver;
      int sizeNumber = captionStyle.size;

      // Size numbers 0 to 4 map to the five sizes and any other number becomes UNRECOGNIZED; a
      // size missing from captionSizes writes floatValue, which is 1.0.
      CaptionStyleSize captionSize =
          sizeNumber != 0 ? (sizeNumber != 1 ? (sizeNumber != 2 ? (sizeNumber != 3 ? sizeNumber != 4
              ? (CaptionStyleSize) null
              : CaptionStyleSize.CAPTION_STYLE_SIZE_EXTRA_LARGE : CaptionStyleSize.CAPTION_STYLE_SIZE_LARGE) : CaptionStyleSize.CAPTION_STYLE_SIZE_MEDIUM) : CaptionStyleSize.CAPTION_STYLE_SIZE_SMALL) : CaptionStyleSize.CAPTION_STYLE_SIZE_UNSPECIFIED;
      Map sizeMap = SettingsImporter.captionSizes;
      CaptionStyleSize low = captionSize;
      if (captionSize == null) {
        low = CaptionStyleSize.UNRECOGNIZED;
      }
      Float font2 = (Float) sizeMap.get(low);
      Settings.Secure.putFloat(resolver5,
          "accessibility_captioning_font_scale",
          font2 != null ? font2.floatValue() :
              floatValue);
    }
    // Only the full path reaches this line, so the early resource-failure return never counts a
    // success.
    settingsImporter.counters.addSuccess(1);
    ((LogRecord) SettingsImporter.logger.atInfo()
        .withLocation(
            "com/google/android/apps/restore/osmigration/data/settings/importer/SettingsImporter",
            "import$<anonymous>",
            222,
            "SettingsImporter.kt"))
        .log("Importing settings finished");
    return Unit.INSTANCE;
  }
}
