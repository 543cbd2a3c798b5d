/*
 * Wraps one object, chosen by whichever constructor is used, in the single field `backing`, and
 * offers many unrelated operations that each cast `backing` to the type they need. An instance
 * therefore supports only the members matching how it was built; any other member fails with a
 * ClassCastException. The groups are device flag reads through a Provider, a resource node map
 * built once and published through a state flow, a concurrent file identifier registry, nested
 * scope/key/value sets, random sampling, and debug proto dumping from a Context.
 * `buildResourceNodeMap` must run before `resourceNodeMap`, `findResourceNode` or
 * `getResourceNodes` can return anything non-null. The companion adds CUI start/end advice with a
 * timeout, which turns failures into a `CuiStatus`.
 */
package unnamed
import javax.inject.Provider
import com.google.android.gms.common.api.ApiException
import androidx.datastore.core.DataStore

import android.content.Context
import android.os.Build
import android.os.ParcelFileDescriptor
import java.util.Collections
import java.util.Objects
import java.util.Random
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout

class OsMigrationConfig {

  /**
   * Holds the one object this instance works on, and its type is fixed by the constructor; a
   * member that casts it to another type throws. It is a JVM field and never reassigned.
   */
  @JvmField val backing: Any?

  // The array parameters only tell the constructors apart.
  constructor(cs: CharArray?, bs: ByteArray?) {
    // A fresh Random is used only by `shouldSample`; the character and byte arrays are ignored.
    backing = Random()
  }

  constructor(value: Any?, marker: ByteArray?) {
    // The marker array is ignored and only the value is kept.
    backing = value
  }

  constructor(value: Set<*>) {
    backing = value
  }

  /**
   * `newImportJob` reads its factory, flag supplier and settings resolver from this launcher.
   */
  constructor(launcher: ActivityLauncher) {
    backing = launcher
  }

  constructor(value: Any?) {
    backing = value
  }

  /**
   * Only the Context is kept; `dependency` is ignored. `createProtoStore` later reads `filesDir`
   * from it.
   */
  constructor(context: Context?, dependency: ConfigHelper) {
    backing = context
  }

  /**
   * The flag getters and `newSpecLoader` call `get()` on this Provider each time they are used.
   */
  constructor(provider: Provider<*>) {
    backing = provider
  }

  constructor(bs: ByteArray?, bs1: ByteArray?) {
    // An empty insertion-ordered map of scopes, which `addMultiEntry`, `removeMultiEntry` and
    // `getKeysForScope` read and change.
    backing = LinkedHashMap<String, Any>()
  }

  constructor() {
    // The state flow starts at null, so `resourceNodeMap` reports null and logs until
    // `buildResourceNodeMap` stores a map.
    backing = MutableStateFlow<Any?>(null)
  }

  constructor(cs: CharArray?) {
    // Same empty scope map as the two-array constructor, so the multi-entry methods work on an
    // instance built either way.
    backing = LinkedHashMap<String, Any>()
  }

  constructor(store: DataStore<*>) {
    // `fetchResourceData` updates this store and `lookupResourceName` reads its first value.
    backing = store
  }

  constructor(bs: ByteArray?) {
    // A concurrent map so that `addFileIdentifier` can use an atomic putIfAbsent when called from
    // several threads.
    backing = ConcurrentHashMap<Any, Any>()
  }

  /**
   * Each flag getter fetches the store through the Provider and reads the flag again on every access, so
   * values are never cached here.
   */
  val longFlag45854657: Long
    get() = ((backing as Provider<*>).get() as DeviceSettingsClient).getFlag("restore_android.device", "45854657").asLong()

  val longFlag45719721: Long
    get() = ((backing as Provider<*>).get() as DeviceSettingsClient).getFlag("restore_android.device", "45719721").asLong()

  val longFlag45847760: Long
    get() = ((backing as Provider<*>).get() as DeviceSettingsClient).getFlag("restore_android.device", "45847760").asLong()

  val longFlag45847759: Long
    get() = ((backing as Provider<*>).get() as DeviceSettingsClient).getFlag("restore_android.device", "45847759").asLong()

  val longFlag45847758: Long
    get() = ((backing as Provider<*>).get() as DeviceSettingsClient).getFlag("restore_android.device", "45847758").asLong()

  /**
   * The Boolean getters follow the same pattern as the Long ones, with the flag value converted by
   * `asBoolean()` in place of `asLong()`.
   */
  val isFlag45833991Enabled: Boolean
    get() = ((backing as Provider<*>).get() as DeviceSettingsClient).getFlag("restore_android.device", "45833991").asBoolean()

