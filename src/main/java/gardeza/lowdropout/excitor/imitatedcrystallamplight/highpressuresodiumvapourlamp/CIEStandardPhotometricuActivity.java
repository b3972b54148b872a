package gardeza.lowdropout.excitor.imitatedcrystallamplight.highpressuresodiumvapourlamp;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.kor.god9.config.AdCallback;
import com.kor.god9.config.AdProvider;
import com.kor.god9.config.AppPreferences;
import com.kor.god9.config.BaseActivity;
import com.kor.god9.config.BlinkTask;
import com.kor.god9.config.ColorScheme;
import com.kor.god9.config.EventLogger;
import com.kor.god9.config.FlashController;
import com.kor.god9.config.FlashStateCallback;
import com.kor.god9.config.LightStateTask;
import com.kor.god9.config.OpenSettingsAction;
import com.kor.god9.config.PermissionCheck;
import com.kor.god9.config.PermissionCompat;
import com.kor.god9.config.PermissionDialog;
import com.kor.god9.config.PowerStateTask;
import com.kor.god9.config.ProgressListener;
import com.kor.god9.config.ScreenBrightness;
import com.kor.god9.config.StrobeTask;

/**
 * Main light screen. Actions that need the camera permission go through requestPermissions with
 * one of three request codes. onRequestPermissionsResult and onActivityResult use that code to
 * resume the action that asked.
 */
public class CIEStandardPhotometricuActivity extends BaseActivity implements View.OnClickListener {
    public String illuminanceText = "illuminance";
    public boolean audioEnabled = false;
    public int powerPercent = 94;

    public ProgressListener adRequest;
    public String magnetizingText = "magnetizing current";
    public String warmColourText = "warm colour";
    public String refractionText = "refraction";
    public boolean legacyMode = false;

    /**
     * Reads the switch view's selected flag, so it is false until initViews has found the view.
     */
    public final boolean isPowerOn() {
        return powerSwitch != null && powerSwitch.isSelected();
    }

    // Request codes for the camera permission
    public final int requestCodeSwitchOn = 100;
    /**
     * Each code resumes its own action: requestCodeSwitchOn resumes turnOn, requestCodeSettings
     * resumes applyLightState(true), and requestCodeToggle resumes togglePower. The three values
     * must stay distinct.
     */
    public final int requestCodeSettings = 200;
    public final int requestCodeToggle = 300;
    public int brightnessLevel = 86;
    public String[] permissions = new String[]{Manifest.permission.CAMERA};

    /**
     * Logging event
     */
    public final void logEvent(String... params) {
        // params needs at least two entries, or this throws ArrayIndexOutOfBoundsException. For
        // example, logEvent("x", "009") logs the event "log_event_009" with
        // "Param_Light_Content:x".
        EventLogger.log(this, "", String.format("%s%s", "Param_Light_Content:", params[0])
                , String.format("%s%s", "log_event_", params[1]));
    }

    public final void showInterstitial() {
        // If the provider returns null, no ad is shown. The type is set before show is called.
        this.adRequest = AdProvider.get(this).request(new AdCallback(this), 1);
        if (null != adRequest) {
            adRequest.setType(0);
            adRequest.show();
        }
    }

    public View powerSwitch;
    public ImageView powerIcon;
    public View blinkOn;
    public View blinkOff;
    public View strobeFirst;
    public View strobeSecond;
    public View pendantPanel;
    public LinearLayout flashPanel;
    public FrameLayout strobePanel;
    public boolean firstRun = true;
    // Chance in percent of showing an ad after a feature was used
    public int randomAdChance = 30;
    public String localLightingText = "local lighting";

    public String exceedingSpecText = "Exceeding the specifications ";
    public String wideAngleText = "wide angle luminaire";

    public long lastTickMillis = 0;
    public long sampleDelay = 69;

    public boolean rollAdChance() {
        // roll is 0 to 99. Because the test uses <=, a chance of 30 passes on 31 of the 100
        // values.
        final int roll = (int) (Math.random() * 100);
        return (roll <= randomAdChance);
    }

    /**
     * These static accessors let the task and callback classes, which only hold the activity,
     * reach its views and methods.
     */
    public static View getPowerSwitch(CIEStandardPhotometricuActivity main) {
        return main.powerSwitch;
    }

