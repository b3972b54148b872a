/*
 * Provides a BroadcastReceiver that, when active is true, lists permutations by backtracking. used
 * marks the values taken and current holds the ordering being built. At full depth the ordering is
 * printed and permutationCount goes up by one.
 */
package normal.lightcolor.lowvoltagetungstenhalogenlamp.levelshift.state;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ForwordsCIEStandardClearSkyCIEuReceiver extends BroadcastReceiver {

    public boolean active = false;
    public String title = "LED    pseudo color LED panel";
    public String subtitle = "non circular pad";

    public ForwordsCIEStandardClearSkyCIEuReceiver() {
    }

    public final boolean isActive() {
        return active;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (isActive()) {
            // Starts at index 1, so index 0 of used and current is left untouched.
            enumeratePermutations(1);
        }
    }

    public static int permutationCount;
    public static int size;
    public static int[] used;
    public static int[] current;

    public static void enumeratePermutations(int step) {
        if (step >= size) {
            // Always prints current[1] through current[4]. With size 5 each line is one ordering
            // of 1 to 4, such as "1234", and 24 lines print in all.
            System.out.println("" + current[1] + current[2] + current[3] + current[4]);
            permutationCount++;
            return;
        }
        for (int i = 1; i < size; i++) {
            if (used[i] == 0) {
                used[i] = 1;
                current[step] = i;
                enumeratePermutations(step + 1);
                // Releasing i after the call lets later branches place it at this position.
                used[i] = 0;
            }
        }
    }

}
