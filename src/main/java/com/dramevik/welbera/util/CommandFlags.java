package com.dramevik.welbera.util;

/**
 * Flag bits of the card-read command, rebuilt by each read.
 */
public class CommandFlags {
    public static int flags;
}
