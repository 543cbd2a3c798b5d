/*
 * Adds content-provider operations for one raw contact to a shared batch list and, in one mode,
 * also links that contact to the batch's first contact. invoke takes the operation list and a
 * RawContact and appends through Preconditions.appendOps. caseId picks the mode: zero also adds an
 * aggregation-exception update that uses back-references into the same batch, so the list must be
 * applied as a single batch, in order.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.content.ContentProviderOperation;
import android.provider.ContactsContract;

import java.util.ArrayList;

public final class AggregationExceptionOp implements Function2
{
    public final String contactName;
    public final Long rawContactId;
    public final boolean isSuperPrimary;

    public AggregationExceptionOp(String contactName, Long rawContactId, boolean isSuperPrimary, int caseId)
    {
        this.caseId = caseId;
        this.contactName = contactName;
        this.rawContactId = rawContactId;
        this.isSuperPrimary = isSuperPrimary;
    }

    private final int caseId;

    /**
     * Each getClass() call is a null check: a null list or contact throws NullPointerException
     * before any operation is added.
     */
    @Override
    public final Object invoke(Object o, Object o2)
    {
        if (caseId != 0)
        {
            ArrayList operations = (ArrayList) o;
            RawContact contact = (RawContact) o2;
            operations.getClass();
            contact.getClass();
            Preconditions.appendOps(operations, contact, contactName, rawContactId, isSuperPrimary);
            return Unit.INSTANCE;
        }
        else
        {
            ArrayList channelLists = (ArrayList) o;
            RawContact contactToWrite = (RawContact) o2;
            channelLists.getClass();
            contactToWrite.getClass();
            // The list size before appending is the index where this call's first operation will
            // sit. For example, with 5 operations already queued, the new ones start at index 5.
            int androidContactId = channelLists.size();
            Preconditions.appendOps(channelLists, contactToWrite, contactName, rawContactId, isSuperPrimary);

            // Update the duplicate aggregation using an "aggregation exception".
            if (androidContactId != 0)
            {
                // The back-references take the results of the operation at index androidContactId
                // (this call's first) and at index 0. In the example above those are 5 and 0.
                ContentProviderOperation.Builder operation = ContentProviderOperation.newUpdate(ContactsContract.AggregationExceptions.CONTENT_URI).withValue("type", 1).withValueBackReference("raw_contact_id1", androidContactId).withValueBackReference("raw_contact_id2", 0);
                operation.getClass();
                ContentProviderOperation aggregateOperation = operation.build();
                aggregateOperation.getClass();
                channelLists.add(aggregateOperation);
            }
            return Unit.INSTANCE;
        }
    }
}
