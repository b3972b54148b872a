/*
 * Runnable that calls the main screen's static runStrobe with the screen it was built with, so
 * each run advances the strobe animation by one step.
 */
package com.kor.god9.config;

import gardeza.lowdropout.excitor.imitatedcrystallamplight.highpressuresodiumvapourlamp.CIEStandardPhotometricuActivity;

/**
 * The next step of the strobe animation.
 */
public class StrobeTask implements Runnable {
    private final CIEStandardPhotometricuActivity main;

    public StrobeTask(CIEStandardPhotometricuActivity main) {
        this.main = main;
    }

    @Override
    public void run() {
        CIEStandardPhotometricuActivity.runStrobe(main);
    }
}
