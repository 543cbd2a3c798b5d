/*
 * Single shared Kotlin function reference from Comment to the size of its prices list, usable
 * wherever a Function1 is expected.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class ParticipantCountExtractor extends FunctionReferenceImpl implements Function1 {
    public static final ParticipantCountExtractor instance;

    public ParticipantCountExtractor() {
        // Arity 1, with Comment as the owner class and the named getter and its JVM signature as
        // metadata.
        super(1, Comment.class, "getParticipantCount", "getParticipantCount()I", 0);
    }

    static {
        ParticipantCountExtractor created = new ParticipantCountExtractor();
        instance = created;
    }

    @Override
    public final Object invoke(Object arg) {
        Comment comment = (Comment) arg;
        return comment.prices.size();
    }

}
