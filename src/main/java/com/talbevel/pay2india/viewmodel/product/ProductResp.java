package com.talbevel.pay2india.viewmodel.product;

/**
 * The product list call's answer.
 */
public class ProductResp {

    /**
     * Its data: the products of the page and the count of all.
     */
    public static class Data {
        /**
         * list holds one page only; count covers all pages, so it may exceed list's size.
         */
        @com.google.gson.annotations.SerializedName("list")
        private java.util.List<ProductRowModel> list;
        @com.google.gson.annotations.SerializedName("count")
        private int count;

        public java.util.List<ProductRowModel> getList() {
            return list;
        }

        public int getCount() {
            return count;
        }
    }
}
