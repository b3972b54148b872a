/*
 * Callback given to FlashController. It forwards each light change and power change, together with
 * the screen instance, to the main screen's static dispatch methods. This way the controller needs
 * no reference to the activity type.
 */
package com.kor.god9.config;

import gardeza.lowdropout.excitor.imitatedcrystallamplight.highpressuresodiumvapourlamp.CIEStandardPhotometricuActivity;

/**
 * Hands the flash controller's state changes to the main light screen.
 */
public class FlashStateCallback implements FlashController.StateCallback {
    private final CIEStandardPhotometricuActivity main;

    public FlashStateCallback(CIEStandardPhotometricuActivity main) {
        this.main = main;
    }

    @Override
    public void onLightState(boolean activationState) {
        CIEStandardPhotometricuActivity.dispatchLightState(main, activationState);
    }

    @Override
    public void onPowerState(boolean powerState) {
        CIEStandardPhotometricuActivity.dispatchPowerState(main, powerState);
    }
}
