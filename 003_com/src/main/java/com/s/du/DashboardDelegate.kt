package com.s.du

import com.s.session.Session
import com.s.dr.SessionState

/**
 * Forwards every KeyValueStore and Session call to the two constructor arguments.
 */
class DashboardDelegate(
    private val store: KeyValueStore = MapKeyValueStore(),
    private val session: Session = SessionState()
) : KeyValueStore by store,
    Session by session