  val isFlag45848754Enabled: Boolean
    get() = ((backing as Provider<*>).get() as DeviceSettingsClient).getFlag("restore_android.device", "45848754").asBoolean()

  val isFlag45854656Enabled: Boolean
    get() = ((backing as Provider<*>).get() as DeviceSettingsClient).getFlag("restore_android.device", "45854656").asBoolean()

  val isFlag45804267Enabled: Boolean
    get() = ((backing as Provider<*>).get() as DeviceSettingsClient).getFlag("restore_android.device", "45804267").asBoolean()

  val isFlag45804268Enabled: Boolean
    get() = ((backing as Provider<*>).get() as DeviceSettingsClient).getFlag("restore_android.device", "45804268").asBoolean()

  val isFlag45624459Enabled: Boolean
    get() = ((backing as Provider<*>).get() as DeviceSettingsClient).getFlag("restore_android.device", "45624459").asBoolean()

  val isFlag45624461Enabled: Boolean
    get() = ((backing as Provider<*>).get() as DeviceSettingsClient).getFlag("restore_android.device", "45624461").asBoolean()

  val isFlag45804269Enabled: Boolean
    get() = ((backing as Provider<*>).get() as DeviceSettingsClient).getFlag("restore_android.device", "45804269").asBoolean()

  val isFlag45804270Enabled: Boolean
    get() = ((backing as Provider<*>).get() as DeviceSettingsClient).getFlag("restore_android.device", "45804270").asBoolean()

  val isFlag45624458Enabled: Boolean
    get() = ((backing as Provider<*>).get() as DeviceSettingsClient).getFlag("restore_android.device", "45624458").asBoolean()

  val isFlag45624460Enabled: Boolean
    get() = ((backing as Provider<*>).get() as DeviceSettingsClient).getFlag("restore_android.device", "45624460").asBoolean()

  val isFlag45744734Enabled: Boolean
    get() = ((backing as Provider<*>).get() as DeviceSettingsClient).getFlag("restore_android.device", "45744734").asBoolean()

  // guess: DeviceFlagSwitchB cases 9 and 10 read these two device flags; their keys are in no file,
  // so, like other invented flags, they default off (a system property named after them turns one on)
  fun firstDeviceFlag(): Boolean = java.lang.Boolean.getBoolean("firstDeviceFlag")

  /**
   * Boolean.getBoolean reads a JVM system property, not an Android one, and gives true only when
   * it equals "true" in any case; when it is absent or holds any other text, the result is false.
   */
  fun secondDeviceFlag(): Boolean = java.lang.Boolean.getBoolean("secondDeviceFlag")

  // guess: RestoreFlagResolver case 0 reads this flag through its own accessor; its key is in no file,
  // so, like the two above, it defaults off (a system property named after it turns it on)
  fun restoreFlag0(): Boolean = java.lang.Boolean.getBoolean("restoreFlag0")

  /**
   * Creates a ProtoFileDumpLogger for OS Migration debugging.
   *
   * <p>Dumping needs a debug or eng build and one of the two debug system properties. The dump
   * files property then selects no files, all files (`__all__`) or a comma separated list.
   * Otherwise a no-op store is returned.
   *
   * @param subDirectory Child directory under `proto/` in the files directory
   */
  fun createProtoStore(subDirectory: String): ProtoFileDumpLogger {
    // Holds the returned store, not a flag. Dumping needs both the build check and at least one of
    // the two debug properties; otherwise the no-op store is returned.
    val shouldDump =
        if (RestoreSetupUtils.isDebugOrEngBuild() && (SystemProperties2.getBoolean("setupwizard.feature.osmigration_debug")
            || SystemProperties2.getBoolean("persist.setupwizard.feature.osmigration_debug"))
        ) {
          val isDebugOrEng = RestoreSetupUtils.isDebugOrEngBuild()
          var allowedFiles = ""
          if (isDebugOrEng) {
            allowedFiles = SystemProperties2.getString("setupwizard.feature.osmigration_dump_files", "")
          }

          // Example: the property " a.pb , b.pb" splits into [" a.pb ", " b.pb "] and is trimmed
          // to ["a.pb", "b.pb"]. A trailing comma as in "a.pb," keeps an empty entry, because
          // empty pieces are not removed.
          val filterLogic = if (allowedFiles.isEmpty()) {
            DumpFileFilter(6)
          } else if (allowedFiles.equals("__all__", ignoreCase = true)) {
            DumpFileFilter(7)
          } else {
            val splitFiles = allowedFiles.split(",")
            val trimmedFiles = ArrayList<String>(CollectionUtils2.collectionSizeOrDefault(splitFiles, 10))
            for (item in splitFiles) {
              trimmedFiles.add(item.trim())
            }
            AppListsCallbacks(trimmedFiles, 10)
          }
          // Files go under `<filesDir>/proto/<subDirectory>`; requireNonNull throws if the Context
          // gives no files directory, and `backing` must be the Context from the two-argument
          // constructor.
          ProtoFileDumpLoggerImpl(Objects.requireNonNull((backing as Context).filesDir), "proto/$subDirectory", filterLogic)
        } else {
          NoopProtoStore()
        }
    return shouldDump
  }

