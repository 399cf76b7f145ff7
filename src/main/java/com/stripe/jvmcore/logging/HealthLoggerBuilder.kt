package com.stripe.jvmcore.logging

import com.squareup.wire.Message
import com.stripe.proto.terminal.clientlogger.pub.message.health.HealthMetric

/**
 * Makes the health loggers of one domain and one of its scopes: [DomainedBuilder] names the domain
 * and its place in a [HealthMetric], its [DomainedBuilder.ScopedBuilder] the scope and its place in
 * the domain. Each record of the logger that [DomainedBuilder.ScopedBuilder.build] makes is a
 * HealthMetric.
 */
class HealthLoggerBuilder {
    @Suppress("UNUSED_PARAMETER")
    inner class DomainedBuilder<D : Message<D, DB>, DB : Message.Builder<D, DB>>(
        domainClass: Class<D>,
        private val domainBuilderClass: Class<DB>,
        private val placeDomain: (HealthMetric.Builder, D) -> Unit,
    ) {
        inner class ScopedBuilder<S : Message<S, SB>, SB : Message.Builder<S, SB>>(
            scopeClass: Class<S>,
            private val scopeBuilderClass: Class<SB>,
            private val placeScope: (DB, S) -> Unit,
        ) {
            fun build(): HealthLogger<D, DB, S, SB> = HealthLogger(
                { domainBuilderClass.getDeclaredConstructor().newInstance() },
                { scopeBuilderClass.getDeclaredConstructor().newInstance() },
                placeScope,
                { domain -> HealthMetric.Builder().also { placeDomain(it, domain) }.build() },
            )
        }
    }
}
