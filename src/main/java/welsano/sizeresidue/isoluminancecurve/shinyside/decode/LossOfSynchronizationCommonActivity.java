/*
 * Prints every permutation of the numbers 0 to 9 by backtracking over shared static arrays.
 * onCreate starts this before setting the layout only when the static isReady flag is true. main
 * sets size to 9 and allocates permutation and visited with size+1 slots, marking each slot -1 for
 * unused.
 */
package welsano.sizeresidue.isoluminancecurve.shinyside.decode;

import android.app.Activity;
import android.os.Bundle;

import java.util.Arrays;

public class LossOfSynchronizationCommonActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isReady()) {
        LossOfSynchronizationCommonActivity.main(
            null
        );
        }
        setContentView(R.layout.activity_loss_of_synchronization_common);


    }

    public static int size, permutation[], visited[];

    public static void permute(int level) {
        // The depth limit is fixed at 10, which matches the array length only while size is 9.
        if (level == 10) {
            System.out.println(Arrays.toString(permutation));

            return;
        }

        for (int v = 0; v < size + 1; ++v) {
            if (visited[v] == -1) {
                visited[v] = 1;
                permutation[level] = v;
                permute(level + 1);
                // Resetting to -1 frees v for the remaining branches at this level.
                visited[v] = -1;
            }
        }
    }

    public static void main(String[] args) {
        // With size 9, the search prints 10! = 3,628,800 lines.
        LossOfSynchronizationCommonActivity.size=9;

        permutation = new int[size + 1];
        visited = new int[size + 1];

        for (int i = 0; i < size + 1; ++i)
            visited[i] = -1;

        permute(0);
    }
    public static boolean isReady;
    public final boolean isReady() {
        return isReady;
    }
}
