/*
 * Hands out one shared Job and creates a new one whenever it is cancelled.
 */
package com.s.dp

import kotlinx.coroutines.Job

class JobHolder : HasJob {
  private var job: Job? = null

  override fun currentJob(): Job {
    if (job == null || job!!.isCancelled) {
      job = Job()
    }
    return job!!
  }
}
