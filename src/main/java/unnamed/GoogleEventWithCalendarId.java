/*
 * Immutable pair of an event and the calendar id it belongs to. It is compared by both fields, so
 * it can serve as a set element or a map key.
 */
package unnamed;

final class GoogleEventWithCalendarId {
    public final ApplyOptions googleEvent;
    public final String googleCalendarId;

    public GoogleEventWithCalendarId(final ApplyOptions googleEvent, final String googleCalendarId) {
        this.googleEvent = googleEvent;
        this.googleCalendarId = googleCalendarId;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GoogleEventWithCalendarId)) {
            return false;
        }
        final GoogleEventWithCalendarId other = (GoogleEventWithCalendarId)o;
        return StringUtils2.areEqual(this.googleEvent, other.googleEvent) && StringUtils2.areEqual(this.googleCalendarId, other.googleCalendarId);
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null or this throws; for field hashes 2 and 5 the result is 2 *
        // 31 + 5 = 67.
        return this.googleEvent.hashCode() * 31 + this.googleCalendarId.hashCode();
    }

    @Override
    public final String toString() {
        return "GoogleEventWithCalendarId(googleEvent=" + this.googleEvent + ", googleCalendarId=" + this.googleCalendarId + ")";
    }
}
