package com.talbevel.pay2india.view.ifsc;

/**
 * A bank branch found by the IFSC finder: id, bank or branch name, IFSC and address.
 */
public class IfscModel {
    private String id;
    private String name;
    private String ifsc;
    private String address;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIfsc() {
        return ifsc;
    }

    public void setIfsc(String ifsc) {
        this.ifsc = ifsc;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * The name is what an ArrayAdapter shows for each branch, because it lists items by
     * toString(). A null name shows as "null".
     */
    @Override
    public String toString() {
        return name;
    }
}
