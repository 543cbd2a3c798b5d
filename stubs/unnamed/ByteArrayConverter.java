// Stand-in for Glide's ByteArrayLoader.Converter: a is getDataClass, b convert
// (turns the model's bytes into the data the fetcher hands on).
package unnamed;

public interface ByteArrayConverter {
  Class a();

  Object b(byte[] model);
}
