/*
 * Computes the total number of seven-segment strokes needed to display an integer's decimal
 * digits; onCreate calls it on number and discards the result, only when threshold exceeds 171.
 */
package welsano.sizeresidue.isoluminancecurve.shinyside.decode;

import android.app.Activity;
import android.os.Bundle;

public class ManhattonDistanceFirstfActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isThresholdExceeded()) {
            digitSum(number);
        }
        setContentView(R.layout.activity_manhatton_distance_firstf);


    }


    public int number = 57;

    // Sums the seven-segment stroke counts of each decimal digit.
    public static int digitSum(int n) {
        int[] strokes = {6,2,5,5,4,5,6,3,7,6};
        int sum = 0;
        // The loop stops before the leading digit, which is added afterwards, so 0 still counts 6;
        // for example, 57 gives 3+5=8. n must be non-negative because n%10 indexes the table.
        while(n / 10 != 0) {
            sum += strokes[n%10];
            n/=10;
        }
        sum += strokes[n%10];
        return sum;
    }
    public static float threshold;
    public final boolean isThresholdExceeded(){
        return threshold>171f;
    }
}
