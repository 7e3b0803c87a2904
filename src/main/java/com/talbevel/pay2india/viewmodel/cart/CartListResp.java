/*
 * Gson mapping of a cart response whose top-level "data" object holds the price summary, an item
 * count and the cart rows; any key missing from the JSON leaves its field null or 0.
 */
package com.talbevel.pay2india.viewmodel.cart;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CartListResp {

    @SerializedName("data")
    private Data data;

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    /**
     * Read from the "data" key; cartCount is its own JSON value, so nothing here ties it to the
     * size of cart.
     */
    @SuppressWarnings("unused")
    public static class Data {

        @SerializedName("summary")
        private Summary summary;

        @SerializedName("cart_count")
        private int cartCount;

        @SerializedName("cart")
        private List<CartRowModel> cart;

        public void setSummary(Summary summary) {
            this.summary = summary;
        }

        public Summary getSummary() {
            return summary;
        }

        public void setCartCount(int cartCount) {
            this.cartCount = cartCount;
        }

        public int getCartCount() {
            return cartCount;
        }

        public void setCart(List<CartRowModel> cart) {
            this.cart = cart;
        }

        public List<CartRowModel> getCart() {
            return cart;
        }
    }
}
