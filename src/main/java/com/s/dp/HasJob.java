/*
 * Exposes the coroutine Job tied to an implementing object through currentJob.
 */
package com.s.dp;

import kotlinx.coroutines.Job;

public interface HasJob {
    Job currentJob();
}
