/*
 * Same contract as JobManager, plus a static helper that fills getJob's default argument.
 */
package com.s.jobs;

public interface JobProvider {

    final class DefaultImpls {
        public static Task getJob$default(JobProvider provider, long j, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getJob");
            }
            // Bit 0 of the mask marks j as omitted and puts 0 in its place; a non-null obj signals
            // a super call and is rejected.
            if ((i & 1) != 0) {
                j = 0;
            }
            return provider.getJob(j);
        }
    }

    void cancelAll();

    <R> Task<R> getJob(long j);
}
