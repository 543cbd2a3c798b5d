/*
 * Holds the Setup Companion landing page's state as StateFlows and keeps the landing items in step
 * with the last restore result. At construction, init loads restore data, fetches companion tips
 * for the current locale and refreshes the actionable items, partly in coroutines on
 * backgroundScope. loadRestoreData reads the restore session history and the stored item choices,
 * derives a restore outcome and publishes a LandingState. Each landing item is then rebuilt from
 * that state through withState, under landingItemsMutex, so these rebuilds never run at the same
 * time as the G1 offer merge. Tips and the wallet item's pending-payment flag come from service
 * calls whose results arrive later through the same flows.
 */
package com.google.android.apps.restore.onboarding.setupcompanion.landing

import android.accounts.AccountManager
import android.app.Application
import android.content.Context
import android.graphics.drawable.Icon
import androidx.lifecycle.ViewModel
import unnamed.SetupItemId
import unnamed.AppSelectionStore
import unnamed.SelectableApp
import unnamed.SurveyConfig
import unnamed.AppSummaryItem
import unnamed.CollectionUtils
import unnamed.ConsentFlowState
import unnamed.DataSummaryItem
import unnamed.DeviceIdStore
import unnamed.ErrorReporter
import unnamed.G1OfferItem
import unnamed.IcloudPhotosItem
import unnamed.ImessageItem
import unnamed.LandingItem
import unnamed.LandingState
import unnamed.MetricsEventWriter
import unnamed.MigrationDataUtil
import unnamed.MigrationLogBuilder
import unnamed.NoTransferAttempt
import unnamed.EverythingSuccess
import unnamed.EverythingFailed
import unnamed.PartialTransferSuccess
import unnamed.SubsetSuccess
import unnamed.OemTipsCompanionStub
import unnamed.NotVisited
import unnamed.RestoreSummaryManager
import unnamed.RestoreType
import unnamed.OsType
import unnamed.ResultCode
import unnamed.RestoreCategory
import unnamed.SetupCompanionCardMetadata
import unnamed.RestoreSetupUtils
import unnamed.SimSetupItem
import unnamed.WalletSetupItem
import unnamed.WhatsAppImportItem
import unnamed.WhatsappImportStatusManager
import unnamed.RestoreItemFilter
import unnamed.RestoreStateMessage
import unnamed.WalletClient
import unnamed.RestoreMode3
import unnamed.WalletServiceRequest
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.GoogleClassNameLogger
import com.google.android.apps.restore.R

