/*
 * Builds the Thing part from a ContactPointBuilder, then copies its address, email and telephone
 * lists into unmodifiable lists, so each of the three builder lists must be non-null.
 */
package androidx.appsearch.builtintypes;

import j$.util.DesugarCollections;

import java.util.ArrayList;

import unnamed.ContactPointBuilder;

public class ContactPoint extends Thing {
    public ContactPoint(ContactPointBuilder builder) {
        super(builder);
        DesugarCollections.unmodifiableList(new ArrayList(builder.addresses));
        DesugarCollections.unmodifiableList(new ArrayList(builder.emails));
        DesugarCollections.unmodifiableList(new ArrayList(builder.telephones));
    }
}
