/*
 * Card reader stand-in (not part of the product): a connection to the card file in a reader.
 * The card's state is read when it is connected and written back after each command that
 * changes it; commands fail once the file has left the reader (the card was taken out).
 */
package standin.card;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.smartcardio.ATR;
import javax.smartcardio.Card;
import javax.smartcardio.CardChannel;
import javax.smartcardio.CardException;
import javax.smartcardio.CommandAPDU;
import javax.smartcardio.ResponseAPDU;

final class FolderCard extends Card {

    private final FolderTerminal mTerminal;
    private final Path mFile;
    private final Applet mApplet;
    private final ATR mATR;
    private final BasicChannel mChannel = new BasicChannel();
    private boolean mConnected = true;

    FolderCard(FolderTerminal terminal, Path file) throws CardException {
        mTerminal = terminal;
        mFile = file;
        try {
            mApplet = Applet.create(CardState.load(file));
        } catch (IOException e) {
            throw new CardException("cannot read card " + file + ": " + e.getMessage());
        } catch (RuntimeException e) {
            throw new CardException("cannot read card " + file + ": " + e);
        }
        mATR = new ATR(mApplet.atr());
    }

    public ATR getATR() {
        return mATR;
    }

    public String getProtocol() {
        return "T=1";
    }

    public CardChannel getBasicChannel() {
        check();
        return mChannel;
    }

    public CardChannel openLogicalChannel() throws CardException {
        check();
        throw new CardException("the stand-in cards have no logical channels");
    }

    public void beginExclusive() throws CardException {
        check();
    }

    public void endExclusive() throws CardException {
        check();
    }

    public byte[] transmitControlCommand(int controlCode, byte[] command) throws CardException {
        check();
        throw new CardException("the stand-in readers take no control commands");
    }

    public synchronized void disconnect(boolean reset) throws CardException {
        mConnected = false;
        mApplet.reset();
    }

    private synchronized void check() {
        if (!mConnected) {
            throw new IllegalStateException("card disconnected");
        }
    }

    synchronized byte[] transmit(byte[] command) throws CardException {
        check();
        if (!Files.isRegularFile(mFile)) {
            throw new CardException("card removed from reader " + mTerminal.getName());
        }
        CommandAPDU apdu;
        try {
            apdu = new CommandAPDU(command);
        } catch (IllegalArgumentException e) {
            return new byte[] { 0x67, 0x00 };
        }
        byte[] answer = mApplet.answer(apdu);
        if (mApplet.mDirty) {
            mApplet.mDirty = false;
            try {
                mApplet.mState.save(mFile);
            } catch (IOException e) {
                throw new CardException("cannot write card " + mFile + ": " + e.getMessage());
            }
        }
        return answer;
    }

    public String toString() {
        return "stand-in card " + mFile.getFileName() + " in " + mTerminal.getName();
    }

    private final class BasicChannel extends CardChannel {

        public Card getCard() {
            return FolderCard.this;
        }

        public int getChannelNumber() {
            check();
            return 0;
        }

        public ResponseAPDU transmit(CommandAPDU command) throws CardException {
            return new ResponseAPDU(FolderCard.this.transmit(command.getBytes()));
        }

        public int transmit(ByteBuffer command, ByteBuffer response) throws CardException {
            byte[] c = new byte[command.remaining()];
            command.get(c);
            byte[] r = FolderCard.this.transmit(c);
            if (response.remaining() < r.length) {
                throw new CardException("response buffer too small");
            }
            response.put(r);
            return r.length;
        }

        public void close() throws CardException {
            throw new IllegalStateException("the basic channel cannot be closed");
        }
    }
}
