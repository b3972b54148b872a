/*
 * Handler callback for a JobService. A message with what 1 carries the JobParameters in obj, and
 * handling it finishes that job without asking for a reschedule. Any other message returns false,
 * so the Handler falls back to its own handling.
 */
package com.kor.god9.config;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Handler;
import android.os.Message;

/**
 * Finishes each job that the service hands on as message 1.
 */
public class JobHandlerCallback implements Handler.Callback {
    private final JobService service;

    public JobHandlerCallback(JobService service) {
        this.service = service;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what != 1) {
            return false;
        }
        service.jobFinished((JobParameters) msg.obj, false);
        return true;
    }
}
