/*
 * Builds a person document from a PersonBuilder. It keeps unmodifiable copies of the parallel
 * indices and labels lists in package-visible fields, then pairs them position by position into
 * IndexedLabel entries.
 */
package androidx.appsearch.builtintypes;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.List;

import unnamed.IndexedLabel;
import unnamed.PersonBuilder;

public class Person extends Thing {
    final List indices;
    final List labels;

    public Person(PersonBuilder builder) {
        super(builder);
        if (builder.imageUri != null) {
            builder.imageUri.toString();
        }
        if (builder.externalUri != null) {
            builder.externalUri.toString();
        }
        DesugarCollections.unmodifiableList(new ArrayList(builder.names));
        this.indices = DesugarCollections.unmodifiableList(new ArrayList(builder.indices));
        this.labels = DesugarCollections.unmodifiableList(new ArrayList(builder.labels));
        DesugarCollections.unmodifiableList(new ArrayList(builder.emails));
        DesugarCollections.unmodifiableList(new ArrayList(builder.addresses));
        DesugarCollections.unmodifiableList(new ArrayList(builder.relations));
        // Pair each index with the label at the same position.
        List labelsWithIndices = new ArrayList(this.indices.size());
        // The loop runs over indices, so labels needs at least as many entries or get throws
        // IndexOutOfBoundsException; extra labels are ignored. For indices [3, 7] and labels
        // [home, work] it yields (3, home) and (7, work).
        for (int i = 0; i < this.indices.size(); i++) {
            // Each index must be a Long. intValue keeps only the low 32 bits, so values outside
            // the int range wrap.
            labelsWithIndices.add(new IndexedLabel(((Long) this.indices.get(i)).intValue(), (String) this.labels.get(i)));
        }
        DesugarCollections.unmodifiableList(labelsWithIndices);
    }
}
