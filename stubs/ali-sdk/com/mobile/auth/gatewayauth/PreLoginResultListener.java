// Stand-in for the Ali number-auth SDK, which no registry serves: only what ALiAuthHelper calls.
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {

    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String reason);
}
