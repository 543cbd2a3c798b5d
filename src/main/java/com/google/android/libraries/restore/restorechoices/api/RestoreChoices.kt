package com.google.android.libraries.restore.restorechoices.api

import unnamed.GeneratedMessageLite
import unnamed.MessageParser
import unnamed.ProtoBuilder
import unnamed.ProtoMessage2
import unnamed.EmptyProtoList
import unnamed.ShortNameProtobufList
import unnamed.MessageLiteOrBuilder

/**
 * The restore-choices API's answer (RestoreChoicesApiServiceImpl.getRestoreChoices): the restore choices that the user
 * made, and the flag beside them (whether the OEM consent is given).
 */
class RestoreChoices : ProtoMessage2(), MessageLiteOrBuilder {
    @JvmField var bitField0: Int = 0
    @JvmField var choices: ShortNameProtobufList<Any?> = EmptyProtoList.EMPTY as ShortNameProtobufList<Any?>
    @JvmField var flag: Boolean = false

    override fun dynamicMethod(i: Int, obj: Any?): Any? = when (i - 1) {
        3 -> RestoreChoices()
        4 -> ProtoBuilder(defaultInstance)
        5 -> defaultInstance
        6 -> GeneratedMessageLite.newParser<MessageParser>(RestoreChoices::class.java)
        else -> null
    }

    companion object {
        @JvmField val defaultInstance = RestoreChoices()

        init {
            GeneratedMessageLite.registerDefaultInstance(RestoreChoices::class.java, defaultInstance)
        }

        fun newBuilder(): ProtoBuilder<RestoreChoices> = ProtoBuilder(defaultInstance)
    }
}

/** The restore-choices API's request: it carries nothing. */
class GetRestoreChoicesRequest : ProtoMessage2(), MessageLiteOrBuilder {
    override fun dynamicMethod(i: Int, obj: Any?): Any? = when (i - 1) {
        3 -> GetRestoreChoicesRequest()
        4 -> ProtoBuilder(defaultInstance)
        5 -> defaultInstance
        6 -> GeneratedMessageLite.newParser<MessageParser>(GetRestoreChoicesRequest::class.java)
        else -> null
    }

    companion object {
        @JvmField val defaultInstance = GetRestoreChoicesRequest()

        init {
            GeneratedMessageLite.registerDefaultInstance(GetRestoreChoicesRequest::class.java, defaultInstance)
        }
    }
}
