package unnamed;

/** The setting change that an audited backup consent records: the Android backup setting was turned on. */
public enum ConsentEvent implements ProtoEnum {
	ANDROID_BACKUP_SETTING_TURNED_ON(1);

	private final int number;

	ConsentEvent(int number) {
		this.number = number;
	}

	@Override
	public final int getNumber() {
		return this.number;
	}
}
