/*
 * Runnable that captures one activation state when it is built. When run, it sets both the main
 * screen's power button and its power icon to that selected state, so a single light change
 * updates both views together.
 */
package com.kor.god9.config;

import gardeza.lowdropout.excitor.imitatedcrystallamplight.highpressuresodiumvapourlamp.CIEStandardPhotometricuActivity;

/**
 * Shows the light state on the power button and its icon.
 */
public class LightStateTask implements Runnable {
    private final CIEStandardPhotometricuActivity main;
    private final boolean activationState;

    public LightStateTask(CIEStandardPhotometricuActivity main, boolean activationState) {
        this.main = main;
        this.activationState = activationState;
    }

    @Override
    public void run() {
        CIEStandardPhotometricuActivity.getPowerButton(main).setSelected(activationState);
        CIEStandardPhotometricuActivity.getPowerIcon(main).setSelected(activationState);
    }
}
