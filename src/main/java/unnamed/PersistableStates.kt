package unnamed

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A task's state that it keeps under a key with the codec that writes it to a bundle: the
 * property reads the last value set, or the initial value before any.
 */
object PersistableStates {
    fun <T> persistable(key: String, codec: Any?, initial: T?): ReadWriteProperty<Any?, T> =
        object : ReadWriteProperty<Any?, T> {
            private var value: T? = initial

            @Suppress("UNCHECKED_CAST")
            override fun getValue(thisRef: Any?, property: KProperty<*>): T = value as T

            override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
                this.value = value
            }

            override fun toString(): String = "$key=$value"
        }
}

/** The keys of the start-restore task's persistable states. */
object PersistableStateKeys {
    const val INIT_DATA = "initData"
    const val INPUT_INTENT = "inputIntent"
}
