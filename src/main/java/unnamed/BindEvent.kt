package unnamed

import android.content.ComponentName
import android.os.IBinder

/** What a service connection reported while a bind was waiting for it. */
sealed class BindEvent {
    data class Connected(val name: ComponentName, val binder: IBinder) : BindEvent()

    data class Disconnected(val name: ComponentName) : BindEvent()

    data class BindingDied(val name: ComponentName) : BindEvent()

    data class NullBinding(val name: ComponentName) : BindEvent()
}
