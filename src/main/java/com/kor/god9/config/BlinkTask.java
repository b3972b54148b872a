/*
 * Runnable that calls the main screen's static runBlink with the screen it was built with, so each
 * run advances the blink animation by one step.
 */
package com.kor.god9.config;

import gardeza.lowdropout.excitor.imitatedcrystallamplight.highpressuresodiumvapourlamp.CIEStandardPhotometricuActivity;

/**
 * The next step of the blink animation.
 */
public class BlinkTask implements Runnable {
    private final CIEStandardPhotometricuActivity main;

    public BlinkTask(CIEStandardPhotometricuActivity main) {
        this.main = main;
    }

    @Override
    public void run() {
        CIEStandardPhotometricuActivity.runBlink(main);
    }
}
