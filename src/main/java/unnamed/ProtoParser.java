/*
 * Turns a flag's raw bytes into a value, with the constructor's id choosing the target type; ids 0
 * to 19 have their own cases and any other id falls to the default branch.
 */
package unnamed;

public final class ProtoParser implements ValueParser
{
	/**
	 * Fixed at construction; AmazonPlayMappingFlagsImpl passes 1.
	 */
	private final int parserId;
	
	public ProtoParser (final int parserId) 
	{
	    this.parserId = parserId;
	}

	// Decodes a flag's raw bytes into the value type selected by the parser id.
	@Override
	public final Object parse(final byte[] bytes)
	{
		// Example: id 1 parses into PreinstallState, id 4 into DataSizeInfo, and id 25 matches no
		// case and goes to CollectionUtils2.fromBytes.
		switch (parserId)
		{
		case 0:
			// Message ids pass that type's default instance along with the bytes to
			// ProtoMessage2.parseFrom.
			return ProtoMessage2.parseFrom(KeyValueRecord.defaultInstance, bytes);
		case 1:
			return ProtoMessage2.parseFrom(PreinstallState.defaultInstance, bytes);
		case 2:
			return ProtoMessage2.parseFrom(DirectoryList.defaultInstance, bytes);
		// Ids 3, 6, 7, 9, 11, 12, 15, 16 and 18 all use CollectionUtils2.fromBytes, the same as
		// the default branch.
		case 3:
			return CollectionUtils2.fromBytes(bytes);
		case 4:
			return ProtoMessage2.parseFrom(DataSizeInfo.defaultInstance, bytes);
		case 5:
			return ProtoMessage2.parseFrom(ThresholdList.defaultInstance, bytes);
		case 6:
			return CollectionUtils2.fromBytes(bytes);
		case 7:
			return CollectionUtils2.fromBytes(bytes);
		case 8:
			return ProtoMessage2.parseFrom(RestoreOptionsList.DEFAULT_INSTANCE, bytes);
		case 9:
			return CollectionUtils2.fromBytes(bytes);
		case 10:
			return ProtoMessage2.parseFrom(ContactSyncRequest.defaultInstance, bytes);
		case 11:
			return CollectionUtils2.fromBytes(bytes);
		case 12:
			return CollectionUtils2.fromBytes(bytes);
		case 13:
			return ProtoMessage2.parseFrom(TransferStatusList.defaultInstance, bytes);
		case 14:
			return ProtoMessage2.parseFrom(KeyValuePairList.defaultInstance, bytes);
		case 15:
			return CollectionUtils2.fromBytes(bytes);
		case 16:
			return CollectionUtils2.fromBytes(bytes);
		case 17:
			return ProtoMessage2.parseFrom(ItemListHolder2.defaultInstance, bytes);
		case 18:
			return CollectionUtils2.fromBytes(bytes);
		case 19:
			return ProtoMessage2.parseFrom(PayloadSettingsList.defaultInstance, bytes);
		default:
			return CollectionUtils2.fromBytes(bytes);
		}
	}

}
