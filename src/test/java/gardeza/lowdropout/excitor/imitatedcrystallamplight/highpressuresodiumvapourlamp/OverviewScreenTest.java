/*
 * Checks the overview screen CloseGeneralLightSoureeActivity through Robolectric. Each test gets a
 * fresh activity from start, taps one control by its resource id, and then reads what the click
 * produced from Robolectric's shadows. Started activities are recorded by shadowOf(activity)
 * instead of being launched, and dialogs are caught by ShadowAlertDialog, so no second screen has
 * to run. The last test calls applyColors by hand and compares the static
 * OverviewColorScheme.colors with the resource array.
 */
package gardeza.lowdropout.excitor.imitatedcrystallamplight.highpressuresodiumvapourlamp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kor.god9.config.OverviewColorScheme;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class OverviewScreenTest {
    private CloseGeneralLightSoureeActivity activity;

    @Before
    public void start() {
        // setup() runs create, start, postCreate, resume and visible, so views are inflated and
        // their listeners set before any click. @Before repeats this for every test, so no state
        // carries over from one test to the next.
        activity = Robolectric.buildActivity(CloseGeneralLightSoureeActivity.class).setup().get();
    }

    @Test
    public void showsTheIntroAndTheUnderlinedLink() {
        TextView intro = activity.findViewById(R.id.txt_channel);
        assertEquals(activity.getString(R.string.app_intro), intro.getText().toString());
        // This compares the whole flag set, not one bit. It passes only if underline is the
        // paint's sole flag: underline plus anti-alias gives 9, not 8, and would fail.
        assertEquals(Paint.UNDERLINE_TEXT_FLAG, activity.linkView.getPaint().getFlags());
    }

    @Test
    public void backClosesTheOverview() {
        activity.findViewById(R.id.ic_back).performClick();
        // isFinishing turns true once finish() has been called.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareOffersAChooserForTheStoreLink() {
        activity.findViewById(R.id.btn_share).performClick();
        // getNextStartedActivity gives null when no activity was started, so the getAction call on
        // the next line would then throw NullPointerException.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent in EXTRA_INTENT. Only the end of the shared
        // text is checked, so any text before the store path may vary.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.example.flashlight"));
    }

    @Test
    public void infoShowsTheAboutDialog() {
        activity.findViewById(R.id.btn_info).performClick();
        // This is the most recently created AlertDialog, so it has to be the one the info click
        // built.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.about_text), shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void linkOpensTheLuminanceMeter() {
        activity.findViewById(R.id.btn_lumen).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LuminanceMeterpActivity.class.getName(), next.getComponent().getClassName());
        // The captured intent is handed to the meter, so it starts with the same extras the
        // overview gave it.
        LuminanceMeterpActivity meter = Robolectric.buildActivity(LuminanceMeterpActivity.class, next).setup().get();
        // The first child of the content frame must be a TextView holding luminance_meter. A
        // layout that wraps the text in another view fails the cast.
        ViewGroup content = meter.findViewById(android.R.id.content);
        assertEquals(activity.getString(R.string.luminance_meter),
                ((TextView) content.getChildAt(0)).getText().toString());
    }

    @Test
    public void colorsTakeTheirArray() {
        activity.applyColors();
        // assertArrayEquals compares element by element, so order and length must match the
        // resource array.
        assertArrayEquals(activity.getResources().getIntArray(R.array.colour_scheme_color_array), OverviewColorScheme.colors);
    }
}
