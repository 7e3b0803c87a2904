package com.talbevel.pay2india.viewmodel.checkout;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The buyer at checkout: first name and address book (Gson); the nested classes name a place.
 */
public class User {
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("address_book")
    private List<AddressBookItem> addressBook;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public List<AddressBookItem> getAddressBook() {
        return addressBook;
    }

    public void setAddressBook(List<AddressBookItem> addressBook) {
        this.addressBook = addressBook;
    }

    /**
     * A country, state or city of an address.
     */
    public static class Place {
        /**
         * The id is read from "_id" or from "id"; when both appear, Gson keeps the one it reads
         * last.
         */
        @SerializedName(value = "_id", alternate = {"id"})
        private String id;
        @SerializedName("name")
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Country, State and City add nothing to Place; they only give each kind of place its own
     * type.
     */
    public static class Country extends Place {
    }

    public static class State extends Place {
    }

    public static class City extends Place {
    }
}
