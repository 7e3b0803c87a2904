/*
 * Wraps the checkout reply's data section, which Gson fills by the keys in its SerializedName
 * annotations. Data has getters only, so its values come from deserialization alone.
 */
package com.talbevel.pay2india.viewmodel.checkout;

/**
 * The checkout call's answer.
 */
public class CheckoutResp {

    /**
     * Its data: the buyer, the cart rows, the summary and the item count.
     */
    public static class Data {
        @com.google.gson.annotations.SerializedName("user")
        private User user;
        @com.google.gson.annotations.SerializedName("cart")
        private java.util.List<com.talbevel.pay2india.viewmodel.cart.CartRowModel> cart;
        @com.google.gson.annotations.SerializedName("summary")
        private com.talbevel.pay2india.viewmodel.cart.Summary summary;
        /**
         * If the reply has no cart_count, Gson leaves this at 0, so a zero here can mean either an
         * empty cart or a missing key.
         */
        @com.google.gson.annotations.SerializedName("cart_count")
        private int cartCount;

        public User getUser() {
            return user;
        }

        public java.util.List<com.talbevel.pay2india.viewmodel.cart.CartRowModel> getCart() {
            return cart;
        }

        public com.talbevel.pay2india.viewmodel.cart.Summary getSummary() {
            return summary;
        }

        public int getCartCount() {
            return cartCount;
        }
    }
}
