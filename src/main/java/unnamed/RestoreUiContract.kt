package unnamed

import android.content.Context
import android.content.Intent
import com.android.onboarding.contracts.annotations.OnboardingNode

/**
 * The restore UI that the start-restore task opens when the restore does not go on to the D2D
 * service: the restore choice screen, started with the setup wizard's arguments. The node name
 * is a guess; [variant] is the decompiled class's kind and selects nothing.
 */
@OnboardingNode(g = "com.google.android.apps.restore/restore", h = "RestoreUi")
class RestoreUiContract(private val variant: Int) : OnboardingActivityContract() {

    override fun performCreateIntent(context: Context, argument: Any): Intent {
        val args = argument as SuwArgsHolder
        val intent = Intent("com.google.android.apps.pixelmigrate.ACTION_RESTORE_CHOICE")
        intent.setPackage(context.packageName)
        AccountContracts.putSuwArgs(intent, args.suwArgs)
        intent.putExtra("is_quick_start", args.isQuickStart)
        return intent
    }

    override fun performExtractArgument(intent: Intent): Any =
        SuwArgsHolder(
            AccountContracts.getSuwArgs(intent),
            intent.getBooleanExtra("is_quick_start", false),
            null,
            null,
            null,
            false,
            InitData(RestoreSettingsProto.DEFAULT_INSTANCE),
            null,
        )

    /** OK when the screen finished with RESULT_OK, else canceled. */
    override fun performParseResult(result: ActivityResult): Any =
        if (result.resultCode == RestoreResultCode.OK.code) RestoreResultCode.OK else RestoreResultCode.CANCELED

    override fun performSetResult(result: Any): ActivityResult = ActivityResult((result as RestoreResultCode).code, null)
}
