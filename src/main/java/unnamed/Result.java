/*
 * Maps outcome values 0 to 3 to constants, with UNRECOGNIZED for anything else. forNumber converts
 * back from an int.
 */
package unnamed;

public enum Result implements ProtoEnum {
	RESULT_UNSPECIFIED(0),
	RESULT_SUCCESS(1),
	RESULT_PARTIAL(2),
	RESULT_FAILURE(3),
	UNRECOGNIZED(-1);

	private final int number;

	Result(int number) {
		this.number = number;
	}

	/**
	 * Returns null for any value outside 0 to 3. That includes -1, so UNRECOGNIZED never comes out
	 * of this lookup; for example, forNumber(2) gives RESULT_PARTIAL.
	 */
	public static Result forNumber(int value) {
		switch (value) {
			case 0:
				return RESULT_UNSPECIFIED;
			case 1:
				return RESULT_SUCCESS;
			case 2:
				return RESULT_PARTIAL;
			case 3:
				return RESULT_FAILURE;
			default:
				return null;
		}
	}

	@Override
	public final int getNumber() {
		if (this == Result.UNRECOGNIZED) {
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
