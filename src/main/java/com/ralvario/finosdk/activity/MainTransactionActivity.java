/*
 * Copies the host's extras into MerchantSession and SdkConstants, and starts a Bluetooth
 * connection when a device was named. capture() asks the RD service for a PID block, and
 * onActivityResult keeps the block only when errCode is "0". proceed() checks the chosen job's
 * inputs, fills an AEPSBean, clears the previous result and starts one task that reports to
 * taskHandler. onTaskResult builds the result intent; two-factor authentication instead goes
 * through OtpFragment, which calls onOtpVerified. runningJob links each reply to the job that
 * started it.
 */
package com.ralvario.finosdk.activity;

import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralvario.finosdk.R;
import com.ralvario.finosdk.aeps.task.AadharUpdateTask;
import com.ralvario.finosdk.aeps.task.BalanceEnquiryTask;
import com.ralvario.finosdk.aeps.task.CashWithdrawalTask;
import com.ralvario.finosdk.aeps.task.TransactionStatusTask;
import com.ralvario.finosdk.aeps.task.TwoFactorAuthTask;
import com.ralvario.finosdk.controllers.BtConnectTask;
import com.ralvario.finosdk.fragments.OtpFragment;
import com.ralvario.finosdk.helpers.SdkConstants;
import com.ralvario.finosdk.helpers.Utils;
import com.ralvario.finosdk.models.AEPSBean;
import com.ralvario.finosdk.models.MerchantSession;
import com.ralvario.finosdk.models.ResponseLog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The SDK's screen. A host app starts it with startActivityForResult and its merchant extras;
 * the user picks the job (balance enquiry, cash withdrawal, Aadhaar two-factor registration or
 * authentication with its OTP, last transaction status), enters what it needs and gives a
 * fingerprint through the RD service; the result goes back in the result intent. A request the
 * server could not answer ends the screen with the "ErrorDtls" extra.
 */
public class MainTransactionActivity extends AppCompatActivity {

    /** Host extras. */
    public static final String EXTRA_CLIENT_REF_ID = "ClientRefID";
    public static final String EXTRA_MERCHANT_ID = "MerchantId";
    public static final String EXTRA_VERSION = "Version";
    public static final String EXTRA_AMOUNT = "Amount";
    public static final String EXTRA_BLUETOOTH_DEVICE = "BluetoothDevice";

    /** Result extras. */
    public static final String RESULT_ERROR_DTLS = "ErrorDtls";
    public static final String RESULT_TRANSACTION_TYPE = "TransactionType";
    public static final String RESULT_STATUS = "Status";
    public static final String RESULT_MESSAGE = "Message";
    public static final String RESULT_BALANCE = "Balance";
    public static final String RESULT_AMOUNT = "Amount";
    public static final String RESULT_REFERENCE_NO = "RefrenceNo";
    public static final String RESULT_CLIENT_RES = "ClientRes";
    public static final String RESULT_RESPONSE_CODE = "ResponseCode";

    /** The UIDAI RD service capture call. */
    public static final String RD_CAPTURE_ACTION = "in.gov.uidai.rdservice.fp.CAPTURE";
    /**
     * Sent unchanged as the PID_OPTIONS extra of the capture intent.
     */
    static final String PID_OPTIONS = "<PidOptions ver=\"1.0\"><Opts fCount=\"1\" fType=\"2\" iCount=\"0\" pCount=\"0\""
            + " format=\"0\" pidVer=\"2.0\" timeout=\"10000\" posh=\"UNKNOWN\" env=\"P\" /></PidOptions>";
    /**
     * Lets onActivityResult ignore results of other requests.
     */
    private static final int REQUEST_CAPTURE = 1001;
    /**
     * Takes the quoted value of the first errCode attribute, so errCode="0" yields "0".
     */
    private static final Pattern ERR_CODE = Pattern.compile("errCode=\"([^\"]*)\"");
    private static final Pattern ERR_INFO = Pattern.compile("errInfo=\"([^\"]*)\"");

