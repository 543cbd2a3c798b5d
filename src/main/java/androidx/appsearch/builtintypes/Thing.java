/*
 * Base class for the document types. Its constructor reads name and description from the builder
 * into public final fields, and each subclass here fills them by calling super with its builder.
 * Null alias and action lists are tolerated rather than dereferenced.
 */
package androidx.appsearch.builtintypes;

import j$.util.DesugarCollections;

import java.util.Collections;
import java.util.List;

import unnamed.ThingBuilder;

public class Thing {
    public final String name;
    public final String description;

    public Thing(ThingBuilder builder) {
        this.name = builder.name;
        this.description = builder.description;
        if (builder.aliases == null) {
            Collections.emptyList();
        } else {
            DesugarCollections.unmodifiableList(builder.aliases);
        }
        if (builder.actions == null) {
            Collections.emptyList();
        } else {
            DesugarCollections.unmodifiableList(builder.actions);
        }
    }
}
