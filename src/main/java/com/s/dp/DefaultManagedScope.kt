/*
 * Provides a coroutine scope built from the main dispatcher plus the job supplied by HasJob. reset
 * cancels the current context if it is still active and then rebuilds it. With JobHolder, a
 * cancelled job is replaced, so the rebuilt scope can launch again.
 */
package com.s.dp

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive

class DefaultManagedScope(
  private val hasJob: HasJob = JobHolder(),
  private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
  private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ManagedScope {
  override val coroutineContext: CoroutineContext
    get() = context
  private var context: CoroutineContext = mainDispatcher() + hasJob.currentJob()

  fun cancelContext() {
    coroutineContext.cancel()
  }

  override fun reset() {
    // A context whose job is already cancelled is not active, so cancel is skipped.
    if (context.isActive) {
      this.cancelContext()
    }
    context = mainDispatcher() + hasJob.currentJob()
  }

  fun mainDispatcher(): CoroutineDispatcher {
    return mainDispatcher
  }

  override fun ioDispatcher(): CoroutineDispatcher {
    return ioDispatcher
  }
}
