// Stand-in for the Ali number-auth SDK, which no registry serves: only what ALiAuthHelper calls.
package com.mobile.auth.gatewayauth.manager;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the feature switches it is given.
 */
public class FeatureManager {

    private static final FeatureManager INSTANCE = new FeatureManager();

    public final Map<String, Object> features = new HashMap<>();

    public static FeatureManager getInstance() {
        return INSTANCE;
    }

    public void put(String name, Object value) {
        features.put(name, value);
    }
}
