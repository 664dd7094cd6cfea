package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The extras that every stats event carries; the app puts them here.
 */
public final class CommonExtras {

    private static final Map<String, Object> EXTRAS = new ConcurrentHashMap<>();

    public static Map<String, Object> get() {
        return EXTRAS;
    }
}