  /**
   * Retrieves a [ResourceNode] of the specified [ResourceType] from the current map.
   * If not found returns null
   */
  fun findResourceNode(resourceType: ResourceType): ResourceNode? {
    // Goes through the `resourceNodeMap` getter, so a call before the map is built logs once and
    // returns null; after that, null means the map has no node for this type.
    val map = resourceNodeMap
    val resourceNode = map?.findNode(resourceType)
    return resourceNode
  }

  // guess: ImportProgressManager reads every resource node of the current map (none before the
  // map is built)
  fun getResourceNodes(): Collection<ResourceNode> = resourceNodeMap?.resourceTypeResourceNodeMap?.values ?: emptyList()

  /**
   * Returns the first value emitted by the resource node flow.
   */
  suspend fun fetchResourceNodes(): Any? {
    // Suspends until the flow that FlowOperator wraps around `backing` emits, then returns that
    // first value and stops collecting.
    val resourceNodeMap = FlowOperator(backing, 17).first()
    return resourceNodeMap
  }

  /**
   * Returns the current resource node map, or null if it has not been built yet.
   */
  val resourceNodeMap: ResourceNodeMap?
    get() {
      // The cast reads whatever `buildResourceNodeMap` last stored; the debug log repeats on every
      // access until a map exists.
      val map = (backing as MutableStateFlow<Any?>).value as ResourceNodeMap?
      if (map == null) {
        ResourceNodeKt.LOGGER.d()
            .l("com/google/android/apps/restore/osmigration/controller/importcontroller/ResourceNodeMapRepository", "getResourceNodeMapOrNull", 734, "ResourceNode.kt")
            .v("resourceNodeMap accessed before initialization.")
      }
      return map
    }

