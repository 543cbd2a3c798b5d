/*
 * Immutable holder for contacts sorted into three groups, with value-based equals, hashCode and
 * toString.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class ClassifiedContacts {
    public final Collection aggregatedContacts;
    public final List giantContacts;
    public final List independentContacts;

    /**
     * giantContacts and collection must be non-null (getClass throws NullPointerException), while
     * list2, stored as independentContacts, may be null.
     */
    public ClassifiedContacts(List list, List list2, Collection collection) {
        list.getClass();
        collection.getClass();
        this.giantContacts = list;
        this.independentContacts = list2;
        this.aggregatedContacts = collection;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClassifiedContacts)) {
            return false;
        }
        ClassifiedContacts classifiedContacts = (ClassifiedContacts) obj;
        // All three groups must compare equal through StringUtils2.areEqual for two instances to
        // be equal.
        return StringUtils2.areEqual(this.giantContacts, classifiedContacts.giantContacts) && StringUtils2.areEqual(this.independentContacts, classifiedContacts.independentContacts) && StringUtils2.areEqual(this.aggregatedContacts, classifiedContacts.aggregatedContacts);
    }

    public final int hashCode() {
        // Uses the usual 31-multiplier combination, and a null independentContacts counts as 0, so
        // it matches the nullable field accepted by the constructor.
        return (((this.giantContacts.hashCode() * 31) + (this.independentContacts == null ? 0 : this.independentContacts.hashCode())) * 31) + this.aggregatedContacts.hashCode();
    }

    public final String toString() {
        List list = this.giantContacts;
        List list2 = this.independentContacts;
        return "ClassifiedContacts(giantContacts=" + list + ", independentContacts=" + list2 + ", aggregatedContacts=" + this.aggregatedContacts + ")";
    }
}
