/*
 * A frame layout whose one-argument constructor runs main only when level exceeds 171; main adds
 * the integers from 26 upward until the running sum equals 236 or i reaches 34, then prints the
 * sum and i.
 */
package welsano.sizeresidue.isoluminancecurve.shinyside.decode;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CrossoverFrequencypLayout extends FrameLayout {
    public CrossoverFrequencypLayout(Context context) {
        super(context);
        // level is still 0 while the constructor runs, so this branch is skipped.
        if (isLevelHigh()) {
            CrossoverFrequencypLayout.main(
                null
            );
        }
    }

    public static void main(String[] args) {
        int sum = 0;
        int i;

        for (i = 26; i < 34; i++) {
            sum += i;

            // The sums run 26, 53, 81, 110, 140, 171, 203, 236, so the loop breaks at i=33 and
            // prints 236 and 33.
            if (sum == 236) {
                break;
            }
        }
        System.out.println(sum);
        System.out.println(i);
    }

    public CrossoverFrequencypLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CrossoverFrequencypLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float level;
    public final boolean isLevelHigh(){
        return level > 171f;
    }

    public String densityLabel = "component density";
}
