package com.evretec.smartposapi.printer;

/** One line of text to print. */
public class TextEntity {
    private final String text;
    private final FontLattice font;
    private final boolean underline;
    private final Align align;
    private final boolean bold;

    public TextEntity(String text, FontLattice font, boolean underline, Align align, boolean bold) {
        this.text = text;
        this.font = font == null ? FontLattice.TWENTY_FOUR : font;
        this.underline = underline;
        this.align = align == null ? Align.LEFT : align;
        this.bold = bold;
    }

    public String getText() {
        return text;
    }

    public FontLattice getFont() {
        return font;
    }

    public boolean isUnderline() {
        return underline;
    }

    public Align getAlign() {
        return align;
    }

    public boolean isBold() {
        return bold;
    }
}
