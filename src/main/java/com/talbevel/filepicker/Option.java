package com.talbevel.filepicker;

/**
 * One row of the file chooser: a folder, a file, or the way up to the parent folder. Rows sort by
 * name, ignoring case.
 */
public class Option implements Comparable<Option> {
    private final String name;
    private final String data;
    private final String path;
    private final boolean folder;
    private final boolean parent;

    /**
     * Rows are immutable once built; data is the text shown under the name.
     */
    public Option(String name, String data, String path, boolean folder, boolean parent) {
        this.name = name;
        this.data = data;
        this.path = path;
        this.folder = folder;
        this.parent = parent;
    }

    public String getName() {
        return name;
    }

    public String getData() {
        return data;
    }

    public String getPath() {
        return path;
    }

    public boolean isFolder() {
        return folder;
    }

    public boolean isParent() {
        return parent;
    }

    @Override
    public int compareTo(Option o) {
        // A row with a null name sorts before any named row and ties with another null-named row.
        return name == null ? (o.name == null ? 0 : -1) : name.compareToIgnoreCase(o.name);
    }
}
