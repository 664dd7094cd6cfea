/*
 * Callback with a no-argument ready signal and an error signal carrying an int code and a message.
 */
package unnamed;

public interface StatusCallback {

    void onReady();

    void onError(int code, String msg);
}
