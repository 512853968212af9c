package com.drarano.allnetlogin.sdk;

/**
 * Receives the result of a channel call: the success flag and the result text.
 */
public interface DraranoCallback {

    void onResult(boolean success, String result);
}
