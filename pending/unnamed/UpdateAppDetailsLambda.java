/*
 * Builds a TimingRecord message from one timestamp and a list of AssociatedAppDetails, adding one
 * OptInState entry per item in list order, and returns the built record. a() first calls c() to
 * get a fresh instance that has the same timestamp and list but is bound to the given completion.
 * It then runs b() on that copy, so the original instance can be started more than once.
 */
package unnamed;

import android.accounts.Account;

import j$.util.DesugarCollections;

import java.util.List;
import java.util.Objects;

final class UpdateAppDetailsLambda extends SuspendLambda2 implements thh {
    final List appDetails;
    /**
     * Written to the record with presence bit 1 before any entries are added.
     */
    final long timestamp;

    public UpdateAppDetailsLambda(long timestamp, List appDetails, tfd continuation) {
        super(2, continuation);
        this.timestamp = timestamp;
        this.appDetails = appDetails;
    }

    @Override
    public final Object a(Object message, Object completion) {
        tfd continuation = this.c(message, (tfd) completion);
        tdf unit = tdf.a;
        return ((UpdateAppDetailsLambda) continuation).b(unit);
    }

    @Override
    public final Object b(Object result) {
        CollectionUtils2.throwOnFailure(result);
        MessageBuilder builder = TimingRecord.DEFAULT_INSTANCE.newBuilder();
        builder.ensureMutable();
        TimingRecord timingRecord = (TimingRecord) builder.message;
        timingRecord.bitField0 |= 1;
        timingRecord.timestamp = this.timestamp;

        // The cast is unchecked. An empty list yields a record that holds only the timestamp, and
        // an item with a null account throws NullPointerException when its name is read.
        for (AssociatedAppDetails details : (List<AssociatedAppDetails>) this.appDetails) {
            // Read-only view of the current entries; the view itself is not used.
            new ReadOnlyEntries(Objects.requireNonNull(DesugarCollections.unmodifiableList(((TimingRecord) builder.message).entries)));
            MessageBuilder optInStateBuilder = OptInState.DEFAULT_INSTANCE.newBuilder();
            Account account = details.account;
            String name = account.name;
            // Each write calls ensureMutable and then reads builder.message again, so the value
            // goes to whatever message that call leaves in place rather than to a reference taken
            // earlier.
            optInStateBuilder.ensureMutable();
            OptInState nameState = (OptInState) optInStateBuilder.message;
            nameState.bitField0 |= 1;
            // The field names don't match their contents: bits 1, 2, 4 and 8 mark the account
            // name, the account type, the encoded available list and the encoded unavailable list,
            // stored in version, title, summary and primaryColor.
            nameState.version = name;
            String type = account.type;
            optInStateBuilder.ensureMutable();
            OptInState typeState = (OptInState) optInStateBuilder.message;
            typeState.bitField0 |= 2;
            typeState.title = type;
            FileIdentifier available = FileIdentifier.wrap(AppDetails.encodeAll(details.availableAppDetails));
            optInStateBuilder.ensureMutable();
            OptInState availableState = (OptInState) optInStateBuilder.message;
            availableState.bitField0 |= 4;
            availableState.summary = available;
            FileIdentifier unavailable = FileIdentifier.wrap(AppDetails.encodeAll(details.unavailableAppDetails));
            optInStateBuilder.ensureMutable();
            OptInState unavailableState = (OptInState) optInStateBuilder.message;
            unavailableState.bitField0 |= 8;
            unavailableState.primaryColor = unavailable;
            ProtoMessage2 built = optInStateBuilder.build();
            OptInState optInState = (OptInState) built;
            builder.ensureMutable();
            TimingRecord target = (TimingRecord) builder.message;
            ShortNameProtobufList entries = target.entries;
            // When the record's entries list reports itself immutable, it is replaced by a mutable
            // copy before the add.
            if (!entries.isMutable()) {
                target.entries = ProtoMessage2.mutableCopy(entries);
            }
            target.entries.add(optInState);
        }
        return Constraints.build(builder);
    }

    @Override
    public final tfd c(Object message, tfd completion) {
        // The message argument is not read; the new instance differs from this one only in its
        // completion.
        tfd continuation = new UpdateAppDetailsLambda(this.timestamp, this.appDetails, completion);
        return continuation;
    }
}
