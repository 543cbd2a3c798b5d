/*
 * One Comparator class holding several orderings, picked by caseId, over a target whose type
 * depends on the case. The orderings are: stored data-type orders from two view models, span
 * positions in a SpannableStringBuilder, index lists for proto entries, wrapped comparators with
 * tie-breakers, map-key ordering and rank differences. Any other id uses a chain of key selectors.
 * Each case casts both the target and the elements without checks, so callers must pair every
 * caseId with the matching types.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SortComparator2 implements Comparator
{
    // Selects which ordering this instance applies
    private final int caseId;
    final Object target;

    public SortComparator2(final Object target, final int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final int compare(final Object obj, final Object obj2) {
        final int caseId;
        caseId = this.caseId;
        final int maxValue = Integer.MAX_VALUE;
        int result;
        switch (caseId) {
            case 0: {
                // Data types missing from the session's order sort last
                final RestoreCategory dataType = ((AndroidDataCopiedItem) obj).dataType;
                final Set order = ((DataSummaryViewModel) this.target).getRestoreItemFilter().selectedTypes;
                // A negative indexOf result becomes Integer.MAX_VALUE. For example, order [A, B]
                // gives A 0 and B 1, while an absent C gets MAX_VALUE, so C sorts after both.
                final int index = CollectionUtils2.indexOf(order, dataType);
                final Integer first = index < 0 ? Integer.MAX_VALUE : index;
                final int index2 = CollectionUtils2.indexOf(order, ((AndroidDataCopiedItem) obj2).dataType);
                result = EnumUtil.compareValues(first, index2 >= 0 ? index2 : maxValue);
                break;
            }
            case 1: {
                // Later spans come first
                final ImageSpan span = (ImageSpan) obj2;
                final SpannableStringBuilder builder = (SpannableStringBuilder) this.target;
                // Example: spans starting at 4 and 10 sort as 10 then 4, because obj2's start is
                // passed first.
                result = EnumUtil.compareValues(builder.getSpanStart(span), builder.getSpanStart((ImageSpan) obj));
                break;
            }
            case 2: {
                // Data types missing from the session's order sort last
                final RestoreCategory dataType = ((IosDataCopiedItem) obj).dataType;
                final Set order = ((DataSummaryIosViewModel) this.target).getRestoreRepository().visibleTypes;
                final int index = CollectionUtils2.indexOf(order, dataType);
                final Integer first = index < 0 ? Integer.MAX_VALUE : index;
                final int index2 = CollectionUtils2.indexOf(order, ((IosDataCopiedItem) obj2).dataType);
                result = EnumUtil.compareValues(first, index2 >= 0 ? index2 : maxValue);
                break;
            }
            case 3: {
                // Values missing from the list sort last
                final EntryKeyMessage key = ((KeyedEntryMessage) obj).key;
                // A null key is read as the default message so that its value can still be looked
                // up.
                final EntryKeyMessage firstKey = key == null ? EntryKeyMessage.DEFAULT_INSTANCE : key;
                final List order = (List) this.target;
                final int index = order.indexOf(firstKey.value);
                // A missing value maps to order.size(), one past the last index; for example, a
                // three-entry list puts absent values at 3, after every listed one.
                final Integer first = index == -1 ? order.size() : index;
                final EntryKeyMessage key2 = ((KeyedEntryMessage) obj2).key;
                final int index2 = order.indexOf((key2 == null ? EntryKeyMessage.DEFAULT_INSTANCE : key2).value);
                result = EnumUtil.compareValues(first, index2 == -1 ? order.size() : index2);
                break;
            }
            case 4: {
                // Types missing from the list sort last
                final DataClassType type = DataClassType.forNumber(((TagList) obj).count_);
                final DataClassType firstType = type == null ? DataClassType.UNRECOGNIZED : type;
                final List order = (List) this.target;
                final int index = order.indexOf(firstType);
                final Integer first = index == -1 ? order.size() : index;
                final DataClassType type2 = DataClassType.forNumber(((TagList) obj2).count_);
                final int index2 = order.indexOf(type2 == null ? DataClassType.UNRECOGNIZED : type2);
                return EnumUtil.compareValues(first, index2 == -1 ? order.size() : index2);
            }
            case 5: {
                // Unlike cases 3 and 4, an absent type keeps indexOf's -1 and so sorts before
                // every listed type.
                final ResourceType type = ResourceType.forNumber(((DataSize) obj).typeValue);
                final ResourceType firstType = type == null ? ResourceType.UNRECOGNIZED : type;
                final List order = (List) this.target;
                final Integer first = order.indexOf(firstType);
                final ResourceType type2 = ResourceType.forNumber(((DataSize) obj2).typeValue);
                return EnumUtil.compareValues(first, order.indexOf(type2 == null ? ResourceType.UNRECOGNIZED : type2));
            }
            case 6:
                // The wrapped comparator decides first; on a tie, obj2's sortKey is compared
                // against obj's, so larger keys come first.
                result = ((Comparator) this.target).compare(obj, obj2);
                if (result == 0) {
                    return EnumUtil.compareValues(((PendingNoteWrite) obj2).sortKey, ((PendingNoteWrite) obj).sortKey);
                }
                break;
            case 7:
                // Ties fall back to the note ids in reverse order, with a null id read as an empty
                // string.
                result = ((Comparator) this.target).compare(obj, obj2);
                if (result == 0) {
                    final String id = ((PendingNoteWrite) obj2).note.id;
                    final String s = id == null ? "" : id;
                    final String id2 = ((PendingNoteWrite) obj).note.id;
                    return EnumUtil.compareValues(s, id2 != null ? id2 : "");
                }
                break;
            case 8: {
                final Map.Entry entry = (Map.Entry) obj;
                final Map.Entry entry2 = (Map.Entry) obj2;
                final Comparator defaultOrder = OrderingConstants.DEFAULT_ORDER;
                entry.getClass();
                entry2.getClass();
                // Entries are ordered by key alone through the target comparator; getClass rejects
                // null entries first.
                return ((Comparator) this.target).compare(entry.getKey(), entry2.getKey());
            }
            case 9: {
                final Ranker ranker = (Ranker) this.target;
                // The rank difference gives the order, and ties are broken by class name so that
                // different classes keep a fixed order.
                result = ranker.rank(obj) - ranker.rank(obj2);
                if (result == 0) {
                    return obj.getClass().getName().compareTo(obj2.getClass().getName());
                }
                break;
            }
            default:
                // Any other caseId hands the comparison to EnumUtil.compareBy, with target as an
                // array of Function1 selectors.
                return EnumUtil.compareBy(obj, obj2, (kotlin.jvm.functions.Function1[]) this.target);
        }
        return result;
    }

    /**
     * Same as the two-argument constructor; the byte[] argument is ignored and only makes the
     * signature distinct.
     */
    public SortComparator2(final Object target, final int caseId, final byte[] marker) {
        this.caseId = caseId;
        this.target = target;
    }
}
