/*
 * Adds each Long it accepts to the shared ArchiveProgress's processed count and reports that count
 * with its fraction of total.
 */
package unnamed;

import java.util.function.Consumer;

public final class ProgressConsumer implements Consumer {
	public final ArchiveProgress state;

	@Override
	public final void accept(Object obj) {
		// Anything that is not a Long throws ClassCastException.
		Long l = (Long) obj;
		ArchiveProgress archiveState = this.state;
		long j = archiveState.processed + l.longValue();
		archiveState.processed = j;
		double processed = j;
		double total = archiveState.total;
		// With total 200 and processed 50, accepting 50 reports (100, 0.5); a total of 0 gives an
		// infinite or NaN fraction.
		archiveState.progressReporter.report(j, processed / total);
	}

	public ProgressConsumer(ArchiveProgress archiveState) {
		this.state = archiveState;
	}
}
