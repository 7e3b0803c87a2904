package com.talbevel.pay2india.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.user.customwidgets.util.JSONData;
import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.databinding.BillComplainTransactionInfoPopBinding;
import com.talbevel.pay2india.databinding.DthTransactionInfoPopupBinding;
import com.talbevel.pay2india.databinding.EnrollmentReferencePopupBinding;
import com.talbevel.pay2india.view.d2hconnection.viewmodel.DTHFormViewModel;
import com.talbevel.pay2india.view.userauth.SignInActivity;
import com.talbevel.pay2india.viewmodel.PopUpListModel;
import com.talbevel.pay2india.viewmodel.smartcity.CardModel;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Toasts, alert dialogs and popups shared by the screens.
 */
public class AlertDialogAndIntents {

    public static void showShortToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * A null message becomes empty text instead of reaching Html.fromHtml.
     */
    private static CharSequence html(String text) {
        return text == null ? "" : Html.fromHtml(text);
    }

    /**
     * Null and "" both count as no text; this is what drops a button whose label is empty.
     */
    private static boolean hasText(String text) {
        return text != null && text.length() > 0;
    }

    /**
     * A message with an OK button.
     */
    public static void singleButtonAlertDialog(Context context, String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    /**
     * A message with an OK button that closes the screen when {@code finish} is true.
     */
    public static void singleButtonAlertFinish(final Activity activity, String title, String message, final boolean finish) {
        // Not cancelable, so back and outside touches do nothing; the screen can only close
        // through the OK button.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    if (finish) {
                        activity.finish();
                    }
                })
                .show();
    }

    /**
     * A question (HTML text) with a positive and a negative button; an empty label leaves that
     * button out.
     */
    public static void showTwoBtnAlert(Context context, String message, final TwoButtonListener listener, String positive, String negative) {
        // The dialog is not cancelable, so at least one of the two labels must be non-empty for
        // the user to leave it.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.app_name))
                .setMessage(html(message))
                .setCancelable(false);
        if (hasText(positive)) {
            // AlertDialog buttons dismiss the dialog themselves, so the listener runs with the
            // dialog already closing.
            builder.setPositiveButton(positive, (dialog, which) -> listener.positiveClick());
        }
        if (hasText(negative)) {
            builder.setNegativeButton(negative, (dialog, which) -> listener.negativeClick());
        }
        builder.show();
    }

    /**
     * A message whose buttons report to the listener; an empty label leaves that button out.
     */
    public static void showSingBtnClick(Context context, String message, TwoButtonListener listener, String positive, String negative) {
        showTwoBtnAlert(context, message, listener, positive, negative);
    }

    /**
     * Tells the user the new password was sent to their mobile number.
     */
    public static void showForgotPasswordPopup(Activity activity, String mobile, TwoButtonListener listener, String positive, String negative) {
        showTwoBtnAlert(activity, activity.getString(R.string.password_sent, mobile), listener, positive, negative);
    }

    /**
     * Asks the user to confirm a payment of {@code amount} for {@code number}.
     *
     * @param type the service paid (11 = LPG gas booking), named in the question
     */
    public static void rechargeAlert(Activity activity, String number, String amount, int type, TwoButtonListener listener) {
        // Only type 11 changes the wording; every other type is asked about as a recharge.
        String service = type == 11 ? activity.getString(R.string.gas_booking) : activity.getString(R.string.recharge);
        // Amount and number are wrapped in bold tags, which html() turns into bold text.
        String message = activity.getString(R.string.recharge_confirm, service, "<b>" + amount + "</b>", "<b>" + number + "</b>");
        showTwoBtnAlert(activity, message, listener, activity.getString(R.string.confirm), activity.getString(R.string.cancel));
    }

    /**
     * A list to pick one entry from; the click reports the entry's name, id and position.
     *
     * @param isSearch  unused: the list is short enough to scroll
     * @param isMulti   unused: one entry is picked at a time
     * @param isSingle  shows the current selection checked
     */
    public static void displayListPopup(Activity activity, boolean isSearch, int type, final ArrayList<PopUpListModel> list,
                                        boolean isMulti, boolean isSingle, String title, final CountryClick click) {
        // checked stays -1 when no entry is selected, so nothing shows checked. When several are
        // selected, the last one wins.
        String[] names = new String[list.size()];
        int checked = -1;
        for (int i = 0; i < list.size(); i++) {
            names[i] = list.get(i).getName();
            if (list.get(i).isSelected()) {
                checked = i;
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(title);
        if (isSingle) {
            // Single-choice items do not close the dialog on a click, hence the explicit dismiss
            // before reporting.
            builder.setSingleChoiceItems(names, checked, (dialog, which) -> {
                dialog.dismiss();
                // which indexes both names and list, since names was filled in list order.
                click.onItemClick(list.get(which).getName(), list.get(which).getId(), which);
            });
        } else {
            // Plain items close the dialog by themselves after the click.
            builder.setItems(names, (dialog, which) -> click.onItemClick(list.get(which).getName(), list.get(which).getId(), which));
        }
        builder.setNegativeButton(R.string.cancel, null).show();
    }

    /**
     * A transaction's details (date, id, status, amount) under an optional HTML message.
     */
    public static void showBillComplainTransInfo(Activity activity, JSONObject data, String message, final TwoButtonListener listener,
                                                 String positive, String negative) {
        BillComplainTransactionInfoPopBinding binding = BillComplainTransactionInfoPopBinding.inflate(LayoutInflater.from(activity));
        // Not cancelable: only the popup's own buttons close it.
        final AlertDialog dialog = new AlertDialog.Builder(activity).setView(binding.getRoot()).setCancelable(false).create();
        // Hidden when the message is null or empty, so no blank line is left above the details.
        binding.txtMessage.setVisibility(hasText(message) ? View.VISIBLE : View.GONE);
        binding.txtMessage.setText(html(message));
        // created_at is read as an ISO date-time and shown in device time. It shows "" when it is
        // missing or does not parse.
        binding.txtBillDate.setText(AppConstant.getDate(JSONData.getString(data, "created_at"), AppConstant.TRANS_DATE));
        binding.txtTransactionId.setText(JSONData.getString(data, "showTransactionId"));
        binding.txtStatus.setText(JSONData.getString(data, "status"));
        binding.txtAmount.setText(AppConstant.getRoundPrice(JSONData.getDouble(data, "amount")));
        setButton(binding.btnOk, positive, dialog, listener, true);
        setButton(binding.btnCancel, negative, dialog, listener, false);
        dialog.show();
    }

    /**
     * An empty label hides the button but still attaches the listener. The dialog is dismissed
     * before the listener runs, so the listener may open another dialog.
     */
    private static void setButton(TextView button, String label, final AlertDialog dialog, final TwoButtonListener listener, final boolean positive) {
        button.setVisibility(hasText(label) ? View.VISIBLE : View.GONE);
        button.setText(label);
        button.setOnClickListener(v -> {
            dialog.dismiss();
            if (positive) {
                listener.positiveClick();
            } else {
                listener.negativeClick();
            }
        });
    }

    /**
     * The DTH connection just booked; OK asks for the receipt, cancel closes the screen.
     */
    public static void showDTHInfoPopUp(Activity activity, DTHFormViewModel model, TwoButtonListener listener) {
        DthTransactionInfoPopupBinding binding = DthTransactionInfoPopupBinding.inflate(LayoutInflater.from(activity));
        binding.setData(model);
        // Applies the model's values now, so the view is filled before the dialog measures and
        // shows it.
        binding.executePendingBindings();
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(binding.getRoot()).setCancelable(false).create();
        binding.txtTitle.setText(R.string.booking_success);
        setButton(binding.btnOk, activity.getString(R.string.download_receipt), dialog, listener, true);
        setButton(binding.btnCancel, activity.getString(R.string.close), dialog, listener, false);
        dialog.show();
    }

    /**
     * The customer's card details to confirm before the enrollment is sent.
     */
    public static void showEnrollRefeDetail(Activity activity, CardModel cardModel, TwoButtonListener listener) {
        EnrollmentReferencePopupBinding binding = EnrollmentReferencePopupBinding.inflate(LayoutInflater.from(activity));
        binding.setCardModel(cardModel);
        binding.executePendingBindings();
        final AlertDialog dialog = new AlertDialog.Builder(activity).setView(binding.getRoot()).setCancelable(false).create();
        setButton(binding.btnConfirm, activity.getString(R.string.confirm), dialog, listener, true);
        setButton(binding.btnCancel, activity.getString(R.string.cancel), dialog, listener, false);
        // Closes without calling the listener, unlike the two buttons.
        binding.imgClose.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * A date picker.
     *
     * @param currentTimeStamp the date it opens on (ms; today when 0 or empty)
     * @param minTimeStamp     earliest date allowed (ms), "" for none
     * @param maxTimeStamp     latest date allowed (ms), "" for none
     * @param selection        gets the picked day as an ISO date-time (midnight, device time)
     */
    public static void showDateSelectionPopup(Activity activity, String currentTimeStamp, int type, String minTimeStamp,
                                              String maxTimeStamp, final OnDateTimeSelection selection) {
        // Starts on now; it is replaced only by a positive parsed time stamp.
        Calendar calendar = Calendar.getInstance();
        long current = parseLong(currentTimeStamp);
        if (current > 0) {
            calendar.setTimeInMillis(current);
        }
        DatePickerDialog dialog = new DatePickerDialog(activity, (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            // clear() zeroes the time fields, so the result is midnight device time rather than
            // the current hour. In a +05:30 zone, picking 31 Jan 2020 yields
            // "2020-01-30T18:30:00.000Z".
            picked.clear();
            picked.set(year, month, day);
            selection.onDateTimeSelected(AppConstant.getISOTime(picked.getTimeInMillis()));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Zero, blank or unparseable limits leave that side of the picker open.
        if (parseLong(minTimeStamp) > 0) {
            dialog.getDatePicker().setMinDate(parseLong(minTimeStamp));
        }
        if (parseLong(maxTimeStamp) > 0) {
            dialog.getDatePicker().setMaxDate(parseLong(maxTimeStamp));
        }
        // Only a cancel reports back; a picked date goes through onDateTimeSelected instead.
        dialog.setOnCancelListener(d -> selection.onDateTimeCancel());
        dialog.show();
    }

    /**
     * Null, blank or non-numeric text gives 0. The catch covers NullPointerException and
     * NumberFormatException alike.
     */
    private static long parseLong(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * The terms the user agrees to, their heading in bold.
     */
    public static void spannableAgreementString(Activity activity, TextView textView) {
        String heading = activity.getString(R.string.agreement_heading);
        SpannableStringBuilder builder = new SpannableStringBuilder(heading).append("\n\n").append(activity.getString(R.string.agreement_text));
        // Bold covers only the heading's characters; the blank lines and the agreement text stay
        // regular.
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, heading.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }

    /**
     * A response telling that the user's account was deactivated ({@code is_deactive} true) logs the
     * user out: the message is shown, the user's preferences are cleared and the sign-in screen
     * opens.
     *
     * @return true when the user was deactivated (the caller then stops)
     */
    public static boolean isUserDeactive(final Activity activity, JSONObject response) {
        if (!JSONData.getBoolean(response, "is_deactive")) {
            return false;
        }
        // Cleared before the dialog shows, so the user is logged out even if OK is never tapped.
        BaseAppClass.getPreferences().clearUserPrefs();
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.app_name))
                .setMessage(JSONData.getString(response, "message"))
                .setCancelable(false)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    Intent intent = new Intent(activity, SignInActivity.class);
                    // NEW_TASK with CLEAR_TASK drops every open screen, so back cannot return to a
                    // signed-in screen.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                    activity.finish();
                })
                .show();
        // Returns while the dialog is still showing; the caller must stop handling the response.
        return true;
    }
}
