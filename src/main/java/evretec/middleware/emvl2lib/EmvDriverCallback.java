package evretec.middleware.emvl2lib;

/**
 * Card I/O the kernel asks for. Power calls return 0 when done; an exchange returns the length
 * written into recv (answer with SW1 SW2) or a negative error.
 */
public interface EmvDriverCallback {

    /**
     * The kernel supplies recv, so write at most recv.length bytes.
     */
    int ICCApduExchange(byte[] send, byte[] recv);

    int ICCPowerOn();

    int ICCPowerDown();

    int RFApduExchange(byte[] send, byte[] recv);

    int RFPowerUp();

    int RFPowerDown();
}
