package com.s.du

import com.s.dr.SessionState
import com.s.dr.Switchable
import com.sdk.keyvalue.KeyValueStore

/**
 * Forwards every KeyValueStore and Switchable call to the two constructor arguments.
 */
class DashboardDelegate(
    private val store: KeyValueStore = MapKeyValueStore(),
    private val session: Switchable = SessionState()
) : KeyValueStore by store,
    Switchable by session