  /**
   * Builds the resource node map, stores it as the current one and returns it.
   */
  fun buildResourceNodeMap(
    tagList: List<TagList>,
    includeUnfiltered: Boolean,
    callback: ResourceNodeCallback,
    knownTypes: Set<DataClassType>?,
    partitioned: Boolean,
    allowAccountFallback: Boolean,
    rootTypes: Set<DataClassType>?,
    enabledTypes: Set<DataClassType>
  ): ResourceNodeMap {
    // DataClassType -> tags
    val capacity1 = CollectionUtils2.mapCapacity(CollectionUtils2.collectionSizeOrDefault(tagList, 10)).coerceAtLeast(16)
    // Maps each TagList's type, taken from its `count_` number, to its tags. Numbers that
    // `forNumber` does not know all become UNRECOGNIZED and share one key, and a repeated type
    // keeps the tags of its last TagList.
    val capacity = LinkedHashMap<DataClassType, ProtoList<*>?>(capacity1)

    for (item in tagList) {
      val dataClassType = item
      val key = DataClassType.forNumber(dataClassType.count_)
      val unRecognized = if (key == null) DataClassType.UNRECOGNIZED else key
      val tags = dataClassType.tags_
      val pair = Pair<DataClassType, ProtoList<*>?>(unRecognized, tags)
      capacity.put(pair.first, pair.second)
    }

    // List<DataClassType>
    val list = tagList
    // Same conversion in input order, but duplicates are kept here, unlike in the map above.
    val dataClassTypes = ArrayList<DataClassType>(CollectionUtils2.collectionSizeOrDefault(list, 10))
    for (item in list) {
      val tag = item.count_
      val key = DataClassType.forNumber(tag)
      val unRecognized = if (key == null) DataClassType.UNRECOGNIZED else key
      dataClassTypes.add(unRecognized)
    }

    // Keeps types with no required previous data class, including types missing from
    // `dataClassInfos`, because a null info gives a null prerequisite.
    val nonWaitingDataClassTypes = ArrayList<DataClassType>()
    for (item in dataClassTypes) {
      val dataClassType = item
      val dataClassInfo = DataClassWithResourceTypes.dataClassInfos[dataClassType]
      val requiredPrevious = dataClassInfo?.requiredPreviousDataClass
      if (requiredPrevious == null) {
        nonWaitingDataClassTypes.add(item)
      }
    }

    val unprocessedAndFallbackDataClassPairs: Pair<List<DataClassType>, List<DataClassType>>
    // When partitioned, the first list holds enabled types that may be imported now or on
    // fallback, and the second holds non-waiting types that are not enabled.
    if (partitioned) {
      val unprocessedDataClassTypes = tagList
      val allDataClassesToImportList = ArrayList<DataClassType>(CollectionUtils2.collectionSizeOrDefault(unprocessedDataClassTypes, 10))
      for (item in unprocessedDataClassTypes) {
        val tag = item.count_
        val key = DataClassType.forNumber(tag)
        val unRecognized = if (key == null) DataClassType.UNRECOGNIZED else key
        allDataClassesToImportList.add(unRecognized)
      }

      val fallbackDataClassTypes = ArrayList<DataClassType>()
      for (item in allDataClassesToImportList) {
        val dataClassType = item
        val dataClassInfo = DataClassWithResourceTypes.dataClassInfos[dataClassType]
        val isInAllDataClassesToImport = enabledTypes.contains(dataClassType)
        val previousType = dataClassInfo?.requiredPreviousDataClass
        val isGoogleAccountDependentEnabled = previousType != null && enabledTypes.contains(previousType)
        // A type is kept when it is enabled and either has no prerequisite, or fallback is allowed
        // and its prerequisite is not enabled. Example: X needs Y, enabled {X} and fallback on
        // gives X kept; enabled {X, Y} gives X skipped; fallback off always skips X.
        if (!isInAllDataClassesToImport || previousType != null && (!allowAccountFallback || isGoogleAccountDependentEnabled)) {
          continue
        }
        fallbackDataClassTypes.add(item)
      }

      val filteredNonWaitingForGoogleAccountDataClassTypes = ArrayList<DataClassType>()
      for (item in nonWaitingDataClassTypes) {
        val dataClassType = item
        val isInAllDataClassesToImport = enabledTypes.contains(dataClassType)
        // Only non-waiting types absent from `enabledTypes` pass this filter.
        if (!isInAllDataClassesToImport) {
          filteredNonWaitingForGoogleAccountDataClassTypes.add(item)
        }
      }

      // Pair order matters: `first` becomes the account-dependent list and `second` the list split
      // by delayUntilAllowCompletion below.
      unprocessedAndFallbackDataClassPairs = Pair<List<DataClassType>, List<DataClassType>>(
          fallbackDataClassTypes,
          filteredNonWaitingForGoogleAccountDataClassTypes,
      )
    } else {
      // Without partitioning the account-dependent tree gets no classes, and every non-waiting
      // type goes on to the split.
      unprocessedAndFallbackDataClassPairs = Pair<List<DataClassType>, List<DataClassType>>(
          emptyList(),
          nonWaitingDataClassTypes,
      )
    }

    val nonWaitingForGoogleAccountDataClasses = unprocessedAndFallbackDataClassPairs.second
    val googleAccountDependentDataClasses = unprocessedAndFallbackDataClassPairs.first
    val nonWaitingDataClasses = ArrayList<DataClassType>()
    val allowCompletionDelayedDataClasses = ArrayList<DataClassType>()
    for (item in nonWaitingForGoogleAccountDataClasses) {
      val dataClassType = item
      val dataClassInfo = DataClassWithResourceTypes.dataClassInfos[dataClassType]

      // Only an info with `delayUntilAllowCompletion` set to true delays a type; false or a
      // missing info puts it in the immediate list.
      if (dataClassInfo?.delayUntilAllowCompletion == true) {
        allowCompletionDelayedDataClasses.add(item)
      } else {
        nonWaitingDataClasses.add(item)
      }
    }

    val allowCompletionAndNonAllowCompletionPair = Pair<List<DataClassType>, List<DataClassType>>(
        allowCompletionDelayedDataClasses,
        nonWaitingDataClasses,
    )
    val delayedDataClasses = allowCompletionAndNonAllowCompletionPair.first
    val nonAllowCompletionDataClasses = allowCompletionAndNonAllowCompletionPair.second
    // Each of the three trees starts from its own unspecified-type root and receives the same
    // tags, flags and tag map, differing only in its class list.
    val immediateRootNode = ResourceNode(ResourceType.RESOURCE_TYPE_UNSPECIFIED, EmptyTransferCallback.INSTANCE, true)
    MigrationDataUtil.buildItemTree(
        immediateRootNode,
        nonAllowCompletionDataClasses,
        tagList,
        includeUnfiltered,
        callback,
        partitioned,
        allowAccountFallback,
        enabledTypes,
        capacity,
    )
    val googleAccountDependentRootNode = ResourceNode(ResourceType.RESOURCE_TYPE_UNSPECIFIED, EmptyTransferCallback.INSTANCE, true)
    MigrationDataUtil.buildItemTree(
        googleAccountDependentRootNode,
        googleAccountDependentDataClasses,
        tagList,
        includeUnfiltered,
        callback,
        partitioned,
        allowAccountFallback,
        enabledTypes,
        capacity,
    )
    val allowCompletionDelayedRootNode = ResourceNode(ResourceType.RESOURCE_TYPE_UNSPECIFIED, EmptyTransferCallback.INSTANCE, true)
    MigrationDataUtil.buildItemTree(
        allowCompletionDelayedRootNode,
        delayedDataClasses,
        tagList,
        includeUnfiltered,
        callback,
        partitioned,
        allowAccountFallback,
        enabledTypes,
        capacity,
    )
    val rootResourceNodes = ResourceRootNodes(
        immediateRootNode,
        googleAccountDependentRootNode,
        allowCompletionDelayedRootNode,
    )
    // Descendants are gathered in the order immediate, delayed, account-dependent, and the map
    // below relies on that order.
    val descendants = ArrayList<ResourceNode>()
    rootResourceNodes.immediateRootNode.collectDescendants(descendants)
    rootResourceNodes.allowCompletionDelayedRootNode.collectDescendants(descendants)
    rootResourceNodes.googleAccountDependentRootNode.collectDescendants(descendants)
    // Map<ResourceType, ResourceNode>
    val nodeMapCapacity = CollectionUtils2.mapCapacity(CollectionUtils2.collectionSizeOrDefault(descendants, 10)).coerceAtLeast(16)
    val resourceTypeResourceNodeMap = LinkedHashMap<ResourceType, ResourceNode>(nodeMapCapacity)

    // Keyed by resource type, so when two trees hold nodes of the same type the one collected
    // later replaces the earlier, for example an account-dependent node over an immediate one.
    for (item3 in descendants) {
      val node = item3
      resourceTypeResourceNodeMap.put(node.resourceType, node)
    }

    // The new map replaces any earlier one in the state flow, and later reads through
    // `resourceNodeMap` see it.
    val nodeMap = ResourceNodeMap(
        rootResourceNodes,
        resourceTypeResourceNodeMap,
        knownTypes,
        rootTypes,
    )
    (backing as MutableStateFlow<Any?>).value = nodeMap
    return nodeMap
  }

