/*
 * Provides an Activity whose onCreate, when enabled is true, blocks on standard input until a line
 * equals "0e0", and only then sets its layout. enabled starts false.
 */
package normal.lightcolor.lowvoltagetungstenhalogenlamp.levelshift.state;

import android.app.Activity;
import android.os.Bundle;

import java.util.Scanner;

public class MinimumIlluminanceLiteActivity extends Activity {
    public String title = "working plane";
    public String subtitle = "colour appearance";
    public boolean enabled = false;
    public String description = "via in pad";

    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isEnabled()) {
            // This runs before setContentView, so the layout is not set until the loop ends.
            waitForExit(null);
        }
        setContentView(R.layout.activity_minimum_illuminance_lite);
    }

    public static void waitForExit(String[] args) {
        Scanner scan = new Scanner(System.in);
        String flag = "0e0";
        // The match is exact text. If input runs out, nextLine throws NoSuchElementException.
        while (!scan.nextLine().equals(flag)) {
        }
    }
}
