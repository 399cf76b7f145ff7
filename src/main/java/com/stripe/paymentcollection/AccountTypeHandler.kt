package com.stripe.paymentcollection

import com.stripe.hardware.emv.AccountType
import com.stripe.hardware.paymentcollection.Disposition

/**
 * Handles the result of account type selection from the user.
 *
 * When the user selects an account type or cancels the selection,
 * this handler updates the coordinator accordingly.
 *
 * @property disposition The result from the account type selection UI
 * @property coordinator The PaymentCollectionCoordinator instance
 */
internal class AccountTypeHandler(
    private val disposition: Disposition<AccountType>,
    private val coordinator: PaymentCollectionCoordinator
) : () -> Unit {
    override fun invoke() {
        when (disposition) {
            is Disposition.Completed -> {
                // The account type goes to the coordinator rather than straight to the state
                // machine.
                coordinator.setSelectedAccountType(disposition.result)
            }
            is Disposition.Canceled -> {
                // Cancelling ends collection, and no account type is chosen by default.
                coordinator.cancelPaymentMethodCollectionViaCustomer()
            }
        }
    }
}
