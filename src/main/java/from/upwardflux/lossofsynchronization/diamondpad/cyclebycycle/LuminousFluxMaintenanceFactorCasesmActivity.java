/*
 * Generates the distinct permutations of the static digits array by in-place swapping and prints
 * each one, counting a sequence and its reversal as one. onCreate runs the search before setting
 * the layout only when threshold exceeds 186. digits and seen must be initialized first. count is
 * static and is not reset between runs.
 */
package from.upwardflux.lossofsynchronization.diamondpad.cyclebycycle;

import android.app.Activity;
import android.os.Bundle;

import java.util.Arrays;
import java.util.Map;

public class LuminousFluxMaintenanceFactorCasesmActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // threshold defaults to 0, so this branch is skipped unless other code raises it.
        if (isThresholdHigh()) {
            LuminousFluxMaintenanceFactorCasesmActivity.main(
                null
            );
        }
        setContentView(R.layout.activity_luminous_flux_maintenance_factor_casesm);


    }

    public static int count;
    public static Map<String, Integer> seen;
    public static int digits[];
    public static double threshold;

    public final boolean isThresholdHigh(){
        return threshold>186;
    }
    public String unitLabel="total cloud amount";
    public String curveLabel="V";

    // Counts a sequence only if its reversal has not been recorded yet.
    public static void recordSequence() {
        StringBuffer sb = new StringBuffer();
        for (int c : digits) {
            sb.append(c);
        }
        String current = sb.toString();
        // reverse() changes the buffer in place, which is why current is captured first.
        sb.reverse();
        String reverse = sb.toString();

        // Only forward strings are stored, so for example 321 is skipped once 123 has been
        // recorded; a palindrome is counted once, because its own entry does not exist until after
        // the check.
        if (seen.get(reverse) == null) {
            count++;
            seen.put(current, 0);
        }
    }

    /**
     * Returns false when digits[to] already appears in slots from to to-1, so an equal value is
     * not swapped into slot from twice and duplicate permutations are avoided.
     */
    public static boolean isUnique(int from, int to) {
        for (int step = from; step < to; step++) {
            if (digits[to] == digits[step]) {
                return false;
            }
        }
        return true;
    }

    public static void permute(int step) {
        if (step >= digits.length) {
            recordSequence();
            System.out.println(Arrays.toString(digits));
            return;
        }

        for (int i = step; i < digits.length; i++) {
            if (isUnique(step, i)) {
                int t = digits[step];
                digits[step] = digits[i];
                digits[i] = t;
                LuminousFluxMaintenanceFactorCasesmActivity.permute(
                    step + 1
                );
                // Swapping back restores the order, so the next iteration swaps from the same
                // arrangement.
                t = digits[step];
                digits[step] = digits[i];
                digits[i] = t;
            }
        }
    }

    public static void main(String[] args) {
        permute(0);
        System.out.println(count);
    }
}
