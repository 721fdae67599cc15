/*
 * Stand-in for the app's Facebook sign-in wrapper (photoproviders.fb, which wraps the Facebook SDK;
 * neither is served here). No sign-in service is reachable, so it signs nobody in: login and
 * getProfile tell the listener so through onFail. Written from the app's callers.
 */
package com.dormelin.pelredor.photoproviders.fb;

import com.dormelin.pelredor.photoproviders.fb.listeners.OnLoginListener;
import com.dormelin.pelredor.photoproviders.fb.listeners.OnProfileListener;

public class SimpleFacebook {

    static final String NO_SERVICE = "no Facebook sign-in service here";

    private static SimpleFacebook instance;

    private SimpleFacebook() {
    }

    public static synchronized SimpleFacebook getInstance() {
        if (instance == null) {
            instance = new SimpleFacebook();
        }
        return instance;
    }

    /** Nobody is ever signed in. */
    public boolean isLogin() {
        return false;
    }

    public void login(OnLoginListener listener) {
        listener.onFail(NO_SERVICE);
    }

    /** There is no signed-in user whose profile could be read. */
    public void getProfile(OnProfileListener listener) {
        listener.onFail(NO_SERVICE);
    }
}