    public static ImageButton getPowerButton(CIEStandardPhotometricuActivity main) {
        return main.powerButton;
    }

    public static ImageView getPowerIcon(CIEStandardPhotometricuActivity main) {
        return main.powerIcon;
    }

    public static void runBlink(CIEStandardPhotometricuActivity main) {
        main.animateBlink();
    }

    public static void runStrobe(CIEStandardPhotometricuActivity main) {
        main.animateStrobe();
    }

    public static void dispatchLightState(CIEStandardPhotometricuActivity main, boolean activationState) {
        main.postLightState(activationState);
    }

    public static void dispatchPowerState(CIEStandardPhotometricuActivity main, boolean powerState) {
        main.postPowerState(powerState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    public ImageButton powerButton;
    /**
     * Receives state changes from the flash controller
     */
    public FlashController.StateCallback stateListener = new FlashStateCallback(this);

    /**
     * Finds the views of the layout.
     */
    @Override
    public void initViews() {
        // Every view field stays null until this runs. The click handlers, the animations and
        // onBackPressed all dereference these fields.
        super.initViews();

        powerButton = findViewById(R.id.power_button);

        powerSwitch = findViewById(R.id.power_switch);
        powerIcon = findViewById(R.id.icon_power);
        blinkOn = findViewById(R.id.flash_on);
        blinkOff = findViewById(R.id.flash_off);
        strobeFirst = findViewById(R.id.strobeg_on_1);
        strobeSecond = findViewById(R.id.strobeg_on_2);
        pendantPanel = findViewById(R.id.pendant_panel);
        strobePanel = findViewById(R.id.flash_panel_strobeg);
        flashPanel = findViewById(R.id.flash_panel_blink);
    }

    /**
     * Handles clicks on the buttons
     */
    @Override
    public void onClick(View v) {
        // Ids not listed here fall through to loadColorScheme.
        switch (v.getId()) {
            case R.id.btn_overview:
                startActivity(new Intent(this, CloseGeneralLightSoureeActivity.class));
                logEvent("nodeControler", "001");
                break;

            case R.id.power_button:
                setLight(!powerButton.isSelected());
                break;

            case R.id.power_switch:
                // From API 23 the camera permission is granted at runtime. Below that it was
                // granted at install, so the toggle runs directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (hasPermissions()) {
                        togglePower();
                    } else {
                        requestPermissions(requestCodeToggle);
                    }
                } else {
                    togglePower();
                }
                break;

            case R.id.flash_button:
                showFlashPanel();
                break;

            case R.id.pendant_button:
                showPendant();
                break;

            case R.id.strobeg_button:
                showStrobe();
                break;

            default:
                loadColorScheme();
                break;
        }
    }

    /**
     * For strobe
     */
    public int strobeCounter = 1;
    public boolean strobeFirstPhase = true;
    /**
     * For blink
     */
    public int blinkCounter = 1;
    public BlinkTask blinkTask;

    public boolean firstPermissionRequest = true;

    /**
     * Alternates the blink views and schedules the next step
     * while the blink panel is shown.
     */
    public final void animateBlink() {
        // The loop stops itself once the panel is GONE. onBackPressed also drops the pending step,
        // so a quick reopen runs only one loop.
        if (flashPanel.getVisibility() == View.GONE) {
            return;
        }

        // Odd counts show blinkOn and even counts show blinkOff. Each step lasts 1000 ms, so a
        // full on/off cycle takes 2 s. onBackPressed resets the counter to 1 so that a restart
        // begins with blinkOn.
        if ((blinkCounter & 0x01) != 0) {
            blinkOn.setVisibility(View.VISIBLE);
            blinkOff.setVisibility(View.INVISIBLE);
        } else {
            blinkOn.setVisibility(View.INVISIBLE);
            blinkOff.setVisibility(View.VISIBLE);
        }

        flashPanel.postDelayed(blinkTask = new BlinkTask(this), 1000);
        ++blinkCounter;
    }

    public SoundPool soundPool;

    public CIEStandardPhotometricuActivity() {
    }

