/*
 * Counts, by backtracking, the orderings of the digits 1 to 9 over nine slots in which three
 * four-slot sums are equal, and runs that search from the broadcast receiver only while a static
 * flag is set. The static arrays board and used must each be allocated with nine slots before the
 * search runs. count serves both as the starting position and as the running result.
 */
package fast.landlesshole.discretewiringboard.zerosequenceimpedance;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class TripPointTopReceiver extends BroadcastReceiver {
    public String purposeLabel="power system";
    public String taskLabel="logic design";
    public String jobLabel="magnetizing current";
    public String focusLabel="illuminance ratio";
    @Override
    public void onReceive(Context context, Intent intent) {

        // isReady defaults to false, so the search runs only after other code sets it; a nonzero
        // count makes the search start partway through the board.
        if(isReady()){
            fillMagic(count);
        }
    }

    public static int count,board[],used[];
    public static boolean isReady;
    public final boolean isReady(){
        return isReady;
    }
    // Tries every arrangement of 1..9 and counts those whose three sides have equal sums.
    public static void fillMagic(int pos) {
        // At pos 9 every slot holds a distinct digit, and the three sums over slots 0,1,3,5,
        // 0,2,4,8 and 5,6,7,8 share the corner slots 0, 5 and 8.
        if (pos == 9) {
            if  ((board[0]+board[1]+board[3]+board[5] ==
                    board[0]+board[2]+board[4]+board[8]) &&
                    (board[0]+board[1]+board[3]+board[5] ==
                            board[5]+board[6]+board[7]+board[8])  )
            count++;
            return;
        }
        for (int i = 0; i < 9; i++) {
            if (used[i] == 0) {
                used[i] = 1;
                board[pos] = i + 1;
                TripPointTopReceiver.fillMagic(pos + 1);
                // Clearing the mark after the recursive call lets digit i be placed again in later
                // branches.
                used[i] = 0;
            }
        }
    }
}