    private RadioGroup jobGroup;
    private EditText aadhaarText;
    private EditText bankNameText;
    private EditText nbinText;
    private EditText amountText;
    private TextView pidStatusText;
    private TextView resultText;
    /**
     * Set only by a successful capture. It is cleared by a failed capture and when proceed() hands
     * it to a task, so null means a new capture is needed.
     */
    private String pidData;
    /**
     * Radio id of the last started job. onTaskResult and jobName() read it to label the reply.
     */
    private int runningJob;

    /**
     * Runs on the main looper, so task results can update views. Tasks send arg1 1 with an
     * AEPSBean, and anything else carries a message in obj.
     */
    private final Handler taskHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            onTaskResult(msg);
        }
    };

    /**
     * arg1 1 means connected. Otherwise obj must be an Integer, which is put into the failure
     * text.
     */
    private final Handler deviceHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            pidStatusText.setText(msg.arg1 == 1 ? getString(R.string.finosdk_device_connected)
                    : getString(R.string.finosdk_device_failed, (Integer) msg.obj));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.finosdk_activity_main_transaction);
        setTitle(R.string.finosdk_title);

        Intent intent = getIntent();
        // Missing extras become "" through extra(), never null.
        MerchantSession session = MerchantSession.getInstance();
        session.setClientRefId(extra(intent, EXTRA_CLIENT_REF_ID));
        session.setMerchantId(extra(intent, EXTRA_MERCHANT_ID));
        session.setVersion(extra(intent, EXTRA_VERSION));
        session.setAmount(extra(intent, EXTRA_AMOUNT));
        // Kept in a static field for other SDK classes to read.
        SdkConstants.BLUETOOTH_DEVICE = extra(intent, EXTRA_BLUETOOTH_DEVICE);
        Utils.mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        jobGroup = findViewById(R.id.finosdk_job);
        aadhaarText = findViewById(R.id.finosdk_aadhaar);
        bankNameText = findViewById(R.id.finosdk_bank_name);
        nbinText = findViewById(R.id.finosdk_bank_nbin);
        amountText = findViewById(R.id.finosdk_amount);
        pidStatusText = findViewById(R.id.finosdk_pid_status);
        resultText = findViewById(R.id.finosdk_result);
        // Prefilled from the host's amount. proceed() writes the edited value back into the
        // session.
        amountText.setText(session.getAmount());

        findViewById(R.id.finosdk_capture).setOnClickListener(v -> capture());
        findViewById(R.id.finosdk_proceed).setOnClickListener(v -> proceed());
        findViewById(R.id.finosdk_done).setOnClickListener(v -> finish());

        // A connection is tried only when the host named a device; "" means none.
        if (SdkConstants.BLUETOOTH_DEVICE.length() > 0) {
            new BtConnectTask(this, deviceHandler, true).execute();
        }
    }

    private static String extra(Intent intent, String name) {
        String value = intent.getStringExtra(name);
        return value == null ? "" : value;
    }

    /** Asks the fingerprint device's RD service for a PID block. */
    private void capture() {
        Intent intent = new Intent(RD_CAPTURE_ACTION);
        intent.putExtra("PID_OPTIONS", PID_OPTIONS);
        try {
            // When no installed app handles the capture action, the status text says so instead of
            // crashing.
            startActivityForResult(intent, REQUEST_CAPTURE);
        } catch (ActivityNotFoundException e) {
            pidStatusText.setText(R.string.finosdk_no_rd_service);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE) {
            return;
        }
        // data can be null, for example when capture is cancelled. find() returns null for null
        // text.
        String pid = data == null ? null : data.getStringExtra("PID_DATA");
        String errCode = find(ERR_CODE, pid);
        // Both conditions are required: RESULT_OK with any errCode other than "0" is still a
        // failure. The failure text prefers errInfo, then errCode, and shows "null" when neither
        // is found.
        if (resultCode == RESULT_OK && "0".equals(errCode)) {
            pidData = pid;
            pidStatusText.setText(R.string.finosdk_captured);
        } else {
            pidData = null;
            String info = find(ERR_INFO, pid);
            pidStatusText.setText(getString(R.string.finosdk_capture_failed, info == null ? String.valueOf(errCode) : info));
        }
    }

    /**
     * Returns group 1 of the first match, or null for no match or null text.
     */
    private static String find(Pattern pattern, String text) {
        if (text == null) {
            return null;
        }
        Matcher m = pattern.matcher(text);
        return m.find() ? m.group(1) : null;
    }

    /** Checks the inputs of the picked job and runs its task. */
    private void proceed() {
        // The status job needs no inputs and no PID, so it skips these checks.
        int job = jobGroup.getCheckedRadioButtonId();
        if (job != R.id.finosdk_job_status) {
            // Checks run in order and stop at the first empty field. Every job but status needs
            // the Aadhaar number and a PID. Balance and withdrawal also need the bank name and
            // NBIN, and withdrawal needs the amount.
            if (!filled(aadhaarText)) {
                return;
            }
            if ((job == R.id.finosdk_job_balance || job == R.id.finosdk_job_withdrawal)
                    && (!filled(bankNameText) || !filled(nbinText))) {
                return;
            }
            if (job == R.id.finosdk_job_withdrawal && !filled(amountText)) {
                return;
            }
            if (pidData == null) {
                Utils.showOneBtnDialog(this, getString(R.string.STR_INFO), getString(R.string.finosdk_need_capture), true);
                return;
            }
        }
        // Checked for every job, after the inputs, so a missing input is reported first.
        if (!Utils.isNetworkAvailable(this)) {
            Utils.showOneBtnDialog(this, getString(R.string.STR_INFO), getString(R.string.STR_NETWORKNOTAVAILABLE), true);
            return;
        }
        // Fields are trimmed. The status job also gets whatever the fields hold.
        AEPSBean bean = AEPSBean.getFreshInstance();
        bean.setAepsUid(aadhaarText.getText().toString().trim());
        bean.setAepsBankName(bankNameText.getText().toString().trim());
        bean.setAepsBankNBIN(nbinText.getText().toString().trim());
        bean.setPidData(pidData);
        MerchantSession.getInstance().setAmount(amountText.getText().toString().trim());
        // A PID block serves one request.
        pidData = null;
        // A used PID block means a new capture is needed even if this task fails.
        pidStatusText.setText("");
        resultText.setText("");
        // Each job hands back its own result or none: not the last job's result, ClientRes or code.
        ResponseLog.getInstance().setClientRes("");
        ResponseLog.getInstance().setResponseCode("");
        // If the screen closes before any reply, the host gets RESULT_CANCELED with no data.
        setResult(RESULT_CANCELED, null);
        // Recorded before the task starts, so the handler reads the job that was started.
        runningJob = job;
        if (job == R.id.finosdk_job_balance) {
            new BalanceEnquiryTask(this, taskHandler, bean).execute();
        } else if (job == R.id.finosdk_job_withdrawal) {
            new CashWithdrawalTask(this, taskHandler, bean).execute();
        } else if (job == R.id.finosdk_job_registration) {
            new AadharUpdateTask(this, taskHandler, bean).execute();
        } else if (job == R.id.finosdk_job_authentication) {
            new TwoFactorAuthTask(this, taskHandler, bean).execute();
        } else {
            // Any id not matched above, including the status job, runs the status task.
            new TransactionStatusTask(this, taskHandler).execute();
        }
    }

    /**
     * Whitespace-only text counts as empty. The dialog names the field by its hint.
     */
    private boolean filled(EditText field) {
        if (field.getText().toString().trim().length() > 0) {
            return true;
        }
        Utils.showOneBtnDialog(this, getString(R.string.STR_INFO),
                getString(R.string.finosdk_fill_all, field.getHint()), true);
        return false;
    }

    private void onTaskResult(Message msg) {
        // A failure stays on screen and is still returned as RESULT_OK, with status "failed" and
        // the message also under ErrorDtls. String.valueOf shows a null obj as "null".
        if (msg.arg1 != 1) {
            String message = String.valueOf(msg.obj);
            resultText.setText(message);
            Intent data = result("failed", message);
            data.putExtra(RESULT_ERROR_DTLS, message);
            setResult(RESULT_OK, data);
            return;
        }
        // On success a task must put an AEPSBean in obj.
        AEPSBean bean = (AEPSBean) msg.obj;
        String text;
        if (runningJob == R.id.finosdk_job_balance) {
            text = getString(R.string.finosdk_balance_result, bean.getAepsAvailableBal(), bean.getRefrenceNo());
        } else if (runningJob == R.id.finosdk_job_withdrawal) {
            text = getString(R.string.finosdk_withdrawal_result, bean.getAepsAmount(), bean.getAepsAvailableBal(),
                    bean.getRefrenceNo());
        } else if (runningJob == R.id.finosdk_job_authentication) {
            // Authentication is not finished yet: the result stays RESULT_CANCELED until
            // onOtpVerified sets it.
            showOtp(bean);
            return;
        } else if (runningJob == R.id.finosdk_job_status) {
            text = getString(R.string.finosdk_status_result, bean.getTransactionType(), bean.getAepsAmount(),
                    bean.getStatus(), bean.getLocalDate(), bean.getAepsTxnNo());
        } else {
            // Reached by the registration job, which reports the bean's response status.
            text = bean.getResponseStatus();
        }
        finishJob(bean, text);
    }

    /** The OTP the server sent for the two-factor authentication is entered in OtpFragment. */
    private void showOtp(AEPSBean bean) {
        OtpFragment fragment = new OtpFragment();
        fragment.setActivity(this);
        // commitNow attaches the fragment synchronously, so startWith() runs on an attached
        // fragment.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.finosdk_otp_container, fragment)
                .commitNow();
        fragment.startWith(bean);
    }

    /** Called by the OTP screen once the server accepted the OTP. */
    public void onOtpVerified(AEPSBean bean) {
        // The OTP fragment is removed synchronously before the success result is built.
        androidx.fragment.app.Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.finosdk_otp_container);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        }
        finishJob(bean, getString(R.string.finosdk_otp_verified, bean.getResponseStatus()));
    }

    /**
     * Shows the text and sets the success result. The screen stays open until done is pressed.
     */
    private void finishJob(AEPSBean bean, String text) {
        resultText.setText(text);
        Intent data = result("success", text);
        data.putExtra(RESULT_BALANCE, bean.getAepsAvailableBal());
        data.putExtra(RESULT_AMOUNT, bean.getAepsAmount());
        // Falls back to the transaction number when RefrenceNo is empty, so "" gives
        // getAepsTxnNo().
        data.putExtra(RESULT_REFERENCE_NO, bean.getRefrenceNo().length() > 0 ? bean.getRefrenceNo() : bean.getAepsTxnNo());
        setResult(RESULT_OK, data);
    }

    /**
     * Shared by success and failure. ClientRes and ResponseCode are read from ResponseLog as the
     * task left them, after proceed() cleared them.
     */
    private Intent result(String status, String message) {
        Intent data = new Intent();
        data.putExtra(RESULT_TRANSACTION_TYPE, jobName());
        data.putExtra(RESULT_STATUS, status);
        data.putExtra(RESULT_MESSAGE, message);
        data.putExtra(RESULT_CLIENT_RES, ResponseLog.getInstance().getClientRes());
        data.putExtra(RESULT_RESPONSE_CODE, ResponseLog.getInstance().getResponseCode());
        return data;
    }

    /**
     * Maps the job id to its name. Any id not listed, including status, gives
     * "LastTransactionStatus".
     */
    private String jobName() {
        if (runningJob == R.id.finosdk_job_balance) return "BalanceEnquiry";
        if (runningJob == R.id.finosdk_job_withdrawal) return "CashWithdrawal";
        if (runningJob == R.id.finosdk_job_registration) return "TwoFactorRegistration";
        if (runningJob == R.id.finosdk_job_authentication) return "TwoFactorAuthentication";
        return "LastTransactionStatus";
    }
}
