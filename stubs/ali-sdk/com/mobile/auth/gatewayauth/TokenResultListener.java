// Stand-in for the Ali number-auth SDK, which no registry serves: only what ALiAuthHelper calls.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {

    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}
