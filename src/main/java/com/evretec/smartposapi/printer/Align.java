package com.evretec.smartposapi.printer;

/** Horizontal placement of a printed entity. */
public enum Align {
    LEFT, CENTER, RIGHT
}
