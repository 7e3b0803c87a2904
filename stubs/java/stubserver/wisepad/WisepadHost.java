/*
 * Stand-in server (stubs/): the WisePad card-payment gateway the mPOS module (com.mivanor.wisepad.sdk) talks to.
 * Not the real service. It keeps merchants, sessions, cards, BINs and the transactions it approved in memory and
 * answers each request from them. Protocol as the SDK sends it: POST <host>/api/<operation> with {"aa": ENC(fields)},
 * answer {"aa": ENC({status:"true"|"false", responsemessage, ...})}; ENC is AES-128/CBC/PKCS5 with a random IV in
 * front, Base64, the key being the first 16 bytes of SHA-256("WisePadGatewayPayload/1.0") (see the SDK's
 * security.ErrorMessages). POST <host>/api/getbindata is plain JSON. Also answered: the XML gateway
 * (/gateway/process: wm18 cash sale details, wm53 void), the SOAP service (/ws/gateway.asmx: wm33 card history,
 * wm167 IPG bank accounts) and the plain JSON services /ipg/* (pay-by-link), /emi/* (EMI offers), /jf/generatetoken
 * (EMI token, MAC checked), /mcard/* (card OTP, receipt image; "key" header checked).
 */
package stubserver.wisepad;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import stubserver.Exchange;
import stubserver.Host;

public class WisepadHost implements Host {

    /** A merchant user of the gateway. */
    public static class Merchant {
        public final String userId;
        public String password;
        public boolean passwordChanged;
        public final String name;
        public final String mid;
        public final String tid;
        public final String apiKey;
        public final String custCode;
        public String refId = "";
        public String token = "";

        Merchant(String userId, String password, boolean passwordChanged, String name, String mid, String tid) {
            this.userId = userId;
            this.password = password;
            this.passwordChanged = passwordChanged;
            this.name = name;
            this.mid = mid;
            this.tid = tid;
            this.apiKey = "AK" + mid;
            this.custCode = "CC" + mid;
        }
    }

    /** A transaction the gateway recorded. */
    public static class Trx {
        public String merchant;
        public String type;
        public String amount;
        public String cashAmount = "0.00";
        public String date;
        public String voucher;
        public String rrn = "";
        public String auth = "";
        public String stan = "";
        public String invoice = "";
        public String pan = "";
        /** The card scheme an offline upload names (ICC or MAG). */
        public String scheme = "";
        public String mobile = "";
        public String status;
        public String signature = "";
        public boolean completed = false;
    }

    /** A card account: its available amount and whether the issuer blocks it. */
    public static class Card {
        public double available;
        public boolean blocked;

        Card(double available, boolean blocked) {
            this.available = available;
            this.blocked = blocked;
        }
    }

    private static final String SECRET = "WisePadGatewayPayload/1.0";
    private static final SecureRandom RANDOM = new SecureRandom();

    public final Map<String, Merchant> merchants = new LinkedHashMap<>();
    public final Map<String, Card> cards = new LinkedHashMap<>();
    public final List<Trx> transactions = new ArrayList<>();
    private int voucherSeq = 1000;
    private int stanSeq = 500000;

    public WisepadHost() {
        reset();
    }

    /** Back to the seed state: two merchants (one still on its issued password), cards, today's pre-auths. */
    public synchronized void reset() {
        merchants.clear();
        cards.clear();
        transactions.clear();
        merchants.put("9876543210", new Merchant("9876543210", "pass1234", true, "Ravi Stores", "MID000000011", "TID00011"));
        merchants.put("9123456780", new Merchant("9123456780", "first123", false, "Asha Mart", "MID000000012", "TID00012"));
        cards.put("4111111111111111", new Card(50000.00, false));
        cards.put("5555555555554444", new Card(20000.00, false));
        cards.put("4242424242424242", new Card(30000.00, false));
        cards.put("4000000000000002", new Card(100000.00, true));
        cards.put("4761739001010010", new Card(40000.00, false));   // the chip card in the POS terminal stand-in
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        preauth("9876543210", "1500.00", "4111111111111111", today);
        preauth("9876543210", "2500.00", "5555555555554444", today);
        preauth("9876543210", "2500.00", "5555555555554444", today);
    }

    private void preauth(String merchant, String amount, String pan, String date) {
        Trx t = new Trx();
        t.merchant = merchant;
        t.type = "PREAUTH";
        t.amount = amount;
        t.pan = pan;
        t.date = date + " 09:30:00";
        t.status = "APPROVED";
        number(t);
        transactions.add(t);
    }

    private void number(Trx t) {
        t.voucher = String.valueOf(++voucherSeq);
        t.stan = String.valueOf(++stanSeq);
        t.rrn = String.format("%012d", Math.abs((long) (t.voucher + t.stan).hashCode()) % 1000000000000L);
        t.auth = String.format("%06d", Math.abs((t.rrn + t.amount).hashCode()) % 1000000);
    }

    @Override
    public String[] names() {
        return new String[]{"gateway.wisepad.example", "labs.gateway.wisepad.example"};
    }

    // ---- protocol encoding (same scheme as the SDK) ----

