/*
 * Robolectric tests for CIEStandardPhotometricuActivity. They drive the activity through its
 * lifecycle and its views, then check the shared FlashController camera, view selection, panels,
 * brightness, permission requests and dialogs. FlashController is a process-wide singleton, so
 * each test resets its mode before running and releases its camera afterwards, and torch state
 * cannot leak between tests. Tests create the activity through start, then assert with torchOn,
 * click and grantAndResume. Preferences committed before start decide what the activity does on
 * creation.
 */
package gardeza.lowdropout.excitor.imitatedcrystallamplight.highpressuresodiumvapourlamp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.kor.god9.config.AppPreferences;
import com.kor.god9.config.ColorScheme;
import com.kor.god9.config.FlashController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainLightScreenTest {
    /**
     * The single permission that every request and grant in these tests uses.
     */
    private static final String[] CAMERA = {Manifest.permission.CAMERA};
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<CIEStandardPhotometricuActivity> controller;
    private CIEStandardPhotometricuActivity activity;

    /**
     * mode is left at 1 by a failed camera call or by controllerModeOneSwitchesOffAndReportsOff.
     * Resetting it keeps one test from changing the next.
     */
    @Before
    public void resetController() {
        FlashController.getInstance().mode = 0;
    }

    /**
     * release turns the light off and nulls camera, so the next test's start opens a fresh shadow
     * camera.
     */
    @After
    public void releaseCamera() {
        FlashController.getInstance().release();
    }

    /**
     * The grant has to be recorded before setup, because setup runs create, start and resume in
     * one go, and creation already acts on the permission state.
     */
    private void start(boolean granted) {
        if (granted) {
            shadowOf(app).grantPermissions(CAMERA);
        }
        controller = Robolectric.buildActivity(CIEStandardPhotometricuActivity.class).setup();
        activity = controller.get();
    }

    /**
     * The torch counts as on only when a camera is open, its shadow reports an active preview and
     * the flash mode is torch. After turnOff the mode is off and the preview is stopped, so this
     * returns false.
     */
    private boolean torchOn() {
        Camera camera = FlashController.getInstance().camera;
        return camera != null && shadowOf(camera).isPreviewing()
                && Camera.Parameters.FLASH_MODE_TORCH.equals(camera.getParameters().getFlashMode());
    }

    /**
     * performClick runs the view's click listener synchronously, as a tap would, so assertions can
     * follow at once.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    /**
     * Records the grant in the shadow application first, then delivers a granted result with the
     * given request code. Any permission check the activity makes in response therefore also sees
     * the grant.
     */
    private void grantAndResume(int requestCode) {
        shadowOf(app).grantPermissions(CAMERA);
        activity.onRequestPermissionsResult(requestCode, CAMERA, new int[]{PackageManager.PERMISSION_GRANTED});
    }

    /**
     * With the permission already present, creation alone must turn the torch on and mark both the
     * button and the icon as selected.
     */
    @Test
    public void startWithPermissionTurnsTorchOn() {
        start(true);
        assertTrue(torchOn());
        assertTrue(activity.findViewById(R.id.power_button).isSelected());
        assertTrue(activity.findViewById(R.id.icon_power).isSelected());
    }

    /**
     * Creation uses request code 100. A cancelled result with empty arrays must neither turn the
     * torch on nor trigger a request with a different code. Only a real grant under code 100 turns
     * it on.
     */
    @Test
    public void startWithoutPermissionAsksAndTurnsOnOnceGranted() {
        start(false);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(100, request.requestCode);
        assertArrayEquals(CAMERA, request.requestedPermissions);
        assertFalse(torchOn());
        // A cancelled request delivers empty arrays and is not a grant.
        activity.onRequestPermissionsResult(100, new String[0], new int[0]);
        assertEquals(100, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertFalse(torchOn());
        grantAndResume(100);
        assertTrue(torchOn());
    }

    @Test
    public void startPreferencesTurnNothingOnOrShowThePendant() {
        // With epoxyValue false, creation makes no permission request and the pendant panel stays
        // gone.
        AppPreferences.get(app).edit().putBoolean("epoxyValue", false).commit();
        start(false);
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertEquals(View.GONE, activity.pendantPanel.getVisibility());

        // With epoxyValue true and flatSemiDirectLightingq false, the torch stays off even though
        // the permission is granted, and the pendant panel is shown.
        AppPreferences.get(app).edit().putBoolean("epoxyValue", true)
                .putBoolean("flatSemiDirectLightingq", false).commit();
        start(true);
        assertFalse(torchOn());
        assertEquals(View.VISIBLE, activity.pendantPanel.getVisibility());
    }

    /**
     * The torch is on after start, so the first click turns it off and plays sound_1, and the
     * second click turns it back on.
     */
    @Test
    public void powerButtonSwitchesTheTorch() {
        start(true);
        click(R.id.power_button);
        assertFalse(torchOn());
        assertFalse(activity.powerButton.isSelected());
        assertFalse(activity.powerIcon.isSelected());
        assertTrue(shadowOf(activity.soundPool).wasResourcePlayed(R.raw.sound_1));
        click(R.id.power_button);
        assertTrue(torchOn());
        assertTrue(activity.powerButton.isSelected());
    }

    /**
     * The power button asks with code 200, distinct from creation's 100, and a grant under 200
     * resumes the button's action. epoxyValue false keeps creation from making its own request
     * first.
     */
    @Test
    public void powerButtonAsksForThePermissionAndResumes() {
        AppPreferences.get(app).edit().putBoolean("epoxyValue", false).commit();
        start(false);
        click(R.id.power_button);
        assertEquals(200, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertFalse(torchOn());
        grantAndResume(200);
        assertTrue(torchOn());
    }

    /**
     * mode 1 is the value fail() leaves behind. With it forced, the button press takes the off
     * path and clears the power switch's selection.
     */
    @Test
    public void controllerModeOneSwitchesOffAndReportsOff() {
        start(true);
        activity.powerSwitch.setSelected(true);
        FlashController.getInstance().mode = 1;
        click(R.id.power_button);
        assertFalse(torchOn());
        assertFalse(activity.powerSwitch.isSelected());
    }

    /**
     * The power switch drives the torch and the button's selection together, and switching it off
     * also clears the icon.
     */
    @Test
    public void powerSwitchTogglesTheTorch() {
        AppPreferences.get(app).edit().putBoolean("epoxyValue", false).commit();
        start(true);
        click(R.id.power_switch);
        assertTrue(torchOn());
        assertTrue(activity.powerSwitch.isSelected());
        assertTrue(activity.powerButton.isSelected());
        click(R.id.power_switch);
        assertFalse(torchOn());
        assertFalse(activity.powerSwitch.isSelected());
        assertFalse(activity.powerIcon.isSelected());
    }

    /**
     * Request code 300 belongs to the switch. A grant under that code turns on both the torch and
     * the switch's selection.
     */
    @Test
    public void powerSwitchAsksForThePermissionAndResumes() {
        AppPreferences.get(app).edit().putBoolean("epoxyValue", false).commit();
        start(false);
        click(R.id.power_switch);
        assertEquals(300, shadowOf(activity).getLastRequestedPermission().requestCode);
        grantAndResume(300);
        assertTrue(torchOn());
        assertTrue(activity.powerSwitch.isSelected());
    }

    /**
     * Opening the blink panel sets brightness to 1 and shows blinkOn; after 1000 ms of main-looper
     * time, blinkOn and blinkOff have swapped. Back then closes the panel and restores the
     * brightness read before opening, without finishing the activity.
     */
    @Test
    public void blinkPanelAlternatesAndClosesOnBack() {
        start(true);
        float brightness = activity.getWindow().getAttributes().screenBrightness;
        click(R.id.flash_button);
        assertEquals(View.VISIBLE, activity.flashPanel.getVisibility());
        assertEquals(1f, activity.getWindow().getAttributes().screenBrightness, 0f);
        assertEquals(View.VISIBLE, activity.blinkOn.getVisibility());
        assertEquals(View.INVISIBLE, activity.blinkOff.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(View.INVISIBLE, activity.blinkOn.getVisibility());
        assertEquals(View.VISIBLE, activity.blinkOff.getVisibility());
        activity.onBackPressed();
        assertEquals(View.GONE, activity.flashPanel.getVisibility());
        assertEquals(brightness, activity.getWindow().getAttributes().screenBrightness, 0f);
        assertFalse(activity.isFinishing());
    }

    /**
     * The pendant panel follows the same brightness rule: 1 while it is open, and the value from
     * before opening restored on Back.
     */
    @Test
    public void pendantPanelShowsAndClosesOnBack() {
        start(true);
        float brightness = activity.getWindow().getAttributes().screenBrightness;
        click(R.id.pendant_button);
        assertEquals(View.VISIBLE, activity.pendantPanel.getVisibility());
        assertEquals(1f, activity.getWindow().getAttributes().screenBrightness, 0f);
        activity.onBackPressed();
        assertEquals(View.GONE, activity.pendantPanel.getVisibility());
        assertEquals(brightness, activity.getWindow().getAttributes().screenBrightness, 0f);
    }

    /**
     * The strobe panel starts with strobeFirst visible and hides it after 100 ms. Back closes the
     * panel and restores the earlier brightness.
     */
    @Test
    public void strobePanelFlashesAndClosesOnBack() {
        start(true);
        float brightness = activity.getWindow().getAttributes().screenBrightness;
        click(R.id.strobeg_button);
        assertEquals(View.VISIBLE, activity.strobePanel.getVisibility());
        assertEquals(1f, activity.getWindow().getAttributes().screenBrightness, 0f);
        assertEquals(View.VISIBLE, activity.strobeFirst.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, activity.strobeFirst.getVisibility());
        // Three flashes of the first view, then the second takes over.
        for (int step = 0; step < 6 && activity.strobeSecond.getVisibility() != View.VISIBLE; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(View.VISIBLE, activity.strobeSecond.getVisibility());
        assertEquals(View.GONE, activity.strobeFirst.getVisibility());
        activity.onBackPressed();
        assertEquals(View.GONE, activity.strobePanel.getVisibility());
        assertEquals(brightness, activity.getWindow().getAttributes().screenBrightness, 0f);
    }

    /**
     * A first denial under code 200 shows no dialog, and a second denial does. The positive button
     * starts the settings page for a result, with the same code and a package URI. A result that
     * arrives while the permission is still denied leaves the torch off; once granted, the same
     * result turns it on.
     */
    @Test
    public void secondRefusalOffersTheSettingsPageAndResumesOnResult() {
        AppPreferences.get(app).edit().putBoolean("epoxyValue", false).commit();
        start(false);
        int[] denied = {PackageManager.PERMISSION_DENIED};
        activity.onRequestPermissionsResult(200, CAMERA, denied);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        activity.onRequestPermissionsResult(200, CAMERA, denied);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // AlertDialog delivers button clicks through a Handler message, so the looper has to run
        // before the settings activity is started.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(200, settings.requestCode);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals("package:" + app.getPackageName(), settings.intent.getDataString());

        activity.onActivityResult(200, 0, null);
        assertFalse(torchOn());
        shadowOf(app).grantPermissions(CAMERA);
        activity.onActivityResult(200, 0, null);
        assertTrue(torchOn());
    }

    /**
     * logEvent("x", "009") must log "log_event_009 Param_Light_Content:x" under the tag
     * EventLogger. showInterstitial must log a message starting with "interstitial of type 0"
     * under AdProvider.
     */
    @Test
    public void useEventsAreLoggedAndTheAdIsShown() {
        start(true);
        activity.logEvent("x", "009");
        activity.showInterstitial();
        assertEquals("log_event_009 Param_Light_Content:x", ShadowLog.getLogsForTag("EventLogger").get(0).msg);
        assertTrue(ShadowLog.getLogsForTag("AdProvider").get(0).msg.startsWith("interstitial of type 0"));
    }

    /**
     * Back with no panel open finishes the activity. Destroying it releases the camera and clears
     * the controller's field, so the camera is captured beforehand.
     */
    @Test
    public void backLeavesAndDestroyReleasesTheCamera() {
        start(true);
        Camera camera = FlashController.getInstance().camera;
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        assertTrue(shadowOf(camera).isReleased());
        assertNull(FlashController.getInstance().camera);
    }

    /**
     * loadColorScheme must store the jpush_notification_light integer array in ColorScheme.colors.
     */
    @Test
    public void colorSchemeTakesItsArray() {
        start(true);
        activity.loadColorScheme();
        assertArrayEquals(activity.getResources().getIntArray(R.array.jpush_notification_light), ColorScheme.colors);
    }

    /**
     * The overview button must start CloseGeneralLightSoureeActivity through an explicit
     * component.
     */
    @Test
    public void overviewButtonOpensTheOverview() {
        start(true);
        click(R.id.btn_overview);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CloseGeneralLightSoureeActivity.class.getName(), next.getComponent().getClassName());
    }
}
