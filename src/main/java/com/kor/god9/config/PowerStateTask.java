/*
 * Runnable that captures a power state when it is built and, when run, applies it to the main
 * screen's power switch. The value shown is therefore the one from creation time, not from when
 * the task runs.
 */
package com.kor.god9.config;

import gardeza.lowdropout.excitor.imitatedcrystallamplight.highpressuresodiumvapourlamp.CIEStandardPhotometricuActivity;

/**
 * Shows the power state on the power switch.
 */
public class PowerStateTask implements Runnable {
    private final CIEStandardPhotometricuActivity main;
    private final boolean powerState;

    public PowerStateTask(CIEStandardPhotometricuActivity main, boolean powerState) {
        this.main = main;
        this.powerState = powerState;
    }

    @Override
    public void run() {
        CIEStandardPhotometricuActivity.getPowerSwitch(main).setSelected(powerState);
    }
}
