/*
 * Imports accessibility settings from a serialized proto: importProtoData parses the bytes and
 * applies them on the supplied coroutine context, and a parse error is recorded as a failure. The
 * failure count goes to the sink after every call and is returned by getState. finish drains the
 * uncounted stats to the progress reporter before returning the counter snapshot. The companion
 * object holds lookup tables from proto caption enums to platform values, plus helpers that derive
 * colors and convert flags.
 */
package unnamed

import android.content.ContentResolver
import android.graphics.Color
import androidx.annotation.ColorInt
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import unnamed.ResourceType.RESOURCE_TYPE_ACCESSIBILITY_SETTINGS

/** An importer that imports accessibility settings. */
class SettingsImporter(
  @JvmField val contentResolver: ContentResolver,
  private val context: CoroutineContext,
  @JvmField val accessibilityEnabled: Boolean,
  @JvmField val captionsEnabled: Boolean,
  private val progressReporter: ApiClient,
) : ProtoImporter {
  @JvmField
  var failureCount = 0
  @JvmField
  val counters = ImporterCounter()
  @JvmField
  val statsCollector = NonCountedFailureCounter()

  /**
   * Each lazy value is computed at most once, on first access, and receives this importer.
   */
  @JvmField
  val captionStyleLazy = lazy { loadCaptionStyle(this) }
  @JvmField
  val captionColorLazy = lazy { loadCaptionColors(this) }

  override suspend fun prepare(): MigrationCapability {
    return MigrationCapability(
      SupportState.SUPPORTED,
      "com.google.android.apps.restore",
    )
  }

  override suspend fun importProtoData(fileData: ByteContent, sink: (Int) -> Unit) {
    try {
      try {
        val proto = AccessibilitySettings.parseFrom(fileData.bytes)
        // Settings are applied inside the injected context rather than the caller's context.
        withContext<Any?>(context) { applySettings(proto) }
      } catch (shouldNeverHappen: ProtoParseException) {
        logger.atSevere().withCause(shouldNeverHappen).log("Failed to parse accessibility settings proto.")
        counters.addImportFailure(ImportStepError.PROTO_PARSE, 1)
        failureCount++
        return
      }
    } finally {
      sink.invoke(failureCount)
    }
  }

  override suspend fun finish(status: CompletionStatus): ImportResult2 {
    logger.atInfo().log("importDone called with status: %s", status)
    progressReporter.logNonEmptyMap(RESOURCE_TYPE_ACCESSIBILITY_SETTINGS, statsCollector.drainCounts())

    return counters.snapshot()
  }

  override fun reportProgress(count: Int) {
    logger.atInfo().log("incrementFailureCount called with count: %d", count)
    counters.addImportFailure(ImportStepError.INCREMENT_FUN, count)
  }

  override fun getState(): Int {
    return failureCount
  }

  companion object {
    @JvmField
    val logger = Logger.forEnclosingClass()

    /**
     * Edge styles not in this map, such as an unset value, give null on lookup.
     */
    @JvmField
    val edgeStyles: Map<TextEdgeStyle, Int> =
      mapOf(
        TextEdgeStyle.TEXT_EDGE_STYLE_DROP_SHADOW to 2,
        TextEdgeStyle.TEXT_EDGE_STYLE_RAISED to 3,
        TextEdgeStyle.TEXT_EDGE_STYLE_DEPRESSED to 4,
        TextEdgeStyle.TEXT_EDGE_STYLE_UNIFORM to 1,
      )

    @JvmField
    val captionColors: Map<CaptionStyleColor, Int> =
      mapOf(
        CaptionStyleColor.CAPTION_STYLE_COLOR_WHITE to Color.WHITE,
        CaptionStyleColor.CAPTION_STYLE_COLOR_CYAN to Color.CYAN,
        CaptionStyleColor.CAPTION_STYLE_COLOR_BLUE to Color.BLUE,
        CaptionStyleColor.CAPTION_STYLE_COLOR_GREEN to Color.GREEN,
        CaptionStyleColor.CAPTION_STYLE_COLOR_YELLOW to Color.YELLOW,
        CaptionStyleColor.CAPTION_STYLE_COLOR_MAGENTA to Color.MAGENTA,
        CaptionStyleColor.CAPTION_STYLE_COLOR_RED to Color.RED,
        CaptionStyleColor.CAPTION_STYLE_COLOR_BLACK to Color.BLACK,
      )

    /**
     * Relative scale factors with medium at 1.0, so extra large doubles the size and small halves
     * it.
     */
    @JvmField
    val captionSizes: Map<CaptionStyleSize, Float> =
      mapOf(
        CaptionStyleSize.CAPTION_STYLE_SIZE_EXTRA_LARGE to 2.0f,
        CaptionStyleSize.CAPTION_STYLE_SIZE_LARGE to 1.5f,
        CaptionStyleSize.CAPTION_STYLE_SIZE_MEDIUM to 1.0f,
        CaptionStyleSize.CAPTION_STYLE_SIZE_SMALL to 0.5f,
      )

    @ColorInt
    @JvmStatic
    fun withAlpha(alpha: Float, @ColorInt color: Int): Int {
      // Alpha in 0..1 is scaled and truncated, so 0.5 gives 127 (from 127.5) and 1.0 gives 255;
      // the red, green and blue channels of the color are kept.
      return Color.argb(
        ((alpha * 255f).toInt()),
        Color.red(color),
        Color.green(color),
        Color.blue(color),
      )
    }

    /**
     * Converts a boolean to int.
     *
     * @param value the boolean value to convert
     * @return 0 if false, 1 if true.
     */
    @JvmStatic
    fun booleanToInt(value: Boolean): Int {
      return if (value) 1 else 0 // convert to int, 0 = false, 1 = true
    }
  }
}
