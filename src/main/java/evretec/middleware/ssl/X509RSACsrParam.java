/*
 * Holds the inputs that SSLApi.createReq receives: the RSA public key parts as byte arrays, a
 * subject name, a digest selector and an RSAKeyContainer for the private key. Values can be set
 * through the full constructor or through the setters. Nothing is validated here, and the arrays
 * and key are stored as the references given.
 */
package evretec.middleware.ssl;

public class X509RSACsrParam {
    private byte[] publicKeyN;
    private byte[] publicKeyE;
    private RSAKeyContainer rsaKey;
    private String subjectName;
    private int mdAlg;

    /**
     * These are the digest selectors for mdAlg, numbered 0 to 10. setMdAlg stores any int as is,
     * so it also accepts values outside this set.
     */
    public static final int X509CSR_MD_NONE = 0;
    public static final int X509CSR_MD_MD2 = 1;
    public static final int X509CSR_MD_MD4 = 2;
    public static final int X509CSR_MD_MD5 = 3;
    public static final int X509CSR_MD_SHA1 = 4;
    public static final int X509CSR_MD_SHA224 = 5;
    public static final int X509CSR_MD_SHA256 = 6;
    public static final int X509CSR_MD_SHA384 = 7;
    public static final int X509CSR_MD_SHA512 = 8;
    public static final int X509CSR_MD_RIPEMD160 = 9;
    public static final int X509CSR_MD_SM3 = 10;

    public int getMdAlg() {
        return mdAlg;
    }

    public RSAKeyContainer getPrivateKey() {
        return rsaKey;
    }

    public byte[] getPublicKeyE() {
        return publicKeyE;
    }

    public byte[] getPublicKeyN() {
        return publicKeyN;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setMdAlg(int mdAlg) {
        this.mdAlg = mdAlg;
    }

    public void setPrivateKey(RSAKeyContainer rsaKey) {
        this.rsaKey = rsaKey;
    }

    public void setPublicKeyE(byte[] publicKeyE) {
        this.publicKeyE = publicKeyE;
    }

    public void setPublicKeyN(byte[] publicKeyN) {
        this.publicKeyN = publicKeyN;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public X509RSACsrParam(byte[] publicKeyN, byte[] publicKeyE, int mdAlg, String subjectName, RSAKeyContainer privateKey) {
        setMdAlg(mdAlg);
        setPublicKeyN(publicKeyN);
        setPublicKeyE(publicKeyE);
        setSubjectName(subjectName);
        setPrivateKey(privateKey);
    }

    /**
     * Leaves every reference null and mdAlg at 0, which equals X509CSR_MD_NONE, until the setters
     * run.
     */
    public X509RSACsrParam() {

    }


}
