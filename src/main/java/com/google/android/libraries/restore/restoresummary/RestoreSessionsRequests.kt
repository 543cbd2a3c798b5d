package com.google.android.libraries.restore.restoresummary

import unnamed.GeneratedMessageLite
import unnamed.MessageParser
import unnamed.ProtoBuilder
import unnamed.ProtoMessage2
import unnamed.MessageLiteOrBuilder

/** The restore-sessions service's GetRestoreSessions request: it carries nothing. */
class GetRestoreSessionsRequest : ProtoMessage2(), MessageLiteOrBuilder {
    override fun dynamicMethod(i: Int, obj: Any?): Any? = when (i - 1) {
        3 -> GetRestoreSessionsRequest()
        4 -> ProtoBuilder(defaultInstance)
        5 -> defaultInstance
        6 -> GeneratedMessageLite.newParser<MessageParser>(GetRestoreSessionsRequest::class.java)
        else -> null
    }

    companion object {
        @JvmField val defaultInstance = GetRestoreSessionsRequest()

        init {
            GeneratedMessageLite.registerDefaultInstance(GetRestoreSessionsRequest::class.java, defaultInstance)
        }
    }
}

/** The restore-sessions service's GetMergedRestoreSession request: it carries nothing. */
class GetMergedRestoreSessionRequest : ProtoMessage2(), MessageLiteOrBuilder {
    override fun dynamicMethod(i: Int, obj: Any?): Any? = when (i - 1) {
        3 -> GetMergedRestoreSessionRequest()
        4 -> ProtoBuilder(defaultInstance)
        5 -> defaultInstance
        6 -> GeneratedMessageLite.newParser<MessageParser>(GetMergedRestoreSessionRequest::class.java)
        else -> null
    }

    companion object {
        @JvmField val defaultInstance = GetMergedRestoreSessionRequest()

        init {
            GeneratedMessageLite.registerDefaultInstance(GetMergedRestoreSessionRequest::class.java, defaultInstance)
        }
    }
}
