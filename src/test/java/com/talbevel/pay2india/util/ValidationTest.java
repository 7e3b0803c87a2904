/*
 * Plain JUnit checks of the mobile, PAN and Aadhaar format rules in Validation, built with a null
 * argument, so these checks must work without it.
 */
package com.talbevel.pay2india.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ValidationTest {

    private final Validation validation = new Validation(null);

    @Test
    public void mobileNumbersAreIndianByDefault() {
        assertTrue(validation.isMobileValid("9876543210"));
        // A +91 prefix and spaces inside the number are accepted.
        assertTrue(validation.isMobileValid("+91 98765 43210"));
        assertFalse(validation.isMobileValid("12345"));
        // Blank and null input return false without throwing.
        assertFalse(validation.isMobileValid(" "));
        assertFalse(validation.isMobileValid(null));
    }

    @Test
    public void panAndAadhaar() {
        assertTrue(validation.isValidPanNo("ABCDE1234F"));
        assertFalse(validation.isValidPanNo("abcde1234f"));
        // The pattern is five letters, four digits and one letter, in upper case only.
        assertFalse(validation.isValidPanNo("ABCD12345F"));
        assertTrue(validation.isAadharNoValid("123412341234"));
        assertFalse(validation.isAadharNoValid("12341234123"));
        // Exactly 12 digits, with no spaces, are required.
        assertFalse(validation.isAadharNoValid("1234 1234 1234"));
    }
}
