package com.s.do_

import com.s.dp.CoroutineJobFactory

class CacheFactory(private val source: JobFactory) : JobScheduler {

  private val jobs = mutableListOf<ScheduledJob<*>>()

  override fun <R> getJob(delayMillis: Long): ScheduledJob<R> =
      synchronized(this) { source.getJob<R>(delayMillis).also { jobs.add(it) } }

  override fun cancelAll() {
    source.cancelAll()
    synchronized(this) {
      jobs.forEach { it.cancel() }
      jobs.clear()
    }
  }

  companion object {
    fun create(factory: JobFactory = CoroutineJobFactory()): JobScheduler = CacheFactory(factory)
  }
}
