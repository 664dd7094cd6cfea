/*
 * An immutable pair of a user id and a token, set once in the constructor and read through
 * getters.
 */
package unnamed;

public class UserInfo {
    public final String userId;
    public final String token;

    public UserInfo(String userId, String token) {
        this.userId = userId;
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }
}
