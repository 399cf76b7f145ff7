// Stand-in for the contactless card link of a reader (com.s.api.Device): it puts the stand-in card
// in the field and passes each APDU to it; a card that can't be reached is a transmission error.
package stubs.card;

import com.s.api.Device;
import com.s.errors.ReaderException;
import com.s.hi.CommunicationError;

import java.io.IOException;

public final class StandInCardDevice implements Device {
    private final StandInCard card;

    public StandInCardDevice(final StandInCard card) {
        this.card = card;
    }

    @Override
    public byte[] powerOn() {
        return card.powerOn();
    }

    @Override
    public byte[] transmit(final byte[] command) throws ReaderException {
        try {
            return card.transmit(command);
        } catch (IOException e) {
            throw new ReaderException(CommunicationError.TRANSMISSION_ERROR);
        }
    }

    @Override
    public void powerOff() {
        card.powerOff();
    }
}
