/*
 * Contract for requesting a token as a Task, registering listeners, and reading the current token.
 */
package app.messaging;

import com.google.android.gms.tasks.Task;

public interface TokenProvider {

    interface TokenListener {
    }

    Task<String> requestToken();

    void registerListener(TokenListener tokenListener);

    String getToken();
}
