/*
 * Gathers restore-setup state when the view model is constructed: the setup flow and source device
 * reported by the quick-start client, a setup-wizard session id from a partner content provider,
 * and whether any accounts exist. Each of the three suspend functions awaits one asynchronous
 * source and stores its result in a field of this class, with defaults kept when data is absent.
 * The init block, declared last, launches an InitializationBlock on the given scope and dispatcher
 * after every field has been set up.
 */
package com.google.android.apps.restore.qs.init

import android.app.Application
import android.net.Uri
import android.os.Bundle
import java.util.concurrent.Executor
import unnamed.AccountSource
import unnamed.ApiCall
import unnamed.ApiFeatures
import unnamed.BaseViewModel
import unnamed.Coroutines
import unnamed.DeviceInfo
import unnamed.DispatchContext
import unnamed.Durations
import unnamed.FlowAdapters
import unnamed.FutureSupport
import unnamed.InitializationBlock
import unnamed.LaunchScope
import unnamed.LogSites
import unnamed.Logger
import unnamed.PartnerProviderQuery
import unnamed.ProviderQuerier
import unnamed.ProviderQueryCallable
import unnamed.QuickStartClient
import unnamed.QuickStartInfo
import unnamed.RemoteCallHandler
import unnamed.RestoreAppType
import unnamed.RestoreRepository
import unnamed.RestoreSettings
import unnamed.SetupFlowType
import unnamed.SourceDeviceInfo
import unnamed.SuwSessionInfo
import unnamed.TimeSpanUnit
import unnamed.Tracing
import unnamed.ValueFlows

/**
 * Receives its coroutine scope, dispatchers, clients and platform objects from the caller; the
 * provider, account source and quick-start client are the only ones read directly here.
 */
