/*
 * A process-wide single holder of the signed-in user, whose public userInfo field callers set
 * directly.
 */
package unnamed;

public final class UserManager {

    private static final UserManager INSTANCE = new UserManager();

    /** The signed-in user, or null. */
    public UserInfo userInfo;

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
