package com.stripe.stripeterminal.internal.common.adapter

/** The simulated reader's settings: the card that it reads when a collect asks for one. */
class SimulatorConfigurationRepository {
    @Volatile
    var simulatedCard: SimulatedCard = SimulatedCard()
}

/** A test card: its number and its expiry (YYMM). */
data class SimulatedCard(val number: String = "4242424242424242", val expiry: String = "2812")
