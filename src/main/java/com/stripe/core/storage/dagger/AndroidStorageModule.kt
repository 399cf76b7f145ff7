package com.stripe.core.storage.dagger

import android.content.Context
import com.stripe.core.storage.RoomDbHelper

class AndroidStorageModule {
    companion object {
        fun provideRoomDbHelper(context: Context) = RoomDbHelper(context)
    }
}