  /**
   * Records the file under its identifier unless that identifier is already known.
   */
  fun addFileIdentifier(
    identifier: FileContentIdentifier,
    data: Supplier3<*>
  ) {
    // Entries are keyed by `identifierValue` alone, so two identifiers with equal values but
    // different types count as one file.
    val fileIdentifier = identifier.identifierValue
    val newFile = FileContentIdentifierPair(identifier, data)
    // putIfAbsent is atomic on the concurrent map: the first caller for a value wins, and later
    // calls are dropped without replacing the source or logging.
    val existingPair = (backing as ConcurrentHashMap<Any, Any>).putIfAbsent(fileIdentifier, newFile)
    if (existingPair == null) {
      FileCollector.logger.c().l(
          "com/google/android/apps/restore/osmigration/exporter/FileContentIdentifierCollectorImpl",
          "addFile",
          31,
          "FileContentIdentifierCollectorImpl.kt",
      ).y("addFile: identifier=%s", identifier.identifierValue)
    }
  }

  /** addFileIdentifier with the source as the Kotlin lambda that the exporters hand in. */
  fun addFileIdentifier(identifier: FileContentIdentifier, data: () -> Any?) =
    addFileIdentifier(identifier, object : Supplier3<Any?> {
      // The lambda is not run here; it runs each time the stored supplier's `get()` is called.
      override fun get(): Any? = data()
    })

