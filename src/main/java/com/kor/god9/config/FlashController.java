/*
 * Shared torch controller. turnOn opens the camera lazily, sets torch flash mode and starts the
 * preview; turnOff sets the flash off and stops the preview; release turns the light off and frees
 * the camera. Any RuntimeException from the camera sets mode to 1 and reports power off through
 * the callback. Success reports the light state instead. Only one optional callback is held, so
 * setCallback replaces any earlier one.
 */
package com.kor.god9.config;

import android.hardware.Camera;

/**
 * The camera torch, shared by the whole app. Its callers hand it no Context, so it drives
 * android.hardware.Camera directly.
 */
public class FlashController {
    private static final FlashController instance = new FlashController();

    /**
     * 1 after the camera could not be opened or switched, 0 after it worked.
     */
    public int mode = 0;
    public Camera camera;
    private StateCallback callback;

    public static FlashController getInstance() {
        return instance;
    }

    public void setCallback(StateCallback callback) {
        this.callback = callback;
    }

    /**
     * Opens the camera when needed, sets torch mode and starts the preview.
     */
    public void turnOn() {
        try {
            // An already open camera is reused, so repeated turnOn calls never open a second
            // camera.
            if (camera == null) {
                camera = Camera.open();
            }
            setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            camera.startPreview();
        } catch (RuntimeException e) {
            fail();
            return;
        }
        // mode is reset only on success, so a later working turnOn clears the 1 left by an earlier
        // failure.
        mode = 0;
        if (callback != null) {
            callback.onLightState(true);
        }
    }

    /**
     * The power switch's way on.
     */
    public void enable() {
        turnOn();
    }

    /**
     * Sets the flash off and stops the preview.
     */
    public void turnOff() {
        // With no camera open there is nothing to switch, but the callback still hears that the
        // light is off.
        if (camera != null) {
            try {
                setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                camera.stopPreview();
            } catch (RuntimeException e) {
                fail();
                return;
            }
        }
        if (callback != null) {
            callback.onLightState(false);
        }
    }

    /**
     * Turns the light off and releases the camera.
     */
    public void release() {
        if (camera != null) {
            // The light is turned off before the camera is released, so the preview stops first.
            // Clearing the field afterwards lets the next turnOn reopen the camera.
            turnOff();
            camera.release();
            camera = null;
        }
    }

    /**
     * Reads, changes and writes back the whole Parameters object, because Camera applies a flash
     * mode only through setParameters. The camera must already be non-null.
     */
    private void setFlashMode(String flashMode) {
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(flashMode);
        camera.setParameters(parameters);
    }

    private void fail() {
        mode = 1;
        if (callback != null) {
            callback.onPowerState(false);
        }
    }

    /**
     * Receives the state changes of the torch.
     */
    public interface StateCallback {
        void onLightState(boolean activationState);

        void onPowerState(boolean powerState);
    }
}
