package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Whether a font scale other than the default is already set on this phone (then it is kept). */
internal fun loadCaptionColors(importer: SettingsImporter): Boolean =
  ResourceLoader(importer, 9).invoke() as Boolean

/** Whether a font weight adjustment is already set on this phone (then it is kept). */
internal fun loadCaptionStyle(importer: SettingsImporter): Boolean =
  ResourceLoader(importer, 8).invoke() as Boolean

/** Writes the imported accessibility settings to the system settings. */
internal suspend fun SettingsImporter.applySettings(proto: AccessibilitySettings): Any? =
  suspendCoroutineUninterceptedOrReturn { completion ->
    SettingsImportCoroutine(proto, this, null).invoke(null, completion)
  }
