/*
 * Screen that only supplies its layout id. BaseActivity inflates that layout in onCreate, and this
 * class keeps the base class's empty init hooks.
 */
package gardeza.lowdropout.excitor.imitatedcrystallamplight.highpressuresodiumvapourlamp;

import com.kor.god9.config.BaseActivity;

/**
 * Luminance meter screen, opened from the overview's link.
 */
public class LuminanceMeterpActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_luminance_meter;
    }
}
