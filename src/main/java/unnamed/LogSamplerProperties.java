/*
 * Immutable value class around one non-null Instant, from which its equality, hash and text form
 * are all derived.
 */
package unnamed;

import java.time.Instant;

public final class LogSamplerProperties
{
	public final Instant eventTime;

	public LogSamplerProperties(final Instant eventTime)
	{
		// Null is rejected here, so equals, hashCode and toString can use eventTime without
		// checks.
		if(eventTime == null) throw new NullPointerException("Null eventTime");
		this.eventTime = eventTime;
	}

	@Override
	public final boolean equals(Object obj)
	{
		final boolean equal;
		if (obj == this) equal = true;
		else if (obj instanceof LogSamplerProperties)
		{
			final LogSamplerProperties that = (LogSamplerProperties) obj;
			equal = this.eventTime.equals(that.eventTime);
		}
		else equal = false;
		return equal;
	}

	@Override
	public final int hashCode()
	{
		// Equal Instants give equal hashes, which keeps hashCode consistent with equals.
		return this.eventTime.hashCode() ^ 1_000_003;
	}

	@Override
	public final String toString()
	{
		final String obj = this.eventTime.toString();
		return "LogSamplerProperties{eventTime=" + obj + "}";
	}

	// Not meant to be called; always throws.
	public LogSamplerProperties()
	{
		// throw null raises a NullPointerException.
		throw null;
	}
}