class InitViewModel(private val scope: LaunchScope, private val dispatcher: DispatchContext,
                    val ioDispatcher: DispatchContext,
                    val settings: RestoreSettings,
                    private val quickStartClient: QuickStartClient,
                    val repository: RestoreRepository,
                    private val provider: ProviderQuerier,
                    private val accountManager: AccountSource,
                    val application: Application,
                    val deviceInfo: DeviceInfo) : BaseViewModel() {
    /**
     * Set only by initHasAccounts; stays false until that call finishes.
     */
    var hasAccounts = false
    /**
     * Exposed to observers through hasAccountsFlow, a read-only view of this same flow.
     */
    val mutableHasAccounts = ValueFlows.mutableOf(false)
    val hasAccountsFlow = FlowAdapters.asReadOnly(mutableHasAccounts)
    var quickStartInfo = QuickStartInfo.defaultInstance
    var suwSessionInfo = SuwSessionInfo.defaultInstance
    /**
     * Stays -1 when the provider gives no result or no session id.
     */
    var suwSessionId = -1L

    /**
     * Suspends until the quick-start client's task completes, then replaces quickStartInfo with a
     * newly built value.
     */
    suspend fun initQuickStartInfo() {
        logger.atInfo().withLogSite(
            LogSites.create(
                "com/google/android/apps/restore/qs/init/InitViewModel",
                "initQuickStartInfo", 142, "InitViewModel.kt"
            )
        ).log("initQuickStartInfo")
        // The numbers set on the request are passed through unchanged, and the request asks only
        // for the quickStartInfo feature.
        val request = ApiCall.builder()
        request.remoteCall = RemoteCallHandler(7)
        request.features = arrayOf(ApiFeatures.quickStartInfo)
        request.methodKey = 20755
        val info = quickStartClient.read(request.build())
        // The cast fails with an exception if the task's result is not a Bundle.
        val await = Coroutines.awaitTask(info) as Bundle
        // A missing key reads as 0, so it falls through to UNKNOWN_FLOW_TYPE. For example, a byte
        // of 3 maps to ANDROID_PAIRED.
        val setupFlowValue = await.getByte("SETUP_FLOW")
        val setupFlow: SetupFlowType
        if (setupFlowValue == 1.toByte()) {
            setupFlow = SetupFlowType.IOS
        } else if (setupFlowValue == 2.toByte()) {
            setupFlow = SetupFlowType.ANDROID_MANUAL_SETUP
        } else if (setupFlowValue == 3.toByte()) {
            setupFlow = SetupFlowType.ANDROID_PAIRED
        } else if (setupFlowValue == 4.toByte())
            setupFlow = SetupFlowType.SKIPPED
        else
            setupFlow = SetupFlowType.UNKNOWN_FLOW_TYPE

        // Before each write, the builder's instance is copied if it is not mutable, so the shared
        // default instance is never changed.
        val builder = QuickStartInfo.defaultInstance.newBuilder()
        if (builder.instance.isMutable().not())
            builder.copyOnWrite()
        val withSetupFlow = builder.instance as QuickStartInfo
        withSetupFlow.setupFlow = setupFlow.number()
        // Each field written here ORs its own bit into bitField0: 1 for setupFlow, 2 for
        // restoreApp, 4 for sourceDevice.
        withSetupFlow.bitField0 = withSetupFlow.bitField0 or 1

        val restoreAppType = "RESTORE_APP"
        // Uses the same mapping as the setup flow: 1 is GOOGLE, 2 is OEM, and any other value,
        // including a missing key, is UNKNOWN_RESTORE_APP.
        val restoreAppValue = await.getByte(restoreAppType)
        val restoreApp: RestoreAppType
        if (restoreAppValue == 1.toByte()) {
            restoreApp = RestoreAppType.GOOGLE
        } else if (restoreAppValue == 2.toByte()) {
            restoreApp = RestoreAppType.OEM
        } else
            restoreApp = RestoreAppType.UNKNOWN_RESTORE_APP

        if (builder.instance.isMutable().not())
            builder.copyOnWrite()

        val withRestoreApp = builder.instance as QuickStartInfo
        withRestoreApp.restoreApp = restoreApp.number()
        withRestoreApp.bitField0 = withRestoreApp.bitField0 or 2

        // Builds the nested source device with the same copy-then-write pattern, setting bits 1, 2
        // and 4 for the android id, manufacturer and model.
        val restoreSourceDeviceInfo = SourceDeviceInfo.defaultInstance.newBuilder()
        // Missing strings default to an empty string, yet their bits are still set.
        val sourceAndroidId = await.getString("SOURCE_ANDROID_ID", "")
        if (restoreSourceDeviceInfo.instance.isMutable().not())
            restoreSourceDeviceInfo.copyOnWrite()
        val withAndroidId = restoreSourceDeviceInfo.instance as SourceDeviceInfo
        withAndroidId.bitField0 = 1 or withAndroidId.bitField0
        withAndroidId.androidId = sourceAndroidId
        val sourceManufacturer = await.getString("SOURCE_MANUFACTURER", "")
        if (restoreSourceDeviceInfo.instance.isMutable().not())
            restoreSourceDeviceInfo.copyOnWrite()
        val withManufacturer = restoreSourceDeviceInfo.instance as SourceDeviceInfo
        withManufacturer.bitField0 = 2 or withManufacturer.bitField0
        withManufacturer.manufacturer = sourceManufacturer
        val sourceModel = await.getString("SOURCE_MODEL", "")
        if (restoreSourceDeviceInfo.instance.isMutable().not())
            restoreSourceDeviceInfo.copyOnWrite()
        val withModel = restoreSourceDeviceInfo.instance as SourceDeviceInfo
        withModel.bitField0 = withModel.bitField0 or 4
        withModel.model = sourceModel
        // The source device is built completely before it is attached to the outer builder under
        // bit 4.
        val sourceDevice = restoreSourceDeviceInfo.build() as SourceDeviceInfo
        if (builder.instance.isMutable().not())
            builder.copyOnWrite()

        val withSourceDevice = builder.instance as QuickStartInfo
        withSourceDevice.sourceDevice = sourceDevice
        withSourceDevice.bitField0 = withSourceDevice.bitField0 or 4
        // Assigned only once every field is in place, so readers never see a half-filled value.
        quickStartInfo = builder.build() as QuickStartInfo
    }

    suspend fun initSuwSessionId() {
        logger.atInfo().withLogSite(
            LogSites.create(
                "com/google/android/apps/restore/qs/init/InitViewModel",
                "initSuwSessionId", 175, "InitViewModel.kt"
            )
        ).log("initSuwSessionId")
        // Queries the setup wizard's partner content provider by its authority.
        val uri =
            Uri.Builder().scheme("content").authority("com.google.android.setupwizard.partner")
                .build()
        val provider = this.provider
        val query = PartnerProviderQuery(uri)
        // The callable is wrapped so that tracing context carries over to the thread that runs it.
        val executor = Tracing.propagate(
            ProviderQueryCallable(
                provider,
                query,
                3,
                null,
                null,
                null,
                null
            )
        )
        // The query runs on the provider's own executor, and this coroutine suspends on the
        // future's result.
        val executorService = provider.executor as Executor
        val executors = FutureSupport.submitAsync(executor, executorService)
        val result = Coroutines.awaitFuture(executors)
        // A null result leaves suwSessionId unchanged.
        if(result != null){
            val bundle = result as Bundle
            // Falls back to -1 when the bundle lacks the key, which matches the field's initial
            // value.
            suwSessionId = bundle.getLong("suwSessionIdInt64", -1)
        }

    }

    suspend fun initHasAccounts() {
        logger.atInfo().withLogSite(
            LogSites.create(
                "com/google/android/apps/restore/qs/init/InitViewModel",
                "initHasAccounts", 166, "InitViewModel.kt"
            )
        ).log("initHasAccounts")
        // True only when the awaited account list has at least one entry.
        hasAccounts = Coroutines.awaitTask(accountManager.getAccounts()).isNotEmpty()
    }

    companion object {

        /**
         * Thirty seconds, built once for the whole class.
         */
        val TIMEOUT = Durations.toDuration(
            30,
            TimeSpanUnit.SECONDS
        )

        val logger = Logger.forEnclosingClass()
    }

    /**
     * Runs on construction, after every property above has been initialized, because Kotlin runs
     * initializers in the order they are declared.
     */
    init {
        Coroutines.launch(scope, dispatcher, block = InitializationBlock(this, null))
    }
}
