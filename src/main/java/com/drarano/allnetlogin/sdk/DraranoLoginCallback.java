package com.drarano.allnetlogin.sdk;

/**
 * Login callback that is also told when the user leaves the login page with the back key.
 */
public interface DraranoLoginCallback extends DraranoCallback {

    void onPageBackPressed();
}
