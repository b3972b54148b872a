/*
 * Sorts the shared static numbers array in place with a recursive quicksort. onCreate calls it on
 * indices 77 to 63, but only when limitValue exceeds 129, and then sets the layout. quickSort uses
 * numbers[start] as the pivot, partitions with two scans that move toward each other, and recurses
 * on each side.
 */
package fendedor.pendantluminaire.highlimitedvalue.control;

import android.app.Activity;
import android.os.Bundle;

public class BaseAnyLayerInnerViaHolejActivity extends Activity {

    public static long limitValue = 39;
    public long baseValue = 92;

    public final boolean isLimitReached() {
        // limitValue is static and starts at 39, so this is false unless something raises it above
        // 129.
        return limitValue > 129;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isLimitReached()) {
            // Because start 77 is above end 63, quickSort returns at its first check and leaves
            // numbers untouched.
            quickSort(77, 63);
        }
        setContentView(R.layout.activity_base_any_layer_inner_via_holej);
    }

    public static int[] numbers;

    public static void quickSort(int start, int end) {
        if (start > end)
            return;

        int i, j, pivot;
        pivot = numbers[start];
        i = start;
        j = end;

        // j moves first, so where i and j meet numbers[j] is not greater than the pivot, which
        // makes the swap with start below correct.
        while (i != j) {
            while (numbers[j] >= pivot && i < j) {
                j--;
            }
            while (numbers[i] <= pivot && i < j) {
                i++;
            }
            if (i < j) {
                int t = numbers[i];
                numbers[i] = numbers[j];
                numbers[j] = t;
            }
        }

        // The pivot lands at its final index j: values to its left are at most the pivot, and
        // values to its right are at least the pivot.
        numbers[start] = numbers[j];
        numbers[j] = pivot;
        quickSort(start, j - 1);
        quickSort(j + 1, end);
    }
}
