package unnamed

import android.accounts.AccountManager
import android.os.PersistableBundle
import java.time.Instant
import `j$`.util.DesugarCollections
import kotlin.jvm.internal.Ref

class SuspendBranchAdapter(val arg: Any?, val next: Any?, private val caseId: Int) : tqs {

    constructor(next: tqs, arg: Any?, caseId: Int) : this(arg, next, caseId)

    override fun a(cond: Any?, cont: kotlin.coroutines.Continuation): Any? {
        var value = cond
        when (caseId) {
            0 -> {
                val contain = DesugarCollections.unmodifiableMap((cond as MapHolder).timestamps).containsKey(arg)
                val result = (next as tqs).a(contain, cont)
                return if (result === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) result else Unit
            }

            1 -> {
                val timestamp = DesugarCollections.unmodifiableMap((cond as MapHolder).timestamps)[arg] as qrp?
                val extract: Instant? = if (timestamp != null) MessageConverter.toInstant(timestamp) else null
                val result = (next as tqs).a(extract, cont)
                return if (result === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) result else Unit
            }

            2 -> {
                val obtain = (arg as TaskRegistry).processBundle(cond as PersistableBundle)
                val result = (next as tqs).a(obtain, cont)
                return if (result === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) result else Unit
            }

            3 -> {
                val current = (arg as ChatManager).currentValue.get()
                if (current != null) {
                    val result = (next as tqs).a(current, cont)
                    if (result === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) {
                        return result
                    }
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
                val context = (arg as AppDataExporter).context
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
                val result = (next as tqs).a(infoBuilder.p() as AppInfo, cont)
                return if (result === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) result else Unit
            }

            5 -> {
                val context = (arg as OemImportFlowServiceImpl).context
                val name = cond as String
                val accounts = AccountManager.get(context).getAccountsByType("com.google")
                for (account in accounts) {
                    if (account.name == name) {
                        val result = (next as tqs).a(cond, cont)
                        if (result === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) {
                            return result
                        }
                        return Unit
                    }
                }
                (OemImportFlowServiceImpl.logger.e()
                    .l("com/google/android/apps/restore/osmigration/oemimportflow/OemImportFlowServiceImpl", "isGoogleAccountOnDevice", 175, "OemImportFlowServiceImpl.kt") as pkc)
                    .v("Selected restore account is not on the device.")
                return Unit
            }

            6 -> {
                // A resumed continuation carries the sign bit in its label; otherwise start a fresh one.
                val continuation = if (cont is ImportStateCollectContinuation && (cont.label and Int.MIN_VALUE) != 0) {
                    cont.label -= Int.MIN_VALUE
                    cont
                } else {
                    ImportStateCollectContinuation(this, cont)
                }
                var result = continuation.result
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val collector: Any?
                when (continuation.label) {
                    0 -> {
                        rqh.bK(result)
                        collector = next
                        val vts = cond as ImportState
                        continuation.savedCollector = collector
                        continuation.label = 1
                        result = (arg as StartRestoreTask).initDataState(vts, continuation)
                        if (result === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        collector = continuation.savedCollector
                        rqh.bK(result)
                    }

                    2 -> {
                        rqh.bK(result)
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (result != null) {
                    continuation.savedCollector = null
                    continuation.label = 2
                    if ((collector as tqs).a(result, continuation) === suspended) {
                        return suspended
                    }
                }
                return Unit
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
                val result = (next as tqs).a(viewState, cont)
                return if (result === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) result else Unit
            }

            8 -> {
                val result = ((arg as thd).a(cond) as tqr).cT(DelegatingCollector(next, 15), cont)
                return if (result === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) result else Unit
            }

            9 -> {
                val continuation = if (cont is tae && (cont.b and Int.MIN_VALUE) != 0) {
                    cont.b -= Int.MIN_VALUE
                    cont
                } else {
                    tae(this, cont)
                }
                var result = continuation.a
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val collector: Any?
                when (continuation.b) {
                    0 -> {
                        rqh.bK(result)
                        collector = next
                        continuation.c = collector
                        continuation.b = 1
                        result = (arg as kotlin.jvm.functions.Function2<Any?, Any?, Any?>).invoke(cond, continuation)
                        if (result === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        collector = continuation.c
                        rqh.bK(result)
                    }

                    2 -> {
                        rqh.bK(result)
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                continuation.c = null
                continuation.b = 2
                if ((collector as tqs).a(result, continuation) === suspended) {
                    return suspended
                }
                return Unit
            }

            10 -> {
                val continuation = if (cont is tre && (cont.b and Int.MIN_VALUE) != 0) {
                    cont.b -= Int.MIN_VALUE
                    cont
                } else {
                    tre(this, cont)
                }
                val result = continuation.a
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                when (continuation.b) {
                    0 -> {
                        rqh.bK(result)
                        try {
                            continuation.b = 1
                            if ((next as tqs).a(cond, continuation) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            // Remember the downstream failure before rethrowing it.
                            (arg as Ref.ObjectRef<Any?>).element = e
                            throw e
                        }
                    }

                    1 -> {
                        try {
                            rqh.bK(result)
                        } catch (e: Throwable) {
                            (arg as Ref.ObjectRef<Any?>).element = e
                            throw e
                        }
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            11 -> {
                val counter = arg as Ref.IntRef
                val count = counter.element
                if (count > 0) {
                    val result = (next as tqs).a(cond, cont)
                    if (result === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) {
                        return result
                    }
                } else {
                    counter.element = count + 1
                }
                return Unit
            }

            12 -> {
                val continuation = if (cont is trj && (cont.b and Int.MIN_VALUE) != 0) {
                    cont.b -= Int.MIN_VALUE
                    cont
                } else {
                    trj(this, cont)
                }
                var result = continuation.a
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                when (continuation.b) {
                    0 -> {
                        rqh.bK(result)
                        continuation.c = cond
                        continuation.b = 1
                        result = (arg as kotlin.jvm.functions.Function2<Any?, Any?, Any?>).invoke(cond, continuation)
                        if (result === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        value = continuation.c
                        rqh.bK(result)
                    }

                    2 -> {
                        rqh.bK(result)
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (!(result as Boolean)) {
                    throw tsu(this)
                }
                continuation.c = null
                continuation.b = 2
                if ((next as tqs).a(value, continuation) === suspended) {
                    return suspended
                }
                return Unit
            }

            13 -> {
                val continuation = if (cont is trk && (cont.b and Int.MIN_VALUE) != 0) {
                    cont.b -= Int.MIN_VALUE
                    cont
                } else {
                    trk(this, cont)
                }
                var result = continuation.a
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                when (continuation.b) {
                    0 -> {
                        rqh.bK(result)
                        continuation.b = 1
                        result = (arg as thi).a(next, cond, continuation)
                        if (result === suspended) {
                            return suspended
                        }
                    }

                    1 -> rqh.bK(result)

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (!(result as Boolean)) {
                    throw tsu(this)
                }
                return Unit
            }

            14 -> {
                val continuation = if (cont is trm && (cont.b and Int.MIN_VALUE) != 0) {
                    cont.b -= Int.MIN_VALUE
                    cont
                } else {
                    trm(this, cont)
                }
                var result = continuation.a
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                when (continuation.b) {
                    0 -> {
                        rqh.bK(result)
                        continuation.c = cond
                        continuation.b = 1
                        result = (arg as kotlin.jvm.functions.Function2<Any?, Any?, Any?>).invoke(cond, continuation)
                        if (result === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        value = continuation.c
                        rqh.bK(result)
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (result as Boolean) {
                    (next as Ref.ObjectRef<Any?>).element = value
                    throw tsu(this)
                }
                return Unit
            }

            else -> {
                val continuation = if (cont is trt && (cont.b and Int.MIN_VALUE) != 0) {
                    cont.b -= Int.MIN_VALUE
                    cont
                } else {
                    trt(this, cont)
                }
                val result = continuation.a
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val collector: Any?
                when (continuation.b) {
                    0 -> {
                        rqh.bK(result)
                        collector = next
                        continuation.c = cond
                        continuation.d = collector
                        continuation.b = 1
                        if ((arg as kotlin.jvm.functions.Function2<Any?, Any?, Any?>).invoke(cond, continuation) === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        collector = continuation.d
                        value = continuation.c
                        rqh.bK(result)
                    }

                    2 -> {
                        rqh.bK(result)
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                continuation.c = null
                continuation.d = null
                continuation.b = 2
                if ((collector as tqs).a(value, continuation) === suspended) {
                    return suspended
                }
                return Unit
            }
        }
    }
}
