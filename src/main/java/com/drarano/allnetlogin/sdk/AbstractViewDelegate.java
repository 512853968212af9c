package com.drarano.allnetlogin.sdk;

import android.view.View;

/**
 * Given by the app to receive the view inflated from its custom login page layout.
 */
public abstract class AbstractViewDelegate {

    public abstract void onViewCreated(View view);
}
