package unnamed;

/** Says whether an enum field's number is one its enum knows (an enum verifier in a message's info). */
public interface NumberVerifier {
    boolean isValid(int number);
}
