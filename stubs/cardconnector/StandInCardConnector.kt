// Stand-in for the reader's contactless card link (a device): a CardConnector over the stand-in
// card of stubs/card. Enabling it puts the card in the field (powerOn); each APDU goes to
// StandInCard.transmit, and the card's whole answer (data and SW1 SW2) comes back as the content.
package stubs.cardconnector

import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest
import com.talrolio.mpos.sdk.card.apdu.base.ApduResponse
import com.talrolio.mpos.sdk.card.apdu.base.ByteArrayApduResponse
import com.talrolio.mpos.sdk.card.connectors.CardConnector
import stubs.card.StandInCard
import java.io.IOException

class StandInCardConnector(private val card: StandInCard) : CardConnector {
    private var enabled = false
    private var callback: CardConnector.OnConnectionEstablishedCallback? = null

    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        if (enabled) {
            card.powerOn()
            callback?.onConnectionSet()
        } else {
            card.powerOff()
        }
    }

    /** The card is in the field as soon as the link is enabled, so a callback set then is told at once. */
    override fun setOnConnectionEstablishedCallback(callback: CardConnector.OnConnectionEstablishedCallback?) {
        this.callback = callback
        if (enabled) {
            callback?.onConnectionSet()
        }
    }

    /** The card's answer, or null when it did not answer (out of the field). */
    override fun execute(request: ApduRequest<*>): ApduResponse<ByteArray, *>? =
        try {
            ByteArrayApduResponse(card.transmit(request.toByteArray()))
        } catch (e: IOException) {
            null
        }
}
