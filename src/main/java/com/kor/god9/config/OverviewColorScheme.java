/*
 * Static holder for the overview's colours. It stays empty until apply stores the given array
 * reference.
 */
package com.kor.god9.config;

/**
 * The overview's current colour scheme.
 */
public final class OverviewColorScheme {
    public static int[] colors = new int[0];

    public static void apply(int[] colors) {
        OverviewColorScheme.colors = colors;
    }
}
