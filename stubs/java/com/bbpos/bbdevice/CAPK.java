/*
 * Stand-in (stubs/) for the BBPOS BBDevice SDK's CA public key record (only a type the listener names).
 */
package com.bbpos.bbdevice;

public class CAPK {
    public String rid;
    public String index;
    public String modulus;
    public String exponent;
}
