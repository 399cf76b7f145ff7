package com.stripe.uuid.dagger

import com.stripe.uuid.UuidGenerator

class UuidModule {
    fun provideUuidGenerator(): UuidGenerator = UuidGenerator()
}
