package welsano.sizeresidue.isoluminancecurve.shinyside.decode;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class CLesszService extends Service{
    public String goodbayLabel="edge board contact";
    public boolean showImagesLabel=false;
    public String welcomeLabel="active load PLoad";



    @Override
    public IBinder onBind(Intent intent) {


        // showImagesLabel starts false, so by default onBind skips the search and only returns
        // null.
        if(isShowImages()){
            maxPathSum(size, size);
        }
        return null;

    }
    public final boolean isShowImages() {

        return showImagesLabel;
    }
    public static int    size, values[][],
            getEnabled[][];




    // Memoized maximum path sum through a number triangle, starting at the given cell.
    public static int maxPathSum(int startRow, int startCol) {

        // The bottom row is row size - 1, where a path is just its own cell.
        if (startRow == size-1)
            return values[startRow][startCol];



        // getEnabled must be pre-filled with -1; -1 marks a cell not yet computed.
        if (getEnabled[startRow+1][startCol] == -1)
            getEnabled[startRow+1][startCol] = maxPathSum(startRow+1, startCol);

        if (getEnabled[startRow+1][startCol+1] == -1)
            getEnabled[startRow+1][startCol+1] = maxPathSum(startRow+1, startCol+1);

        return (getEnabled[startRow+1][startCol] > getEnabled[startRow+1][startCol+1]) ?
                    values[startRow][startCol] + getEnabled[startRow+1][startCol] :
                    values[startRow][startCol] + getEnabled[startRow+1][startCol+1];

    }

}
