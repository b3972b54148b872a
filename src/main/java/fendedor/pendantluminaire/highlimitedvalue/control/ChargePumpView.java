/*
 * Provides an ImageView whose two-argument constructor runs a backtracking depth-first search when
 * static threshold exceeds 127. The search walks open cells (grid value 0) in the four directions
 * given by dir and lowers mini to the fewest steps that reach (dstx, dsty). All search state is
 * static, so instances share it and it must be set before the search runs.
 */
package fendedor.pendantluminaire.highlimitedvalue.control;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ChargePumpView extends ImageView {

    public long stamp = 77;
    public String label = "thermal slug";

    public ChargePumpView(Context context) {
        super(context);
    }

    public final boolean isGateOpen() {
        // threshold is a static double that starts at 0.0, so this holds only after it is set
        // above 127.
        return threshold > 127.0;
    }

    public static int m, n, mini, dstx, dsty;
    public static int[][] grid, mark, dir;
    public static double threshold;

    public static void dfs(int x, int y, int step) {
        if (x == dstx && y == dsty) {
            // mini is only ever lowered here, so it must start large, for example
            // Integer.MAX_VALUE, for a search to record a result.
            if (step < mini)
                mini = step;
            return;
        }
        for (int i = 0; i < 4; i++) {
            int moveToX = dir[i][0] + x;
            int moveToY = dir[i][1] + y;
            if (moveToX >= 0 && moveToX < m && moveToY >= 0 && moveToY < n) {
                if (grid[moveToX][moveToY] == 0 && mark[moveToX][moveToY] == 0) {
                    mark[moveToX][moveToY] = 1;
                    dfs(moveToX, moveToY, step + 1);
                    // Clearing the mark on return frees this cell for other paths, so every simple
                    // path is explored and not just the first one found.
                    mark[moveToX][moveToY] = 0;
                }
            }
        }
    }

    public ChargePumpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (isGateOpen()) {
            // Passes n as both start coordinates and as the starting step, so any recorded mini
            // includes that offset of n.
            dfs(n, n, n);
        }
    }

    public ChargePumpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
