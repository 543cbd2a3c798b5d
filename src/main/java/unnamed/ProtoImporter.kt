package unnamed

/**
 * An importer that receives its resource as proto bytes, one batch at a time; the callback hears
 * how many items the batch held.
 */
interface ProtoImporter : ImportListener {
  suspend fun importProtoData(data: ByteContent, callback: (Int) -> Unit)
}
