package unnamed

/**
 * The target USB manager's log messages: a USB device event (the device it connected to), a state
 * change (with whether the accessory was ready, `locked`), and the wrapper that carries either one
 * to the event log.
 */
class WrapperProto private constructor() {

    class UsbDeviceEvent : ProtoMessage2(), MessageLiteOrBuilder {
        @JvmField var bitField0: Int = 0
        @JvmField var device: UsbDeviceProto? = null

        override fun dynamicMethod(i: Int, obj: Any?): Any? = when (i - 1) {
            3 -> UsbDeviceEvent()
            4 -> ProtoBuilder(defaultInstance)
            5 -> defaultInstance
            6 -> GeneratedMessageLite.newParser<MessageParser>(UsbDeviceEvent::class.java)
            else -> null
        }

        companion object {
            @JvmField val defaultInstance = UsbDeviceEvent()

            init {
                GeneratedMessageLite.registerDefaultInstance(UsbDeviceEvent::class.java, defaultInstance)
            }

            fun newBuilder(): ProtoBuilder<*> = defaultInstance.createBuilder()
        }
    }

    class StateChange : ProtoMessage2(), MessageLiteOrBuilder {
        @JvmField var bitField0: Int = 0
        @JvmField var state: Int = 0
        @JvmField var locked: Boolean = false

        override fun dynamicMethod(i: Int, obj: Any?): Any? = when (i - 1) {
            3 -> StateChange()
            4 -> ProtoBuilder(defaultInstance)
            5 -> defaultInstance
            6 -> GeneratedMessageLite.newParser<MessageParser>(StateChange::class.java)
            else -> null
        }

        companion object {
            @JvmField val defaultInstance = StateChange()

            init {
                GeneratedMessageLite.registerDefaultInstance(StateChange::class.java, defaultInstance)
            }

            fun newBuilder(): ProtoBuilder<*> = defaultInstance.createBuilder()
        }
    }

    /** One logged event: a USB device event or a state change. */
    class Wrapper : ProtoMessage2(), MessageLiteOrBuilder {
        @JvmField var bitField0: Int = 0
        @JvmField var usbEvent: UsbDeviceEvent? = null
        @JvmField var stateChange: StateChange? = null

        override fun dynamicMethod(i: Int, obj: Any?): Any? = when (i - 1) {
            3 -> Wrapper()
            4 -> ProtoBuilder(defaultInstance)
            5 -> defaultInstance
            6 -> GeneratedMessageLite.newParser<MessageParser>(Wrapper::class.java)
            else -> null
        }

        companion object {
            @JvmField val defaultInstance = Wrapper()

            init {
                GeneratedMessageLite.registerDefaultInstance(Wrapper::class.java, defaultInstance)
            }

            fun newBuilder(): ProtoBuilder<*> = defaultInstance.createBuilder()
        }
    }
}

/** The USB state event that goes into a client metrics event: a device event or a state change. */
class StateEventProto private constructor() {

    class StateEvent : ProtoMessage2(), MessageLiteOrBuilder {
        @JvmField var bitField0: Int = 0
        @JvmField var usbDeviceEvent: WrapperProto.UsbDeviceEvent? = null
        @JvmField var stateChange: WrapperProto.StateChange? = null

        override fun dynamicMethod(i: Int, obj: Any?): Any? = when (i - 1) {
            3 -> StateEvent()
            4 -> ProtoBuilder(defaultInstance)
            5 -> defaultInstance
            6 -> GeneratedMessageLite.newParser<MessageParser>(StateEvent::class.java)
            else -> null
        }

        companion object {
            @JvmField val defaultInstance = StateEvent()

            init {
                GeneratedMessageLite.registerDefaultInstance(StateEvent::class.java, defaultInstance)
            }

            fun newBuilder(): ProtoBuilder<*> = defaultInstance.createBuilder()
        }
    }
}

/** A new client event builder (the message that MetricsEventWriter.logEvent sends). */
object EventBuilder {
    fun newBuilder(): ProtoBuilder<*> = ClientEvent.DEFAULT_INSTANCE.createBuilder()

    /** guess (DispatchingFunction case 7): builds a log event's message; [options] is EventConverter.DEFAULT. */
    fun build(builder: LogEventBuilder, options: EventConverter): Any? = builder.builder.build()
}

/** Puts a metrics event into a client event builder, and builds the client event. */
object EventUtils {
    fun appendTo(event: Any?, builder: MessageBuilder<*>) {
        MediaFileUtils.setEvent(event, builder)
    }

    fun build(builder: MessageBuilder<*>): ProtoMessage2 = MediaFileUtils.buildClientEvent(builder)
}

/** Wraps a built event message in a metrics event. */
object MsgUtils {
    fun toMessage(event: GeneratedMessageLite): MetricsEvent {
        val builder = MetricsEvent.DEFAULT_INSTANCE.createBuilder()
        MediaFileUtils.setEvent(event, builder)
        return builder.build() as MetricsEvent
    }
}
