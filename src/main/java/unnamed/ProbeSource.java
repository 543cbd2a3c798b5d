package unnamed;

/** A session factory that the settings suppliers read probe flags through: a() hands out a new SessionHandle. */
public interface ProbeSource extends Provider {
    @Override
    SessionHandle a();
}
