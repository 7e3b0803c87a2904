/*
 * Adds no fields or methods; all state and behaviour come from BaseRowModel.
 */
package com.talbevel.pay2india.viewmodel.checkout;

import com.talbevel.pay2india.basecomponent.archcomponent.BaseRowModel;

public class CheckoutModel extends BaseRowModel {
}
