/*
 * Stand-in for the Facebook wrapper's Permission (see SimpleFacebook): only its nested Type, which
 * OnLoginListener.onNotAcceptingPermissions names. Nothing here asks for permissions, so Type has
 * no values.
 */
package com.dormelin.pelredor.photoproviders.fb;

public class Permission {

    public enum Type {
    }
}
