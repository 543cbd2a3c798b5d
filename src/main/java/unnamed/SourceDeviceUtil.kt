package unnamed

/** Reads what the stored restore sessions recorded about the device that data came from. */
object SourceDeviceUtil {

    /**
     * The source device of the newest stored session: its OS (the session's OS type) and the setup
     * lifecycle the restore was entered from (the session's entry point). Null when no session is
     * stored.
     */
    @JvmStatic
    fun findSourceDeviceInfo(sessions: RestoreSummaryList): RestoreInfo? {
        val last = sessions.items.lastOrNull() as RestoreSummary? ?: return null
        val device = SourceOsInfo.DEFAULT_INSTANCE.createBuilder()
        device.copyOnWrite()
        (device.instance as SourceOsInfo).os_ = (last.info ?: SummaryMessage.defaultInstance).count
        val lifecycle = SuwLifecycleInfo.DEFAULT_INSTANCE.createBuilder()
        lifecycle.copyOnWrite()
        (lifecycle.instance as SuwLifecycleInfo).lifecycle_ = (last.progress ?: ProgressMessage.defaultInstance).count
        val info = RestoreInfo.DEFAULT_INSTANCE.createBuilder()
        info.copyOnWrite()
        (info.instance as RestoreInfo).device = device.build() as SourceOsInfo
        (info.instance as RestoreInfo).suwLifecycleInfo = lifecycle.build() as SuwLifecycleInfo
        return info.build() as RestoreInfo
    }
}
