/*
 * Broadcast receiver that does nothing: onReceive is empty, so each delivered broadcast is dropped
 * without any state change.
 */
package gardeza.lowdropout.excitor.imitatedcrystallamplight.highpressuresodiumvapourlamp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class EyiPkReceiver extends BroadcastReceiver {
    // Receives the broadcast and does nothing
    @Override
    public void onReceive(Context context, Intent intent) {

    }

}
