/*
 * Immutable holder of a dialog's title, message, two button labels with their click listeners, and
 * a nullable Integer view, with value-based equals, hashCode and toString. All seven fields take
 * part in equality, and a null field equals only another null field.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogBuilder {  

    public final CharSequence title;
    public final CharSequence message;
    public final CharSequence positiveButton;
    public final DialogInterface.OnClickListener positiveButtonListener;
    public final CharSequence negativeButton;
    public final DialogInterface.OnClickListener negativeButtonListener;
    public final Integer view;

    public DialogBuilder(CharSequence title, CharSequence message, CharSequence positiveButton, DialogInterface.OnClickListener positiveButtonListener, CharSequence negativeButton, DialogInterface.OnClickListener negativeButtonListener, Integer view) {
        this.title = title;
        this.message = message;
        this.positiveButton = positiveButton;
        this.positiveButtonListener = positiveButtonListener;
        this.negativeButton = negativeButton;
        this.negativeButtonListener = negativeButtonListener;
        this.view = view;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof DialogBuilder)) {
            return false;
        }

        DialogBuilder d = (DialogBuilder) o;
        // Listeners are compared with their own equals, which for listener objects that do not
        // override it means identity. So two holders with separately created but equivalent
        // listeners are not equal.
        return (this.title == null ? d.title == null : this.title.equals(d.title)) &&
            (this.message == null ? d.message == null : this.message.equals(d.message)) &&
            (this.positiveButton == null ? d.positiveButton == null : this.positiveButton.equals(d.positiveButton)) &&
            (this.positiveButtonListener == null ? d.positiveButtonListener == null : this.positiveButtonListener.equals(d.positiveButtonListener)) &&
            (this.negativeButton == null ? d.negativeButton == null : this.negativeButton.equals(d.negativeButton)) &&
            (this.negativeButtonListener == null ? d.negativeButtonListener == null : this.negativeButtonListener.equals(d.negativeButtonListener)) &&
            (this.view == null ? d.view == null : this.view.equals(d.view));
    }

    @Override
    public int hashCode() {
        // Each field's hash (0 for null) is XORed into the running value, which is multiplied by
        // 1000003 between fields; int overflow wraps. Example with every field null: 0 ^ 1000003 =
        // 1000003, and each later step only multiplies and XORs 0.
        return ((((((((this.title == null ? 0 : this.title.hashCode()) ^ 1000003) * 1000003
                ^ (this.message == null ? 0 : this.message.hashCode())) * 1000003
                ^ (this.positiveButton == null ? 0 : this.positiveButton.hashCode())) * 1000003
                ^ (this.positiveButtonListener == null ? 0 : this.positiveButtonListener.hashCode())) * 1000003
                ^ (this.negativeButton == null ? 0 : this.negativeButton.hashCode())) * 1000003
                ^ (this.negativeButtonListener == null ? 0 : this.negativeButtonListener.hashCode())) * 1000003
                ^ (this.view == null ? 0 : this.view.hashCode()));
    }

    @Override
    public String toString() {
        // The listener fields are labelled positiveButtonOnClickListener and
        // negativeButtonOnClickListener, which differ from their field names.
        return "DialogBuilder{title=" + this.title + ", message=" + this.message + ", positiveButton=" + this.positiveButton + ", positiveButtonOnClickListener=" + this.positiveButtonListener + ", negativeButton=" + this.negativeButton + ", negativeButtonOnClickListener=" + this.negativeButtonListener + ", view=" + this.view + "}";
    }

    public DialogBuilder() {
        throw null;
    }
}