    /**
     * Handles the result of the camera permission request.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // One denied entry is enough to treat the request as refused. An empty grantResults, from a
        // cancelled request, is refused too.
        boolean granted = grantResults.length > 0;
        for (int gr : grantResults) {
            // Check if permission has been granted
            if (gr == PackageManager.PERMISSION_DENIED) {
                // Permission has been denied, break
                granted = false;
                break;
            }
        }

        if (!granted) {
            // Permission not granted
            // If no rationale can be shown anymore, show the permission dialog
            boolean noRationaleLeft = false;
            // noRationaleLeft becomes true as soon as any permission can no longer show a
            // rationale.
            for (String perm : permissions) {
                noRationaleLeft = !PermissionCompat.shouldShowRationale(this, perm);
                if (noRationaleLeft) {
                    break;
                }
            }
            // The settings dialog is only offered from the second refusal on, never after the
            // first one.
            if (noRationaleLeft && !firstPermissionRequest) {
                showRationale(requestCode);
            }
            // No longer the first check for permission
            firstPermissionRequest = false;
        } else {
            // Continue with the action that asked for the permission
            if (requestCode == requestCodeSwitchOn) {
                // Turn flash on now that we have permission
                turnOn();
            } else {
                if (requestCode == requestCodeSettings) {
                    applyLightState(true);
                }
                if (requestCode == requestCodeToggle) {
                    togglePower();
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The permission is checked again here because resultCode is not looked at.
        // requestCodeSwitchOn is not resumed on this path.
        if (requestCode == requestCodeSettings) {
            if (hasPermissions()) {
                applyLightState(true);
            }
        } else if (requestCode == requestCodeToggle && hasPermissions()) {
            togglePower();
        }
    }

    /**
     * Closes an open panel and restores the screen brightness,
     * otherwise leaves the activity.
     */
    @Override
    public void onBackPressed() {
        // One back press closes only one panel, checked in the order blink, pendant, strobe. Each
        // close restores the brightness saved in initData.
        if (flashPanel.getVisibility() == View.VISIBLE) {
            flashPanel.setVisibility(View.GONE);
            flashPanel.removeCallbacks(blinkTask);
            blinkCounter = 1;
            ScreenBrightness.set(this, initBrightness);
            return;
        }
        if (pendantPanel.getVisibility() == View.VISIBLE) {
            pendantPanel.setVisibility(View.GONE);
            ScreenBrightness.set(this, initBrightness);
            return;
        }
        if (strobePanel.getVisibility() == View.VISIBLE) {
            strobePanel.setVisibility(View.GONE);
            // With the counter reset to 0, the next strobe starts with an off frame and then
            // flashes at count 1.
            strobeCounter = 0;
            strobeFirstPhase = true;
            ScreenBrightness.set(this, initBrightness);
            return;
        }
        super.onBackPressed();
    }

    /**
     * Updates the power state on the UI thread
     *
     * @param powerState state property
     */
    public final void postPowerState(final boolean powerState) {
        // Pass the update to the UI thread
        runOnUiThread(new PowerStateTask(this, powerState));
    }

    /**
     * Updates the light state on the UI thread
     *
     * @param activationState state property
     */
    public final void postLightState(final boolean activationState) {
        // Pass the update to the UI thread
        runOnUiThread(new LightStateTask(this, activationState));
    }

    /**
     * Registers the click listeners and the flash state callback.
     */
    @Override
    public void initListeners() {
        super.initListeners();

        powerButton.setOnClickListener(this);
        findViewById(R.id.btn_overview).setOnClickListener(this);
        findViewById(R.id.power_switch).setOnClickListener(this);
        findViewById(R.id.flash_button).setOnClickListener(this);
        findViewById(R.id.pendant_button).setOnClickListener(this);
        findViewById(R.id.strobeg_button).setOnClickListener(this);

        // Setting this replaces any callback the shared controller already held. onDestroy
        // releases the controller.
        FlashController.getInstance().setCallback(stateListener);
    }

    /**
     * Screen brightness before a panel was opened,
     * restored when the panel is closed.
     */
    public float initBrightness;

    /**
     * Sets up the click sound and turns the light on
     * if the settings ask for it.
     */
    @Override
    public void initData() {
        super.initData();
        // The builder is used from API 23. Older devices use the deprecated constructor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            SoundPool.Builder sPoolBuilder = new SoundPool.Builder();
            sPoolBuilder.setMaxStreams(10); // Maximum number of streams playing at once
            soundPool = sPoolBuilder.build();
        } else {
            // noinspection deprecation
            soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
        }

