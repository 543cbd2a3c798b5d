package com.google.android.apps.restore.onboarding.setupcompanion.landing

import android.content.Context
import android.telephony.TelephonyManager
import android.telephony.euicc.EuiccManager

/** What the landing page's SIM item needs to know about this phone's SIMs. */
class LocalSimSetupHelper(private val context: Context) {

    /** Whether an eSIM can be set up here: the phone has an eUICC that is enabled. */
    fun isEsimSetupAvailable(): Boolean {
        val euiccManager = context.getSystemService(EuiccManager::class.java) ?: return false
        return euiccManager.isEnabled
    }

    /** Whether a SIM (physical or eSIM) is inserted and ready. */
    fun hasActiveSim(): Boolean {
        val telephonyManager = context.getSystemService(TelephonyManager::class.java) ?: return false
        return telephonyManager.simState == TelephonyManager.SIM_STATE_READY
    }
}
