/*
 * Routes results from restore onboarding screens back to the fragment peer that launched them. One
 * class covers twenty-one branches, and the integer fixed at construction picks both the handler
 * named by getFunctionDelegate and the branch run by a. onActivityResult forwards to a, so the
 * AndroidX callback and direct calls to a take the same path. Each branch casts the result to its
 * expected type, most branches log it, and then the branch calls into the peer to finish or
 * dismiss a consent flow, update saved suggested-action state, or finish, resume or start a
 * restore. equals and hashCode go through the function delegate rather than object identity.
 */
package unnamed

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl
import android.content.Intent
import unnamed.ActivityResult
import com.google.android.apps.restore.onboarding.suggestedactions.SuggestedActionsItem
import com.google.android.libraries.onboarding.contracts.restore.SuggestedActionsApiContract.SuggestedActionItemInfo

/**
 * Activity-result callback bound to one handler of a fragment peer; [kind] selects the handler.
 */
class CallbackDispatcher(
  internal val target: Any,
  private val kind: Int,
) : mb, androidx.activity.result.ActivityResultCallback<Any?>, FunctionAdapter {
  /**
   * Builds a new bound function reference on every call, naming the peer class, method and JVM
   * signature of the handler that a runs for the same kind. Any kind outside 0..19 falls to the
   * StartRestoreFragmentPeer D2d handler, which matches the else branch of a. Kinds 17 and 18 name
   * the same method and signature.
   */
  override fun getFunctionDelegate(): Function<*> =
    when (kind) {
      0 -> FunctionReferenceImpl(1, target, DataSummaryAndroidDataCopiedPeer::class.java, "handleRestoreAnytimeResult", "handleRestoreAnytimeResult(Landroidx/activity/result/ActivityResult;)V", 0)
      1 -> FunctionReferenceImpl(1, target, SetupCompanionFragmentPeer::class.java, "handleInteractiveGuidanceResult", "handleInteractiveGuidanceResult(Landroidx/activity/result/ActivityResult;)V", 0)
      2 -> FunctionReferenceImpl(1, target, IosDataCopiedFragmentPeer::class.java, "handleRestoreAnytimeResult", "handleRestoreAnytimeResult(Landroidx/activity/result/ActivityResult;)V", 0)
      3 -> FunctionReferenceImpl(1, target, DataSummaryPartialDataTransferFragmentPeer::class.java, "handleInteractiveGuidanceResult", "handleInteractiveGuidanceResult(Landroidx/activity/result/ActivityResult;)V", 0)
      4 -> FunctionReferenceImpl(1, target, DataSummaryPartialDataTransferFragmentPeer::class.java, "handleRestoreAnytimeResult", "handleRestoreAnytimeResult(Landroidx/activity/result/ActivityResult;)V", 0)
      5 -> FunctionReferenceImpl(1, target, UnselectedDataTransferPeer::class.java, "handleRestoreAnytimeResult", "handleRestoreAnytimeResult(Landroidx/activity/result/ActivityResult;)V", 0)
      6 -> FunctionReferenceImpl(1, target, LandingPeer::class.java, "handleRestoreAnytimeResult", "handleRestoreAnytimeResult(Landroidx/activity/result/ActivityResult;)V", 0)
      7 -> FunctionReferenceImpl(1, target, ContactsIdMapper::class.java, "setupCompanionApiContractCallback", "setupCompanionApiContractCallback(Lcom/google/android/libraries/onboarding/contracts/restore/SetupCompanionApiContract\$Response;)V", 0)
      8 -> FunctionReferenceImpl(1, target, SuggestedActionsFragmentPeer::class.java, "onHandleTilesContractResult", "onHandleTilesContractResult(Lcom/android/onboarding/contracts/ContractResult;)V", 0)
      9 -> FunctionReferenceImpl(1, target, FinishRestoreFragmentPeer::class.java, "finishUsbD2dRestoreApiContractCallback", "finishUsbD2dRestoreApiContractCallback(Lcom/google/android/libraries/onboarding/contracts/restore/FinishUsbD2dRestoreApiContract\$Response;)V", 0)
      10 -> FunctionReferenceImpl(1, target, FinishRestoreFragmentPeer::class.java, "finishWifiD2dRestoreApiContractCallback", "finishWifiD2dRestoreApiContractCallback(Lcom/google/android/libraries/onboarding/contracts/restore/FinishWifiD2dRestoreApiContract\$Response;)V", 0)
      11 -> FunctionReferenceImpl(1, target, FinishRestoreFragmentPeer::class.java, "legacyUsbD2dApiContractCallback", "legacyUsbD2dApiContractCallback(Lcom/google/android/apps/restore/qs/legacyapi/LegacyUsbD2dApi\$FinishContract\$Result;)V", 0)
      12 -> FunctionReferenceImpl(1, target, FinishRestoreFragmentPeer::class.java, "legacyWifiD2dApiContractCallback", "legacyWifiD2dApiContractCallback(Lcom/google/android/apps/restore/qs/legacyapi/LegacyWifiD2dApi\$FinishContract\$Result;)V", 0)
      13 -> FunctionReferenceImpl(1, target, ResumeRestoreFragmentPeer::class.java, "cloudRestoreApiContractCallback", "cloudRestoreApiContractCallback(Lcom/google/android/libraries/onboarding/contracts/restore/CloudRestoreApiContract\$Response;)V", 0)
      14 -> FunctionReferenceImpl(1, target, ResumeRestoreFragmentPeer::class.java, "resumeUsbD2dRestoreApiContractCallback", "resumeUsbD2dRestoreApiContractCallback(Lcom/google/android/libraries/onboarding/contracts/restore/ResumeUsbD2dRestoreApiContract\$Response;)V", 0)
      15 -> FunctionReferenceImpl(1, target, ResumeRestoreFragmentPeer::class.java, "resumeWifiD2dRestoreApiContractCallback", "resumeWifiD2dRestoreApiContractCallback(Lcom/google/android/libraries/onboarding/contracts/restore/ResumeWifiD2dRestoreApiContract\$Response;)V", 0)
      16 -> FunctionReferenceImpl(1, target, ResumeRestoreFragmentPeer::class.java, "legacyCloudRestoreApiStartContractCallback", "legacyCloudRestoreApiStartContractCallback(I)V", 0)
      17 -> FunctionReferenceImpl(1, target, ResumeRestoreFragmentPeer::class.java, "legacyD2dApiContractCallback", "legacyD2dApiContractCallback(I)V", 0)
      18 -> FunctionReferenceImpl(1, target, ResumeRestoreFragmentPeer::class.java, "legacyD2dApiContractCallback", "legacyD2dApiContractCallback(I)V", 0)
      19 -> FunctionReferenceImpl(1, target, StartRestoreFragmentPeer::class.java, "cloudRestoreApiContractCallback", "cloudRestoreApiContractCallback(Lcom/google/android/libraries/onboarding/contracts/restore/CloudRestoreApiContract\$Response;)V", 0)
      else -> FunctionReferenceImpl(1, target, StartRestoreFragmentPeer::class.java, "startD2dRestoreApiContractCallback", "startD2dRestoreApiContractCallback(Lcom/google/android/libraries/onboarding/contracts/restore/StartD2dRestoreApiContract\$Response;)V", 0)
    }

  /**
   * Forwards unchanged to a, so a given kind runs the same branch whichever entry point delivers
   * the result.
   */
  override fun onActivityResult(result: Any?) = a(result)

  /**
   * Each branch casts result to the type its kind expects and, where it calls the peer, casts
   * target to that kind's peer class. A mismatched argument fails with ClassCastException. Kinds
   * below 0 or above 19 take the final branch.
   */
  override fun a(result: Any?) {
    when (kind) {
      // Kinds 0 and 2 log the result code and then finish the consent flow state looked up for the
      // peer's fragment, whatever the code is.
      0 -> {
        val result = result as ActivityResult
        val logger = DataSummaryAndroidDataCopiedPeer.LOGGER.c().l(
                  "com/google/android/apps/restore/onboarding/setupcompanion/datasummary/DataSummaryAndroidDataCopiedFragmentPeer",
                  "handleRestoreAnytimeResult",
                  148,
                  "DataSummaryAndroidDataCopiedFragmentPeer.kt",
                )
        logger.w("handleRestoreAnytimeResult: activityResult=%s", result.resultCode)

        // The consent flow state is looked up at result time from the fragment, not stored on this
        // dispatcher.
        val consentFlowState = ConsentFlowState.forFragment((target as DataSummaryAndroidDataCopiedPeer).fragment)
        consentFlowState.finish()
      }
      // Kinds 1, 3 and 6 only log the result code. The peer is not called and its state is left
      // unchanged.
      1 -> {
        val result = result as ActivityResult
        val logger =
                  SetupCompanionFragmentPeer.LOGGER.c().l(
                  "com/google/android/apps/restore/onboarding/setupcompanion/SetupCompanionFragmentPeer",
                  "handleInteractiveGuidanceResult",
                  241,
                  "SetupCompanionFragmentPeer.kt",
                )
        logger.w("handleInteractiveGuidanceResult: activityResult=%s", result.resultCode)

      }
      2 -> {
        val result = result as ActivityResult
        val logger =
                  IosDataCopiedFragmentPeer.LOGGER.c().l(
                  "com/google/android/apps/restore/onboarding/setupcompanion/datasummary/DataSummaryIosDataCopiedFragmentPeer",
                  "handleRestoreAnytimeResult",
                  141,
                  "DataSummaryIosDataCopiedFragmentPeer.kt",
                )
        logger.w("handleRestoreAnytimeResult: activityResult=%s", result.resultCode)

        val consentFlowState = ConsentFlowState.forFragment((target as IosDataCopiedFragmentPeer).fragment)
        consentFlowState.finish()
      }
      3 -> {
        val result = result as ActivityResult
        val logger =
                  DataSummaryPartialDataTransferFragmentPeer.LOGGER.c().l(
                  "com/google/android/apps/restore/onboarding/setupcompanion/datasummary/DataSummaryPartialDataTransferFragmentPeer",
                  "handleInteractiveGuidanceResult",
                  266,
                  "DataSummaryPartialDataTransferFragmentPeer.kt",
                )
        logger.w("handleInteractiveGuidanceResult: activityResult=%s", result.resultCode)

      }
      // Unlike kinds 0 and 2, this branch dismisses the consent flow state instead of finishing
      // it. Kind 5 does the same but passes the peer's host for the lookup.
      4 -> {
        val result = result as ActivityResult
        val logger =
                  DataSummaryPartialDataTransferFragmentPeer.LOGGER.c().l(
                  "com/google/android/apps/restore/onboarding/setupcompanion/datasummary/DataSummaryPartialDataTransferFragmentPeer",
                  "handleRestoreAnytimeResult",
                  259,
                  "DataSummaryPartialDataTransferFragmentPeer.kt",
                )
        logger.w("handleRestoreAnytimeResult: activityResult=%s", result.resultCode)

        val consentFlowState = ConsentFlowState.forFragment((target as DataSummaryPartialDataTransferFragmentPeer).fragment)
        consentFlowState.dismiss()
      }
      5 -> {
        val result = result as ActivityResult
        val logger =
                  UnselectedDataTransferPeer.LOGGER.c().l(
                  "com/google/android/apps/restore/onboarding/setupcompanion/datasummary/DataSummaryUnselectedDataTransferFragmentPeer",
                  "handleRestoreAnytimeResult",
                  236,
                  "DataSummaryUnselectedDataTransferFragmentPeer.kt",
                )
        logger.w("handleRestoreAnytimeResult: activityResult=%s", result.resultCode)

        val consentFlowState = ConsentFlowState.forFragment((target as UnselectedDataTransferPeer).host)
        consentFlowState.dismiss()
      }
      6 -> {
        val result = result as ActivityResult
        val logger =
                  LandingPeer.logger.c().l(
                  "com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingV2FragmentPeer",
                  "handleRestoreAnytimeResult",
                  736,
                  "LandingV2FragmentPeer.kt",
                )
        logger.w("handleRestoreAnytimeResult: activityResult=%s", result.resultCode)

      }
      7 -> {
        // Only the response type is checked; nothing else is done with it.
        result as SetupCompanionResult
      }
      // Records the outcome of the most recently launched tile. The saved action list is rewritten
      // with new status flags for the item whose component matches the launched intent, the item
      // group is repopulated from the view model, and the launched intent is cleared.
      8 -> {
        val result = result as NodeOutput
        val LOGGER = SuggestedActionsFragmentPeer.LOGGER
        val logger =
                  LOGGER.c().l(
                  "com/google/android/apps/restore/onboarding/suggestedactions/SuggestedActionsFragmentPeer",
                  "onHandleTilesContractResult",
                  285,
                  "SuggestedActionsFragmentPeer.kt",
                )
        logger.y(
                  "onHandleTilesContractResult: %s",
                  result,
                )

        val suggestedActionsFragmentPeer = target as SuggestedActionsFragmentPeer
        // This branch reads only resultCode from the result. The tile is identified through the
        // intent stored in the view model when it was launched.
        val currentTile = suggestedActionsFragmentPeer.viewModel().launchedIntent.value as Intent?
        val resultCode = result.resultCode
        // With no stored intent there is nothing to match. The branch logs and returns before
        // saved state, the item group or the launched intent are touched.
        if (currentTile == null) {
          val logger =
                      LOGGER.e().l(
                      "com/google/android/apps/restore/onboarding/suggestedactions/SuggestedActionsFragmentPeer",
                      "onHandleTilesContractResult",
                      290,
                      "SuggestedActionsFragmentPeer.kt",
                    )
          logger.w("Running step is null !!! resultCode = %s", resultCode)

          return
        }
        val componentName = currentTile.component
        val logger2 =
                  LOGGER.c().l(
                  "com/google/android/apps/restore/onboarding/suggestedactions/SuggestedActionsFragmentPeer",
                  "onHandleTilesContractResult",
                  295,
                  "SuggestedActionsFragmentPeer.kt",
                )
        logger2.H(
                  "Result code returned by %s = %s",
                  componentName,
                  resultCode,
                )

        // An intent without a component cannot match any item's componentName. Only the launched
        // intent is cleared, and the list update, group rebuild and refresh are skipped.
        if (componentName == null) {
          suggestedActionsFragmentPeer.viewModel().setLaunchedIntent(null)
          return
        }
        val manager = suggestedActionsFragmentPeer.viewModel().savedState
        // A missing saved list counts as empty.
        val existingActionsList =
            (manager.get("suggested_actions_state_list") as ArrayList<SuggestedActionItemInfo>?) ?: ArrayList()
        // Items are matched by equality of componentName, and every matching item is updated. The
        // matched item's flags work out as follows: resultCode -1 gives (true, true, true), 0
        // gives (true, false, false), and any other code, such as 5, gives (true, false, true).
        val actionItems =
                  existingActionsList.map({ actionItem ->
                    var actionItem2: SuggestedActionItemInfo
                    if (actionItem.componentName == componentName) {
                      // Only the three status flags change; the other fields carry over.
                      actionItem2 = actionItem.copy(actionItem.component1(), actionItem.component2(), true, resultCode == -1, resultCode != 0, actionItem.component6())
                    } else {
                      actionItem2 = actionItem
                    }
                    actionItem2
                  })
        // The mapped list is copied into a new ArrayList and stored under the same key before the
        // item group is rebuilt below.
        manager.putState("suggested_actions_state_list", ArrayList(actionItems))
        val itemGroup = suggestedActionsFragmentPeer.itemGroup
        itemGroup.q()

        val logger3 =
                  LOGGER.c().l(
                  "com/google/android/apps/restore/onboarding/suggestedactions/SuggestedActionsFragmentPeer",
                  "onHandleTilesContractResult",
                  301,
                  "SuggestedActionsFragmentPeer.kt",
                )
        logger3.y(
                  "viewModel.dataList: %s",
                  suggestedActionsFragmentPeer.viewModel().getSuggestedActions(),
                )
        (suggestedActionsFragmentPeer.viewModel().getSuggestedActions() as List<SuggestedActionItemInfo>).forEach({ actionItem ->
          val instance = suggestedActionsFragmentPeer.fragment
          // One SuggestedActionsItem is created per entry of getSuggestedActions, using the
          // fragment's context. requireContext throws IllegalStateException if the fragment is not
          // attached to a context.
          itemGroup.h(SuggestedActionsItem(instance.requireContext(), actionItem))
        }
        )

        suggestedActionsFragmentPeer.refresh()
        // The launched intent is cleared last. A later result that arrives without a new launch
        // therefore takes the missing-intent path instead of updating this tile again.
        suggestedActionsFragmentPeer.viewModel().setLaunchedIntent(null)
      }
      // A normal finish passes restoreCancelledByUser to finishWithAnytimeCheck. Work-account
      // setup finishes with 101 and D2dFlowResult.fromCode(101), and cancellation finishes with 0
      // and fromCode(0). Any other subtype throws NoWhenBranchMatchedException.
      9 -> {
        val result = result as D2dFlowResult
        val logger =
                  FinishRestoreFragmentPeer.LOGGER.c().l(
                  "com/google/android/apps/restore/qs/finishrestore/FinishRestoreFragmentPeer",
                  "finishUsbD2dRestoreApiContractCallback",
                  299,
                  "FinishRestoreFragmentPeer.kt",
                )
        logger.y(
                  "finishUsbD2dRestoreApiContractCallback response=%s",
                  result,
                )
        when (result) {
          is D2dFlowOk -> {
            (target as FinishRestoreFragmentPeer).finishWithAnytimeCheck(result.restoreCancelledByUser)
          }
          is D2dFlowSetUpWorkAccount -> {
            (target as FinishRestoreFragmentPeer).finishActivity(101, D2dFlowResult.fromCode(101))
          }
          is D2dFlowCancelled -> {
            (target as FinishRestoreFragmentPeer).finishActivity(0, D2dFlowResult.fromCode(0))
          }
          else -> throw NoWhenBranchMatchedException()
        }
      }
      // Mirrors kind 9 with its own response types, using the same codes and the same
      // D2dFlowResult.fromCode results.
      10 -> {
        val result = result as AccountContracts
        val logger =
                  FinishRestoreFragmentPeer.LOGGER.c().l(
                  "com/google/android/apps/restore/qs/finishrestore/FinishRestoreFragmentPeer",
                  "finishWifiD2dRestoreApiContractCallback",
                  316,
                  "FinishRestoreFragmentPeer.kt",
                )
        logger.y(
                  "finishWifiD2dRestoreApiContractCallback response=%s",
                  result,
                )
        when (result) {
          is WifiOk -> {
            (target as FinishRestoreFragmentPeer).finishWithAnytimeCheck(result.restoreCancelledByUser)
          }
          is WifiSetUpWorkAccount -> {
            (target as FinishRestoreFragmentPeer).finishActivity(101, D2dFlowResult.fromCode(101))
          }
          is WifiCancelled -> {
            (target as FinishRestoreFragmentPeer).finishActivity(0, D2dFlowResult.fromCode(0))
          }
          else -> throw NoWhenBranchMatchedException()
        }
      }
      // Kinds 11 and 12 log nothing and pass the result code and the terminated flag straight to
      // the peer's two-argument legacyD2dApiContractCallback.
      11 -> {
        val terminateResult = result as MigrateResult
        (target as FinishRestoreFragmentPeer).legacyD2dApiContractCallback(terminateResult.resultCode, terminateResult.terminated)
      }
      12 -> {
        val terminateResult = result as MultiD2dResult
        (target as FinishRestoreFragmentPeer).legacyD2dApiContractCallback(terminateResult.resultCode, terminateResult.terminated)
      }
      13 -> {
        val result = result as CloudRestoreResult
        val logger =
                  ResumeRestoreFragmentPeer.LOG.c().l(
                  "com/google/android/apps/restore/qs/startrestore/ResumeRestoreFragmentPeer",
                  "cloudRestoreApiContractCallback",
                  296,
                  "ResumeRestoreFragmentPeer.kt",
                )
        logger.y(
                  "cloudRestoreApiContractCallback response=%s",
                  result,
                )
        // Skipped and no-backup responses both finish the activity with -1 and
        // SetupResult.DEFAULT. Every other response is reduced to its result code for
        // legacyApiCallback. Kind 19 handles the same two responses differently.
        when (result) {
          is SkippedResult2, is NoBackupResult -> {
            (target as ResumeRestoreFragmentPeer).finishActivity3(-1, SetupResult.DEFAULT)
          }
          else -> (target as ResumeRestoreFragmentPeer).legacyApiCallback(result.getResultCode())
        }
      }
      14 -> {
        val result = result as UsbD2dResult
        val logger =
                  ResumeRestoreFragmentPeer.LOG.c().l(
                  "com/google/android/apps/restore/qs/startrestore/ResumeRestoreFragmentPeer",
                  "resumeUsbD2dRestoreApiContractCallback",
                  318,
                  "ResumeRestoreFragmentPeer.kt",
                )
        logger.y(
                  "resumeUsbD2dRestoreApiContractCallback response=%s",
                  result,
                )
        // The response is compared by equality with the Ok singleton. Only that instance finishes
        // with -1 and SetupResult.DEFAULT, and any other response goes to legacyApiCallback with
        // its code.
        if (result == UsbD2dOk.INSTANCE) {
          (target as ResumeRestoreFragmentPeer).finishActivity3(-1, SetupResult.DEFAULT)
        } else {
          (target as ResumeRestoreFragmentPeer).legacyApiCallback(result.getResultCode())
        }
      }
      15 -> {
        val result = result as WifiD2dResult
        val logger =
                  ResumeRestoreFragmentPeer.LOG.c().l(
                  "com/google/android/apps/restore/qs/startrestore/ResumeRestoreFragmentPeer",
                  "resumeWifiD2dRestoreApiContractCallback",
                  329,
                  "ResumeRestoreFragmentPeer.kt",
                )
        logger.y(
                  "resumeWifiD2dRestoreApiContractCallback response=%s",
                  result,
                )
        // Same rule as kind 14, applied to WifiD2dResult and WifiD2dOk.
        if (result == WifiD2dOk.INSTANCE) {
          (target as ResumeRestoreFragmentPeer).finishActivity3(-1, SetupResult.DEFAULT)
        } else {
          (target as ResumeRestoreFragmentPeer).legacyApiCallback(result.getResultCode())
        }
      }
      16 -> {
        // The result arrives as a boxed number and is narrowed with toInt. Codes 1 and 2 finish
        // with -1 and a null setup result, while any other code, for example 3, goes to
        // legacyApiCallback(3).
        val resultCode = (result as Number).toInt()
        val logger =
                  ResumeRestoreFragmentPeer.LOG.c().l(
                  "com/google/android/apps/restore/qs/startrestore/ResumeRestoreFragmentPeer",
                  "legacyCloudRestoreApiStartContractCallback",
                  307,
                  "ResumeRestoreFragmentPeer.kt",
                )
        logger.w("legacyCloudRestoreApiStartContractCallback resultCode=%s", resultCode)

        when (resultCode) {
          1, 2 -> {
            (target as ResumeRestoreFragmentPeer).finishActivity3(-1, null)
          }
          else -> (target as ResumeRestoreFragmentPeer).legacyApiCallback(resultCode)
        }
      }
      // Kinds 17 and 18 make the same call without logging: the number is narrowed with toInt and
      // passed to the peer's one-argument legacyD2dApiContractCallback.
      17 -> {
        (target as ResumeRestoreFragmentPeer).legacyD2dApiContractCallback((result as Number).toInt())
      }
      18 -> {
        (target as ResumeRestoreFragmentPeer).legacyD2dApiContractCallback((result as Number).toInt())
      }
      19 -> {
        val result = result as CloudRestoreResult
        val logger =
                  StartRestoreFragmentPeer.LOGGER.c().l(
                  "com/google/android/apps/restore/qs/startrestore/StartRestoreFragmentPeer",
                  "cloudRestoreApiContractCallback",
                  842,
                  "StartRestoreFragmentPeer.kt",
                )
        logger.y(
                  "cloudRestoreApiContractCallback response=%s",
                  result,
                )
        // Skipped calls legacyApiCancel, and no-backup is reported to legacyApiCallback as -1.
        // Other responses pass their own result code.
        when (result) {
          is SkippedResult2 -> {
            (target as StartRestoreFragmentPeer).legacyApiCancel()
          }
          is NoBackupResult -> {
            (target as StartRestoreFragmentPeer).legacyApiCallback(-1)
          }
          else -> (target as StartRestoreFragmentPeer).legacyApiCallback(result.getResultCode())
        }
      }
      else -> {
        // Four outcomes, each compared by equality with a singleton. A USB result resumes through
        // a new ResumeUsbD2dRequest, OtherWaysToRestore picks a USB restore type and resolves a
        // flow, SetUpAsNew finishes without a restore, and anything else passes getCode() to
        // legacyApiCallback.
        val result = result as SetupResult
        val logger =
                  StartRestoreFragmentPeer.LOGGER.c().l(
                  "com/google/android/apps/restore/qs/startrestore/StartRestoreFragmentPeer",
                  "startD2dRestoreApiContractCallback",
                  872,
                  "StartRestoreFragmentPeer.kt",
                )
        logger.y(
                  "startD2dRestoreApiContractCallback response=%s",
                  result,
                )
        if (result == UsbResult.INSTANCE) {
          val resumeUsbD2dRestoreApiContractLauncher = (target as StartRestoreFragmentPeer).additionalApiContractLauncher
          val currentTile = (target as StartRestoreFragmentPeer).restoreSettings
          // A missing suwInfo falls back to SuwInfoMessage.defaultInstance. The same fallback is
          // read again for the timestamp passed as userId.
          val tmp = currentTile.suwInfo ?: SuwInfoMessage.defaultInstance
          val setupState = StartRestoreFragmentPeerKt.toSetupState(tmp)
          val userId = ((target as StartRestoreFragmentPeer).restoreSettings.suwInfo ?: SuwInfoMessage.defaultInstance).timestamp
          val tmp2 = currentTile.restoreType ?: TransferMessage.defaultInstance
          // A missing restoreType first falls back to TransferMessage.defaultInstance. forNumber
          // gives null for a number FlowType does not define, which is then treated as
          // UNRECOGNIZED, so isIOS is true only for FlowType.IOS.
          var tmp3 = FlowType.forNumber(tmp2.progress) 
          if(tmp3 == null) tmp3 = FlowType.UNRECOGNIZED
          var isIOS=tmp3==FlowType.IOS
          val restoreStartRequest =
                        ResumeUsbD2dRequest(
                        setupState,
                        null,
                        true,
                        isIOS,
                        userId,
                        null,
                      )

          // The request is passed to additionalApiContractLauncher through b. Its second and sixth
          // arguments are null and its third is always true.
          resumeUsbD2dRestoreApiContractLauncher.b(restoreStartRequest)
        } else {
          if (result == OtherWaysToRestoreResult.INSTANCE) {
            val currentTile = (target as StartRestoreFragmentPeer).restoreSettings
            val tmp2 = currentTile.restoreType ?: TransferMessage.defaultInstance
            var tmp3 = FlowType.forNumber(tmp2.progress) 
            
            if(tmp3 == null) tmp3 = FlowType.UNRECOGNIZED
            var isIOS=tmp3==FlowType.IOS
            // The peer's restoreType must be set before resolveRestoreType, which is handed that
            // field. An iOS flow selects RESTORE_TYPE_IOS_USB, and any other flow, including
            // UNRECOGNIZED, selects RESTORE_TYPE_ANDROID_USB.
            if (isIOS) {
              (target as StartRestoreFragmentPeer).restoreType = RestoreType.RESTORE_TYPE_IOS_USB
            } else {
              (target as StartRestoreFragmentPeer).restoreType = RestoreType.RESTORE_TYPE_ANDROID_USB
            }
            val tmp5= (target as StartRestoreFragmentPeer).flowResolver.resolveRestoreType(currentTile, (target as StartRestoreFragmentPeer).restoreType)
            // A non-null resolution is passed to startRestore. A null one leads to
            // restoreNotSupported instead.
            if (tmp5 != null) {
              
              (target as StartRestoreFragmentPeer).startRestore(tmp5)
            } else {
              
              (target as StartRestoreFragmentPeer).restoreNotSupported()
            }
          } else if (result == SetUpAsNewResult.INSTANCE) (target as StartRestoreFragmentPeer).finishActivityWithNoRestore()
          else(target as StartRestoreFragmentPeer).legacyApiCallback(result.getCode())
        }
      }
    }
  }

  /**
   * The other object must implement both mb and FunctionAdapter, and only the references from
   * getFunctionDelegate are compared. The outcome therefore rests on how those references compare,
   * not on kind or identity.
   */
  override fun equals(other: Any?): Boolean =
    other is mb && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

  /**
   * Uses the same delegate as equals, so objects that compare equal through their delegates also
   * share a hash code.
   */
  override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
