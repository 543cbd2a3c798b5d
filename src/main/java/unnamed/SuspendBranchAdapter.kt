@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.accounts.AccountManager
import android.os.PersistableBundle
import java.time.Instant
import `j$`.util.DesugarCollections
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.AbortFlowException

class SuspendBranchAdapter(val arg: Any?, val next: Any?, private val caseId: Int) : FlowCollector<Any?> {

    constructor(next: FlowCollector<Any?>, arg: Any?, caseId: Int) : this(arg, next, caseId)

    override suspend fun emit(cond: Any?) {
        var value = cond
        when (caseId) {
            0 -> {
                val contain = DesugarCollections.unmodifiableMap((cond as MapHolder).timestamps).containsKey(arg)
                (next as FlowCollector<Any?>).emit(contain)
                return
            }

            1 -> {
                val timestamp = DesugarCollections.unmodifiableMap((cond as MapHolder).timestamps)[arg] as ProtoTimestamp?
                val extract: Instant? = if (timestamp != null) MessageConverter.toInstant(timestamp) else null
                (next as FlowCollector<Any?>).emit(extract)
                return
            }

            2 -> {
                val obtain = (arg as TaskRegistry).processBundle(cond as PersistableBundle)
                (next as FlowCollector<Any?>).emit(obtain)
                return
            }

            3 -> {
                val current = (arg as ChatManager).currentValue.get()
                if (current != null) {
                    (next as FlowCollector<Any?>).emit(current)
                }
                return Unit
            }

            4 -> {
                val rr = cond as PackageWithSize
                val infoBuilder = AppInfo.DEFAULT_INSTANCE.p()
                val packageInfoBuilder = AppPackageInfo.DEFAULT_INSTANCE.p()
                val packageName = rr.packageName
                packageInfoBuilder.s()
                val packageInfo = packageInfoBuilder.b as AppPackageInfo
                packageInfo.bitField0 = packageInfo.bitField0 or 2
                packageInfo.packageName = packageName
                val context = (arg as AppDataExporterImpl).context
                val installingPackageName =
                    context.packageManager.getInstallSourceInfo(packageName).installingPackageName
                val installer = installingPackageName ?: ""
                packageInfoBuilder.s()
                val packageInfoWithInstaller = packageInfoBuilder.b as AppPackageInfo
                packageInfoWithInstaller.bitField0 = packageInfoWithInstaller.bitField0 or 1
                packageInfoWithInstaller.installerPackageName = installer
                val builtPackageInfo = packageInfoBuilder.p() as AppPackageInfo
                infoBuilder.s()
                val infoWithPackage = infoBuilder.b as AppInfo
                infoWithPackage.packageInfo = builtPackageInfo
                infoWithPackage.bitField0 = infoWithPackage.bitField0 or 1
                val label = context.packageManager.getApplicationInfo(packageName, 0)
                    .loadLabel(context.packageManager).toString()
                infoBuilder.s()
                val infoWithLabel = infoBuilder.b as AppInfo
                infoWithLabel.bitField0 = infoWithLabel.bitField0 or 2
                infoWithLabel.label = label
                val sizeInBytes = rr.sizeInBytes
                infoBuilder.s()
                val infoWithSize = infoBuilder.b as AppInfo
                infoWithSize.bitField0 = infoWithSize.bitField0 or 4
                infoWithSize.sizeInBytes = sizeInBytes
                (next as FlowCollector<Any?>).emit(infoBuilder.p() as AppInfo)
                return
            }

            5 -> {
                val context = (arg as OemImportFlowServiceImpl).context
                val name = cond as String
                val accounts = AccountManager.get(context).getAccountsByType("com.google")
                for (account in accounts) {
                    if (account.name == name) {
                        (next as FlowCollector<Any?>).emit(cond)
                        return Unit
                    }
                }
                (OemImportFlowServiceImpl.LOGGER.e()
                    .l("com/google/android/apps/restore/osmigration/oemimportflow/OemImportFlowServiceImpl", "isGoogleAccountOnDevice", 175, "OemImportFlowServiceImpl.kt") as LogBuilder)
                    .v("Selected restore account is not on the device.")
                return Unit
            }

            6 -> {
                // Hands the import state to the task's initDataState and on the data state it gives, when there is one.
                val vts = cond as ImportState
                val result = (arg as StartRestoreTask).initDataState(vts)
                if (result != null) {
                    (next as FlowCollector<Any?>).emit(result)
                }
                return
            }

            7 -> {
                val gtw = cond as RestoreProgressUiData?
                val viewState = if (gtw == null) {
                    RestoreProgressViewState(
                        6, false, 0, null, null, null, null, null, false, false, false, false, null,
                        null, null, false, null, null, null
                    )
                } else {
                    val formatter = arg as ProgressFormatter
                    RestoreProgressViewState(
                        gtw.state, gtw.isActive, gtw.progress, formatter.format(gtw.titleRes),
                        formatter.format(gtw.messageRes), gtw.title, gtw.message, gtw.detail, gtw.showProgress,
                        gtw.showCancel, gtw.showRetry, gtw.showContinue, formatter.format(gtw.footerRes),
                        gtw.footer, gtw.footerDetail, gtw.isError, gtw.errorTitle, gtw.errorMessage, gtw.errorDetail
                    )
                }
                (next as FlowCollector<Any?>).emit(viewState)
                return
            }

            8 -> {
                (next as FlowCollector<Any?>).emitAll((arg as (Any?) -> Any?).invoke(cond) as Flow<Any?>)
                return
            }

            9 -> {
                val result = (arg as suspend (Any?) -> Any?).invoke(cond)
                (next as FlowCollector<Any?>).emit(result)
                return
            }

            10 -> {
                try {
                    (next as FlowCollector<Any?>).emit(cond)
                } catch (e: Throwable) {
                    // Remember the downstream failure before rethrowing it.
                    (arg as Ref.ObjectRef<Any?>).element = e
                    throw e
                }
                return
            }

            11 -> {
                val counter = arg as Ref.IntRef
                val count = counter.element
                if (count > 0) {
                    (next as FlowCollector<Any?>).emit(cond)
                } else {
                    counter.element = count + 1
                }
                return
            }

            12 -> {
                val result = (arg as suspend (Any?) -> Any?).invoke(cond)
                if (!(result as Boolean)) {
                    throw AbortFlowException(this)
                }
                (next as FlowCollector<Any?>).emit(value)
                return
            }

            13 -> {
                val result = (arg as suspend (Any?, Any?) -> Any?).invoke(next, cond)
                if (!(result as Boolean)) {
                    throw AbortFlowException(this)
                }
                return
            }

            14 -> {
                val result = (arg as suspend (Any?) -> Any?).invoke(cond)
                if (result as Boolean) {
                    (next as Ref.ObjectRef<Any?>).element = value
                    throw AbortFlowException(this)
                }
                return
            }

            else -> {
                (arg as suspend (Any?) -> Any?).invoke(cond)
                (next as FlowCollector<Any?>).emit(value)
                return
            }
        }
    }
}