  /**
   * addFileIdentifier for a file named by its Android file content identifier (the exporters'
   * generated one), which goes into the identifier as case 2.
   */
  fun addFileIdentifier(identifier: Timestamps, data: () -> Any?) {
    // `copyOnWrite` comes before the fields are written on the builder's instance, and `build()`
    // then yields the identifier that is passed to the map-based overload.
    val builder = FileContentIdentifier.defaultInstance.newBuilder()
    builder.copyOnWrite()
    val fileContentIdentifier = builder.instance as FileContentIdentifier
    fileContentIdentifier.identifierType = 2
    fileContentIdentifier.identifierValue = identifier
    addFileIdentifier(builder.build() as FileContentIdentifier, data)
  }

  /**
   * Records a system app file under its Android file content identifier, which goes into the
   * identifier as case 2, with the source its file is opened from.
   */
  fun createCuiEvent(identifier: Timestamps, pfdSourcer: () -> ParcelFileDescriptor) {
    // Builds the identifier the same way as the Timestamps overload, but the stored supplier
    // returns ParcelFileDescriptor, and `pfdSourcer` runs only when that supplier is read.
    val builder = FileContentIdentifier.defaultInstance.newBuilder()
    builder.copyOnWrite()
    val fileContentIdentifier = builder.instance as FileContentIdentifier
    fileContentIdentifier.identifierType = 2
    fileContentIdentifier.identifierValue = identifier
    addFileIdentifier(
      builder.build() as FileContentIdentifier,
      object : Supplier3<ParcelFileDescriptor> {
        override fun get(): ParcelFileDescriptor = pfdSourcer()
      },
    )
  }

  fun isManufacturerAllowed(): Boolean {
    val allowedManufacturers = (backing as AppContext).allowedPackages
    // An "__all__" entry allows every manufacturer and skips the loop; an empty list returns
    // false.
    var result = allowedManufacturers.contains("__all__")
    if (!result) {
      val currentManufacturer = Build.MANUFACTURER
      for (allowedManufacturer in allowedManufacturers) {
        // Compared ignoring case, so an entry "google" matches a manufacturer reported as
        // "Google".
        if (allowedManufacturer.equals(currentManufacturer, ignoreCase = true)) {
          result = true
          break
        }
      }
    }

    return result
  }

  fun newImportJob(exporter: SystemAppFileExporter): VoiceRecordingsExporter {
    // Resolves a fresh gateway, flag value and settings on each call, so two jobs can see
    // different values if these change in between.
    val launcher = backing as ActivityLauncher
    val providerClientFactory = launcher.providerClientFactory as ProviderClientFactory
    val providerGateway = providerClientFactory.get()
    val flagSupplier = launcher.flagSupplier as LongFlagSupplier
    val flagValue = flagSupplier.resolve()
    val settingsResolver = launcher.settingsResolver as SettingsResolver
    val settings = settingsResolver.resolve()
    val filePathProvider = VoiceRecordingsExporter(
        providerGateway,
        flagValue,
        settings,
        exporter,
    )
    return filePathProvider
  }

  /**
   * Runs an update of the backing store for [resourceType] and [ownerId].
   */
  suspend fun fetchResourceData(resourceType: ResourceType, ownerId: String): Any? {
    val request = AppDataFileRequest(resourceType, ownerId, null, 5)
    // DataStore.updateData runs the request as an atomic read-modify-write transform and returns
    // the data it stored.
    val updated = (backing as DataStore<Any?>).updateData(request)
    return updated
  }

  /**
   * Reads the first stored settings value and returns the entries kept for [resourceType].
   *
   * @return The entries for the resource, or an empty set if there are none.
   */
  suspend fun lookupResourceName(resourceType: ResourceType): Any {
    // `first()` takes the store's current value and stops collecting; the value must be a
    // SettingsMessage whose `kind` is a map keyed by resource type number.
    val settings = (backing as DataStore<*>).data.first() as SettingsMessage
    val map = settings.kind as Map<*, *>
    val unmodifiableMap = Collections.unmodifiableMap(map)
    val number = resourceType.number
    // The lookup key is `resourceType.number`, not the enum, so the stored map must use those Int
    // keys.
    val repeatedSettingsMessage = unmodifiableMap[number] as RepeatedSettingsMessage?
    val items = repeatedSettingsMessage?.items
    val resourceNames = items?.let { it.toSet() }
    // `toSet()` drops duplicate items and keeps first-seen order; a missing entry or null items
    // gives an empty set.
    val result = resourceNames ?: emptySet<Any>()
    return result
  }

