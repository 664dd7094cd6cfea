/*
 * Reports debug mode by delegating to AppConfig.isDebug, the app's debuggable flag.
 */
package unnamed;

public final class DebugState {

    public static boolean isDebug() {
        return AppConfig.isDebug();
    }
}
