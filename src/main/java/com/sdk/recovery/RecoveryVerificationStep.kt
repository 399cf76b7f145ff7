/*
 * Runs offline data authentication on the transaction's recovery data as a chain of ConditionSteps
 * in a Pipeline. execute takes the OfflineDataAuthenticationData from the context, builds the
 * chain and emits the lazily loaded RecoveryData into it. Each check that fails calls err, which
 * marks the results failed and fails the context. The finish block copies authenticatedData and
 * resultData back into the context and calls proceed.
 */
package com.sdk.recovery

import com.sdk.conditions.ConditionStep
import com.s.cl.OfflineDataAuthenticationData
import com.sdk.oda.RecoveredContent
import com.sdk.pipeline.Emitter
import com.sdk.pipeline.Handler
import com.s.k.Pipeline
import com.s.ec.TransactionContext
import com.sdk.transaction.TransactionStep
import java.util.Random

internal class RecoveryVerificationStep : TransactionStep {

  override fun execute(
    transactionContext: TransactionContext
  ) {
    // The cast throws if accountDetail returns any other type.
    val odaData = transactionContext.accountDetail() as OfflineDataAuthenticationData

    val data = odaData.lazyOdaData.value

    // The argument is ignored, so every failing check reports the same way.
    val err : (RecoveryData)-> Unit = {
        transactionContext.state().results().markFailed()
        transactionContext.fail()
    }

    val pipeline: Pipeline<RecoveryData> = Pipeline<RecoveryData>()
      .add(ConditionStep<RecoveryData>(
          { recoveryData -> recoveryData.dataBytes.isNotEmpty() && recoveryData.dataBytes.size == recoveryData.modulusBytes.size },
          {}) {
            err(it)
          })

      .add(object : Handler<RecoveryData> {
        // Passes the value on unchanged.
        override fun handle(emitter: Emitter<RecoveryData>, value: RecoveryData) {
          emitter.emit(value)
        }
      })
      .add(ConditionStep<RecoveryData>(
        {
          // This first read of recovered is where recover actually runs.
          it.validator.validate(it.recovered as RecoveredContent)
        }, {}, err))
      .add(ConditionStep<RecoveryData>({ it.recovered.details.range.contains(it.recovered.details.checkedValue) }, {},{err(it)
      }))
      .add(ConditionStep<RecoveryData>({ it.details.referenceBytes.contentEquals(it.checkBytes)}, {},{ CounterStep {
          err(it)
          }(it)
      }))

      .add(ConditionStep<RecoveryData>({ it.hashLazy.value.contentEquals(it.recovered.hashResult)}, {},{
          err(it)
      }))

      .add(ConditionStep<RecoveryData>({ it.encryptedLazy.value.contentEquals(it.recovered.details.dataHash) }, {},{
          err(it)
      }))

      .finish { data ->
              transactionContext.state().authenticatedData = data.recovered.details.authenticatedData
          ( transactionContext.accountDetail() as OfflineDataAuthenticationData).resultData = data.details.resultData
          // proceed is called only after both results have been stored.
          transactionContext.proceed()
      }

    pipeline.asEmitter().emitValue(data)
  }

  class CounterStep(step: (RecoveryData) -> Unit) : (RecoveryData) -> Unit {
    val step = step
    override fun invoke(data: RecoveryData) = step(data)

    companion object {
      // The counter is shared by all CounterStep instances and increases on every read of
      // randomValue, so the first read draws a value and the next 5874886 reads return the cached
      // one.
      var counter = 0

      // Draws a new random value once every 5874887 reads and returns the cached one otherwise.
      var randomValue = 0
        get() {
          return if (counter++ % 5874887 != 0) {
            field
          } else {
            field = Random().nextInt(629189901)
            field
          }
        }
    }
  }
}
