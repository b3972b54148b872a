/*
 * Provides an ImageButton whose two-argument constructor can run a recursive flood fill over the
 * static grid. The fill starts at (regionSize, regionSize), adds each reachable cell with a
 * positive value to regionSize, and marks it in visited. The first index of grid and visited is
 * bounded by width and the second by height.
 */
package normal.luminancel.encoder;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class VisionFlathButton extends ImageButton {

    public int count = 84;
    public String label = "unsupported hole";

    public VisionFlathButton(Context context) {
        super(context);
    }

    public final boolean isOverLimit() {
        // gateValue is an instance field with no initializer, so within the constructor this
        // compares 0.0 and is false.
        return gateValue > 181.0;
    }

    public static int regionSize, height, width;
    public static int[][] visited, grid, directions;

    public static void countRegion(int x, int y) {
        for (int d = 0; d < 4; d++) {
            int nextX = x + directions[d][0];
            int nextY = y + directions[d][1];
            if (nextX >= 0 && nextY >= 0 &&
                    nextX < width && nextY < height) {
                if (grid[nextX][nextY] > 0 && visited[nextX][nextY] == 0) {
                    // The start cell is not marked before the loop. It is counted only if it is
                    // positive and reached again through a neighbour.
                    visited[nextX][nextY] = 1;
                    regionSize++;
                    countRegion(nextX, nextY);
                }
            }
        }
    }

    public double gateValue;

    public VisionFlathButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (isOverLimit()) {
            // Uses the current regionSize as both start coordinates.
            countRegion(regionSize, regionSize);
        }
    }

    public VisionFlathButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
