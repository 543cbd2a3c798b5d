/*
 * Numbers days of the week 2 to 8, with 0 unspecified, 1 never and a marker for numbers the code
 * does not know.
 */
package unnamed;

public enum RepeatedDay implements ProtoEnum {
	REPEATED_DAY_UNSPECIFIED(0),
	REPEATED_DAY_NEVER(1),
	REPEATED_DAY_MONDAY(2),
	REPEATED_DAY_TUESDAY(3),
	REPEATED_DAY_WEDNESDAY(4),
	REPEATED_DAY_THURSDAY(5),
	REPEATED_DAY_FRIDAY(6),
	REPEATED_DAY_SATURDAY(7),
	REPEATED_DAY_SUNDAY(8),
	UNRECOGNIZED(-1);

	private final int number;

	RepeatedDay(int number) {
		this.number = number;
	}

	@Override
	public final int getNumber() {
		// UNRECOGNIZED holds -1, but getNumber asks ProtoInternal instead, so it never hands back
		// that stored value.
		if (this == RepeatedDay.UNRECOGNIZED) {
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
