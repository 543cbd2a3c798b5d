package unnamed;

/** How often and when a contact was last contacted, read from the contacts table. */
public final class ContactUsage {
    public final int timesContacted;
    public final long lastTimeContacted;

    public ContactUsage(int timesContacted, long lastTimeContacted) {
        this.timesContacted = timesContacted;
        this.lastTimeContacted = lastTimeContacted;
    }
}
