/*
 * Runs a fixed setup order for the app's screens. The subclass's layout is set first, then views
 * are found, then listeners are wired, then data is loaded. Subclasses override only the hooks
 * they need.
 */
package com.kor.god9.config;

import android.app.Activity;
import android.os.Bundle;

/**
 * Base of the app's screens: sets the layout, then runs the three init steps in order.
 */
public abstract class BaseActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before initViews, or findViewById inside the hooks finds nothing and
        // returns null.
        setContentView(getLayoutId());
        initViews();
        initListeners();
        initData();
    }

    public abstract int getLayoutId();

    public void initViews() {
    }

    public void initListeners() {
    }

    public void initData() {
    }
}
