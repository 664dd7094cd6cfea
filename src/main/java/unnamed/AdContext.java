package unnamed;

/**
 * The ad core's context of one ad request, handed to each loader.
 */
public class AdContext {
}
