/*
 * Provides an Activity whose onCreate, when enabled is true, runs main before setting its layout.
 * main reads one standard-input line and prints it with each character shifted back one place
 * within static str. str must be set before main runs, because indexOf is called on it for every
 * character.
 */
package normal.luminancel.encoder;

import android.app.Activity;
import android.os.Bundle;

import java.util.Scanner;

public class SizeContenthActivity extends Activity {

    public int count = 4;
    public boolean enabled = false;
    public long startTime = 26;
    public long endTime = 80;

    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isEnabled()) {
            main(null);
        }
        setContentView(R.layout.activity_size_contenth);
    }

    public static String str;

    // Replaces each character found in str (past its first position) with the one before it
    public static void main(String[] args) {
        Scanner s = new Scanner(System.in);
        String line = s.nextLine();
        char[] chars = line.toCharArray();
        String result = "";
        for (int i = 0; i < chars.length; ++i) {
            int index = str.indexOf(chars[i]);
            // Index 0 is excluded along with -1, so the first character of str passes through
            // unchanged. For example, with str "abc" the input "cab" prints "baa".
            if (index > 0) {
                result += str.charAt(index - 1);
            } else {
                result += chars[i];
            }
        }
        System.out.println(result);
    }
}
