package unnamed;

/** A message or its builder, under another of the names the code gives it. */
public interface MessageOrBuilder2 extends MessageLiteOrBuilder {
}
