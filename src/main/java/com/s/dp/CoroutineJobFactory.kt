/*
 * Makes tasks that launch their block in the ScopeHolder's scope, wait delayMillis on the IO
 * dispatcher, then run the block there. Results and errors go back through the optional callbacks.
 * cancelAll cancels the whole shared scope, which stops every task made by this factory.
 */
package com.s.dp

import com.s.error.SdkException
import com.s.error.UptimeCache
import com.s.jobs.JobProvider
import com.s.jobs.Task
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CoroutineJobFactory(private val scopeProvider: ScopeHolder = ScopeHolder()) : JobProvider {

  override fun <R> getJob(delayMillis: Long): Task<R> = Job2(delayMillis, scopeProvider)

  override fun cancelAll() = scopeProvider.cancel()
}

private class Job2<R>(private val delayMillis: Long, private val scopeProvider: ScopeHolder) :
    Task<R> {

  private var job: Job? = null

  override fun execute(
      block: () -> R,
      onSuccess: ((R) -> Unit)?,
      onError: ((Throwable) -> Unit)?
  ) {
    // Each call replaces the stored job, so cancel only reaches the most recent launch.
    job =
        scopeProvider.scope.launch {
          try {
            val result =
                withContext(scopeProvider.getDispatcher().ioDispatcher()) {
                  delay(delayMillis)
                  try {
                    block()
                  } catch (e: Exception) {
                    onError?.invoke(e)
                    // Already reported; the outer handler must not report it again.
                    throw UptimeCache()
                  }
                }
            // This runs in the launched coroutine's own context after withContext returns, not on
            // the IO dispatcher. If onSuccess throws, the outer catch reports it as an
            // SdkException.
            onSuccess?.invoke(result)
          } catch (e: Exception) {
            // Failures outside the block, such as from onSuccess, are wrapped; cancellation is
            // silent.
            if (e !is UptimeCache && e !is CancellationException) {
              onError?.invoke(SdkException(e))
            }
          } finally {
            // Clearing the job makes a later cancel a no-op.
            job = null
          }
        }
  }

  override fun cancel() {
    job?.cancel()
  }
}
