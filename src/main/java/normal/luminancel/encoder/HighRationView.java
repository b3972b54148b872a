/*
 * Provides a RecyclerView whose two-argument constructor runs main when static threshold exceeds
 * 127. main adds integers starting at 26 until the sum hits 236 or i reaches 34, then prints the
 * sum and i.
 */
package normal.luminancel.encoder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class HighRationView extends RecyclerView {

    public String firstLabel = "water proof luminaire";
    public String secondLabel = "array";
    public String thirdLabel = "regulation";
    public String fourthLabel = "correlated colour temperature";
    public String fifthLabel = "pendant luminaire";

    public HighRationView(Context context) {
        super(context);
    }

    public static void main(String[] args) {
        int sum = 0, i;
        for (i = 26; i < 34; i++) {
            sum += i;
            // Trace: 26, 53, 81, 110, 140, 171, 203, 236, where the last addition is i = 33, so
            // the break fires.
            if (sum == 236)
                break;
        }
        System.out.println(sum);
        // i is declared outside the loop and the break skips the increment, so this prints 33.
        System.out.println(i);

    }

    public final boolean isOverThreshold() {
        // threshold is a static float that starts at 0, so this holds only after it is set above
        // 127.
        return threshold > 127;
    }

    public static float threshold;

    public HighRationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (isOverThreshold()) {
            main(null);
        }
    }

    public HighRationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
