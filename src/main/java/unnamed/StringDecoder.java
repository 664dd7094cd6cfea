package unnamed;

/**
 * The code's hidden-string call. No decoder is written here: the argument comes back as it is.
 */
public final class StringDecoder {

    public static String decode(String s) {
        return s;
    }
}