    private static SecretKeySpec key() throws Exception {
        byte[] d = MessageDigest.getInstance("SHA-256").digest(SECRET.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(Arrays.copyOf(d, 16), "AES");
    }

    public static String encrypt(String plain) throws Exception {
        byte[] iv = new byte[16];
        RANDOM.nextBytes(iv);
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(Cipher.ENCRYPT_MODE, key(), new IvParameterSpec(iv));
        byte[] enc = c.doFinal(plain.getBytes(StandardCharsets.UTF_8));
        byte[] all = new byte[16 + enc.length];
        System.arraycopy(iv, 0, all, 0, 16);
        System.arraycopy(enc, 0, all, 16, enc.length);
        return Base64.getEncoder().encodeToString(all);
    }

    public static String decrypt(String text) throws Exception {
        byte[] all = Base64.getDecoder().decode(text.trim());
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, key(), new IvParameterSpec(all, 0, 16));
        return new String(c.doFinal(all, 16, all.length - 16), StandardCharsets.UTF_8);
    }

    private static String s(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    private static JsonObject ok(String message) {
        JsonObject a = new JsonObject();
        a.addProperty("status", "true");
        a.addProperty("responsemessage", message);
        return a;
    }

    private static JsonObject fail(String message) {
        JsonObject a = new JsonObject();
        a.addProperty("status", "false");
        a.addProperty("responsemessage", message);
        return a;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    private static double money(String text) {
        try {
            return Double.parseDouble(text.replace(",", "").trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String fmt(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    @Override
    public void handle(Exchange ex) throws IOException {
        String path = ex.path();
        if (path.equals("/ws/gateway.asmx")) {
            String answer;
            synchronized (this) {
                answer = soap(ex.bodyString());
            }
            ex.send(200, "application/soap+xml; charset=utf-8", answer.getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (path.equals("/gateway/process")) {
            String answer;
            synchronized (this) {
                answer = xmlGateway(ex.bodyString());
            }
            ex.send(200, "text/plain; charset=utf-8", answer.getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (!path.startsWith("/api/")) {
            JsonObject answer;
            synchronized (this) {
                answer = service(path, ex);
            }
            if (answer == null) {
                ex.sendText(404, "not found");
            } else {
                ex.sendJson(200, answer);
            }
            return;
        }
        String op = path.substring(5);
        if (op.equals("getbindata")) {
            ex.sendJson(200, bin(s(ex.json(), "firstsixdigit")));
            return;
        }
        JsonObject answer;
        try {
            JsonObject fields = JsonParser.parseString(decrypt(s(ex.json(), "aa"))).getAsJsonObject();
            synchronized (this) {
                answer = operation(op, fields);
            }
        } catch (Exception e) {
            answer = fail("Invalid request.");
        }
        if (answer == null) {
            ex.sendText(404, "unknown operation");
            return;
        }
        try {
            JsonObject body = new JsonObject();
            body.addProperty("aa", encrypt(answer.toString()));
            ex.sendJson(200, body);
        } catch (Exception e) {
            ex.sendText(500, "encryption failed");
        }
    }

    private JsonObject operation(String op, JsonObject f) throws Exception {
        switch (op) {
            case "ping":
                return ok("Gateway available.");
            case "login":
                return login(f);
            case "trxstatus":
                return status(f);
            case "uploadcardsale":
            case "uploadcashsale":
                return upload(op, f);
            default:
                break;
        }
        Merchant m = session(f);
        if (m == null) {
            return op.matches("changepassword|cardsale|cashsale|cardsalereceipt|cashsalereceipt|preauthdetails|preauthcompletion|cardsaledetails|bankhistory")
                    ? fail("Session expired, please sign in again.") : null;
        }
        switch (op) {
            case "changepassword":
                return changePassword(m, f);
            case "cardsale":
                return cardSale(m, f, JsonParser.parseString(f.get("card").toString()).getAsJsonObject());
            case "cashsale":
                return cashSale(m, s(f, "amount"), s(f, "invoiceno"), s(f, "mobileno"));
            case "cardsalereceipt":
            case "cashsalereceipt":
                return receipt(m, f);
            case "preauthdetails":
                return preauthDetails(m, f);
            case "preauthcompletion":
                return preauthCompletion(m, f);
            case "cardsaledetails":
                return saleDetails(m, f);
            case "bankhistory":
                return history(m);
            default:
                return null;
        }
    }

    private Merchant session(JsonObject f) {
        String ref = s(f, "refid");
        String token = s(f, "sessiontoken");
        for (Merchant m : merchants.values()) {
            if (m.refId.length() > 0 && m.refId.equals(ref) && m.token.equals(token)) {
                return m;
            }
        }
        return null;
    }

    private JsonObject login(JsonObject f) {
        Merchant m = merchants.get(s(f, "userid"));
        if (m == null || !m.password.equals(s(f, "password"))) {
            return fail("Invalid User Id or Password.");
        }
        m.refId = "REF" + m.mid.substring(m.mid.length() - 4) + Integer.toHexString(RANDOM.nextInt(0xFFFF));
        m.token = UUID.randomUUID().toString().replace("-", "");
        JsonObject a = ok("Login successful.");
        a.addProperty("refid", m.refId);
        a.addProperty("sessiontoken", m.token);
        a.addProperty("firstname", m.name);
        a.addProperty("merchantname", m.name);
        a.addProperty("merchantaddress", "MG Road, Bengaluru");
        a.addProperty("mid", m.mid);
        a.addProperty("tid", m.tid);
        a.addProperty("currency", "INR");
        a.addProperty("custcode", m.custCode);
        a.addProperty("apikey", m.apiKey);
        a.addProperty("passwordchanged", m.passwordChanged);
        a.addProperty("tipsrequired", false);
        a.addProperty("receiptrequired", true);
        a.addProperty("cashsale", true);
        a.addProperty("preauth", true);
        a.addProperty("salewithcash", true);
        return a;
    }

    private JsonObject changePassword(Merchant m, JsonObject f) {
        if (!m.password.equals(s(f, "oldpassword"))) {
            return fail("The current password is wrong.");
        }
        String p = s(f, "newpassword");
        if (p.length() < 6 || p.length() > 10 || p.equals(m.password)) {
            return fail("The new password is not valid.");
        }
        m.password = p;
        m.passwordChanged = true;
        return ok("Password changed successfully.");
    }

    private static boolean luhn(String pan) {
        if (!pan.matches("\\d{12,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < pan.length(); i++) {
            int d = pan.charAt(pan.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
        }
        return sum % 10 == 0;
    }

    private static String network(String pan) {
        return pan.startsWith("4") ? "VISA" : pan.startsWith("5") ? "MASTERCARD" : pan.startsWith("6") ? "RUPAY" : "OTHER";
    }

    private JsonObject bin(String digits) {
        JsonObject a = new JsonObject();
        if (!digits.matches("\\d{4,8}")) {
            a.addProperty("status", "false");
            a.addProperty("status_message", "Invalid card digits.");
            return a;
        }
        // Credit cards: the BINs of the card accounts the gateway knows as credit (VISA 4111, MasterCard 5555).
        boolean credit = digits.startsWith("4111") || digits.startsWith("5555");
        a.addProperty("status", "true");
        a.addProperty("status_message", "");
        a.addProperty("card_type", network(digits));
        a.addProperty("card_scheme", credit ? "C" : "D");
        return a;
    }

    private JsonObject saleAnswer(Merchant m, Trx t, String message, boolean approved) {
        JsonObject a = approved ? ok(message) : fail(message);
        a.addProperty("trxamount", t.amount);
        a.addProperty("cashamount", t.cashAmount);
        a.addProperty("totalamount", fmt(money(t.amount) + money(t.cashAmount)));
        a.addProperty("voucherno", t.voucher);
        a.addProperty("rrno", t.rrn);
        a.addProperty("authcode", approved ? t.auth : "");
        a.addProperty("stanid", t.stan);
        a.addProperty("tid", m.tid);
        a.addProperty("mid", m.mid);
        a.addProperty("batchno", "000" + (1 + transactions.size() / 50));
        a.addProperty("trxdate", t.date);
        a.addProperty("invoiceno", t.invoice);
        a.addProperty("merchantname", m.name);
        a.addProperty("merchantaddress", "MG Road, Bengaluru");
        a.addProperty("currency", "INR");
        a.addProperty("trxtype", t.type);
        if (t.pan.length() >= 10) {
            a.addProperty("cardtype", network(t.pan));
            a.addProperty("firstdigits", t.pan.substring(0, 4));
            a.addProperty("lastfourdigits", t.pan.substring(t.pan.length() - 4));
            a.addProperty("maskedcardno", t.pan.substring(0, 6) + "XXXXXX" + t.pan.substring(t.pan.length() - 4));
        }
        a.addProperty("issuerscript", approved ? "8A023030" : "8A023035");
        a.addProperty("f039", approved ? "00" : "05");
        return a;
    }

    private JsonObject cardSale(Merchant m, JsonObject f, JsonObject card) {
        String pan = s(card, "pan");
        if (pan.isEmpty() && s(card, "track2").length() > 0) {
            pan = s(card, "track2").split("[=D]")[0];
        }
        Trx t = new Trx();
        t.merchant = m.userId;
        t.type = "SALEWITHCASH".equals(s(f, "trxtype")) ? "SALEWITHCASH" : "SALE";
        double amount = money(s(f, "amount")) + Math.max(0, money(s(f, "tipamount")));
        double cash = "SALEWITHCASH".equals(t.type) ? money(s(f, "cashamount")) : 0;
        t.amount = fmt(amount);
        t.cashAmount = fmt(Math.max(cash, 0));
        t.pan = pan;
        t.invoice = s(f, "invoiceno");
        t.mobile = s(f, "mobileno");
        t.date = now();
        number(t);
        String decline = null;
        Card account = cards.get(pan);
        if (amount < 1 || cash < 0) {
            decline = "INVALID AMOUNT";
        } else if (!luhn(pan)) {
            decline = "INVALID CARD";
        } else if (account == null) {
            decline = "CARD NOT SUPPORTED";
        } else if (account.blocked) {
            decline = "DO NOT HONOUR";
        } else if (amount + cash > account.available) {
            decline = "INSUFFICIENT FUNDS";
        }
        t.status = decline == null ? "APPROVED" : "DECLINED";
        transactions.add(t);
        if (decline == null) {
            account.available -= amount + cash;
        }
        JsonObject a = saleAnswer(m, t, decline == null ? "APPROVED" : decline, decline == null);
        String scheme = s(card, "cardScheme");
        a.addProperty("appname", network(pan) + " " + ("ICC".equals(scheme) ? "CHIP" : "MAG"));
        a.addProperty("aid", "ICC".equals(scheme) ? (pan.startsWith("4") ? "A0000000031010" : "A0000000041010") : "");
        a.addProperty("tvr", "ICC".equals(scheme) ? "0000008000" : "");
        a.addProperty("tsi", "ICC".equals(scheme) ? "E800" : "");
        a.addProperty("certif", "ICC".equals(scheme) ? Integer.toHexString((t.rrn + pan).hashCode()).toUpperCase(Locale.ROOT) : "");
        a.addProperty("pinverified", s(card, "epb").length() > 0);
        a.addProperty("cardholdername", s(card, "cardholderName"));
        a.addProperty("expirydate", s(card, "expiryDate"));
        a.addProperty("signaturerequired", s(card, "epb").isEmpty());
        a.addProperty("receipttext", m.name + " " + t.type + " " + t.amount + " INR " + t.status + " RRN " + t.rrn);
        return a;
    }

    private JsonObject cashSale(Merchant m, String amountText, String invoice, String mobile) {
        double amount = money(amountText);
        if (amount < 1) {
            return fail("Invalid amount.");
        }
        Trx t = new Trx();
        t.merchant = m.userId;
        t.type = "CASH";
        t.amount = fmt(amount);
        t.invoice = invoice;
        t.mobile = mobile;
        t.date = now();
        t.status = "APPROVED";
        number(t);
        transactions.add(t);
        JsonObject a = saleAnswer(m, t, "Cash sale recorded.", true);
        a.addProperty("mobileno", mobile);
        return a;
    }

    private Trx byVoucher(Merchant m, String voucher) {
        for (Trx t : transactions) {
            if (t.merchant.equals(m.userId) && t.voucher.equals(voucher)) {
                return t;
            }
        }
        return null;
    }

    private JsonObject receipt(Merchant m, JsonObject f) {
        Trx t = byVoucher(m, s(f, "voucherno"));
        if (t == null || !"APPROVED".equals(t.status)) {
            return fail("No approved transaction with this voucher.");
        }
        String sig = s(f, "signature");
        if (sig.length() > 0) {
            byte[] png = Base64.getDecoder().decode(sig);
            if (png.length < 8 || png[1] != 'P' || png[2] != 'N' || png[3] != 'G') {
                return fail("The signature is not a PNG image.");
            }
        }
        t.signature = sig;
        JsonObject a = ok("Receipt submitted for voucher " + t.voucher + ".");
        a.addProperty("voucherno", t.voucher);
        return a;
    }

    private static String day(String date) {
        // "2026-12-14 ...", "2026-12-14" or the screens' "2026-12-14" / "2026-12-4" forms -> yyyy-MM-dd
        String[] p = date.trim().split("[ T]")[0].split("-");
        if (p.length != 3) {
            return "";
        }
        try {
            return String.format("%04d-%02d-%02d", Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    private List<Trx> find(Merchant m, String type, JsonObject f) {
        List<Trx> found = new ArrayList<>();
        String wantDay = day(s(f, "trxdate"));
        double amount = money(s(f, "amount"));
        String last = s(f, "lastfourdigits");
        for (Trx t : transactions) {
            if (t.merchant.equals(m.userId) && t.type.equals(type) && "APPROVED".equals(t.status) && !t.completed
                    && (wantDay.isEmpty() || wantDay.equals(day(t.date)))
                    && Math.abs(money(t.amount) - amount) < 0.005
                    && last.length() >= 3 && t.pan.endsWith(last)) {
                found.add(t);
            }
        }
        return found;
    }

    private static JsonObject row(Trx t) {
        JsonObject r = new JsonObject();
        r.addProperty("trxamount", t.amount);
        r.addProperty("trxdate", t.date);
        r.addProperty("stanid", t.stan);
        r.addProperty("voucherno", t.voucher);
        r.addProperty("lastfourdigits", t.pan.length() >= 4 ? t.pan.substring(t.pan.length() - 4) : "");
        r.addProperty("prisminvoiceno", "PI" + t.voucher);
        r.addProperty("authcode", t.auth);
        r.addProperty("rrno", t.rrn);
        return r;
    }

    private JsonObject preauthDetails(Merchant m, JsonObject f) {
        List<Trx> found = find(m, "PREAUTH", f);
        if (found.isEmpty()) {
            return fail("No pre-auth sale matches.");
        }
        JsonArray rows = new JsonArray();
        for (Trx t : found) {
            rows.add(row(t));
        }
        JsonObject a = ok("");
        a.add("data", rows);
        return a;
    }

    private JsonObject preauthCompletion(Merchant m, JsonObject f) {
        Trx pre = null;
        for (Trx t : transactions) {
            if (t.merchant.equals(m.userId) && t.type.equals("PREAUTH") && t.stan.equals(s(f, "stanid"))
                    && t.voucher.equals(s(f, "voucherno")) && ("PI" + t.voucher).equals(s(f, "prisminvoiceno"))) {
                pre = t;
            }
        }
        if (pre == null || !pre.pan.endsWith(s(f, "lastfourdigits"))) {
            return fail("The pre-auth sale was not found.");
        }
        if (pre.completed) {
            return fail("The pre-auth sale is already completed.");
        }
        double amount = money(s(f, "amount"));
        if (amount < 1 || amount > money(pre.amount)) {
            return fail("The completion amount cannot exceed the pre-auth amount.");
        }
        pre.completed = true;
        Trx t = new Trx();
        t.merchant = m.userId;
        t.type = "PREAUTHCOMPLETION";
        t.amount = fmt(amount);
        t.pan = pre.pan;
        t.invoice = "PI" + pre.voucher;
        t.date = now();
        t.status = "APPROVED";
        number(t);
        transactions.add(t);
        return saleAnswer(m, t, "PRE-AUTH COMPLETED", true);
    }

    private JsonObject saleDetails(Merchant m, JsonObject f) {
        List<Trx> found = find(m, "SALE", f);
        if (found.isEmpty()) {
            return fail("No card sale matches.");
        }
        JsonObject a = ok("");
        JsonObject r = row(found.get(found.size() - 1));
        for (String k : r.keySet()) {
            a.add(k, r.get(k));
        }
        return a;
    }

    private JsonObject history(Merchant m) {
        JsonArray rows = new JsonArray();
        for (int i = transactions.size() - 1; i >= 0; i--) {
            Trx t = transactions.get(i);
            if (t.merchant.equals(m.userId) && "APPROVED".equals(t.status)) {
                JsonObject r = new JsonObject();
                r.addProperty("trxdate", t.date);
                r.addProperty("trxamount", t.amount);
                r.addProperty("trxtype", t.type);
                r.addProperty("invoiceno", t.invoice);
                r.addProperty("voucherno", t.voucher);
                r.addProperty("chequeno", "");
                rows.add(r);
            }
        }
        JsonObject a = ok("");
        a.add("data", rows);
        return a;
    }

    private JsonObject status(JsonObject f) {
        Merchant m = null;
        for (Merchant x : merchants.values()) {
            if (x.mid.equals(s(f, "merchantid")) && x.userId.equals(s(f, "userid")) && x.password.equals(s(f, "password"))) {
                m = x;
            }
        }
        if (m == null) {
            return fail("Invalid merchant credentials.");
        }
        for (int i = transactions.size() - 1; i >= 0; i--) {
            Trx t = transactions.get(i);
            if (t.merchant.equals(m.userId) && t.invoice.equals(s(f, "orderid"))) {
                JsonObject a = saleAnswer(m, t, t.status, "APPROVED".equals(t.status));
                a.addProperty("referenceno", t.rrn);
                return a;
            }
        }
        return fail("No transaction for this order id.");
    }

    private JsonObject upload(String op, JsonObject f) throws Exception {
        Merchant m = null;
        for (Merchant x : merchants.values()) {
            if (x.apiKey.equals(s(f, "apikey"))) {
                m = x;
            }
        }
        if (m == null) {
            JsonObject a = fail("Invalid API key.");
            a.addProperty("errorno", 100);
            return a;
        }
        JsonObject sale = JsonParser.parseString(decrypt(s(f, "pt"))).getAsJsonObject();
        if (op.equals("uploadcashsale")) {
            return cashSale(m, s(sale, "amount"), s(sale, "invoiceno"), s(sale, "mobileno"));
        }
        JsonObject card = JsonParser.parseString(decrypt(s(f, "tv"))).getAsJsonObject();
        JsonObject fields = new JsonObject();
        fields.addProperty("amount", s(sale, "amount"));
        fields.addProperty("invoiceno", s(sale, "invoiceno"));
        fields.addProperty("mobileno", s(sale, "mobileno"));
        JsonObject a = cardSale(m, fields, card);
        transactions.get(transactions.size() - 1).scheme = s(f, "cardscheme");
        return a;
    }

    // ---- pay-by-link, EMI offers, EMI token, card OTP, receipt image (plain JSON services) ----

    /** A payment link the gateway sent. */
    public static class Link {
        public String txnId;
        public String merchant;
        public String amount;
        public String mobile;
        public String custName;
        public String email;
        public String date;
        public String status = "PENDING";
        public int sent = 1;
    }

    public final Map<String, Link> links = new LinkedHashMap<>();
    public final Map<String, String> otps = new LinkedHashMap<>();
    public final Map<String, String> tokens = new LinkedHashMap<>();

    private Merchant session(String ref, String token) {
        JsonObject f = new JsonObject();
        f.addProperty("refid", ref);
        f.addProperty("sessiontoken", token);
        return session(f);
    }

    private Merchant byKey(String header, String data) {
        for (Merchant m : merchants.values()) {
            if (m.refId.length() > 0 && sha256(m.apiKey + data).equals(header)) {
                return m;
            }
        }
        return null;
    }

    private static String sha256(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject status(boolean ok, String message) {
        JsonObject a = new JsonObject();
        a.addProperty("status", ok ? "true" : "false");
        a.addProperty("responseMessage", message);
        return a;
    }

    private static JsonObject linkRow(Link l) {
        JsonObject r = new JsonObject();
        r.addProperty("amount", l.amount);
        r.addProperty("userid", l.merchant);
        r.addProperty("txnID", l.txnId);
        r.addProperty("transactionStatus", l.status);
        r.addProperty("cust_Name", l.custName);
        r.addProperty("mobile_No", l.mobile);
        r.addProperty("email_id", l.email);
        r.addProperty("tran_date", l.date);
        return r;
    }

    private JsonObject service(String path, Exchange ex) throws IOException {
        JsonObject f = "GET".equals(ex.method()) ? new JsonObject() : ex.json();
        try {
            switch (path) {
                case "/ipg/logipgtransactionenc": {
                    JsonObject r = JsonParser.parseString(decrypt(s(f, "aa"))).getAsJsonObject();
                    Merchant m = session(s(r, "refid"), s(r, "sessiontoken"));
                    JsonObject a;
                    if (m == null) {
                        a = fail("Session expired, please sign in again.");
                    } else if (money(s(r, "amount")) < 1 || !s(r, "mobileno").matches("\\+?\\d{10,12}")) {
                        a = fail("Invalid amount or mobile number.");
                    } else {
                        Link l = new Link();
                        l.txnId = "PL" + (100000 + links.size() + 1);
                        l.merchant = m.userId;
                        l.amount = fmt(money(s(r, "amount")));
                        l.mobile = s(r, "mobileno");
                        l.custName = s(r, "custcode");
                        l.email = s(r, "emailid");
                        l.date = now();
                        links.put(l.txnId, l);
                        a = ok("Payment link sent to " + l.mobile + ".");
                        a.addProperty("txn_id", l.txnId);
                    }
                    JsonObject body = new JsonObject();
                    body.addProperty("aa", encrypt(a.toString()));
                    return body;
                }
                case "/ipg/getipgtransactionstatus":
                case "/ipg/gettransactionstatus": {
                    Merchant m = session(s(f, "refid"), f.has("sessiontoken") ? s(f, "sessiontoken") : s(f, "sessionToken"));
                    if (m == null) {
                        return status(false, "Session expired, please sign in again.");
                    }
                    JsonArray rows = new JsonArray();
                    for (Link l : links.values()) {
                        boolean match = path.endsWith("gettransactionstatus") && !path.contains("ipg/getipg")
                                ? l.txnId.equals(s(f, "txnID")) : l.mobile.endsWith(s(f, "custCode"));
                        if (l.merchant.equals(m.userId) && match) {
                            rows.add(linkRow(l));
                        }
                    }
                    if (rows.size() == 0) {
                        return status(false, "No payment link found.");
                    }
                    JsonObject a = status(true, "");
                    a.add("getTrasactionStatus", rows);
                    return a;
                }
                case "/ipg/resendpaymentlink": {
                    Merchant m = session(s(f, "refid"), s(f, "sessionToken"));
                    Link l = links.get(s(f, "txn_ID"));
                    if (m == null || l == null || !l.merchant.equals(m.userId)) {
                        return status(false, "No payment link found.");
                    }
                    if (!"PENDING".equals(l.status)) {
                        return status(false, "The link is already " + l.status.toLowerCase(Locale.ROOT) + ".");
                    }
                    l.sent++;
                    return status(true, "Payment link sent again to " + l.mobile + ".");
                }
                case "/emi/emibanklistwithtenure": {
                    double amount = money(String.valueOf(ex.query("emi_amount")));
                    if (amount < 2000) {
                        return status(false, "EMI is available from INR 2000.");
                    }
                    JsonArray rows = new JsonArray();
                    String[][] banks = {{"HDFC", "HDFC Bank", "13"}, {"ICICI", "ICICI Bank", "14"}};
                    for (String[] b : banks) {
                        for (int tenure : new int[]{3, 6, 9, 12}) {
                            double rate = Double.parseDouble(b[2]);
                            double monthly = rate / 1200;
                            double emi = amount * monthly * Math.pow(1 + monthly, tenure) / (Math.pow(1 + monthly, tenure) - 1);
                            JsonObject r = new JsonObject();
                            r.addProperty("bank_EMI_Code", b[0] + tenure);
                            r.addProperty("bank_Name", b[1]);
                            r.addProperty("tenure", String.valueOf(tenure));
                            r.addProperty("emI_Rate", rate);
                            r.addProperty("emI_Amt", Math.round(emi * 100) / 100.0);
                            r.addProperty("payable_amt", Math.round(emi * tenure * 100) / 100.0);
                            r.addProperty("cash_Back_Rate", 0);
                            r.addProperty("cash_Back_Amt", 0);
                            r.addProperty("minAmount", 2000);
                            r.addProperty("maxAmount", 500000);
                            r.addProperty("item_File_Name", b[0].toLowerCase(Locale.ROOT) + ".png");
                            r.addProperty("terms_conditions", "Interest at " + b[2] + "% a year.");
                            rows.add(r);
                        }
                    }
                    JsonObject a = status(true, "");
                    a.add("data", rows);
                    return a;
                }
                case "/jf/generatetoken": {
                    JsonObject a = new JsonObject();
                    Merchant m = null;
                    for (Merchant x : merchants.values()) {
                        if (x.custCode.equals(s(f, "clientcode"))) {
                            m = x;
                        }
                    }
                    if (m == null || !sha256(s(f, "amount") + s(f, "txntype") + m.custCode + m.apiKey).equals(s(f, "mac"))) {
                        a.addProperty("F039", "05");
                        a.addProperty("Desc", "MAC verification failed.");
                    } else {
                        String token = "TK" + UUID.randomUUID().toString().replace("-", "").substring(0, 16).toUpperCase(Locale.ROOT);
                        tokens.put(token, s(f, "amount"));
                        a.addProperty("F039", "00");
                        a.addProperty("token", token);
                        a.addProperty("Desc", "Token generated.");
                    }
                    return a;
                }
                case "/mcard/mcardotp": {
                    String cardNo = s(f, "cardnumber");
                    if (byKey(ex.header("key"), cardNo) == null) {
                        return status(false, "Invalid key.");
                    }
                    if (!cards.containsKey(cardNo)) {
                        return status(false, "Card not registered for OTP.");
                    }
                    String otp = String.format("%06d", RANDOM.nextInt(1000000));
                    String mobile = "98" + cardNo.substring(cardNo.length() - 8);
                    otps.put(mobile, otp);
                    JsonObject a = status(true, "OTP sent.");
                    a.addProperty("otp", otp);
                    a.addProperty("mobilenumber", mobile);
                    a.addProperty("cardexpdate", "12/28");
                    a.addProperty("chname", "TEST CARDHOLDER");
                    return a;
                }
                case "/mcard/validateotp": {
                    String mobile = s(f, "mobilenr");
                    if (byKey(ex.header("key"), mobile + s(f, "otp")) == null) {
                        return status(false, "Invalid key.");
                    }
                    if (!s(f, "otp").equals(otps.get(mobile))) {
                        return status(false, "Wrong OTP.");
                    }
                    otps.remove(mobile);
                    JsonObject a = status(true, "OTP verified.");
                    a.addProperty("otptoken", sha256(mobile + now()).substring(0, 20));
                    return a;
                }
                case "/mcard/savecardsaleimage": {
                    Merchant m = byKey(ex.header("key"), s(f, "jvvouchernr"));
                    Trx t = m == null ? null : byVoucher(m, s(f, "jvvouchernr"));
                    if (t == null || !t.rrn.equals(s(f, "rrnr"))) {
                        return status(false, "No transaction with this voucher.");
                    }
                    t.signature = s(f, "image");
                    return status(true, "Receipt image saved.");
                }
                default:
                    return null;
            }
        } catch (Exception e) {
            return status(false, "Invalid request.");
        }
    }

    // ---- XML gateway (<d act="wm18|wm53">): cash sale details and void ----

    private static String tag(String xml, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("<" + name + ">(.*?)</" + name + ">", java.util.regex.Pattern.DOTALL)
                .matcher(xml);
        return m.find() ? m.group(1) : "";
    }

    private static String unescape(String s) {
        return s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&#39;", "'").replace("&amp;", "&");
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String b64(String s) {
        return new String(Base64.getDecoder().decode(s.trim()), StandardCharsets.UTF_8);
    }

    /** Answers "false:message" or the encrypted result, as the XML gateway does. */
    private String xmlGateway(String body) {
        try {
            String act = body.replaceAll("(?s)^<d act=\"(\\w+)\".*$", "$1");
            String header = tag(body, "a");
            String apiKey = b64(tag(header, "d"));
            String zz = decrypt(tag(tag(body.substring(body.indexOf("</a>")), "b"), "c"));
            String user = unescape(tag(zz, "a"));
            Merchant m = merchants.get(user);
            if (m == null || !m.apiKey.equals(apiKey) || m.refId.isEmpty()) {
                return "false:Invalid merchant or API key.";
            }
            if (act.equals("wm53")) {
                Trx t = byVoucher(m, unescape(tag(zz, "b")));
                if (t == null || !"SALE".equals(t.type) || !t.auth.equals(unescape(tag(zz, "d")))) {
                    return "false:No sale with this voucher and auth code.";
                }
                if (!"APPROVED".equals(t.status)) {
                    return "false:The sale is " + t.status.toLowerCase(Locale.ROOT) + ".";
                }
                t.status = "VOIDED";
                Card c = cards.get(t.pan);
                if (c != null) {
                    c.available += money(t.amount);
                }
                return encrypt("<zz><a>true</a><b>" + t.voucher + "</b><c>Void approved</c><f>" + now() + "</f></zz>");
            }
            if (act.equals("wm18")) {
                String voucher = unescape(tag(zz, "d"));
                String invoice = unescape(tag(zz, "e"));
                double amount = money(unescape(tag(zz, "f")));
                StringBuilder out = new StringBuilder("<d>");
                for (Trx t : transactions) {
                    if (t.merchant.equals(m.userId) && "CASH".equals(t.type) && "APPROVED".equals(t.status)
                            && (voucher.isEmpty() || voucher.equals(t.voucher)) && (invoice.isEmpty() || invoice.equals(t.invoice))
                            && (amount <= 0 || Math.abs(amount - money(t.amount)) < 0.005)) {
                        out.append("<zz><a>").append(esc(t.date)).append("</a><b>").append(t.amount).append("</b><c></c><d>")
                                .append(esc(t.invoice)).append("</d><e>").append(t.voucher).append("</e></zz>");
                    }
                }
                return encrypt(out.append("</d>").toString());
            }
            return "false:Unknown request.";
        } catch (Exception e) {
            return "false:Invalid request.";
        }
    }

    // ---- SOAP web service (ns MSWIPEGATEWAY): wm33 card history, wm167 IPG bank accounts ----

    private static String envelope(String op, String result) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap12:Envelope xmlns:soap12=\"http://www.w3.org/2003/05/soap-envelope\">"
                + "<soap12:Body><" + op + "Response xmlns=\"MSWIPEGATEWAY\"><" + op + "Result>" + esc(result) + "</" + op
                + "Result></" + op + "Response></soap12:Body></soap12:Envelope>";
    }

    private String soap(String body) {
        String op = body.contains("<wm33 ") ? "wm33" : body.contains("<wm167 ") ? "wm167" : "";
        try {
            if (op.equals("wm33")) {
                String de = unescape(tag(body, "p1"));
                String apiKey = b64(tag(tag(de, "mt1"), "t3"));
                String mt3 = decrypt(tag(tag(de, "mt2"), "t1"));
                Merchant m = merchants.get(tag(mt3, "t1"));
                if (m == null || !m.apiKey.equals(apiKey) || m.refId.isEmpty()) {
                    return envelope(op, "false:Invalid merchant or API key.");
                }
                StringBuilder out = new StringBuilder("<de>");
                int n = 0;
                for (int i = transactions.size() - 1; i >= 0; i--) {
                    Trx t = transactions.get(i);
                    if (t.merchant.equals(m.userId) && !t.pan.isEmpty()) {
                        n++;
                        out.append("<mt1><t1>").append(esc(t.date)).append("</t1><t2>").append(t.pan.substring(t.pan.length() - 4))
                                .append("</t2><t3>").append(t.amount).append("</t3><t4>").append(t.type).append("</t4><t5></t5><t6>")
                                .append(esc(t.invoice)).append("</t6><t7>").append(t.stan).append("</t7><t8>").append(t.voucher)
                                .append("</t8><t9>").append(t.auth).append("</t9><t10>").append(t.rrn).append("</t10><t11>")
                                .append(t.status).append("</t11><t12>").append(t.status).append("</t12></mt1>");
                    }
                }
                if (n == 0) {
                    out.append("<ErrMsg>record not found</ErrMsg>");
                }
                return envelope(op, encrypt(out.append("</de>").toString()));
            }
            if (op.equals("wm167")) {
                String d = unescape(tag(body, "p"));
                Merchant m = session(b64(tag(tag(d, "a"), "b")), b64(tag(tag(d, "a"), "d")));
                if (m == null) {
                    return envelope(op, "false:Session expired, please sign in again.");
                }
                String zz = decrypt(tag(tag(d.substring(d.indexOf("</a>")), "b"), "c"));
                if (!m.userId.equals(tag(zz, "a"))) {
                    return envelope(op, "false:Invalid user.");
                }
                String[][] banks = {{"HDFC", "HDFC Bank", "MG Road", "HDFC0000123", "Current", "5010" + m.mid.substring(6)},
                        {"ICIC", "ICICI Bank", "Brigade Road", "ICIC0000456", "Savings", "0004" + m.mid.substring(6)}};
                // DataSet XML as the service writes it: one element a line, indented.
                StringBuilder out = new StringBuilder("<NewDataSet>\n");
                String[] names = {"BankCode", "BankName", "ME_branch", "ME_IFSC", "AccountType", "AccountNo"};
                for (String[] b : banks) {
                    out.append("  <zz>\n");
                    for (int i = 0; i < names.length; i++) {
                        out.append("    <").append(names[i]).append('>').append(esc(b[i])).append("</").append(names[i]).append(">\n");
                    }
                    out.append("    <LocationCode>560001</LocationCode>\n    <Address>").append(esc(b[2]))
                            .append(", Bengaluru</Address>\n    <Location>Bengaluru</Location>\n    <pincode>560001</pincode>\n  </zz>\n");
                }
                return envelope(op, encrypt(out.append("</NewDataSet>").toString()));
            }
            return envelope("wm0", "false:Unknown operation.");
        } catch (Exception e) {
            return envelope(op.isEmpty() ? "wm0" : op, "false:Invalid request.");
        }
    }
}
