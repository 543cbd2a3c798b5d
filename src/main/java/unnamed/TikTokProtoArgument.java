/*
 * A fragment argument holding one proto message. toBundle() stores it under
 * "TIKTOK_FRAGMENT_ARGUMENT" in a new Bundle on each call, and equals and hashCode follow the
 * message.
 */
package unnamed;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

public final class TikTokProtoArgument implements TikTokArgument {

	public static final ProtoHelpers Companion = new ProtoHelpers(0);

	static {
		LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new bbr(20));
	}

	private final ProtoMessageLite proto;

	public TikTokProtoArgument(ProtoMessageLite proto) {
		this.proto = proto;
	}

	@Override
	public Bundle toBundle() {
		Bundle arguments = new Bundle();
		// proto must be a GeneratedMessageLite; any other ProtoMessageLite passes the constructor
		// but throws ClassCastException here.
		MessageConverter.putMessage(arguments, "TIKTOK_FRAGMENT_ARGUMENT", (GeneratedMessageLite) proto);
		return arguments;
	}

	@Override
	public boolean equals(Object other) {
		return this == other ||
			(other instanceof TikTokProtoArgument && Intrinsics.areEqual(this.proto, ((TikTokProtoArgument)other).proto));
	}

	@Override
	public int hashCode() {
		// Throws NullPointerException for a null proto, whereas equals treats two null protos as
		// equal.
		return proto.hashCode();
	}

	@Override
	public String toString() {
		return "TikTokProtoArgument(proto=" + proto + ")";
	}
}
