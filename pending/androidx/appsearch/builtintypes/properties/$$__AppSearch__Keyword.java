/*
 * Maps a Keyword object to and from an AppSearch GenericDocument under the schema type "Keyword".
 * getSchema declares the single "asText" string property, fromGenericDocument reads it back into a
 * new Keyword, and getSchemaName returns the same type name the schema builder uses.
 */
package androidx.appsearch.builtintypes.properties;

import unnamed.AppSearchSchema;
import unnamed.ConversionContext;
import unnamed.DocumentConverter;
import unnamed.GenericDocument;
import unnamed.PropertyBuilder;
import unnamed.SchemaBuilder;

/**
 * Converts between {@link Keyword} and {@link GenericDocument}.
 */
public final class $$__AppSearch__Keyword implements DocumentConverter<Keyword> {

    @Override
    public final AppSearchSchema getSchema() {
        SchemaBuilder builder =
                new SchemaBuilder("Keyword");

        PropertyBuilder asTextBuilder = new PropertyBuilder("asText");
        // The cardinality, tokenizer, indexing and joinable codes go to the builder unchanged.
        asTextBuilder.setCardinality(2);
        asTextBuilder.setTokenizerType(1);
        asTextBuilder.setIndexingType(2);
        asTextBuilder.setJoinableValueType(0);
        builder.addProperty(asTextBuilder.build());

        return builder.build();
    }

    @Override
    public final Object fromGenericDocument(
            GenericDocument genericDoc, ConversionContext conversionContext) {
        java.lang.String[] localAsText = genericDoc.getPropertyStringArray("asText");
        java.lang.String convertedAsText;
        // A missing or empty array gives a Keyword whose asText is null; with several values, such
        // as ["a", "b"], only the first one, "a", is kept.
        if (localAsText == null || localAsText.length == 0) {
            convertedAsText = null;
        } else {
            convertedAsText = localAsText[0];
        }
        Keyword newInstance = new Keyword(convertedAsText);
        return newInstance;
    }

    @Override
    public final String getSchemaName() {
        return "Keyword";
    }
}
