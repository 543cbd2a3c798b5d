package unnamed

/**
 * One exported batch of credentials: the entry list and whether it is the export's last item
 * (the cursor sent before a batch is ready says false).
 */
data class PersistableBundle(val credentials: EntryList, val flag: Boolean) : ExportCursor {
  override fun isLast(): Boolean = flag
}
