/*
 * Declares an empty class with no fields or methods, so instances carry no data.
 */
package com.talbevel.pay2india.viewmodel;

public class PassengerRowModel {
}
