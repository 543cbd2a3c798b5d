/*
 * Turns a chosen enum result into the activity's result code and, when moving on, into a follow-up
 * wizard NEXT intent. Each result's code comes from CodedEnum, and fromResultCode maps codes back
 * only for results in the allowed set given at construction.
 */
package unnamed

import android.app.Activity
import android.content.Intent

open class WizardResultHandler<ResultEnum>(collection: Collection<ResultEnum>) :
    WizardActionBase(), AllowedResultsProvider<ResultEnum>
    where ResultEnum : Enum<*>, ResultEnum : CodedEnum {

    /**
     * Duplicates in the collection collapse into one entry.
     */
    private val allowedResults: Set<ResultEnum> = collection.toSet()

    override fun getAllowedResults(): Set<ResultEnum> = allowedResults

    @JvmOverloads
    fun finishAction(
        activity: Activity,
        wizardResult: ResultEnum,
        resultData: Intent? = null
    ) {
        nextAction(activity, wizardResult, resultData)
        activity.finish()
    }

    /**
     * Sets the activity's result, then starts a NEXT intent. It copies the current intent's
     * extras, then puts the result code, any extras of resultData and the current theme; later
     * puts override earlier ones of the same name, so a missing theme still overwrites a copied
     * one.
     */
    @JvmOverloads
    fun nextAction(
        activity: Activity,
        wizardResult: ResultEnum,
        resultData: Intent? = null
    ) {
        activity.setResult(wizardResult.code, resultData)
        val currentIntent = activity.intent
        val resultCode = wizardResult.code
        val nextIntent = Intent("com.android.wizard.NEXT")
        CollectionUtils.copyExtras(currentIntent, nextIntent)
        nextIntent.putExtra("com.android.setupwizard.ResultCode", resultCode)
        if (resultData != null && resultData.extras != null) {
            nextIntent.putExtras(resultData.extras!!)
        }
        nextIntent.putExtra("theme", currentIntent.getStringExtra("theme"))
        activity.startActivityForResult(nextIntent, NEXT_REQUEST_CODE)
    }

    @JvmOverloads
    fun setResult(
        activity: Activity,
        wizardResult: ResultEnum,
        resultData: Intent? = null
    ) {
        activity.setResult(wizardResult.code, resultData)
    }

    /**
     * Cancels with no data and, unlike the other finishAction, starts no NEXT intent.
     */
    fun finishAction(activity: Activity) {
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }

    /**
     * Searches the allowed results and returns the first one with a matching code. An unknown
     * code, such as 7 when only 1 and 2 are allowed, throws IllegalArgumentException listing the
     * allowed results.
     */
    open fun fromResultCode(resultCode: Int): ResultEnum {
        val result = getAllowedResults().find { it.code == resultCode }
        if (result == null) {
            val message = "Result code $resultCode is not declared in ${javaClass.name}. Allowed: " +
                getAllowedResults().joinToString(transform = ResultLabeler(2) as (ResultEnum) -> CharSequence)
            throw IllegalArgumentException(message)
        }
        return result
    }

    companion object {

        /**
         * Request code passed to startActivityForResult for the NEXT intent.
         */
        const val NEXT_REQUEST_CODE: Int = 10000
    }
}
