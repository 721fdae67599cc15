/*
 * Stand-in for the Facebook wrapper's sign-in listener (see SimpleFacebook), with the callbacks the
 * register form implements.
 */
package com.dormelin.pelredor.photoproviders.fb.listeners;

import com.dormelin.pelredor.photoproviders.fb.Permission;

public interface OnLoginListener {

    void onLogin();

    void onNotAcceptingPermissions(Permission.Type type);

    void onThinking();

    void onException(Throwable throwable);

    void onFail(String reason);
}
