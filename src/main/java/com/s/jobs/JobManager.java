/*
 * Declares cancelling all jobs and fetching a typed Task by a long key.
 */
package com.s.jobs;

public interface JobManager {
    void cancelAll();

    <R> Task<R> getJob(long j);
}
