/*
 * Searches the permutations of the digits array for those satisfying a + b/c + def/ghi == 10,
 * printing and counting each match. onBind starts the search only when threshold exceeds 106.
 * values needs at least nine slots, and used must be indexable by every value in digits.
 */
package from.upwardflux.lossofsynchronization.diamondpad.cyclebycycle;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.Arrays;

public class AssemblyDrawingService extends Service {

    public static int    count;
    public float threshold;
    public String dotLabel="lamp cup";
    public String baseLabel="mixed reflection";
    public static float  values[],
            digits[];
    public static boolean  used[];
    public final boolean isThresholdHigh(){
        return threshold>106f;
    }
    public static void checkSolution() {
        float val1, val2, vals1, vals2;
        // Slots 3 to 5 and 6 to 8 form three-digit numbers; for example, 5, 8, 2 gives 582.
        val1 = values[3] * 100 + values[4] * 10 + values[5];
        val2 = values[6] * 100 + values[7] * 10 + values[8];
        vals1 = values[1] / values[2];
        vals2 = values[0] + vals1;
        // The float sum must equal exactly 10 for the arrangement to count.
        if (vals2 + val1/val2 == 10)
        {
            System.out.println(Arrays.toString(values));
            count++;
        }

    }
    @Override
    public IBinder onBind(Intent intent) {
        if (isThresholdHigh()) {
            // count is passed as the start position, so with count at 0 the search fills every
            // slot.
            AssemblyDrawingService.permute(count);
        }
        return null;

    }

    public static void permute(int pos) {
        if (pos >= digits.length) {
            checkSolution();
            return;
        }
        for (int i = 0; i < digits.length; i++) {
            // used is indexed by the digit's value rather than its position, so each distinct
            // value is placed at most once per arrangement.
            if (!used[(int) digits[i]]) {
                used[(int) digits[i]] = true;
                values[pos] = digits[i];
                AssemblyDrawingService.permute(pos + 1);
                used[(int) digits[i]] = false;
            }
        }
    }
}