  fun newSpecLoader(i: Int): VisualElementBinding {
    val lazyController = backing as Provider<*>
    // Calls the Provider each time, so each loader gets whatever controller the Provider hands out
    // then.
    val controller = lazyController.get() as ProfileSyncController
    val specLoader = VisualElementBinding(controller, i)
    return specLoader
  }

  fun getStatusNotifier(): ListenableFuture<*> {
    val notifier = (backing as FlagCache).dataAsync()
    return notifier
  }

  fun getKeysForScope(scope: String): Set<String>? {
    val mapStorage = backing as Map<String, Map<String, Set<String>>>
    // Null means the scope was never added or has been pruned by `removeMultiEntry`. A non-null
    // result is the live key view of the scope map, so later changes show through it.
    val scopedMap = mapStorage.get(scope) as Map<String, Set<String>>?
    val keys = scopedMap?.keys
    return keys
  }

  /**
   * Adds a value to a set stored at `scope[key]`.
   * If the scope or key does not exist, they are created.
   */
  fun addMultiEntry(scope: String, key: String, value: String) {
    val topLevel = backing as MutableMap<String, MutableMap<String, MutableSet<String>>>
    // Missing levels are created on demand, and adding a value already in the set changes nothing.
    val scopeMap = topLevel.getOrPut(scope) { LinkedHashMap() }
    val valueSet = scopeMap.getOrPut(key) { LinkedHashSet() }
    valueSet.add(value)
  }

  /**
   * Removes a value from the set stored at `scope[key]`.
   * Empty sets and maps are removed as well.
   */
  fun removeMultiEntry(scope: String, key: String, value: String) {
    val topLevel = backing as MutableMap<String, MutableMap<String, MutableSet<String>>>
    // An unknown scope or key returns without any change.
    val scopeMap = topLevel.get(scope) as MutableMap<String, MutableSet<String>>? ?: return
    val valueSet = scopeMap.get(key) ?: return

    valueSet.remove(value)

    // Pruning keeps empty containers out of the map. Example: scope "s" holding only key "k" with
    // {"v"}; removing "v" drops "k", then "s", so `getKeysForScope("s")` returns null.
    if (valueSet.isEmpty()) {
      scopeMap.remove(key)
      if (scopeMap.isEmpty()) {
        topLevel.remove(scope)
      }
    }
  }

  /**
   * Helper to determine if an action should occur based on a fractional sample rate.
   *
   * @param sampleRate The inverse fraction of the probability. A `sampleRate` of `N` results in a `1/N` chance.
   * @return `true` if the random check passes.
   */
  fun shouldSample(sampleRate: Long): Boolean {
    // Rates at or below zero, or above Int.MAX_VALUE, return false without drawing. A rate of 1
    // always passes, because nextInt(1) is always 0; a rate of 4 draws 0 to 3 and passes one time
    // in four.
    return sampleRate > 0L && sampleRate <= 2147483647L && (backing as Random).nextInt(sampleRate.toInt()) == 0
  }


// region Device Feature Flags
  val deviceConfigA: AppContext
    get() {
      // The flag's message value is cast to AppContext, and the cast throws if the flag holds
      // another message type.
      val message = ((backing as Provider<*>).get() as DeviceSettingsClient).getFlag("restore_android.device", "45786406").getMessage() as AppContext
      return message
    }

  val deviceConfigB: AppContext
    get() {
      val message = ((backing as Provider<*>).get() as DeviceSettingsClient).getFlag("restore_android.device", "45737121").getMessage() as AppContext
      return message
    }

  val deviceConfigC: AppContext
    get() {
      val message = ((backing as Provider<*>).get() as DeviceSettingsClient).getFlag("restore_android.device", "45737122").getMessage() as AppContext
      return message
    }

  val deviceTag: String
    get() {
      // Reads the flag as a string on every access, with nothing cached.
      val string = ((backing as Provider<*>).get() as DeviceSettingsClient).getFlag("restore_android.device", "45712243").getString()
      return string
    }

  val isFeatureXEnabled: Boolean
    get() {
      // Same per-access pattern as the getters above: the Provider is called and the flag is read
      // again each time.
      val flag = (backing as Provider<*>).get() as DeviceSettingsClient
      val boolean = flag.getFlag("restore_android.device", "45784805").asBoolean()
      return boolean
    }

  val isNotifyEnabled: Boolean
    get() {
      val flag = (backing as Provider<*>).get() as DeviceSettingsClient
      val boolean = flag.getFlag("restore_android.device", "45784797").asBoolean()
      return boolean
    }

