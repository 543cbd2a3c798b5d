/*
 * A medium paragraph content item whose single string is both its text and its displayed content.
 * It differs from Paragraph only in its layout resource id and its type, so the two never compare
 * equal.
 */
package unnamed;

public final class MediumParagraph
        extends ContentItem {
    private final String label;
    public final String text;

    public MediumParagraph(String str) {
        super(2131624173);
        this.text = str;
        this.label = str;
    }

    @Override
    public final Object getContent() {
        return this.label;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean b = true;
        if (this != obj) {
            if (obj instanceof MediumParagraph mediumParagraph) {
                if (StringUtils2.areEqual(this.text, mediumParagraph.text)) {
                    return b;
                }
            }
            b = false;
        }
        return b;
    }

    @Override
    public final int hashCode() {
        // Throws a NullPointerException if the paragraph was built with null text.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return "MediumParagraph(text=" + this.text + ")";
    }
}
