/*
 * Stand-in server (stubs/): Fino's AEPS partner hosts, partner.aeps-gateway.example (PaymentBankBCAPI) and
 * partner.example (BCAPI), as the AEPS SDK com.ralvario.finosdk calls them. Not the real service: it keeps bank
 * accounts (seeded from stubs/data/fino/accounts.tsv), Aadhaar two-factor registrations, the OTPs it issued and the
 * last transaction of each ClientRefID in memory, and answers from them.
 */
package stubserver.fino;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import stubserver.Exchange;
import stubserver.Host;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Each call is a POST of the JSON envelope {MethodId, ClientRefID, MerchantId, ...} with the call's fields; each answer
 * is {RequestId, DisplayMessage, ResponseCode ("0" = success), ClientRefID, ResponseMessage, ResponseData}, where
 * ResponseData is a JSON string holding UIRes (itself a JSON string) and ClientRes. An unknown MerchantId gets HTTP 401.
 */
public class FinoHost implements Host {

    /** How long an issued OTP is good for. */
    static final long OTP_VALID_MS = 3 * 60 * 1000;

    private static final Pattern ERR_CODE = Pattern.compile("<Resp[^>]*errCode=\"([^\"]*)\"");
    private static final Pattern DATA = Pattern.compile("<Data[^>]*>([^<]+)</Data>");

    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Set<String> merchants = new HashSet<>();
    private final Set<String> registered = new HashSet<>();
    private final Map<String, Otp> otps = new HashMap<>();
    private final Map<String, String> lastOtpByMobile = new HashMap<>();
    private final Map<String, JsonObject> lastTxn = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long sequence = 100000;

    static final class Account {
        final String aadhaar;
        final String nbin;
        final String bank;
        final String mobile;
        BigDecimal balance;

        Account(String aadhaar, String nbin, String bank, String mobile, BigDecimal balance) {
            this.aadhaar = aadhaar;
            this.nbin = nbin;
            this.bank = bank;
            this.mobile = mobile;
            this.balance = balance;
        }
    }

    static final class Otp {
        final String mobile;
        final String pin;
        final long expires;

        Otp(String mobile, String pin, long expires) {
            this.mobile = mobile;
            this.pin = pin;
            this.expires = expires;
        }
    }

    /** One answer: code, message, and the ResponseData object (or null). */
    private static final class Reply {
        final String code;
        final String message;
        final JsonObject data;

        Reply(String code, String message, JsonObject data) {
            this.code = code;
            this.message = message;
            this.data = data;
        }
    }

    public FinoHost() throws IOException {
        Path dir = Paths.get(System.getProperty("stubserver.data", "stubs/data"), "fino");
        for (String line : Files.readAllLines(dir.resolve("accounts.tsv"), StandardCharsets.UTF_8)) {
            String[] f = line.split("\t");
            if (line.startsWith("#") || f.length < 5) {
                continue;
            }
            accounts.put(f[0] + "/" + f[1], new Account(f[0], f[1], f[2], f[3], new BigDecimal(f[4])));
        }
        for (String line : Files.readAllLines(dir.resolve("merchants.tsv"), StandardCharsets.UTF_8)) {
            if (!line.startsWith("#") && !line.trim().isEmpty()) {
                merchants.add(line.trim());
            }
        }
    }

    @Override
    public String[] names() {
        return new String[]{"partner.aeps-gateway.example", "partner.example"};
    }