  val isRequireWifi: Boolean
    get() {
      val flag = (backing as Provider<*>).get() as DeviceSettingsClient
      val boolean = flag.getFlag("restore_android.device", "45837763").asBoolean()
      return boolean
    }

// endregion

  companion object {
    @JvmStatic
    suspend fun adviseCuiEnd(config: OsMigrationConfig, groupId: Int): CuiStatus {
      var firstResult: CuiStatus
      try {
        val deferred = CuiAdviseRequest(config, groupId, null, 1, null)
        firstResult = withTimeout(10000L, deferred) as CuiStatus
      } catch (e: Exception) {
        OnboardingLog.warn("GmsCuiAdvise", "Failed to advise end of CUI ${CuiIds.name(groupId)} with exception ${e.message}")
        // Classification 0 maps to TIMEOUT and 1 to UN_AUTHORIZED. Classification 2 casts the
        // exception to ApiException and checks its status code: 17 gives UNSUPPORTED and any other
        // code gives UNKNOWN_ERROR. Every other classification gives UNKNOWN_ERROR.
        val errorClassification = ErrorMapper.classify(e)
        val secondResult = if (errorClassification == 0) {
          CuiStatus.TIMEOUT
        } else if (errorClassification == 1) {
          CuiStatus.UN_AUTHORIZED
        } else if (errorClassification == 2) {
          if ((e as ApiException).statusCode == 17) {
            CuiStatus.UNSUPPORTED
          } else {
            CuiStatus.UNKNOWN_ERROR
          }
        } else {
          CuiStatus.UNKNOWN_ERROR
        }
        firstResult = secondResult
      }
      return firstResult
    }

    @JvmStatic
    suspend fun adviseCuiStart(config: OsMigrationConfig, groupId: Int): CuiStatus {
      var firstResult: CuiStatus
      try {
        val deferred = CuiAdviseRequest(config, groupId, null, 0)
        firstResult = withTimeout(10000L, deferred) as CuiStatus
      } catch (e: Exception) {
        OnboardingLog.warn("GmsCuiAdvise", "Failed to advise start of CUI ${CuiIds.name(groupId)} with exception ${e.message}")
        val errorClassification = ErrorMapper.classify(e)
        val secondResult = if (errorClassification == 0) {
          CuiStatus.TIMEOUT
        } else if (errorClassification == 1) {
          CuiStatus.UN_AUTHORIZED
        } else if (errorClassification == 2) {
          if ((e as ApiException).statusCode == 17) {
            CuiStatus.UNSUPPORTED
          } else {
            CuiStatus.UNKNOWN_ERROR
          }
        } else {
          CuiStatus.UNKNOWN_ERROR
        }
        firstResult = secondResult
      }
      return firstResult
    }

    /**
     * Builds a [CuiFileMetadata] for [identifier], with [profileImageUri] when it is given, and
     * packages it with [fd]. The timestamp comes from [imageBlob], or is 0 when it is null.
     */
    @JvmStatic
    fun createCuiEvent(identifier: FileIdentifier, isCuiFile: Boolean, fd: ParcelFileDescriptor, imageBlob: Timestamps?, profileImageUri: Timestamps?): OsMigrationFileData {
      // `s()` is called before the builder's message is written; bit 1 is set in `bitField`
      // together with `fileId`.
      val builder = CuiFileMetadata.DEFAULT_INSTANCE.p()
      builder.s()

      val flowResult = builder.b as CuiFileMetadata
      flowResult.bitField = flowResult.bitField or 1
      flowResult.fileId = identifier

      // Bit 2 is set only when a thumbnail is written, so a null `profileImageUri` leaves both the
      // field and the bit unset.
      if (profileImageUri != null) {
        builder.s()

        val builderInstance = builder.b as CuiFileMetadata
        builderInstance.thumbnail = profileImageUri
        builderInstance.bitField = builderInstance.bitField or 2
      }

      // `p()` here turns the builder into the finished metadata message that is passed along with
      // `fd` and the timestamp.
      val flowResult1 = builder.p()
      val d2dFlowResult = flowResult1 as CuiFileMetadata
      // A null `imageBlob` gives a timestamp of 0, not a missing value.
      val fileTimestampMicros = imageBlob?.timestamp ?: 0L
      return OsMigrationFileData(fd, d2dFlowResult, fileTimestampMicros, isCuiFile)
    }
  }
}
