package com.evretec.utils.log4j;

/** Log levels, lowest first. */
public enum Level {
    /**
     * Logger filters by ordinal, so this order matters; OFF is last so every message falls below
     * it.
     */
    DEBUG, INFO, WARN, ERROR, OFF
}