/** ViewModel for the Setup Companion landing page. */
internal class LandingViewModel
/** Constructor for LandingViewModel. */
constructor(
    val application: Application,
    private val errorReporter: ErrorReporter,
    val backgroundScope: CoroutineScope,
    val coroutineContextsHolder: CoroutineContext,
    @JvmField val heroCompanionTipsStub: OemTipsCompanionStub?,
    @JvmField val dynamicOemTipsStub: OemTipsCompanionStub?,
    private val restoreSummaryManager: RestoreSummaryManager,
    private val restoreItemFilterResult: RestoreItemFilter,
    @JvmField val deviceIdStore: DeviceIdStore,
    val consentFlowState: ConsentFlowState,
    val migrationDataUtil: MigrationDataUtil,
    val metricsEventWriter: MetricsEventWriter,
    private val localSimSetupHelper: LocalSimSetupHelper,
    val oemTipsEnabled: Boolean,
    val visitedNoItemsEnabled: Boolean,
    val illustrationsOnlyTipsEnabled: Boolean,
    @JvmField val setupCompanionSurveyConfig: SurveyConfig,
    private val whatsappImportStatusManager: WhatsappImportStatusManager,
    private val accountDataSource: LoadAccountsDataSource,
    val collectionUtils: CollectionUtils,
) : ViewModel() {

  // Every landing item starts here in a fixed order, each built with placeholder values. The G1
  // offer item is added only when errorReporter.showG1Offer is true, because listOfNotNull drops
  // the null. Later changes replace the whole list: withState rebuilds each item from the current
  // LandingState, and replaceG1OfferItems swaps only the G1 offer entries.
  @JvmField
  val _landingItems =
      MutableStateFlow<List<LandingItem>>(
          listOfNotNull(
              SimSetupItem(
                  errorReporter.context as Context,
                  SetupItemId.ID_ESIM_SETUP_ITEM,
                  null,
                  null,
                  null,
                  false,
                  false,
              ),
              WhatsAppImportItem(
                  errorReporter.context as Context,
                  SetupItemId.ID_WHATSAPP_IMPORT_ITEM,
                  null,
                  null,
                  null,
                  null,
                  false,
                  false,
              ),
              ImessageItem(
                  errorReporter.context as Context,
                  SetupItemId.ID_IMESSAGE_ITEM,
                  Icon.createWithResource(errorReporter.context as Context, R.drawable.ic_axis),
                  null,
                  null,
                  null,
                  false,
                  false,
              ),
              DataSummaryItem(
                  errorReporter.context as Context,
                  SetupItemId.ID_DATA_SUMMARY_ITEM,
                  null,
                  null,
                  null,
                  false,
              ),
              AppSummaryItem(
                  errorReporter.context as Context,
                  SetupItemId.ID_APP_SUMMARY_ITEM,
                  null,
                  null,
                  null,
                  false,
                  false,
                  emptyList<Any>(),
                  false,
              ),
              IcloudPhotosItem(
                  errorReporter.context as Context,
                  SetupItemId.ID_ICLOUD_PHOTOS_ITEM,
                  Icon.createWithResource(errorReporter.context as Context, R.drawable.ic_aircraft),
                  null,
                  null,
                  null,
                  false,
                  false,
              ),
              WalletSetupItem(
                  errorReporter.context as Context,
                  SetupItemId.ID_WALLET_SETUP_ITEM,
                  2131231426,
                  null,
                  null,
                  null,
                  null,
                  false,
                  true,
                  true,
                  null,
              ),
              if (errorReporter.showG1Offer) G1OfferItem() else null,
          )
      )
  // Hidden items stay in _landingItems, so a later withState can make them visible, but only
  // visible ones reach the view. SharingStarted.Eagerly starts collecting in backgroundScope right
  // away, and subscribers see an empty list until the first filtered list is emitted.
  val landingItems: StateFlow<List<LandingItem>> =
      _landingItems
          .map { items -> items.filter { it.isVisible } }
          .stateIn(backgroundScope, SharingStarted.Eagerly, emptyList())

  // Starts as a default LandingState. loadRestoreData replaces it as a whole on both its success
  // and failure paths, and never merges field by field.
  private val _landingViewState = MutableStateFlow(LandingState())

  /** Current view state of the Landing page. */
  val landingViewState: StateFlow<LandingState> = _landingViewState.asStateFlow()

  // Becomes an empty list when tips are disabled or there is no hero stub. Otherwise it becomes
  // the result of getTips for the current locale.
  @JvmField
  val _companionTips = MutableStateFlow<List<Any>>(emptyList())
  val companionTips: StateFlow<List<Any>> = _companionTips.asStateFlow()

  // Becomes true, from a launched coroutine, only when dynamicOemTipsStub is non-null. It stays
  // false otherwise.
  private val _didLoadNativeCompanionTips = MutableStateFlow(false)
  val didLoadNativeCompanionTips: StateFlow<Boolean> = _didLoadNativeCompanionTips.asStateFlow()

  private val _visitedPlaceHolder = MutableStateFlow<Any?>(null)
  val visitedPlaceHolder: StateFlow<Any?> = _visitedPlaceHolder

  // The callback passed to task.q in fetchWalletItemState sets this to true, and the one passed to
  // task.p sets it to false.
  private val _enableWalletItemPendingPayment = MutableStateFlow<Boolean>(false)
  val enableWalletItemPendingPayment: StateFlow<Boolean> =
      _enableWalletItemPendingPayment.asStateFlow()

  // Starts as NoWalletNavigation until a wallet navigation is set.
  private val _navigateToWalletSetup = MutableStateFlow<Any>(NoWalletNavigation)
  val navigateToWalletSetup: StateFlow<Any> = _navigateToWalletSetup.asStateFlow()

  /** Guards updates of the landing items with the current landing state. */
  @JvmField
  val landingItemsMutex = Mutex()

  // The latest tips job. A fetch for a new locale cancels it before replacing it. The job's
  // finally block compares itself against this field to learn whether it is still the current
  // fetch.
  private var fetchCompanionTipsJob: Job? = null
  // Created on the first fetchWalletItemState call and then reused by every later call.
  private var internalScope: WalletClient? = null
  var lastFetchTimeMillis: Long? = null
  // Set inside a coroutine on backgroundScope. @Volatile makes the write visible to threads that
  // read it outside that coroutine.
  @JvmField @Volatile var isFetchingCompanionTips: Boolean = false

  // guess: the app selection that MultiStateSuspendLambda kind 8 (which no file creates) makes: the
  // selection is kept in selectionRepository, then displayedApps shows apps with it applied
  @JvmField val selectionRepository = AppSelectionStore()
  @JvmField val apps = MutableStateFlow<List<SelectableApp>>(emptyList())
  @JvmField val displayedApps = MutableStateFlow<List<SelectableApp>>(emptyList())

  // Returns a new list in which every entry with a matching packageName is replaced by
  // SelectableApp(packageName, selected), and all other entries are kept as they are. A null list
  // gives an empty list. If nothing matches, the content is unchanged. For example, [a(false),
  // b(false)] with "b" and true gives [a(false), b(true)].
  fun updateSelection(apps: List<SelectableApp>?, packageName: String, selected: Boolean): List<SelectableApp> =
    apps.orEmpty().map { if (it.packageName == packageName) SelectableApp(packageName, selected) else it }
  @JvmField @Volatile var refreshJob: Job? = null

  // guess: the state that updateCompanionState (inlined into LandingPeer) writes: the cards'
  // metadata, and the migration log (an unscoped MigrationLogBuilder, as the app graph gives it).
  @JvmField val itemStates = MutableStateFlow<List<SetupCompanionCardMetadata>>(emptyList())
  @JvmField val migrationBuilder = MigrationLogBuilder()
  // The locale of the tips fetch in flight. It is cleared when that fetch ends, unless a newer
  // fetch has replaced it.
  var currentFetchLocale: Locale? = null
  // The locale whose tips were last fetched successfully. fetchCompanionTips skips a fetch when
  // the current locale equals this value or currentFetchLocale.
  var cachedLocale: Locale? = null

  // Builds a wallet service request carrying the device id, submits it, and only registers
  // callbacks. It does not wait for the task, so enableWalletItemPendingPayment changes later,
  // when a callback runs.
  suspend fun fetchWalletItemState() {
    LandingViewModel.logger
      .c()
      .l(
        "com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingViewModel",
        "fetchWalletItemState",
        436,
        "LandingViewModel.kt",
      )
      .v("fetchWalletItemState")

    if (internalScope == null) {
      internalScope = WalletClient()
    }
    // internalScope is a mutable property, so it is copied into a local. This lets the compiler
    // treat the client as non-null for the submit call.
    val currentScope = internalScope ?: return

    // The request object is the writer of a fresh MetricsEventWriter, cast to
    // WalletServiceRequest. The cast throws ClassCastException if writer has any other type.
    val requestBuilder = MetricsEventWriter(null as CharArray?)
    // The id from deviceIdStore, despite the local's name, is written to b as a decimal string.
    // Fixed numbers go into a and c.
    val currentTimeMillis: Long = deviceIdStore.getOrCreateId()
    val displayString: String = currentTimeMillis.toString()
    val request = requestBuilder.writer as WalletServiceRequest
    request.b = displayString
    request.a = 48
    request.c = 1
    val task = currentScope.submit(request)

    task.q { _enableWalletItemPendingPayment.value = true }
    task.p { _enableWalletItemPendingPayment.value = false }
  }

  // This returns null when no "com.google" account exists, the first account's name is empty, no
  // loaded account matches it, or anything but cancellation throws. Only the first account is checked.
  suspend fun getFirstNameFromAccount(): String? {
    try {
      // Only accounts of type "com.google" are considered. The first one returned is treated as
      // the device owner.
      val accounts = AccountManager.get(application).getAccountsByType("com.google")
      val deviceOwnerAccount = accounts.firstOrNull()
      val deviceOwnerEmail = deviceOwnerAccount?.name

      if (deviceOwnerEmail.isNullOrEmpty()) {
        return null
      }

      // loadAccounts returns a Guava future. await suspends until it completes and rethrows its
      // failure, which the generic catch below turns into null.
      val allAccountsData = accountDataSource.loadAccounts().await()

      // Find the specific account matching the email
      val matchingAccountInfo = allAccountsData.find { it.accountName == deviceOwnerEmail }

      // Return the first name, or null if no matching account was found.
      return matchingAccountInfo?.firstName
    } catch (e: CancellationException) {
      // CancellationException is itself an Exception. Without this rethrow, the next clause would
      // log a cancellation and return null instead of letting the coroutine cancel.
      throw e
    } catch (e: Exception) {
      LandingViewModel.logger
        .e()
        .k(e)
        .l(
          "com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingViewModel",
          "getFirstNameFromAccount",
          199,
          "LandingViewModel.kt",
        )
        .v("Failed to load owner information")
      return null
    }
  }

  // Builds a LandingState inside runCatching and publishes it, or publishes a fallback state when
  // building it throws. When updateActionableItems is true, each landing item is then rebuilt from
  // the published state while landingItemsMutex is held. updateActionableItemsAsync passes false
  // and does that rebuild itself.
  suspend fun loadRestoreData(updateActionableItems: Boolean) {
    LandingViewModel.logger
      .c()
      .l(
        "com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingViewModel",
        "loadRestoreData",
        213,
        "LandingViewModel.kt",
      )
      .y("loadRestoreData: updateActionableItems: %s", updateActionableItems)

    runCatching {
        val restoreHistory = restoreSummaryManager.getSessionList()
        val lastRestoreSession =
          RestoreItemFilter.findRetryableSession(restoreHistory)
        // The stored item choices are read once here, and both the WhatsApp check and the item
        // metadata of the new state use them.
        val storedData = deviceIdStore.readStoredId()
        // True when some stored item named ID_WHATSAPP_IMPORT_ITEM is enabled. This lets a user's
        // stored choice count as an import need even when the manager reports none.
        val whatsappItemSelected =
          storedData.items.any { (it as RestoreStateMessage).name == "ID_WHATSAPP_IMPORT_ITEM" && it.enabled }
        LandingViewModel.logger
          .c()
          .l(
            "com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingViewModel",
            "loadRestoreData\$<anonymous>",
            224,
            "LandingViewModel.kt",
          )
          .y("getImportNeeded: %s", whatsappImportStatusManager.getImportNeeded())
        LandingViewModel.logger
          .c()
          .l(
            "com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingViewModel",
            "loadRestoreData\$<anonymous>",
            234,
            "LandingViewModel.kt",
          )
          .y("lastRestoreSessionWithChoices is null: %s", lastRestoreSession == null)

        // When there is no retryable session, the outcome is NoTransferAttempt and no counts or
        // data-type lists are set, while the eSIM, SIM and WhatsApp flags are still read fresh.
        if (lastRestoreSession == null) {
          val canSetUpEsim = localSimSetupHelper.isEsimSetupAvailable()
          val restoreOutcome = NoTransferAttempt.INSTANCE
          val hasActiveSim = localSimSetupHelper.hasActiveSim()
          val itemMetadata = storedData.items
          val importNeeded =
            whatsappImportStatusManager.getImportNeeded() || whatsappItemSelected
          LandingState(
            restoreOutcome,
            itemMetadata,
            true,
            canSetUpEsim,
            hasActiveSim,
            importNeeded,
            !whatsappImportStatusManager.getImportNeeded(),
            192,
          )
        } else {
          val copiedDataTypes = restoreItemFilterResult.getAllApps(restoreHistory)
          val hasPendingRestore = RestoreItemFilter.isOsMigrationImport(restoreHistory)
          // The session's info.count is read as the source device's OS type.
          val sourceDeviceType = OsType.fromNumber(lastRestoreSession.info.count)
          val copiedDataTypeCount = copiedDataTypes.size

          val dataTypeResults = lastRestoreSession.items
          val restoreOutcome: MigrationDataUtil
          // An empty result map means nothing was attempted, so the outcome is NoTransferAttempt.
          if (dataTypeResults.isEmpty()) {
            restoreOutcome = NoTransferAttempt.INSTANCE
          } else {
            // A lone result for data type 5 decides the outcome on its own.
            val singleResult = if (dataTypeResults.size == 1) dataTypeResults[5] else null
            // When the lone result has a key other than 5, singleResult is null and the filtered
            // path below handles it. That path drops key 5 anyway, so a lone key-5 result is
            // judged only here.
            if (singleResult != null) {
              restoreOutcome =
                if (ResultCode.fromNumber(singleResult.resultCode) == ResultCode.RESULT_SUCCESS) {
                  EverythingSuccess(
                    OsType.fromNumber(lastRestoreSession.info.count),
                    RestoreType.forNumber(lastRestoreSession.startCount) == RestoreType.RESTORE_TYPE_CLOUD,
                  )
                } else {
                  EverythingFailed.INSTANCE
                }
            } else {
              // Keeps results whose key is not 5 and whose mapped data type is in combinedTypes. A
              // key that maps to code 0 gets a null data type and is dropped unless combinedTypes
              // contains null.
              val relevantResults =
                dataTypeResults
                  .filter { (key, _) ->
                    val code = MigrationDataUtil.mapEnumCode(key)
                    val dataType = if (code != 0) RestoreSetupUtils.toRestoreDataType(code) else null
                    key != 5 && restoreItemFilterResult.combinedTypes.contains(dataType)
                  }
                  .values
              // The order of these branches matters, and a few traces show it. If relevantResults
              // is empty, none is true first, so the outcome is EverythingFailed. [SUCCESS,
              // FAILED] gives PartialTransferSuccess. [SUCCESS, SKIPPED] passes neither none nor
              // all and has no failure, so it falls to SubsetSuccess. [SKIPPED] alone has no
              // success, so it gives EverythingFailed.
              restoreOutcome =
                when {
                  relevantResults.none { ResultCode.fromNumber(it.resultCode) == ResultCode.RESULT_SUCCESS } ->
                    EverythingFailed.INSTANCE
                  relevantResults.all { ResultCode.fromNumber(it.resultCode) == ResultCode.RESULT_SUCCESS } ->
                    EverythingSuccess(
                      OsType.fromNumber(lastRestoreSession.info.count),
                      RestoreType.forNumber(lastRestoreSession.startCount) == RestoreType.RESTORE_TYPE_CLOUD,
                    )
                  relevantResults.any {
                    ResultCode.fromNumber(it.resultCode) != ResultCode.RESULT_SUCCESS &&
                      ResultCode.fromNumber(it.resultCode) != ResultCode.RESULT_SKIPPED
                  } ->
                    PartialTransferSuccess(
                      lastRestoreSession.progress.count ==
                        RestoreMode3.RESTORE_ANYTIME.number
                    )
                  else ->
                    SubsetSuccess(
                      RestoreType.forNumber(lastRestoreSession.startCount) == RestoreType.RESTORE_TYPE_CLOUD
                    )
                }
            }
          }

          // This comes from getAllApps over the whole history, not from the session that decided
          // the outcome. So hasCopiedData can be true even when the outcome is EverythingFailed.
          val hasCopiedData = copiedDataTypes.isNotEmpty()
          val itemMetadata = storedData.items

          // Data types of the last valid restore session that were not copied.
          val lastValidSession = RestoreItemFilter.findLastNonEmptySession(restoreHistory)
          val dataTypesNotCopied: List<RestoreCategory> =
            if (lastValidSession == null) {
              RestoreItemFilter.logger
                .e()
                .l(
                  "com/google/android/apps/restore/onboarding/setupcompanion/common/SetupCompanionDataHelper",
                  "getDataTypesNotCopiedV2",
                  80,
                  "SetupCompanionDataHelper.kt",
                )
                .v("No valid restore session was found.")
              emptyList()
            } else {
              val validSessionDeviceType = OsType.fromNumber(lastValidSession.info.count)
              // Keeps data types that are in combinedTypes and whose result is one of
              // unsuccessfulResults. They are ordered by ascending getPriority for the valid
              // session's OS type, and sortedWith is stable, so equal priorities keep the map's
              // iteration order.
              lastValidSession.items.entries
                .mapNotNull { (key, value) ->
                  val code = MigrationDataUtil.mapEnumCode(key)
                  val dataType = if (code != 0) RestoreSetupUtils.toRestoreDataType(code) else null
                  if (dataType != null) Pair(dataType, value) else null
                }
                .filter { (dataType, result) ->
                  restoreItemFilterResult.combinedTypes.contains(dataType) &&
                    RestoreItemFilter.unsuccessfulResults.contains(ResultCode.fromNumber(result.resultCode))
                }
                .map { it.first }
                .sortedWith { first, second ->
                  restoreItemFilterResult
                    .getPriority(first, validSessionDeviceType)
                    .compareTo(
                      restoreItemFilterResult.getPriority(second, validSessionDeviceType)
                    )
                }
            }

          val canSetUpEsim = localSimSetupHelper.isEsimSetupAvailable()
          val hasActiveSim = localSimSetupHelper.hasActiveSim()
          val importNeeded =
            whatsappImportStatusManager.getImportNeeded() || whatsappItemSelected
          LandingState(
            true,
            sourceDeviceType,
            copiedDataTypeCount,
            restoreOutcome,
            hasCopiedData,
            itemMetadata,
            dataTypesNotCopied,
            copiedDataTypes,
            true,
            canSetUpEsim,
            hasActiveSim,
            hasPendingRestore,
            importNeeded,
            !whatsappImportStatusManager.getImportNeeded(),
          )
        }
      }
      .onFailure { throwable ->
        LandingViewModel.logger
          .e()
          .k(throwable)
          .l(
            "com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingViewModel",
            "loadRestoreData\$<anonymous>",
            272,
            "LandingViewModel.kt",
          )
          .v("Failed to fetch previous restore info.")
        // This runs outside runCatching, so anything thrown here or below propagates out of
        // loadRestoreData. The stored data is read again because the success path's local values
        // are not available here.
        val storedData = deviceIdStore.readStoredId()
        val whatsappItemSelected =
          storedData.items.any { (it as RestoreStateMessage).name == "ID_WHATSAPP_IMPORT_ITEM" && it.enabled }
        val canSetUpEsim = localSimSetupHelper.isEsimSetupAvailable()
        val hasActiveSim = localSimSetupHelper.hasActiveSim()
        val itemMetadata = storedData.items
        // Unlike the success paths, the fallback needs visitedNoItemsEnabled before it reports an
        // import need. The restore outcome is null because no session could be read.
        val importNeeded =
          visitedNoItemsEnabled &&
            (whatsappImportStatusManager.getImportNeeded() || whatsappItemSelected)
        _landingViewState.value =
          LandingState(
            null, itemMetadata,
            true,
            canSetUpEsim,
            hasActiveSim,
            importNeeded,
            !whatsappImportStatusManager.getImportNeeded(),
            200,
          )
        if (updateActionableItems) {
          // _landingViewState.value is read while the lock is held, so items get the fallback
          // state just set unless another writer replaced it first.
          landingItemsMutex.withLock {
            _landingItems.update { items ->
              items.map { it.withState(_landingViewState.value) }
            }
          }
        }
      }
      .onSuccess { landingState ->
        LandingViewModel.logger
          .c()
          .l(
            "com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingViewModel",
            "loadRestoreData\$<anonymous>",
            301,
            "LandingViewModel.kt",
          )
          .y("Previous restore data: %s", landingState)
        // The view state is published before the items are rebuilt, so the two can disagree
        // briefly. The mutex orders this rebuild against updateActionableItemsAsync and
        // replaceG1OfferItems.
        _landingViewState.value = landingState
        if (updateActionableItems) {
          landingItemsMutex.withLock {
            _landingItems.update { items -> items.map { it.withState(landingState) } }
          }
        }
      }
  }

  // Loads restore data without rebuilding items, rebuilds them itself from the state that results,
  // and only then checks the wallet item. The wallet fetch therefore sees the wallet item's
  // visibility after withState has run.
  suspend fun updateActionableItemsAsync() {
    LandingViewModel.logger
      .c()
      .l(
        "com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingViewModel",
        "updateActionableItemsAsync",
        415,
        "LandingViewModel.kt",
      )
      .v("updateActionableItemsAsync")
    loadRestoreData(false)
    landingItemsMutex.withLock {
      _landingItems.update { items -> items.map { it.withState(_landingViewState.value) } }
    }

    val iterableValue = _landingItems.value
    for (landingItem in iterableValue) {
      // Only the first visible wallet item triggers a fetch, and the method returns right after,
      // so the log line below is reached only when none is visible.
      if (landingItem.itemType == SetupItemId.ID_WALLET_SETUP_ITEM && landingItem.isVisible) {
        fetchWalletItemState()
        return
      }
    }
    LandingViewModel.logger
      .c()
      .l(
        "com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingViewModel",
        "updateActionableItemsAsync",
        431,
        "LandingViewModel.kt",
      )
      .v("Wallet setup item is not visible to refresh")
  }

  // Java callers see this method as mergeActionableItems. Every G1 offer entry is removed and the
  // given items are appended at the end, without going through withState. For example, [Sim,
  // Wallet, G1] with [G1'] gives [Sim, Wallet, G1'], and an empty argument just removes the G1
  // offer.
  @JvmName("mergeActionableItems")
  suspend fun replaceG1OfferItems(landingItemList: List<LandingItem>) {
    landingItemsMutex.withLock {
      _landingItems.update { allItems ->
        val finalList = allItems.filter { !G1_OFFER_ITEM_IDS.contains(it.itemType) } + landingItemList
        finalList
      }
    }
  }

  // Builds one metadata entry per item, in input order, from the item's flags. Only selection
  // depends on more. An item whose type name equals rollyBreakpointId takes showRolly. Any other
  // item takes the enabled flag of the stored actionable item with the same name, or false if
  // there is none. For example, with rollyBreakpointId "ID_WALLET_SETUP_ITEM" and showRolly true,
  // the wallet card is selected whatever was stored.
  fun buildCardMetadata(
    landingItemList: List<LandingItem>,
    rollyBreakpointId: String?,
    showRolly: Boolean,
  ): List<SetupCompanionCardMetadata> {
    // The snapshot of stored choices is read once, so every card is matched against the same state
    // even if the state changes during the loop.
    val snapshot = _landingViewState.value.actionableItems

    val list: MutableList<SetupCompanionCardMetadata> = ArrayList(landingItemList.size)

    for (landingItem in landingItemList) {
      val str = rollyBreakpointId
      val str2 = landingItem.itemType.name
      val isSelected =
        if (str == null || str2 != str) {
          val matchingItem = snapshot.find { metadata -> (metadata as RestoreStateMessage).name == landingItem.itemType.name }
          (matchingItem as RestoreStateMessage?)?.enabled ?: false
        } else {
          showRolly
        }
      val setupCompanionCardMetadata =
        SetupCompanionCardMetadata.builder()
          .setItemId(landingItem.itemType.name)
          .setActionable(landingItem.isEnabled)
          .setVisible(landingItem.isVisible)
          .setCompleted(landingItem.isChecked)
          .setSelected(isSelected)
          .build()
      list.add(setupCompanionCardMetadata)
    }
    return list
  }

  fun fetchCompanionTips() {
    // When both tip flags are off, or no hero stub exists, the tips are cleared and the G1 offer
    // item is removed in a launched coroutine.
    if (oemTipsEnabled || illustrationsOnlyTipsEnabled) {
      if (heroCompanionTipsStub == null) {
        _companionTips.value = emptyList()
        LandingViewModel.logger
          .c()
          .l(
            "com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingViewModel",
            "fetchCompanionTips",
            586,
            "LandingViewModel.kt",
          )
          .v("No OEM Tips service stub available. Skipping fetch.")
        backgroundScope.launch(coroutineContextsHolder) { replaceG1OfferItems(emptyList()) }
        return
      }

      // Only the first locale of the configuration keys the fetch and the cache.
      val currentLocale =
        application
          .resources
          .configuration
          .locales[0]

      // The fetch is skipped when the locale is already being fetched or was fetched successfully.
      // A failed fetch leaves cachedLocale unchanged, so a later call for that locale tries again.
      if (currentFetchLocale != currentLocale && cachedLocale != currentLocale) {
        fetchCompanionTipsJob?.cancel()

        currentFetchLocale = currentLocale

        // The job is started lazily so that it is stored in fetchCompanionTipsJob before its body
        // runs. The identity check in finally therefore sees this job as current, which an eagerly
        // started job on another thread might not.
        this.fetchCompanionTipsJob =
          backgroundScope.launch(start = CoroutineStart.LAZY) {
            isFetchingCompanionTips = true
            try {
              _companionTips.value = heroCompanionTipsStub.getTips(currentLocale)
              cachedLocale = currentLocale
            } finally {
              // This is cleared even on failure or cancellation, so the same locale is no longer
              // treated as in flight, unless a newer fetch job has replaced this one.
              if (fetchCompanionTipsJob === coroutineContext[Job]) {
                isFetchingCompanionTips = false
                currentFetchLocale = null
              }
            }
          }
        fetchCompanionTipsJob?.start()
        return
      }
      LandingViewModel.logger
        .c()
        .l(
          "com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingViewModel",
          "fetchCompanionTips",
          594,
          "LandingViewModel.kt",
        )
        .v("Already fetching or fetched for this locale. Skipping.")
    } else {
      _companionTips.value = emptyList()
      LandingViewModel.logger
        .c()
        .l(
          "com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingViewModel",
          "fetchCompanionTips",
          579,
          "LandingViewModel.kt",
        )
        .v(
          "Setup Companion hero card and dynamic items are disabled. Skipping fetch.",
        )
      // The G1 offer item is removed in a coroutine, because replaceG1OfferItems suspends on
      // landingItemsMutex and this method does not suspend.
      backgroundScope.launch(coroutineContextsHolder) { replaceG1OfferItems(emptyList()) }
    }
  }

  // The landing state flows that the Java frames (CoroutineBlock's landing cases) read and set.
  /** Whether interactive guidance is available; false until checked and after a failed check. */
  @JvmField val interactiveGuidanceState = MutableStateFlow(false)
  /** The device owner's first name, once read from the account. */
  @JvmField val firstNameState = MutableStateFlow<String?>(null)
  // guess: no survey event has happened until the landing cases set one.
  @JvmField val surveyEvent = MutableStateFlow<Any?>(NotVisited.instance)
  /** Set true once the stored data shows nothing was copied. */
  @JvmField val loadingState = MutableStateFlow(false)
  /** Set true when the landing entry point has expired; the landing frames reset it to false. */
  @JvmField val entryPointExpired = MutableStateFlow(false)
  // guess: the restore session id the survey request carries; null until one is known.
  @JvmField var restoreSessionId: Long? = null

  companion object {
    @JvmField val logger: GoogleClassNameLogger =
      GoogleClassNameLogger.i("com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingViewModel")
    /**
     * replaceG1OfferItems removes items with any type in this set before it appends its argument.
     */
    private val G1_OFFER_ITEM_IDS: Set<SetupItemId> = setOf(SetupItemId.ID_G1_OFFER_ITEM)
  }

  // init comes after all property declarations. Kotlin runs initializers in textual order, so
  // every flow and field it touches already exists. The restore load and
  // updateActionableItemsAsync run as separate coroutines, so restore data can be loaded twice, in
  // no fixed order. fetchCompanionTips runs synchronously, before the constructor returns.
  init {
    backgroundScope.launch(coroutineContextsHolder) { loadRestoreData(true) }
    fetchCompanionTips()

    if (dynamicOemTipsStub == null) {
      _didLoadNativeCompanionTips.value = false
    } else {
      backgroundScope.launch(coroutineContextsHolder) {
        _didLoadNativeCompanionTips.value = true
      }
    }
    backgroundScope.launch { updateActionableItemsAsync() }
  }
}
