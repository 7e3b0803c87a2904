/*
 * Abstract RSA key source passed to SSLApi native calls. Subclasses supply the key parts, random
 * bytes, private computation and certificate bytes.
 */
package evretec.middleware.ssl;

public abstract class RSAKeyContainer {
    public abstract int getKeySize();

    public abstract byte[] getN();

    public abstract byte[] getE();

    public abstract byte[] getRandom(int len);

    public abstract byte[] privateCalculate(byte[] data);

    public abstract byte[] getCertData();
}
