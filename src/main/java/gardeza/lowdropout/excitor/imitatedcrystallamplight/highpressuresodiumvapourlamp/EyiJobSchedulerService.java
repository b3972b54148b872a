package gardeza.lowdropout.excitor.imitatedcrystallamplight.highpressuresodiumvapourlamp;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.kor.god9.config.JobHandlerCallback;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class EyiJobSchedulerService extends JobService {
    public Handler messageHandler = new Handler(new JobHandlerCallback(this));

    /**
     * Hands the job to the handler and reports that work is still going on.
     *
     * @param params The params of the started job
     * @return boolean value
     */
    @Override
    public boolean onStartJob(JobParameters params) {
        // The job is passed as message 1 with its params. Returning true keeps the job open until
        // jobFinished is called for these params.
        messageHandler.sendMessage(Message.obtain(messageHandler, 1, params));
        return true;
    }

    /**
     * Aborts handling of the message.
     *
     * @param params The parameters of the job to be stopped.
     * @return Boolean value.
     */
    @Override
    public boolean onStopJob(JobParameters params) {
        // This drops any pending message 1. Returning false asks the scheduler not to retry the
        // stopped job.
        messageHandler.removeMessages(1);
        return false;
    }
}
