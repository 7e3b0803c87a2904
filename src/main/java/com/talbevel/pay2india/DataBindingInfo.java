/*
 * Declares an empty public class with no fields or methods.
 */
package com.talbevel.pay2india;

public class DataBindingInfo {}
