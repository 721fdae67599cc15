/*
 * Stand-in for the Facebook wrapper's profile listener (see SimpleFacebook), with the callbacks the
 * register form implements.
 */
package com.dormelin.pelredor.photoproviders.fb.listeners;

import com.dormelin.pelredor.photoproviders.fb.entities.Profile;

public interface OnProfileListener {

    void onComplete(Profile response);

    void onThinking();

    void onException(Throwable throwable);

    void onFail(String reason);
}
