/*
 * Numbers text edge styles 0 to 4, plus UNRECOGNIZED, which defers its number to ProtoInternal.
 */
package unnamed;

public enum TextEdgeStyle implements ProtoEnum {
	TEXT_EDGE_STYLE_UNSPECIFIED(0),
	TEXT_EDGE_STYLE_DROP_SHADOW(1),
	TEXT_EDGE_STYLE_RAISED(2),
	TEXT_EDGE_STYLE_DEPRESSED(3),
	TEXT_EDGE_STYLE_UNIFORM(4),
	UNRECOGNIZED(-1);

	private final int number;

	TextEdgeStyle(int number) {
		this.number = number;
	}

	@Override
	public final int getNumber() {
		// Every other constant returns its stored value. For example, TEXT_EDGE_STYLE_RAISED gives
		// 2, and toString gives "2".
		if (this == TextEdgeStyle.UNRECOGNIZED) {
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