    @Override
    public void handle(Exchange ex) throws IOException {
        if (!"POST".equals(ex.method()) || !ex.path().contains("/UIService.svc/ProcessRequest/")) {
            ex.sendText(404, "no such service " + ex.path());
            return;
        }
        JsonObject req = ex.json();
        String merchantId = str(req, "MerchantId");
        if (!merchants.contains(merchantId)) {
            ex.sendText(401, "Unknown merchant '" + merchantId + "'");
            return;
        }
        String call = ex.path().substring(ex.path().lastIndexOf('/') + 1);
        Reply reply;
        synchronized (this) {
            switch (call) {
                case "AEPSBalanceInquiry":
                    reply = money(req, false);
                    break;
                case "AEPSCashWithdraw":
                    reply = money(req, true);
                    break;
                case "AEPSTwoFactorRegistration":
                    reply = register(req);
                    break;
                case "AEPSTwoFactorAuthentication":
                    reply = authenticate(req);
                    break;
                case "SendOtp":
                    reply = sendOtp(inner(req));
                    break;
                case "AEPSTwoFactorVerifyOTP":
                    reply = verifyOtp(inner(req));
                    break;
                case "AEPSLastTransactionStatus":
                    reply = lastTransaction(req);
                    break;
                default:
                    ex.sendText(404, "no such call " + call);
                    return;
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("RequestId", "REQ" + next());
        out.addProperty("DisplayMessage", reply.message);
        out.addProperty("ResponseCode", reply.code);
        out.addProperty("ClientRefID", str(req, "ClientRefID"));
        out.addProperty("ResponseMessage", "0".equals(reply.code) ? "Success" : "Failed");
        out.addProperty("ResponseData", reply.data == null ? "" : reply.data.toString());
        ex.sendJson(200, out);
    }

    /** The last OTP this server "sent" to a mobile number, or null. */
    public synchronized String lastOtp(String mobile) {
        return lastOtpByMobile.get(mobile);
    }

    /** Balance of an account, for checking what a withdrawal left. */
    public synchronized BigDecimal balance(String aadhaar, String nbin) {
        Account a = accounts.get(aadhaar + "/" + nbin);
        return a == null ? null : a.balance;
    }

    private Reply money(JsonObject req, boolean withdraw) {
        String type = withdraw ? "CW" : "BE";
        Reply bad = biometric(req);
        Account account = accounts.get(str(req, "AadharNo") + "/" + str(req, "NBIN"));
        BigDecimal amount = BigDecimal.ZERO;
        if (bad == null && account == null) {
            bad = new Reply("2", "Aadhaar number is not linked to the selected bank", null);
        }
        if (bad == null && withdraw) {
            try {
                amount = new BigDecimal(str(req, "TotalAmount")).setScale(2, RoundingMode.HALF_UP);
            } catch (NumberFormatException e) {
                amount = BigDecimal.ZERO;
            }
            if (amount.signum() <= 0) {
                bad = new Reply("3", "Invalid amount", null);
            } else if (amount.compareTo(account.balance) > 0) {
                bad = new Reply("4", "Insufficient balance", null);
            }
        }
        String ref = "RRN" + next();
        if (bad != null) {
            record(req, type, amount, ref, "FAILED");
            return bad;
        }
        if (withdraw) {
            account.balance = account.balance.subtract(amount);
        }
        record(req, type, amount, ref, "SUCCESS");
        JsonObject ui = new JsonObject();
        ui.addProperty("Amount", amount.toPlainString());
        ui.addProperty("Newbalence", account.balance.setScale(2, RoundingMode.HALF_UP).toPlainString());
        ui.addProperty("RefrenceNo", ref);
        ui.addProperty("AdhaarNo", mask(account.aadhaar));
        JsonObject client = new JsonObject();
        client.addProperty("TxnType", type);
        client.addProperty("Amount", amount.toPlainString());
        client.addProperty("Balance", account.balance.setScale(2, RoundingMode.HALF_UP).toPlainString());
        client.addProperty("RefrenceNo", ref);
        client.addProperty("Bank", account.bank);
        return new Reply("0", withdraw ? "Cash withdrawal successful" : "Balance enquiry successful",
                data(ui, client));
    }

    private Reply register(JsonObject req) {
        Reply bad = biometric(req);
        if (bad != null) {
            return bad;
        }
        String aadhaar = str(req, "AadharNo");
        if (mobileOf(aadhaar) == null) {
            return new Reply("2", "Aadhaar number is not linked to any bank account", null);
        }
        registered.add(aadhaar);
        JsonObject client = new JsonObject();
        client.addProperty("AadharNo", mask(aadhaar));
        client.addProperty("Registered", true);
        JsonObject data = new JsonObject();
        data.addProperty("ClientRes", client.toString());
        return new Reply("0", "Aadhaar registered for two-factor authentication", data);
    }

    private Reply authenticate(JsonObject req) {
        Reply bad = biometric(req);
        if (bad != null) {
            return bad;
        }
        String aadhaar = str(req, "AadharNo");
        if (!registered.contains(aadhaar)) {
            return new Reply("5", "Aadhaar is not registered for two-factor authentication", null);
        }
        return issueOtp(mobileOf(aadhaar));
    }

    private Reply sendOtp(JsonObject body) {
        String mobile = str(body, "MobileNumber");
        if (!"4".equals(str(body, "MethodId")) || !mobileKnown(mobile)) {
            return new Reply("2", "Mobile number is not registered", null);
        }
        return issueOtp(mobile);
    }

    private Reply issueOtp(String mobile) {
        String ref = "OTP" + next();
        String pin = String.format("%06d", random.nextInt(1000000));
        otps.put(ref, new Otp(mobile, pin, System.currentTimeMillis() + OTP_VALID_MS));
        // No message goes to the phone. The PIN is only held in memory so that tests can read it
        // back through lastOtp, whereas a real OTP service delivers it to the mobile number by
        // SMS.
        lastOtpByMobile.put(mobile, pin);
        JsonObject ui = new JsonObject();
        ui.addProperty("RefernceID", ref);
        ui.addProperty("MobileNo", mobile);
        JsonObject client = new JsonObject();
        client.addProperty("RefernceID", ref);
        return new Reply("0", "OTP sent to " + mask(mobile), data(ui, client));
    }

    private Reply verifyOtp(JsonObject body) {
        Otp otp = otps.get(str(body, "RequestId"));
        if (!"2".equals(str(body, "MethodId")) || otp == null) {
            return new Reply("6", "Invalid OTP reference", null);
        }
        if (System.currentTimeMillis() > otp.expires) {
            otps.remove(str(body, "RequestId"));
            return new Reply("7", "OTP expired", null);
        }
        if (!otp.pin.equals(str(body, "OtpPin"))) {
            return new Reply("8", "Invalid OTP", null);
        }
        otps.remove(str(body, "RequestId"));
        JsonObject client = new JsonObject();
        client.addProperty("Verified", true);
        JsonObject data = new JsonObject();
        data.addProperty("ClientRes", client.toString());
        return new Reply("0", "OTP verified successfully", data);
    }

    private Reply lastTransaction(JsonObject req) {
        JsonObject txn = lastTxn.get(str(req, "X_CORRELATION_ID"));
        if (txn == null) {
            return new Reply("3", "No transaction found", null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("LastTxnUIRes", txn.toString());
        data.addProperty("LastTxnClientRes", txn.toString());
        boolean ok = "SUCCESS".equals(txn.get("Status").getAsString());
        return new Reply(ok ? "0" : "1", ok ? "Last transaction successful" : "Last transaction failed", data);
    }

    private void record(JsonObject req, String type, BigDecimal amount, String ref, String status) {
        JsonObject txn = new JsonObject();
        txn.addProperty("Status", status);
        txn.addProperty("TxnAmount", amount.toPlainString());
        txn.addProperty("DateTime", new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date()));
        txn.addProperty("RefrenceNo", ref);
        txn.addProperty("TxnType", type);
        txn.addProperty("AddharNo", mask(str(req, "AadharNo")));
        lastTxn.put(str(req, "ClientRefID"), txn);
    }

    /** A PID block the fingerprint device marked as a good capture, with its encrypted data. */
    private static Reply biometric(JsonObject req) {
        // The check here stops at the device's own capture status (errCode "0") and the presence
        // of an encrypted Data block. The fingerprint itself is never matched. A real AEPS gateway
        // differs: it has the biometric authenticated against Aadhaar before it acts on a balance
        // enquiry, a withdrawal or a registration.
        String pid = str(req, "PidData");
        Matcher code = ERR_CODE.matcher(pid);
        if (!code.find() || !"0".equals(code.group(1)) || !DATA.matcher(pid).find()) {
            return new Reply("1", "Biometric data is missing or not valid", null);
        }
        return null;
    }

    private String mobileOf(String aadhaar) {
        for (Account a : accounts.values()) {
            if (a.aadhaar.equals(aadhaar)) {
                return a.mobile;
            }
        }
        return null;
    }

    private boolean mobileKnown(String mobile) {
        for (Account a : accounts.values()) {
            if (a.mobile.equals(mobile)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject data(JsonObject ui, JsonObject client) {
        JsonObject data = new JsonObject();
        data.addProperty("UIRes", ui.toString());
        data.addProperty("ClientRes", client.toString());
        return data;
    }

    /** The RequestData string of the OTP calls, as an object. */
    private static JsonObject inner(JsonObject req) {
        String s = str(req, "RequestData");
        try {
            return JsonParser.parseString(s).getAsJsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private synchronized long next() {
        return ++sequence;
    }

    private static String mask(String s) {
        return s.length() <= 4 ? s : "X".repeat(s.length() - 4) + s.substring(s.length() - 4);
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
