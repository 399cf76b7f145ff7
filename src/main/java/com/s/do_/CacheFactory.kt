/*
 * Wraps another JobProvider and records every task it hands out, so that cancelAll cancels the
 * source and then each recorded task. The record is only emptied by cancelAll.
 */
package com.s.do_

import com.s.dp.CoroutineJobFactory
import com.s.jobs.JobProvider
import com.s.jobs.Task

class CacheFactory(private val source: JobProvider) : JobProvider {

  private val jobs = mutableListOf<Task<*>>()

  /**
   * Locking on this keeps the record consistent when tasks are requested while cancelAll runs.
   */
  override fun <R> getJob(delayMillis: Long): Task<R> =
      synchronized(this) { source.getJob<R>(delayMillis).also { jobs.add(it) } }

  override fun cancelAll() {
    source.cancelAll()
    synchronized(this) {
      jobs.forEach { it.cancel() }
      jobs.clear()
    }
  }

  companion object {
    fun create(factory: JobProvider = CoroutineJobFactory()): JobProvider = CacheFactory(factory)
  }
}
