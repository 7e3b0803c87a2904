package com.evretec.smartposapi.printer;

/** Font height in dots. */
public enum FontLattice {
    SIXTEEN(16), TWENTY_FOUR(24), THIRTY_TWO(32);

    private final int dots;

    FontLattice(int dots) {
        this.dots = dots;
    }

    public int getDots() {
        return dots;
    }
}
