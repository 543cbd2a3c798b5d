package unnamed;

import java.io.File;
import java.util.Iterator;
import kotlin.jvm.functions.Function0;

/** The data-store file of a spec: datastore/NAME.pb under the gateway's first storage root. */
public final class FileProducer implements Function0<Object> {
  private final DataStoreSpec spec;
  private final Object gateway;
  private final int variant;

  /** gateway is the ContentGateway whose delegate holds the storage roots. */
  public FileProducer(DataStoreSpec spec, Object gateway, int variant) {
    this.spec = spec;
    this.gateway = gateway;
    this.variant = variant;
  }

  @Override
  public Object invoke() {
    Iterator<File> dirs = ((StorageRoots) ((ContentGateway) gateway).delegate).roots().fileIterator();
    return new File(new File(dirs.next(), "datastore"), spec.name + ".pb");
  }
}
