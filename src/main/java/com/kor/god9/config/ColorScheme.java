/*
 * Static holder for the main screen's colours. It stays empty until apply stores the given array
 * reference, not a copy.
 */
package com.kor.god9.config;

/**
 * The main screen's current colour scheme.
 */
public final class ColorScheme {
    public static int[] colors = new int[0];

    public static void apply(int[] colors) {
        ColorScheme.colors = colors;
    }
}
