/*
 * Declares static methods whose bodies live in a native library, which the static initializer
 * loads when the class first initializes, so every call depends on that load succeeding.
 */
package com.torteren.torch.supe.led.eyi.pro.nat;

public class EyiTools {

    public static native void comeCard(Object context);
    public static native void recycleMark(Object context, Object layout, String str);
    public static native void chooseMonkey(Object context);
    public static native void respendTelevision(Object button);
    public static native void rushGrassland(Object context);
    public static native void tellPoster(Object activity);
    public static native void organizeLaunch(Object button, String str);
    public static native void beenActor(Object button, Object number, long i, double d, double d2, String str);
    public static native void phoneBamboo(Object context);

    static {
        // If the library cannot be found, loadLibrary throws UnsatisfiedLinkError and class
        // initialization fails.
        System.loadLibrary("EyiSdk");
    }
}
