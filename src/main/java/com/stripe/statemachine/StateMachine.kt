package com.stripe.statemachine

/**
 * Holds a state and its data. Each state has one [StateHandler], told when its state is entered
 * and of each data update while it is current; handlers move the machine on with
 * [StateHandler.transitionTo].
 */
abstract class StateMachine<S : Any, D : Any> {
    private val handlers = mutableMapOf<S, StateHandler<S, D>>()

    var state: S? = null
        private set

    var data: D? = null
        private set

    /** Called before each transition, while [state] is still the one being left. */
    protected open fun onStateChanging(to: S, from: S?, data: D?, reason: String?) {}

    fun transitionTo(to: S, reason: String? = null) {
        val from = state
        onStateChanging(to, from, data, reason)
        state = to
        handlers[to]?.onEnter(data, from)
    }

    /** Sets the data and tells the current state's handler. */
    fun updateData(new: D) {
        val old = data
        data = new
        state?.let { handlers[it]?.onUpdate(new, old) }
    }

    /** Sets the data without telling any handler. */
    fun updateDataWithoutCallback(new: D) {
        data = new
    }

    abstract class StateHandler<S : Any, D : Any>(val state: S) {
        private lateinit var machine: StateMachine<S, D>

        /** Makes this the handler of [state] in [stateMachine]. */
        fun register(stateMachine: StateMachine<S, D>) {
            machine = stateMachine
            stateMachine.handlers[state] = this
        }

        open fun onEnter(current: D?, from: S?) {}

        open fun onUpdate(new: D, old: D?) {}

        protected fun transitionTo(to: S) = machine.transitionTo(to, "from handler of $state")

        protected fun updateDataWithoutCallback(new: D) = machine.updateDataWithoutCallback(new)
    }
}
