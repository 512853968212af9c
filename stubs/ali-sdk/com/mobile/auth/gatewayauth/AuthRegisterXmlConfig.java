// Stand-in for the Ali number-auth SDK, which no registry serves: only what ALiAuthHelper calls.
package com.mobile.auth.gatewayauth;

import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

/**
 * A custom layout for the login page and the delegate that gets its inflated view.
 */
public class AuthRegisterXmlConfig {

    public final int layoutResId;
    public final AbstractPnsViewDelegate delegate;

    AuthRegisterXmlConfig(int layoutResId, AbstractPnsViewDelegate delegate) {
        this.layoutResId = layoutResId;
        this.delegate = delegate;
    }

    public static class Builder {
        private int layoutResId;
        private AbstractPnsViewDelegate delegate;

        public Builder setLayout(int layoutResId, AbstractPnsViewDelegate delegate) {
            this.layoutResId = layoutResId;
            this.delegate = delegate;
            return this;
        }

        public AuthRegisterXmlConfig build() {
            return new AuthRegisterXmlConfig(layoutResId, delegate);
        }
    }
}
