package unnamed;

final class PayloadCopyOp extends NearbyOp
{
    final AccessConfig payloadInfo;

    public PayloadCopyOp(AccessConfig payloadInfo)
    {
        this.payloadInfo = payloadInfo;
    }

    @Override
    public final void apply(Object obj)
    {
        DataStore dataStore = (DataStore)obj;
        // The four fields are copied into a new config, and setAccessMode receives that copy
        // instead of payloadInfo.
        AccessConfig accessConfig = new AccessConfig(0);
        accessConfig.mode = payloadInfo.mode;
        accessConfig.flags = payloadInfo.flags;
        accessConfig.level = payloadInfo.level;
        accessConfig.limit = payloadInfo.limit;
        CustomD2DProtos.setAccessMode(accessConfig);
        dataStore.write(accessConfig);
    }
}
