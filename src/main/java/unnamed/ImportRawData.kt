package unnamed

/** Hands received file data to a file importer; [callback] gets the importer's running count. */
internal suspend fun ImportRunner.invokeImportRawDataCallback(data: FileData, callback: (Int) -> Unit): Any? =
  runImport(data, callback)

/** Hands received bytes to a proto importer; [callback] gets the importer's running count. */
internal suspend fun ProtoImporter.invokeImportRawDataCallback(data: ByteContent, callback: (Int) -> Unit) =
  importProtoData(data, callback)
