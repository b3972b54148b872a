/*
 * Provides a BroadcastReceiver that, once ready is true, blocks inside onReceive while it reads
 * standard-input lines until one equals "0e0". ready starts false, so until it is set onReceive
 * returns at once.
 */
package fendedor.pendantluminaire.highlimitedvalue.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Scanner;

public class CorrelatedColourTemperatureLastbReceiver extends BroadcastReceiver {
    public long interval = 36;
    public boolean ready = false;
    public boolean started = false;
    public int retryCount = 7;
    public boolean finished = false;

    public CorrelatedColourTemperatureLastbReceiver() {
    }

    public final boolean isReady() {
        return ready;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (isReady()) {
            waitForExit(null);
        }
    }

    public static void waitForExit(String[] args) {
        Scanner scan = new Scanner(System.in);
        String flag = "0e0";
        // The match is exact text, so "0" or "0.0" does not end the loop. If input runs out,
        // nextLine throws NoSuchElementException.
        while (!scan.nextLine().equals(flag)) {
        }
    }

}
