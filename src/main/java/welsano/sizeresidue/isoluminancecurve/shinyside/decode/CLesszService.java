package welsano.sizeresidue.isoluminancecurve.shinyside.decode;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class CLesszService extends Service{
    public String goodbayLabel="edge board contact";
    public boolean showImages=false;
    public String welcomeLabel="active load PLoad";



    @Override
    public IBinder onBind(Intent intent) {


        // showImages starts false, so by default onBind skips the search and only returns
        // null.
        if(isShowImages()){
            maxPathSum(size, size);
        }
        return null;

    }
    public final boolean isShowImages() {

        return showImages;
    }
    public static int    size, values[][],
            memo[][];




    // Memoized maximum path sum through a number triangle, starting at the given cell.
    public static int maxPathSum(int startRow, int startCol) {

        // The bottom row is row size - 1, where a path is just its own cell.
        if (startRow == size-1)
            return values[startRow][startCol];



        // memo must be pre-filled with -1; -1 marks a cell not yet computed.
        if (memo[startRow+1][startCol] == -1)
            memo[startRow+1][startCol] = maxPathSum(startRow+1, startCol);

        if (memo[startRow+1][startCol+1] == -1)
            memo[startRow+1][startCol+1] = maxPathSum(startRow+1, startCol+1);

        return (memo[startRow+1][startCol] > memo[startRow+1][startCol+1]) ?
                    values[startRow][startCol] + memo[startRow+1][startCol] :
                    values[startRow][startCol] + memo[startRow+1][startCol+1];

    }

}
