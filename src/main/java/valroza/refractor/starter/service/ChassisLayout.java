/*
 * Provides a ConstraintLayout that can run a brute-force search. search fills arr[1..size-1] with
 * every tuple of values 1 to size-1 and counts the tuples with no repeated value. The
 * three-argument constructor calls main only if isReady is true, and isReady returns the constant
 * false.
 */
package valroza.refractor.starter.service;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

public class ChassisLayout extends ConstraintLayout {

    public final boolean isReady() {
        return false;
    }

    public static int[] arr;

    public static int size, count;

    public static void main(String[] args) {
        search(1);
        // count is static and is not reset here, so a second call to main reports the running
        // total of both runs.
        System.out.println("total count:" + count);
    }

    // Fills arr[1..size-1] with every combination and prints those without repeated values
    public static void search(int step) {
        if (step >= size) {
            // counts has five slots indexed by values up to size-1, so size must be at most 5.
            int[] counts = new int[5];
            boolean unique = true;
            for (int i = 1; i < size; i++) {
                // Values placed in arr run from 1 to size-1, so counts[0] always stays 0.
                counts[arr[i]]++;
                if (counts[arr[i]] > 1) {
                    unique = false;
                }
            }
            if (unique) {
                // Always prints arr[1] through arr[4], so arr needs at least five slots. With size
                // 5, 24 of the 256 tuples print, from 1234 to 4321, and the total is 24.
                System.out.println("" + arr[1] + arr[2] + arr[3] + arr[4]);
                count++;
            }
            return;
        }
        for (int i = 1; i < size; i++) {
            arr[step] = i;
            search(step + 1);
        }
    }

    public ChassisLayout(Context context) {
        super(context);
    }

    public ChassisLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChassisLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (isReady()) {
            main(null);
        }
    }

}
