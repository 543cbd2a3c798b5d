package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * The import controller's transfer-medium channel (ImportControllerImpl.dispatcher): recordMedium
 * sends each medium that a bandwidth upgrade reports, and the controller's
 * startReportingTransferMedium receives them as a flow and hands each to its callback
 * (onMediumUpdated). guess: conflated, so only the latest medium waits for the collector.
 */
class MediumChannel private constructor(private val channel: Channel<Int>) : ReceiveChannel<Int> by channel {
    constructor() : this(Channel(Channel.CONFLATED))

    fun recordMedium(medium: Int) {
        channel.trySend(medium)
    }
}
