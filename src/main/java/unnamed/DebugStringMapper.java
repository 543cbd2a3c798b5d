/*
 * A single Mapper whose constructor argument picks which conversion apply performs: 0 to 19 each
 * select their own case, and any other value falls to the default. Cases 0 to 5 render records as
 * readable debug text, and case 3 nests a mapper of kind 5 for its bucket list. The rest return
 * constants, fresh containers, picked fields or newly built messages. Enum numbers with no entry
 * are shown as UNRECOGNIZED rather than failing, and the getClass calls throw NullPointerException
 * on null input.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DebugStringMapper implements Mapper {
	/**
	 * Fixed at construction; each call to apply branches on it, so one instance always performs
	 * the same conversion.
	 */
	private final int switching_field;

	@Override
	public final Object apply(final Object o) {
		switch (this.switching_field) {
			case 0: {
				final AppDataType entry = (AppDataType) o;
				entry.getClass();
				final DataClassType forNumber = DataClassType.forNumber(entry.dataType);
				// When forNumber gives null the name falls back to UNRECOGNIZED, and a missing app
				// falls back to the default TextPair.
				final DataClassType userDataType = forNumber == null ? DataClassType.UNRECOGNIZED : forNumber;
				TextPair textPair;
				if ((textPair = entry.app) == null) {
					textPair = TextPair.DEFAULT_INSTANCE;
				}
				textPair.getClass();
				return userDataType.name() + ": " + RestoreSetupUtils.describeAppId(textPair);
			}
			case 1: {
				return ((RecommendedApp) o).packageName;
			}
			// Builds one header line indented two spaces, then one line per hint and one per note,
			// each indented four spaces, and joins them with newlines.
			case 2: {
				final ExtraAttributes jobExtraAttributes = (ExtraAttributes) o;
				jobExtraAttributes.getClass();
				final List<String> list = new ArrayList<String>();
				final DataClassType forNumber2 = DataClassType.forNumber(jobExtraAttributes.x_);
				final DataClassType dataType = (forNumber2 == null) ? DataClassType.UNRECOGNIZED : forNumber2;
				final Result forNumber3 = Result.forNumber(jobExtraAttributes.y_);
				list.add("  " + dataType.name() + ": " + ((forNumber3 == null) ? Result.UNRECOGNIZED : forNumber3).name());
				for (final ComponentRecord optHint : (Iterable<ComponentRecord>) jobExtraAttributes.hints_) {
					optHint.getClass();
					TextPair textPair2;
					if ((textPair2 = optHint.sender) == null) {
						textPair2 = TextPair.DEFAULT_INSTANCE;
					}
					final String value = textPair2.value_;
					Result result;
					if ((result = Result.forNumber(optHint.count)) == null) {
						result = Result.UNRECOGNIZED;
					}
					list.add("    " + value + ": " + result.name());
				}
				for (final UsageStats2 usageStats2 : (Iterable<UsageStats2>) jobExtraAttributes.notes_) {
					usageStats2.getClass();
					final StringBuilder sb = new StringBuilder();
					ResourceType resourceType;
					if ((resourceType = ResourceType.forNumber(usageStats2.kind)) == null) {
						resourceType = ResourceType.UNRECOGNIZED;
					}
					// Example: a note whose kind resolves to nothing, with startMillis 10,
					// endMillis 2048 and the four later counters zero, becomes "    UNRECOGNIZED:
					// { transferred: 10, size: 2048 bytes }"; each nonzero counter adds its own
					// labelled part.
					sb.append(resourceType.name() + ": { transferred: " + usageStats2.startMillis + ", size: " + usageStats2.endMillis + " bytes");
					if (usageStats2.lastUpdate != 0L) {
						sb.append(HashUtil.withPrefix(usageStats2.lastUpdate, ", import failed: "));
					}
					if (usageStats2.offset != 0L) {
						sb.append(HashUtil.withPrefix(usageStats2.offset, ", export failed: "));
					}
					if (usageStats2.duration != 0L) {
						sb.append(HashUtil.withPrefix(usageStats2.duration, ", untransferable: "));
					}
					if (usageStats2.count != 0L) {
						sb.append(HashUtil.withPrefix(usageStats2.count, ", inaccessible: "));
					}
					list.add("    " + sb.append(" }").toString());
				}
				return CollectionUtils2.joinToString(list, "\n", null, null, null, 62);
			}
			case 3: {
				final TransferMediumStats scopedDataTransferStats = (TransferMediumStats) o;
				scopedDataTransferStats.getClass();
				final ProtoList list2 = scopedDataTransferStats.buckets;
				list2.getClass();
				// Each bucket is rendered by case 5, and the results are joined with ", ".
				final String aR = CollectionUtils2.joinToString((Iterable) list2, ", ", null, null, (Mapper) new DebugStringMapper(5), 30);
				ConnectionMedium medium;
				// Medium numbers 0 to 5 map to named media, and any other number gives
				// UNRECOGNIZED.
				if (scopedDataTransferStats.handlerConnectionMedium == 0) {
					medium = ConnectionMedium.MEDIUM_UNSPECIFIED;
				} else if (scopedDataTransferStats.handlerConnectionMedium == 1) {
					medium = ConnectionMedium.MEDIUM_USB;
				} else if (scopedDataTransferStats.handlerConnectionMedium == 2) {
					medium = ConnectionMedium.MEDIUM_WIFI_LAN;
				} else if (scopedDataTransferStats.handlerConnectionMedium == 3) {
					medium = ConnectionMedium.MEDIUM_WIFI_AWARE;
				} else if (scopedDataTransferStats.handlerConnectionMedium == 4) {
					medium = ConnectionMedium.MEDIUM_WIFI_DIRECT;
				} else if (scopedDataTransferStats.handlerConnectionMedium == 5) {
					medium = ConnectionMedium.MEDIUM_WIFI_HOTSPOT;
				} else {
					medium = ConnectionMedium.UNRECOGNIZED;
				}
				return "{ medium: " + medium.name() + ", sizeTransferredBytes: " + scopedDataTransferStats.totalBytesTransferred + ", durationMillis: " + scopedDataTransferStats.totalTransferTimeInMillis + ", largeFilesTransferredBytes: " + scopedDataTransferStats.largeFilesBytesTransferred + ", largeFilesDurationMillis: " + scopedDataTransferStats.largeFilesTransferTimeInMillis + "}\n" + " FileSizeBucket Stats: [" + aR + "]\n";
			}
			case 4: {
				final SettingsRecord2 setting = (SettingsRecord2) o;
				setting.getClass();
				final DataClassType forNumber4 = DataClassType.forNumber(setting.width_);
				final String name = (forNumber4 == null) ? DataClassType.UNRECOGNIZED.name() : forNumber4.name();
				final int am = HashUtil.statusForNumber(setting.height_);
				// A status of 0 from statusForNumber is replaced by 1 before it is named.
				return name + " " + MediaFileUtils.statusName((am == 0) ? 1 : am);
			}
			case 5: {
				final MediumBucketStats timedMessageT = (MediumBucketStats) o;
				timedMessageT.getClass();
				BucketSize bucket = null;
				// Buckets 0 to 6 have names; any other number leaves bucket null, which becomes
				// UNRECOGNIZED. Example: bucket 2, fileCount 4 and 900 bytes give "{ bucket:
				// BUCKET_SIZE_SMALL, count: 4, bytes: 900 }".
				switch (timedMessageT.bucket) {
					case 0: {
						bucket = BucketSize.BUCKET_SIZE_UNSPECIFIED;
						break;
					}
					case 1: {
						bucket = BucketSize.BUCKET_SIZE_VERY_SMALL;
						break;
					}
					case 2: {
						bucket = BucketSize.BUCKET_SIZE_SMALL;
						break;
					}
					case 3: {
						bucket = BucketSize.BUCKET_SIZE_LOWER_MEDIUM;
						break;
					}
					case 4: {
						bucket = BucketSize.BUCKET_SIZE_HIGHER_MEDIUM;
						break;
					}
					case 5: {
						bucket = BucketSize.BUCKET_SIZE_LARGE;
						break;
					}
					case 6: {
						bucket = BucketSize.BUCKET_SIZE_EXTRA_LARGE;
						break;
					}
				}
				BucketSize unrecognized;
				if ((unrecognized = bucket) == null) {
					unrecognized = BucketSize.UNRECOGNIZED;
				}
				return "{ bucket: " + unrecognized.name() + ", count: " + timedMessageT.fileCount + ", bytes: " + timedMessageT.totalBytesTransferred + " }";
			}
			// Cases 6 and 7 only null-check the string and return a constant false or true.
			case 6: {
				((String) o).getClass();
				return false;
			}
			case 7: {
				((String) o).getClass();
				return true;
			}
			case 8: {
				final ResourceKey resourceKey = (ResourceKey) o;
				final Logger3 importLogger = ImportControllerImpl.LOGGER;
				resourceKey.getClass();
				// The key is only null-checked; each call returns a new reporter built with a null
				// byte array.
				return new BackupStateReporter((byte[]) null);
			}
			case 9: {
				final DataClassType dataClassType = (DataClassType) o;
				final Logger3 importLogger = ImportControllerImpl.LOGGER;
				dataClassType.getClass();
				return dataClassType.name();
			}
			case 10: {
				final Map.Entry entry = (Map.Entry) o;
				entry.getClass();
				// Key and value are both cast to String, so other types throw ClassCastException;
				// the output has the form "key=value".
				return (String) entry.getKey() + "=" + (String) entry.getValue();
			}
			case 11: {
				final File file = (File) o;
				file.getClass();
				final FileIdentifier fileIdentifier = FileIdentifier.fromString(file.getAbsolutePath());
				fileIdentifier.getClass();
				final String absolutePath = file.getAbsolutePath();
				absolutePath.getClass();
				// The third argument is "export/media/" followed by what substringAfterLast
				// returns for the absolute path and "/".
				return new ExportableFile(file, fileIdentifier, "export/media/" + StringUtils2.substringAfterLast(absolutePath, "/"));
			}
			case 12: {
				((String) o).getClass();
				// Each call returns a new empty list, so no list is shared between keys.
				return new CopyOnWriteArrayList();
			}
			case 13: {
				((String) o).getClass();
				return new ImporterCounter();
			}
			case 14: {
				final Throwable t = (Throwable) o;
				t.getClass();
				// May return null when the throwable has no cause.
				return t.getCause();
			}
			case 15: {
				final Dimensions2 dimensions2 = ((Comment) o).dimensions;
				Dimensions2 defaultInstance;
				if (dimensions2 == null) {
					defaultInstance = Dimensions2.DEFAULT_INSTANCE;
				} else {
					defaultInstance = dimensions2;
				}
				// A record without dimensions reads the width of the default instance, and the
				// value is narrowed to int.
				return (int) defaultInstance.width;
			}
			case 16: {
				final String s = (String) o;
				final MessageBuilder messageBuilder = Stream2.DEFAULT_INSTANCE.createBuilder();
				messageBuilder.getClass();
				final MessageBuilder messageBuilder2 = Thumbnail.DEFAULT_INSTANCE.createBuilder();
				messageBuilder2.getClass();
				// The thumbnail kind is always 4, and text is set only when the input is non-null.
				FlowFactories.setKind(4, messageBuilder2);
				if (s != null) {
					FlowFactories.setText(s, messageBuilder2);
				}
				ProtoSetters.setThumbnail(FlowFactories.buildThumbnail(messageBuilder2), messageBuilder);
				return ProtoSetters.buildStream(messageBuilder);
			}
			case 17: {
				final Stream2 stream = (Stream2) o;
				// Bit 0x20 of bitField0 gates the thumbnail: when it is clear the result is null,
				// and when it is set but the field is null the default thumbnail is returned.
				if ((stream.bitField0 & 0x20) != 0x0) {
					final Thumbnail thumbnail = stream.thumbnail;
					if (thumbnail == null) {
						return Thumbnail.DEFAULT_INSTANCE;
					}
					return thumbnail;
				}
				return null;
			}
			case 18: {
				// Cases 18 and 19 read width and height from the record's dimensions, using the
				// default instance when they are absent.
				final Dimensions2 dimensions3 = ((TypedListRecord) o).dimensions;
				Dimensions2 defaultInstance;
				if (dimensions3 == null) {
					defaultInstance = Dimensions2.DEFAULT_INSTANCE;
				} else {
					defaultInstance = dimensions3;
				}
				return (int) defaultInstance.width;
			}
			case 19: {
				final Dimensions2 dimensions4 = ((TypedListRecord) o).dimensions;
				Dimensions2 defaultInstance;
				if (dimensions4 == null) {
					defaultInstance = Dimensions2.DEFAULT_INSTANCE;
				} else {
					defaultInstance = dimensions4;
				}
				return (int) defaultInstance.height;
			}
			default: {
				final String s2 = (String) o;
				final MessageBuilder messageBuilder3 = TypedListRecord.DEFAULT_INSTANCE.createBuilder();
				messageBuilder3.getClass();
				final MessageBuilder messageBuilder4 = Dimensions2.DEFAULT_INSTANCE.createBuilder();
				messageBuilder4.getClass();
				// prepare runs on the dimensions builder before any text is set; text is marked
				// present and stored only for a non-null string.
				ProtoSetters.prepare(messageBuilder4);
				if (s2 != null) {
					ProtoSetters.markTextPresent(messageBuilder4);
					ProtoSetters.setText(s2, messageBuilder4);
				}
				MessageConverter.setDimensions(ProtoSetters.buildDimensions(messageBuilder4), messageBuilder3);
				return MessageConverter.buildRecord(messageBuilder3);
			}
		}
	}

	public DebugStringMapper(final int switching_field) {
		this.switching_field = switching_field;
	}
}
