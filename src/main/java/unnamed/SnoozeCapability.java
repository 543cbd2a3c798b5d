/*
 * Numbers snooze states 0 to 2, plus UNRECOGNIZED, whose number comes from ProtoInternal.
 */
package unnamed;

public enum SnoozeCapability implements ProtoEnum {
	SNOOZE_CAPABILITY_UNSPECIFIED(0),
	SNOOZE_CAPABILITY_DISALLOWED(1),
	SNOOZE_CAPABILITY_ALLOWED(2),
	UNRECOGNIZED(-1);

	private final int number;

	SnoozeCapability(int number) {
		this.number = number;
	}

	@Override
	public final int getNumber() {
		// For UNRECOGNIZED, getNumber and toString can differ: toString prints the stored -1,
		// while this returns whatever ProtoInternal reports.
		if (this == SnoozeCapability.UNRECOGNIZED) {
			return ProtoInternal.unrecognizedNumber();
		} else {
			return this.number;
		}
	}

	@Override
	public final String toString() {
		return Integer.toString(this.number);
	}
}
