package unnamed

class OemTipsCompanionStub(channel: RpcChannel, callOptions: RpcCallOptions) :
    StubBase(channel, callOptions, null) {

    /**
     * Falls back to the default call options.
     */
    constructor(channel: RpcChannel) : this(channel, RpcCallOptions.DEFAULT)

    /**
     * Copies made with new options keep this stub type.
     */
    override fun newStub(channel: RpcChannel, callOptions: RpcCallOptions): RpcStub {
        return OemTipsCompanionStub(channel, callOptions)
    }

    suspend fun getCompanionTips(request: EmptyProto, headers: ScopeHandle): SetupRequestProto {
        val channel = this.channel
        // The method descriptor is created lazily and shared between stubs.
        val method = SurveyTrigger.getCompanionTipsMethod ?: synchronized(SurveyTrigger::class.java) {
            // The descriptor is re-read under the lock, so threads that raced past the first check
            // reuse the one descriptor that is built.
            SurveyTrigger.getCompanionTipsMethod ?: run {
                val builder = RpcMethod.newBuilder()
                builder.type = RpcMethodType.UNARY
                builder.fullName = RpcMethod.fullMethodName(
                    "com.google.android.apps.restore.onboarding.setupcompanion.oemtipscompanionservice.OemTipsCompanionService",
                    "GetCompanionTips")
                builder.markSampled()
                val requestPrototype = EmptyProto.DEFAULT_INSTANCE
                val extensionRegistry = ProtoMarshallers.extensionRegistry
                builder.requestMarshaller = ProtoMarshaller(requestPrototype)
                val responsePrototype = SetupRequestProto.DEFAULT_INSTANCE
                builder.responseMarshaller = ProtoMarshaller(responsePrototype)
                val built = builder.build()
                // The descriptor is stored before it is returned, so later calls skip the lock.
                SurveyTrigger.getCompanionTipsMethod = built
                built
            }
        }
        val callOptions = this.callOptions
        return Delay.call(channel, method, request, callOptions, headers)
    }

    suspend fun isInteractiveGuidanceAvailable(request: PlaceholderProto, headers: ScopeHandle): FlagsProto {
        val channel = this.channel
        // The method descriptor is created lazily and shared between stubs.
        val method = SurveyTrigger.isInteractiveGuidanceAvailableMethod ?: synchronized(SurveyTrigger::class.java) {
            // The descriptor is re-read under the lock, so only one is built when threads race.
            SurveyTrigger.isInteractiveGuidanceAvailableMethod ?: run {
                val builder = RpcMethod.newBuilder()
                builder.type = RpcMethodType.UNARY
                builder.fullName = RpcMethod.fullMethodName(
                    "com.google.android.apps.restore.onboarding.setupcompanion.oemtipscompanionservice.OemTipsCompanionService",
                    "IsInteractiveGuidanceAvailable")
                builder.markSampled()
                val requestPrototype = PlaceholderProto.DEFAULT_INSTANCE
                val extensionRegistry = ProtoMarshallers.extensionRegistry
                builder.requestMarshaller = ProtoMarshaller(requestPrototype)
                val responsePrototype = FlagsProto.DEFAULT_INSTANCE
                builder.responseMarshaller = ProtoMarshaller(responsePrototype)
                val built = builder.build()
                // The descriptor is stored before it is returned, so later calls skip the lock.
                SurveyTrigger.isInteractiveGuidanceAvailableMethod = built
                built
            }
        }
        val callOptions = this.callOptions
        return Delay.call(channel, method, request, callOptions, headers)
    }

    companion object {
        @JvmStatic
        suspend fun checkInteractiveGuidance(oemTipsCompanionStub: OemTipsCompanionStub, request: PlaceholderProto): FlagsProto {
            // This always passes ScopeHandle(0) as the headers.
            return oemTipsCompanionStub.isInteractiveGuidanceAvailable(request, ScopeHandle(0))
        }
    }
}
