package unnamed

/** Put on BatchMediaScanner's queue (flush) to have the scan loop scan the paths it holds now, without waiting. */
object FlushSignal
