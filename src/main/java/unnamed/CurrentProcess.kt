package unnamed

import android.app.Application
import android.os.Build

/** The name of the process this code runs in, as Android reports it. */
object CurrentProcess {
    @JvmStatic
    fun name(): String? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Application.getProcessName() else null

    /** Whether the process name can be read here (API 28 and later). */
    @JvmStatic
    fun isKnown(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
}