        // playClickSound plays sound ID 1, which relies on this being the first sound loaded into
        // the pool. Loading is asynchronous, so a click made just after start may be silent.
        soundPool.load(this, R.raw.sound_1, 1);  // load the sound

        // Saved before any panel forces full brightness, so every panel close returns to this
        // value.
        initBrightness = ScreenBrightness.get(this);
        // Both preferences default to true when unset. If warningEnabled is false, nothing is
        // switched on or shown at start.
        boolean pendantMode = AppPreferences.get(this).getBoolean("flatSemiDirectLightingq", true);
        boolean warningEnabled = AppPreferences.get(this).getBoolean("epoxyValue", true);

        if (warningEnabled) {
            if (pendantMode) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (hasPermissions()) {
                        turnOn();
                    } else {
                        requestPermissions(requestCodeSwitchOn);
                    }
                } else {
                    turnOn();
                }
            } else {
                showPendant();
            }
        }
    }

    // State of the permutation counter used by startSolver
    public static int boardSize, solutionCount;
    public static int[] usedRows;
    public static int[] placement;

    /**
     * Turns the light on
     */
    public final void turnOn() {
        setLight(true);
    }

    /**
     * Applies the colour scheme
     */
    public final void loadColorScheme() {
        ColorScheme.apply(this.getResources().getIntArray(R.array.jpush_notification_light));
    }

    /**
     * Shows the pendant panel
     */
    public final void showPendant() {
        // Full brightness stays until the back press that closes the panel.
        ScreenBrightness.set(this, WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL);
        pendantPanel.setVisibility(View.VISIBLE);

        // firstRun is shared with applyLightState. Whichever happens first, this pendant or the
        // first light-on, is neither logged nor ad-eligible.
        if (firstRun) {
            // Don't count the inital on pendant as a feature used
            firstRun = false;
            return;
        }

        logEvent("snowmanPadActCoder", "012");

        // It's been used, let's check if we serve an ad
        if (rollAdChance()) {
            showInterstitial();
        }
    }

    /**
     * Shows the strobe panel and starts its animation
     */
    public final void showStrobe() {
        ScreenBrightness.set(this, WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL);
        strobePanel.setVisibility(View.VISIBLE);

        animateStrobe();

        logEvent("eSDRatingESDMostj", "013");

        // It's been used, let's check if we serve an ad
        if (rollAdChance()) {
            showInterstitial();
        }
    }

    /**
     * Plays the click sound if it is enabled
     */
    public final void playClickSound() {
        // The click sound defaults to on when the preference is unset.
        if (AppPreferences.get(this).getBoolean("generalColourRenderingIndexSub", true)) {
            soundPool.play(1, 1f, 1f, 0, 0, 1);
        }
    }

    @Override
    public void onDestroy() {
        // Release the torch resources
        FlashController.getInstance().release();
        soundPool.release();
        logEvent("halfPendantLampLight", "014");
        super.onDestroy();
    }

    /**
     * Alternates the two strobe views and schedules the next step
     * while the strobe panel is shown.
     */
    public final void animateStrobe() {
        // Steps come every 100 ms and stop once the panel is GONE.
        if (strobePanel.getVisibility() == View.GONE) {
            return;
        }

        // Each phase flashes one view three times: it is on at counts 1, 3 and 5 and off at 2, 4
        // and 6. At count 6 the counter drops to 0, the increment below makes it 1, and the other
        // view takes over.
        if (strobeFirstPhase) {
            strobeSecond.setVisibility(View.GONE);
            if ((strobeCounter & 0x01) != 0) {
                strobeFirst.setVisibility(View.VISIBLE);
            } else {
                strobeFirst.setVisibility(View.GONE);
            }
        } else {
            strobeFirst.setVisibility(View.GONE);
            if ((strobeCounter & 0x01) != 0) {
                strobeSecond.setVisibility(View.VISIBLE);
            } else {
                strobeSecond.setVisibility(View.GONE);
            }
        }

        if (strobeCounter == 6) {
            strobeCounter = 0;
            strobeFirstPhase = !strobeFirstPhase;
        }

        strobePanel.postDelayed(new StrobeTask(this), 100);
        ++strobeCounter;
    }

    public final boolean isLegacyMode() {
        return legacyMode;
    }

    /**
     * Shows the blink panel and starts its animation
     */
    public final void showFlashPanel() {
        ScreenBrightness.set(this, WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL);
        flashPanel.setVisibility(View.VISIBLE);

        animateBlink();

        logEvent("uniformityOfDaylightinggReader", "011");

        // It's been used, let's check if we serve an ad
        if (rollAdChance()) {
            showInterstitial();
        }
    }

    /**
     * Switches the light with the power switch
     */
    public final void togglePower() {
        // The new state is the negation of the switch's selected flag. All four views and the
        // posted state take that same value so they stay in step. Unlike applyLightState, this
        // path does not check the controller's mode.
        playClickSound();
        boolean powerOn = isPowerOn();
        if (powerOn) {
            FlashController.getInstance().turnOff();
        } else {
            FlashController.getInstance().enable();
            logEvent("pChannelMOSFETPMOSFETb", "009");
            if (rollAdChance()) {
                showInterstitial();
            }
        }
        powerButton.setSelected(!powerOn);
        postPowerState(!powerOn);
        powerIcon.setSelected(!powerOn);
        powerSwitch.setSelected(!powerOn);
    }

    /**
     * Turns the light on or off, asking for the permission first
     */
    public final void setLight(boolean enabled) {
        // Only switching on needs the permission. Switching off is always applied.
        if (enabled) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (hasPermissions()) {
                    applyLightState(true);
                } else {
                    requestPermissions(requestCodeSettings);
                }
            } else {
                applyLightState(true);
            }
        } else {
            applyLightState(false);
        }
    }

    /**
     * Set the power state and changes the internal variable
     *
     * @param powerOn new state of the light
     */
    public final void applyLightState(boolean powerOn) {
        // Set the powerButton to the new value
        powerButton.setSelected(powerOn);
        powerIcon.setSelected(powerOn);

        playClickSound();

        // When the controller's mode is 1, the light is switched off and reported off, whatever
        // powerOn asked for.
        if (FlashController.getInstance().mode == 1) {
            FlashController.getInstance().turnOff();
            postPowerState(false);
            return;
        }
        if (powerOn) {
            FlashController.getInstance().turnOn();

            // The first light-on is neither logged nor ad-eligible. The flag is shared with
            // showPendant.
            if (firstRun) {
                // Don't count the first use
                firstRun = false;
                return;
            }
            logEvent("voltageoControl", "010");

            // It's been used, let's check if we serve an ad
            if (rollAdChance()) {
                showInterstitial();
            }
        } else {
            FlashController.getInstance().turnOff();
            postPowerState(false);
        }

        powerButton.setSelected(powerOn);
    }

    /**
     * A check if the current Device already has permissions
     * in order to be able to change the state of the flash.
     *
     * @return true or false based on whether permission is granted.
     */
    public final boolean hasPermissions() {
        if (isLegacyMode()) {
            startSolver(null);
        }
        // Every listed permission must be granted. One denied entry returns false.
        for (String perm : permissions) {
            if (PermissionCheck.checkSelfPermission(this, perm) == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    public final void requestPermissions(int requestCode) {
        PermissionCompat.requestPermissions(this, permissions, requestCode);
    }

    /**
     * Shows the dialog for a permission that was denied permanently
     */
    public final void showRationale(int requestCode) {
        // requestCode is handed to the settings action so that it can be matched in
        // onActivityResult.
        PermissionDialog dialog = new PermissionDialog(this);
        dialog.setAction(new OpenSettingsAction(this, requestCode));
        dialog.show();
    }

    /**
     * Prints every arrangement of the rows and counts them
     */
    public static void solve(int depth) {
        if (depth >= boardSize) {
            System.out.println("" + placement[1] + placement[2] + placement[3] + placement[4]);
            solutionCount++;
            return;
        }
        for (int row = 1; row < boardSize; row++) {
            if (usedRows[row] == 0) {
                usedRows[row] = 1;
                placement[depth] = row;
                solve(depth + 1);
                usedRows[row] = 0;
            }
        }
    }

    public static void startSolver(String[] args) {
        solve(1);
        System.out.println("total count:" + solutionCount);
    }

}
