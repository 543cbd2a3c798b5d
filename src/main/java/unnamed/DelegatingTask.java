/*
 * Wraps a PendingContractTask and forwards identity, node, service intent, timeout, bundle,
 * equality, hashing and parcel writing to it, while result decoding comes from a separately given
 * Codec. Node package and identity are computed by NodeIdUtils from the wrapped task, not from the
 * wrapper.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;

import java.time.Duration;

public final class DelegatingTask<R> implements Parcelable, PendingResult, ResultEncodable, Codec {
    /**
     * Kind 0 reads the parcel through TaskCreator and makes PendingContractTask arrays, so
     * unparceling yields the wrapped task type, not a DelegatingTask.
     */
    public static final TypedCreatorFactory CREATOR = new TypedCreatorFactory(0);
    public final PendingContractTask task;
    /**
     * Only getResultDecoder reads this; every other delegating member goes to task.
     */
    private final Codec decoder;

    public DelegatingTask(PendingContractTask task, Codec decoder) {
        this.task = task;
        this.decoder = decoder;
    }

    @Override
    public final ResultContract toContract() {
        throw null;
    }

    @Override
    public final ComponentRef asComponentRef() {
        return new ComponentRefImpl(this.task);
    }

    @Override
    public final NodeRef asNodeRef() {
        return new NodeRefImpl(this.task);
    }

    @Override
    public final Object toEventArgument() {
        throw null;
    }

    @Override
    public final int describeContents() {
        return this.task.describeContents();
    }

    @Override
    public final boolean equals(Object other) {
        // Can only be equal to a PendingContractTask with equal bundle contents, or a wrapper
        // around one, because the task's equals checks for that type.
        if (other instanceof DelegatingTask) {
            other = ((DelegatingTask<?>) other).task;
        }
        return this.task.equals(other);
    }

    @Override
    public final Converter getDecoderRef() {
        return new ResultDecoderAdapter(this.task, 2);
    }

    @Override
    public final IntentHolder getServiceIntent() {
        return this.task.getServiceIntent();
    }

    @Override
    public final String getNodeComponent() {
        return this.task.getNodeComponent();
    }

    @Override
    public final String getNodeName() {
        return this.task.getNodeName();
    }

    @Override
    public final String getNodePackage() {
        return NodeIdUtils.getNodeKey(this.task);
    }

    @Override
    public final Converter<PersistableBundle, R> getResultDecoder() {
        // The decoder, and so the result type R, comes from the given codec, not from the wrapped
        // task.
        return this.decoder.getResultDecoder();
    }

    @Override
    public final Converter<R, PersistableBundle> getResultEncoder() {
        throw null;
    }

    @Override
    public final String getSubcomponent() {
        throw null;
    }

    @Override
    public final Duration getTimeout() {
        return this.task.getTimeout();
    }

    @Override
    public final int hashCode() {
        // Uses the task's content hash, so the hash agrees with equals, which also compares
        // through the task.
        return this.task.hashCode();
    }

    @Override
    public final String identity() {
        return NodeIdUtils.describeNodeRef(this.task);
    }

    @Override
    public final PersistableBundle toPersistableBundle() {
        return this.task.toPersistableBundle();
    }

    @Override
    public final String toString() {
        return this.task.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Throws NullPointerException on a null parcel before anything is written; the parcel then
        // holds only the task's form.
        dest.getClass();
        this.task.writeToParcel(dest, flags);
    }
}
