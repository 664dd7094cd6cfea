package unnamed;

/**
 * An implementation of {@link Clock} that returns the value
 * of {@link System#nanoTime} when {@link #now}
 * is called.
 */
public final class NanoClock extends Clock {

    public static final NanoClock INSTANCE = new NanoClock();

    @Override
    public long now() {
        return System.nanoTime();
    }
}
