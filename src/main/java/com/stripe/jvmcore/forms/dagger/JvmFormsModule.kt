package com.stripe.jvmcore.forms.dagger

import com.stripe.forms.SimulatedReaderResultMaker
import com.stripe.forms.logger.FormsIntegrationLogger
import com.stripe.forms.validation.CollectInputsSdkParametersValidator
import com.stripe.forms.validation.DefaultCollectInputsSdkParametersValidator
import com.stripe.jvmcore.forms.transform.CollectInputsKmpModelTransformer
import com.stripe.jvmcore.forms.transform.CollectInputsParametersTransformer
import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.jvmcore.logging.HealthLoggerBuilder
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.forms.FormsDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.forms.StageScope

object JvmFormsModule {
    fun provideCollectInputsKmpModelTransformer() = CollectInputsKmpModelTransformer()

    fun provideCollectInputsParametersTransformer() = CollectInputsParametersTransformer()

    fun provideCollectInputsSdkParametersValidator(): CollectInputsSdkParametersValidator =
        DefaultCollectInputsSdkParametersValidator()

    fun provideFormsIntegrationLogger(
        stageHealthMetrics: HealthLogger<FormsDomain, FormsDomain.Builder, StageScope, StageScope.Builder>,
    ) = FormsIntegrationLogger(stageHealthMetrics)

    /** The forms domain's stage metrics. */
    @JvmName("provideFormsStageHealthMetrics\$jvmcore_modules_forms")
    internal fun provideFormsStageHealthMetrics(
        @Suppress("UNUSED_PARAMETER") builder: HealthLoggerBuilder,
    ) = HealthLogger<FormsDomain, FormsDomain.Builder, StageScope, StageScope.Builder>(
        { FormsDomain.Builder() },
        { StageScope.Builder() },
    )

    fun provideSimulatedReaderResultMaker(collectInputsSdkParametersValidator: CollectInputsSdkParametersValidator) =
        SimulatedReaderResultMaker(collectInputsSdkParametersValidator)
}
