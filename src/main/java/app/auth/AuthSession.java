/*
 * Session contract: initialise with a Context and path, then log in.
 */
package app.auth;

import android.content.Context;

public interface AuthSession {
    boolean initWithContext(Context context, String path);
    void login(String password, String username) throws Exception;
}
