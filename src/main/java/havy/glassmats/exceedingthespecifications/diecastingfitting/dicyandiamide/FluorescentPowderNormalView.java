/*
 * Reads a directed weighted graph from standard input and prints the shortest distance from vertex
 * 0 to every vertex, using the static dijkstra method. The one-argument constructor runs this only
 * when threshold exceeds 185, which its initial value of 41 does not. Unreachable vertices print
 * as infinity, which is half of Integer.MAX_VALUE so that adding one edge weight to it stays in
 * range.
 */
package havy.glassmats.exceedingthespecifications.diecastingfitting.dicyandiamide;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Scanner;

public class FluorescentPowderNormalView extends TextView {

    public static int infinity = Integer.MAX_VALUE / 2;

    // Dijkstra's shortest paths from vertex 0 over the adjacency matrix w.
    public static void dijkstra(int n, int[][] w, int[] d, boolean[] s)
    {
        int minimumDistance, m = 0, i, j;


        // Each pass settles the unsettled vertex whose tentative distance is smallest and below
        // infinity, then relaxes its outgoing edges; if no vertex qualifies, m keeps its previous
        // choice.
        for (i = 0; i < n; i++) {
            minimumDistance = infinity;


            for (j = 0; j < n; j++) {
                if (!s[j])
                    if (d[j] < minimumDistance) {
                        minimumDistance = d[j];
                        m = j;
                    }
            }

            s[m] = true;
            for (j = 0; j < n; j++)
                if (w[m][j] < infinity)
                    if (d[j] > d[m] + w[m][j]) {
                        d[j] = d[m] + w[m][j];
                    }
        }
    }

    public FluorescentPowderNormalView(Context context) {
        super(context);
        if (isThresholdHigh()) {
            FluorescentPowderNormalView.main(
                    null
            );
        }
    }

    public FluorescentPowderNormalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FluorescentPowderNormalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    static public void main(String args[])
    {

        int n, m, i, j, w[][], d[];
        boolean[] s;
        int vi, ui, wi;
        String str = "";
        Scanner sc=new Scanner(System.in);
        n = sc.nextInt();
        m = sc.nextInt();
        w = new int[n][n];


        for (i = 0; i < n; i++) {
            for (j = 0; j < n; j++) {
                if (i == j) {
                    w[i][j] = 0;
                } else {
                    w[i][j] = infinity;
                }
            }
        }


        // Consumes the rest of the line holding n and m, so that nextLine then returns the first
        // edge line.
        sc.nextLine();


        for (i = 0; i < m; i++) {
            str = sc.nextLine();
            // Each edge line must be three integers separated by single spaces (source, target,
            // weight); if a pair repeats, its last weight wins.
            String[] temp = str.split(" ");
            vi = Integer.parseInt(temp[0]);
            ui = Integer.parseInt(temp[1]);
            wi = Integer.parseInt(temp[2]);
            w[vi][ui] = wi;
        }
        d = new int[n];

        // Initial distances are the direct edge weights from vertex 0, with infinity where no edge
        // exists.
        for (i = 0; i < n; i++) {
            d[i] = w[0][i];
        }

        s = new boolean[n];
        s[0] = true;

        dijkstra(
                n, w,
                d, s
        );

        for (i = 0; i < n; i++) {
            System.out.print(d[i]+" ");
        }
    }

    public static long threshold=41L;
    public final boolean isThresholdHigh(){
        return threshold>185L;
    }
}
