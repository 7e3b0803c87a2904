/*
 * Stand-in (stubs/) for the app's own API server at BuildConfig.BASE_URL (www.store.example): the routes
 * asynctask.ApiCalls posts to, working on in-memory state loaded from stubs/data/app/seed.json. Not the real server.
 */
package stubserver.app;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.function.Predicate;

import stubserver.Exchange;
import stubserver.Host;

/**
 * The app's API: {@code POST /api/v1/<route>} with a JSON body and {@code Authorization: Bearer <token>}; answers
 * the envelope {@code {flag, message, data}}. Refusals are {@code flag:false} with a message (HTTP 200); a missing or
 * unknown token is HTTP 401. Every answer is computed from the request and the state (users and sessions, wallets,
 * OTPs issued, senders and beneficiaries, transactions, complaints, carts and orders, bus seats, cards...).
 */
public class StoreApiHost implements Host {

    /** The status code of a wrong or expired OTP in the transaction-password reset (the app's FORGOT_TP_ERROR). */
    public static final int OTP_ERROR_CODE = 1001;
    private static final long OTP_LIFE_MS = 10 * 60 * 1000;

    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private JsonObject seed;
    private Map<String, JsonObject> sessions;
    private Map<String, String[]> otps;          // purpose:ref -> {otp, expiry}
    private Map<String, String> lastOtp;         // username / mobile / ref -> last OTP sent
    private Map<String, byte[]> receipts;
    private Map<String, JsonArray> carts;        // user id -> cart rows
    private JsonArray complaints;
    private JsonArray bookings;
    private JsonArray cardTxns;
    private Set<String> ezetapSeen;
    private long dataVersion;
    private int seq;

    /** A failed request: answered with flag false and this message. */
    static class Fail extends Exception {
        final JsonObject extra;

        Fail(String message) {
            this(message, null);
        }

        Fail(String message, JsonObject extra) {
            super(message);
            this.extra = extra;
        }
    }

    /** One request: its body and the signed-in user (null on open routes). */
    static class Call {
        final JsonObject req;
        final JsonObject user;

        Call(JsonObject req, JsonObject user) {
            this.req = req;
            this.user = user;
        }
    }

    interface Route {
        JsonObject answer(Call c) throws Fail;
    }

    public StoreApiHost() {
        reset();
        open("auth/login", this::login);
        open("auth/otp/send", this::sendOtp);
        open("auth/forgot-password", this::sendOtp);
        open("auth/otp/verify", this::verifyOtp);
        open("auth/txn-password/reset", this::resetTxnPassword);
        open("enquiry", this::enquiry);
        route("user/update", this::updateUser);
        route("master/sync", this::masterSync);
        route("wallet/balance", c -> ok("Wallet balance", balances(c.user)));
        route("wallet/ezetap", this::ezetap);
        route("user/banks", this::userBanks);
        route("trans-wallet/to-bank", this::transToBank);
        route("trans-wallet/to-wallet", this::transToWallet);
        route("location/countries", c -> ok("", listOf(filter(arr("countries"), c, "search", "name", null))));
        route("location/states", c -> ok("", listOf(filter(arr("states"), c, "search", "name", "country_id"))));
        route("location/cities", this::cities);
        route("surat-money/states", this::cardStates);
        route("surat-money/cities", c -> ok("", obj("cities", filter(arr("cities"), c, null, null, "state_id"))));
        route("d2h/states", this::d2hStates);
        route("banks", this::banks);
        route("banks/ifsc", this::banksWithIfsc);
        route("banks/aeps", c -> ok("", listOf(arr("aeps_banks"))));
        route("banks/unique", this::bankUnique);
        route("users", this::users);
        route("users/add", this::addUser);
        route("services", c -> ok("", services()));
        route("complains/status", this::complainStatus);
        route("transactions/detail", this::transactionDetail);
        route("complains/add", this::addComplain);
        route("complains/add-service", this::addComplain);
        route("complains", this::complainList);
        route("complains/delete", this::deleteComplain);
        route("bus/cities", this::busCities);
        route("bus/services", this::busServices);
        route("bus/seat-layout", this::seatLayout);
        route("bus/seats", this::tripSeats);
        route("shop/categories", c -> ok("", arr("categories").deepCopy()));
        route("shop/products", this::products);
        route("shop/cart/add", this::addToCart);
        route("shop/cart", c -> ok("", cartView(c.user)));
        route("shop/cart/update", this::cartUpdate);
        route("shop/cart/delete", this::cartDelete);
        route("shop/checkout", this::checkout);
        route("shop/order", this::placeOrder);
        for (String flavour : new String[]{"fino", "express", "fast", "ccp"}) {
            route("dmt/" + flavour + "/sender", c -> sender(flavour, c));
            route("dmt/" + flavour + "/otp", c -> dmtOtp(flavour, c));
            route("dmt/" + flavour + "/otp/resend", c -> dmtOtp(flavour, c));
            route("dmt/" + flavour + "/beneficiary/verify", c -> beneficiaryOtpAction(flavour, c, true));
            route("dmt/" + flavour + "/beneficiary/delete", c -> beneficiaryOtpAction(flavour, c, false));
            route("dmt/" + flavour + "/refund", c -> refund(flavour, c));
        }
        for (String flavour : new String[]{"fino", "express", "fast", "ccp"}) {
            route("dmt/" + flavour + "/beneficiaries", c -> dmtBeneficiaries(flavour, c));
            route("dmt/" + flavour + "/sender/register", c -> registerSender(flavour, c));
            route("dmt/" + flavour + "/beneficiary/add", c -> addBeneficiary(flavour, c));
            route("dmt/" + flavour + "/beneficiary/validate", c -> validateBeneficiary(flavour, c));
            route("dmt/" + flavour + "/transfer", c -> dmtTransfer(flavour, c));
            route("dmt/" + flavour + "/transactions", c -> dmtTransactions(flavour, c));
        }
        route("aeps/transaction", this::aeps);
        route("user/banks/add", this::addUserBank);
        route("insurance/purchase", this::insurance);
        route("bus/trips", this::busTrips);
        route("bus/book", this::busBook);
        route("smart-city/reference", c -> cardReferenceOf(c.req.has("channel_id") ? s(c.req, "channel_id") : "surat", c));
        route("smart-city/otp", c -> cardOtpOf(s(c.req, "channel_id"), c));
        route("mt/beneficiaries", this::beneficiaries);
        route("mt/pay", this::mtPay);
        route("mt/payworld", this::mtPayworld);
        route("plans", this::plans);
        route("plans/offers", this::offers);
        route("d2h/operators", this::d2hOperators);
        route("d2h/packs", this::d2hPacks);
        route("d2h/book", this::d2hBook);
        route("d2h/receipt", this::d2hReceipt);
        route("bills/view", this::viewBill);
        route("lpg/districts", c -> ok("", listOf(filter(arr("lpg_districts"), c, null, null, "state_id", "reference_id"))));
        route("lpg/book", this::lpgBook);
        route("smart-city/list", c -> ok("", arr("smart_cities").deepCopy()));
        route("cards/transactions", this::cardTransactions);
        route("smart-city/enroll-by-reference", this::enrollByReference);
        for (String program : new String[]{"smart-city", "surat-money"}) {
            boolean smart = program.startsWith("smart");
            route(program + "/customer", c -> cardCustomer(smart, c));
            route(program + "/card-replace", c -> cardReplace(smart, c));
            route(program + "/card-ack", c -> cardAck(smart, c));
            route(program + "/top-up", c -> cardTopUp(smart, c));
            route(program + "/enroll", c -> cardEnroll(smart, c));
        }
        route("surat-money/otp", c -> cardOtpOf("surat", c));
        route("surat-money/reference", c -> cardReferenceOf("surat", c));
    }

    @Override
    public String[] names() {
        return new String[]{"www.store.example"};
    }

    /** Reloads the seed state: users, balances, OTPs, sessions and everything made since are forgotten. */
    public synchronized void reset() {
        try {
            String dir = System.getProperty("stubserver.data", "stubs/data/app");
            seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dir, "seed.json")),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("stubserver: cannot read seed data (-Dstubserver.data)", e);
        }
        sessions = new HashMap<>();
        otps = new HashMap<>();
        lastOtp = new HashMap<>();
        receipts = new HashMap<>();
        carts = new HashMap<>();
        complaints = new JsonArray();
        bookings = new JsonArray();
        cardTxns = new JsonArray();
        ezetapSeen = new LinkedHashSet<>();
        bookedSeats.clear();
        tripPoints.clear();
        aadhaarAccounts.clear();
        dataVersion = System.currentTimeMillis();
        seq = 10000; // above every numbered id of the seed (TXN1001, u1003, DS2001...)
    }

    /** The last OTP this server "sent" for a user name, mobile number or reference (tests read it like an SMS). */
    public synchronized String lastOtp(String key) {
        return lastOtp.get(key);
    }

    /** A receipt made by {@code d2h/receipt}, by its path, or null. */
    public synchronized byte[] receipt(String path) {
        return receipts.get(path);
    }

    /** The user signed in with this bearer token, or null. */
    public synchronized JsonObject userByToken(String token) {
        return token == null ? null : sessions.get(token);
    }

    /** Takes an amount from a user's wallet as one transaction; returns the transaction. */
    public synchronized JsonObject debit(JsonObject user, double amount, String type, String detail) throws Fail {
        if (amount <= 0) {
            throw new Fail("Please enter a valid amount");
        }
        double balance = user.get("wallet_balance").getAsDouble();
        if (amount > balance) {
            throw new Fail("Insufficient wallet balance (available Rs " + money(balance) + ")");
        }
        user.addProperty("wallet_balance", round(balance - amount));
        return addTransaction(user, type, -amount, detail);
    }

    @Override
    public void handle(Exchange ex) throws IOException {
        String path = ex.path().replaceFirst("^/+", "");
        if (!path.startsWith("api/v1/") && ("GET".equals(ex.method()) || "HEAD".equals(ex.method()))) {
            ImageHost.answer(ex); // product images are fetched from this host too
            return;
        }
        if (!path.startsWith("api/v1/") || !"POST".equals(ex.method())) {
            ex.sendJson(404, envelope(false, "Not found", JsonNull.INSTANCE));
            return;
        }
        Route route = routes.get(path.substring(7));
        if (route == null) {
            ex.sendJson(404, envelope(false, "Unknown API " + path, JsonNull.INSTANCE));
            return;
        }
        JsonObject req;
        try {
            req = ex.json();
        } catch (RuntimeException e) {
            ex.sendJson(400, envelope(false, "Invalid JSON body", JsonNull.INSTANCE));
            return;
        }
        synchronized (this) {
            JsonObject user = sessions.get(ex.bearer());
            if (user == null && !isOpen(route)) {
                ex.sendJson(401, envelope(false, "Your session has expired, please sign in again", JsonNull.INSTANCE));
                return;
            }
            JsonObject answer;
            try {
                answer = route.answer(new Call(req, user));
            } catch (Fail f) {
                answer = envelope(false, f.getMessage(), JsonNull.INSTANCE);
                if (f.extra != null) {
                    for (Map.Entry<String, JsonElement> e : f.extra.entrySet()) {
                        answer.add(e.getKey(), e.getValue());
                    }
                }
            }
            ex.sendJson(200, answer);
        }
    }

    private final Set<Route> openRoutes = new java.util.HashSet<>();

    private void open(String path, Route r) {
        routes.put(path, r);
        openRoutes.add(r);
    }

    private void route(String path, Route r) {
        routes.put(path, r);
    }

    private boolean isOpen(Route r) {
        return openRoutes.contains(r);
    }

    // ------------------------------------------------------------------ auth and user

    private JsonObject login(Call c) throws Fail {
        JsonObject user = findUser(s(c.req, "username"));
        if (user == null || !s(user, "password").equals(s(c.req, "password"))) {
            throw new Fail("Invalid username or password");
        }
        String token = UUID.randomUUID().toString();
        sessions.put(token, user);
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.add("user", userView(user));
        return ok("Welcome " + s(user, "first_name"), data);
    }

    private JsonObject sendOtp(Call c) throws Fail {
        String name = c.req.has("username") ? s(c.req, "username") : s(c.req, "mobile");
        JsonObject user = findUser(name);
        if (user == null) {
            throw new Fail("No account is registered with " + name);
        }
        String otp = issueOtp(purpose(c.req) + ":" + s(user, "_id"), s(user, "username"), s(user, "mobile"), name);
        return ok("OTP sent to your mobile number ending " + tail(s(user, "mobile")), obj("otp_length", otp.length()));
    }

    private JsonObject verifyOtp(Call c) throws Fail {
        JsonObject user = findUser(s(c.req, "username"));
        if (user == null) {
            throw new Fail("No account is registered with " + s(c.req, "username"));
        }
        checkOtp(purpose(c.req) + ":" + s(user, "_id"), s(c.req, "otp"));
        JsonObject data = new JsonObject();
        if (b(c.req, "is_txn_pwd")) {
            String pin = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
            user.addProperty("txn_pwd", pin);
            data.addProperty("txn_pwd", pin);
            return ok("Your new transaction password is sent to your mobile number", data);
        }
        String password = "Pw" + String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        user.addProperty("password", password);
        data.addProperty("password", password);
        return ok("Your new password is sent to your mobile number ending " + tail(s(user, "mobile")), data);
    }

    private JsonObject resetTxnPassword(Call c) throws Fail {
        JsonObject user = findUser(s(c.req, "mobile"));
        if (user == null) {
            throw new Fail("No account is registered with " + s(c.req, "mobile"));
        }
        String pin = s(c.req, "txn_pwd");
        if (pin.length() < 4) {
            throw new Fail("Transaction password must have at least 4 digits");
        }
        try {
            checkOtp("txn:" + s(user, "_id"), s(c.req, "otp"));
        } catch (Fail f) {
            throw new Fail(f.getMessage(), obj("code", OTP_ERROR_CODE));
        }
        user.addProperty("txn_pwd", pin);
        return ok("Your transaction password has been changed", new JsonObject());
    }

    private JsonObject enquiry(Call c) throws Fail {
        require(c.req, "name", "mobile");
        if (!s(c.req, "mobile").matches("[6-9]\\d{9}")) {
            throw new Fail("Please enter a valid mobile number");
        }
        JsonObject e = c.req.deepCopy();
        e.addProperty("_id", "ENQ" + next());
        return ok("Thank you " + s(c.req, "name") + ", our team will call you on " + s(c.req, "mobile")
                + ". Enquiry no. " + s(e, "_id"), e);
    }

    private JsonObject updateUser(Call c) {
        for (String key : new String[]{"is_terms_conditions", "email", "first_name", "last_name"}) {
            if (c.req.has(key)) {
                c.user.add(key, c.req.get(key));
            }
        }
        return ok("Profile updated", userView(c.user));
    }

    private JsonObject userView(JsonObject user) {
        JsonObject v = user.deepCopy();
        v.remove("password");
        v.remove("txn_pwd");
        JsonObject settings = seed.getAsJsonObject("settings");
        v.add("settings", settings.deepCopy());
        v.addProperty("marquee", s(settings, "marquee"));
        JsonArray slider = new JsonArray();
        for (int i = 1; i <= 3; i++) {
            slider.add("banner" + i + ".png"); // the home slider prefixes its image host
        }
        v.add("slider", slider);
        v.addProperty("image", "https://www.imagestore.example/users/" + s(user, "_id") + ".png");
        return v;
    }

    private JsonObject masterSync(Call c) {
        long since = parseIso(s(c.req, "server_last_sync"));
        boolean changed = since < dataVersion;
        JsonObject data = new JsonObject();
        data.add("master", changed ? arr("master").deepCopy() : new JsonArray());
        data.add("company", changed ? arr("company").deepCopy() : new JsonArray());
        data.add("bank_master", changed ? arr("bank_master").deepCopy() : new JsonArray());
        data.add("deleted_master", new JsonArray());
        data.add("deleted_company", new JsonArray());
        data.add("deleted_bank_master", new JsonArray());
        data.addProperty("server_last_sync", iso(System.currentTimeMillis()));
        data.add("app_version", seed.getAsJsonObject("settings").get("app_version").deepCopy());
        return ok(changed ? "Master data updated" : "Master data is up to date", data);
    }

    // ------------------------------------------------------------------ wallets

    private JsonObject balances(JsonObject user) {
        JsonObject d = new JsonObject();
        d.addProperty("wallet_balance", user.get("wallet_balance").getAsDouble());
        d.addProperty("trans_wallet_balance", user.get("trans_wallet_balance").getAsDouble());
        return d;
    }

    private JsonObject ezetap(Call c) {
        JsonArray success = new JsonArray();
        JsonArray failed = new JsonArray();
        for (JsonElement e : arrOf(c.req, "eze_tap")) {
            JsonObject t = e.getAsJsonObject();
            String id = s(t, "transaction_id");
            double amount = d(t, "amount");
            if (id.isEmpty() || amount <= 0) {
                failed.add(t);
                continue;
            }
            if (ezetapSeen.add(id)) {
                // the card sale was paid to the company: the agent's wallet gets the amount
                c.user.addProperty("wallet_balance", round(d(c.user, "wallet_balance") + amount));
                addTransaction(c.user, s(t, "type").isEmpty() ? "EZETAP" : s(t, "type"), amount, "Card sale " + id);
            }
            success.add(obj("transaction_id", id));
        }
        JsonObject data = balances(c.user);
        data.add("success", success);
        data.add("failed", failed);
        return ok(success.size() + " card payment(s) synced", data);
    }

    private JsonObject userBanks(Call c) {
        JsonArray list = new JsonArray();
        for (JsonElement e : arr("user_banks")) {
            if (s(e.getAsJsonObject(), "user_id").equals(s(c.user, "_id"))) {
                list.add(e.deepCopy());
            }
        }
        return ok("", listOf(list));
    }

    private double transCharge(double amount) {
        JsonObject t = seed.getAsJsonObject("settings").getAsJsonObject("trans_wallet");
        double charge = d(t, "charge");
        return round(b(t, "is_percentage_apply") ? amount * charge / 100 : charge);
    }

    private JsonObject transToBank(Call c) throws Fail {
        double amount = d(c.req, "amount");
        JsonObject bank = null;
        for (JsonElement e : arr("user_banks")) {
            if (s(e.getAsJsonObject(), "_id").equals(s(c.req, "user_bank_id"))
                    && s(e.getAsJsonObject(), "user_id").equals(s(c.user, "_id"))) {
                bank = e.getAsJsonObject();
            }
        }
        if (bank == null) {
            throw new Fail("Please add a bank account first");
        }
        String mode = s(c.req, "payment_mode");
        if (!mode.equals("NEFT") && !mode.equals("IMPS")) {
            throw new Fail("Please select a payment mode");
        }
        double total = round(amount + transCharge(amount));
        double available = d(c.user, "trans_wallet_balance");
        if (amount <= 0) {
            throw new Fail("Please enter a valid amount");
        }
        if (total > available) {
            throw new Fail("Insufficient trans wallet balance (available Rs " + money(available) + ")");
        }
        c.user.addProperty("trans_wallet_balance", round(available - total));
        JsonObject t = addTransaction(c.user, "TRANS_TO_BANK", -total, mode + " to A/c " + s(bank, "account_no"));
        JsonObject data = balances(c.user);
        data.addProperty("transaction_id", s(t, "transaction_id"));
        return ok("Rs " + money(amount) + " sent by " + mode + " to A/c ending " + tail(s(bank, "account_no")), data);
    }

    private JsonObject transToWallet(Call c) throws Fail {
        double amount = d(c.req, "amount");
        double available = d(c.user, "trans_wallet_balance");
        if (amount <= 0) {
            throw new Fail("Please enter a valid amount");
        }
        if (amount > available) {
            throw new Fail("Insufficient trans wallet balance (available Rs " + money(available) + ")");
        }
        c.user.addProperty("trans_wallet_balance", round(available - amount));
        c.user.addProperty("wallet_balance", round(d(c.user, "wallet_balance") + amount));
        addTransaction(c.user, "TRANS_TO_WALLET", amount, "Trans wallet to main wallet");
        return ok("Rs " + money(amount) + " moved to your main wallet", balances(c.user));
    }

    // ------------------------------------------------------------------ locations and banks

    private JsonObject cities(Call c) {
        JsonArray list = filter(arr("cities"), c, "search", "name", "state_id");
        for (JsonElement e : list) {
            JsonObject state = byId(arr("states"), s(e.getAsJsonObject(), "state_id"));
            e.getAsJsonObject().addProperty("country_id", state == null ? "" : s(state, "country_id"));
        }
        return ok("", listOf(list));
    }

    private JsonObject cardStates(Call c) {
        JsonArray list = new JsonArray();
        for (JsonElement country : arr("countries")) {
            if (s(country.getAsJsonObject(), "code").equalsIgnoreCase(s(c.req, "code"))) {
                for (JsonElement st : arr("states")) {
                    if (s(st.getAsJsonObject(), "country_id").equals(s(country.getAsJsonObject(), "_id"))) {
                        list.add(st.deepCopy());
                    }
                }
            }
        }
        return ok("", obj("states", list));
    }

    private JsonObject d2hStates(Call c) {
        JsonObject states = new JsonObject();
        int i = 0;
        for (JsonElement e : arr("d2h_states")) {
            states.add(String.valueOf(i++), e);
        }
        return ok("", states);
    }

    private JsonObject banks(Call c) {
        String search = s(c.req, "search").toLowerCase(Locale.ROOT);
        JsonArray list = new JsonArray();
        if (c.req.has("bank_name") && !b(c.req, "is_search_from_bank")) {
            for (JsonElement e : arr("banks")) {
                JsonObject bank = e.getAsJsonObject();
                if (s(bank, "bank_name").equalsIgnoreCase(s(c.req, "bank_name"))) {
                    list.add(pick(bank, "_id", "bank_name", "branch_name", "ifsc"));
                }
            }
            return ok("", listOf(list));
        }
        boolean grouped = c.req.has("search_from");
        for (JsonObject bank : uniqueBanks(bank -> s(bank, "bank_name").toLowerCase(Locale.ROOT).contains(search))) {
            JsonObject row = new JsonObject();
            row.add("_id", grouped ? obj("bank_name", s(bank, "bank_name")) : bank.get("_id"));
            row.addProperty("bank_name", s(bank, "bank_name"));
            list.add(row);
        }
        return ok("", listOf(list));
    }

    private JsonObject banksWithIfsc(Call c) {
        boolean creditCard = b(c.req, "is_credit_card_bank");
        JsonArray list = new JsonArray();
        for (JsonObject bank : uniqueBanks(bank -> !creditCard || b(bank, "is_credit_card_bank"))) {
            list.add(pick(bank, "_id", "bank_name", "ifsc"));
        }
        return ok("", listOf(list));
    }

    private List<JsonObject> uniqueBanks(Predicate<JsonObject> keep) {
        Map<String, JsonObject> unique = new LinkedHashMap<>();
        for (JsonElement e : arr("banks")) {
            JsonObject bank = e.getAsJsonObject();
            if (keep.test(bank)) {
                unique.putIfAbsent(s(bank, "bank_name").toLowerCase(Locale.ROOT), bank);
            }
        }
        return new ArrayList<>(unique.values());
    }

    private JsonObject bankUnique(Call c) throws Fail {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : arr("banks")) {
            JsonObject bank = e.getAsJsonObject();
            boolean match = s(bank, "bank_name").equalsIgnoreCase(s(c.req, "bank_name"));
            for (String key : new String[]{"state", "district", "city", "branch_name"}) {
                match &= !c.req.has(key) || s(bank, key).equalsIgnoreCase(s(c.req, key));
            }
            if (match) {
                rows.add(bank);
            }
        }
        String type = s(c.req, "type");
        if (type.equals("detail")) {
            if (rows.isEmpty()) {
                throw new Fail("No branch found");
            }
            JsonObject bank = rows.get(0);
            JsonObject d = pick(bank, "branch_name", "ifsc", "address");
            d.add("_id", obj("bank_name", s(bank, "bank_name")));
            return ok("", d);
        }
        Set<String> values = new LinkedHashSet<>();
        for (JsonObject bank : rows) {
            values.add(s(bank, type));
        }
        JsonArray out = new JsonArray();
        values.forEach(out::add);
        return ok("", obj(type, out));
    }

    // ------------------------------------------------------------------ retailers

    private JsonObject users(Call c) {
        JsonArray list = new JsonArray();
        for (JsonElement e : arr("users")) {
            JsonObject u = e.getAsJsonObject();
            if (s(u, "type").equals(s(c.req, "type"))) {
                JsonObject row = new JsonObject();
                row.addProperty("_id", s(u, "_id"));
                row.addProperty("name", s(u, "first_name") + " " + s(u, "last_name"));
                row.addProperty("is_default", s(u, "_id").equals(s(c.user, "parent_id")) || s(u, "_id").equals(s(c.user, "_id")));
                list.add(row);
            }
        }
        return ok("", listOf(list));
    }

    private JsonObject addUser(Call c) throws Fail {
        require(c.req, "first_name", "mobile", "username", "password");
        if (!s(c.req, "mobile").matches("[6-9]\\d{9}")) {
            throw new Fail("Please enter a valid mobile number");
        }
        if (findUser(s(c.req, "mobile")) != null || findUser(s(c.req, "username")) != null) {
            throw new Fail("A user with this mobile number or user name already exists");
        }
        double opening = d(c.req, "opening_balance");
        if (opening > 0) {
            debit(c.user, opening, "OPENING_BALANCE", "Opening balance for " + s(c.req, "username"));
        }
        JsonObject u = new JsonObject();
        u.addProperty("_id", "u" + next());
        for (String key : new String[]{"username", "password", "txn_pwd", "first_name", "last_name", "mobile", "email",
                "type", "pan_no", "gst_no", "aadhar_card_no", "firm_name"}) {
            u.addProperty(key, s(c.req, key));
        }
        u.addProperty("parent_id", s(c.req, "parent_id").isEmpty() ? s(c.user, "_id") : s(c.req, "parent_id"));
        u.addProperty("agent_code", "AG" + next());
        u.addProperty("is_terms_conditions", false);
        u.addProperty("wallet_balance", opening);
        u.addProperty("trans_wallet_balance", 0.0);
        u.addProperty("sender_id", "");
        u.add("services", arrOf(c.req, "services").deepCopy());
        u.add("address_book", arrOf(c.req, "address_book").deepCopy());
        arr("users").add(u);
        return ok((s(u, "type").equals("4") ? "Distributor " : "Retailer ") + s(u, "first_name") + " added, code "
                + s(u, "agent_code"), obj("_id", s(u, "_id")));
    }

    private JsonArray services() {
        JsonArray list = arr("services").deepCopy();
        for (JsonElement e : list) {
            JsonObject s = e.getAsJsonObject();
            s.addProperty("remaining_limit", (int) d(s, "limit"));
        }
        return list;
    }

    // ------------------------------------------------------------------ complaints and transactions

    private JsonObject findTxn(JsonObject user, String id) {
        for (JsonElement e : arr("transactions")) {
            JsonObject t = e.getAsJsonObject();
            if (s(t, "user_id").equals(s(user, "_id"))
                    && (s(t, "transaction_id").equalsIgnoreCase(id) || s(t, "recharge_id").equalsIgnoreCase(id))) {
                return t;
            }
        }
        return null;
    }

    private JsonObject transactionDetail(Call c) throws Fail {
        JsonObject t = findTxn(c.user, s(c.req, "txn_id"));
        if (t == null) {
            throw new Fail("No transaction found with id " + s(c.req, "txn_id"));
        }
        return ok("", t.deepCopy());
    }

    private JsonObject addComplain(Call c) throws Fail {
        require(c.req, "remark");
        JsonObject m = new JsonObject();
        if (c.req.has("transaction_id")) {
            JsonObject t = findTxn(c.user, s(c.req, "transaction_id"));
            if (t == null) {
                throw new Fail("No transaction found with id " + s(c.req, "transaction_id"));
            }
            m.addProperty("transaction_id", s(t, "transaction_id"));
        }
        JsonObject reason = findMaster(s(c.req, "reason_id"));
        m.addProperty("_id", "c" + next());
        m.addProperty("complain_id", "CMP" + seq);
        m.addProperty("user_id", s(c.user, "_id"));
        m.addProperty("type", s(c.req, "type"));
        m.addProperty("sub_type", s(c.req, "sub_type"));
        m.addProperty("complain_of", s(c.req, "complain_of"));
        m.addProperty("reason", reason != null ? s(reason, "name") : s(c.req, "reason"));
        m.addProperty("remark", s(c.req, "remark"));
        m.addProperty("status", "PENDING");
        m.add("reply", JsonNull.INSTANCE);
        m.addProperty("created_at", iso(System.currentTimeMillis()));
        complaints.add(m);
        return ok("Your complaint is registered, complaint id " + s(m, "complain_id"), m.deepCopy());
    }

    private JsonObject complainList(Call c) {
        JsonArray mine = new JsonArray();
        for (int i = complaints.size() - 1; i >= 0; i--) {
            if (s(complaints.get(i).getAsJsonObject(), "user_id").equals(s(c.user, "_id"))) {
                mine.add(complaints.get(i).deepCopy());
            }
        }
        return ok("", page(mine, c.req));
    }

    private JsonObject complainStatus(Call c) throws Fail {
        for (JsonElement e : complaints) {
            JsonObject m = e.getAsJsonObject();
            if (s(m, "complain_id").equalsIgnoreCase(s(c.req, "complain_id")) && s(m, "user_id").equals(s(c.user, "_id"))) {
                JsonObject d = new JsonObject();
                d.add("complain_data", m.deepCopy());
                JsonObject t = findTxn(c.user, s(m, "transaction_id"));
                d.add("txn_data", t == null ? JsonNull.INSTANCE : t.deepCopy());
                return ok("", d);
            }
        }
        throw new Fail("No complaint found with id " + s(c.req, "complain_id"));
    }

    private JsonObject deleteComplain(Call c) throws Fail {
        for (int i = 0; i < complaints.size(); i++) {
            JsonObject m = complaints.get(i).getAsJsonObject();
            if (s(m, "_id").equals(s(c.req, "id")) && s(m, "user_id").equals(s(c.user, "_id"))) {
                complaints.remove(i);
                return ok("Complaint " + s(m, "complain_id") + " deleted", obj("_id", s(m, "_id")));
            }
        }
        throw new Fail("Complaint not found");
    }

    // ------------------------------------------------------------------ bus booking

    private JsonObject busCities(Call c) {
        String search = s(c.req, "search").toLowerCase(Locale.ROOT);
        boolean top = b(c.req, "is_top");
        JsonArray list = new JsonArray();
        for (JsonElement e : arr("bus_cities")) {
            JsonObject city = e.getAsJsonObject();
            if (top ? b(city, "is_top") : s(city, "name").toLowerCase(Locale.ROOT).contains(search)) {
                list.add(city.deepCopy());
            }
        }
        return ok("", page(list, c.req));
    }

    private JsonObject busServices(Call c) throws Fail {
        JsonObject from = c.req.getAsJsonObject("from");
        JsonObject to = c.req.getAsJsonObject("to");
        String date = s(c.req, "date");
        if (from == null || to == null || date.isEmpty()) {
            throw new Fail("Please select the cities and the date");
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : arr("bus_routes")) {
            JsonObject r = e.getAsJsonObject();
            if (!s(r, "from").equals(s(from, "placeID")) || !s(r, "to").equals(s(to, "placeID"))) {
                continue;
            }
            int n = 0;
            for (JsonElement ce : arr("bus_classes")) {
                JsonObject cls = ce.getAsJsonObject();
                for (JsonElement dep : cls.getAsJsonArray("departures")) {
                    String serviceId = s(r, "from") + s(r, "to") + s(cls, "classID") + (++n);
                    int hours = (int) d(r, "hours");
                    int depMin = minutes(dep.getAsString());
                    int arrMin = depMin + hours * 60;
                    JsonObject sv = new JsonObject();
                    sv.addProperty("arrivalDate", arrMin >= 24 * 60 ? "next day" : date);
                    sv.addProperty("arrivalTime", String.format(Locale.ROOT, "%02d:%02d", (arrMin / 60) % 24, arrMin % 60));
                    sv.addProperty("biFromPlace", s(from, "placeName"));
                    sv.addProperty("biToPlace", s(to, "placeName"));
                    sv.addProperty("classID", s(cls, "classID"));
                    sv.addProperty("classLayoutID", "L" + s(cls, "classID"));
                    sv.addProperty("className", s(cls, "className"));
                    sv.addProperty("corpCode", "GSRTC");
                    sv.addProperty("destination", s(to, "placeName"));
                    sv.addProperty("departureTime", dep.getAsString());
                    sv.addProperty("fare", (int) (d(r, "fare") * (s(cls, "classID").equals("2") ? 1.6 : 1)));
                    sv.addProperty("journeyDate", date);
                    sv.addProperty("journeyHours", hours);
                    sv.addProperty("maxSeatsAllowed", 6);
                    sv.addProperty("origin", s(from, "placeName"));
                    sv.addProperty("refundStatus", "REFUNDABLE");
                    sv.addProperty("routeNo", "R" + s(r, "from") + s(r, "to"));
                    sv.addProperty("seatStatus", "AVAILABLE");
                    sv.addProperty("seatsAvailable", (int) d(cls, "seats") - booked(serviceId).size());
                    sv.addProperty("serviceID", serviceId);
                    sv.addProperty("startPoint", s(from, "placeName"));
                    sv.addProperty("stuID", "1");
                    sv.addProperty("tripCode", "T" + serviceId);
                    sv.addProperty("viaPlaces", s(r, "via"));
                    list.add(sv);
                }
            }
        }
        if (list.size() == 0) {
            throw new Fail("No buses found from " + s(from, "placeName") + " to " + s(to, "placeName") + " on " + date);
        }
        return ok("", listOf(list));
    }

    private final Map<String, Set<String>> bookedSeats = new HashMap<>();

    private Set<String> booked(String key) {
        return bookedSeats.computeIfAbsent(key, k -> new LinkedHashSet<>());
    }

    private JsonObject seatLayout(Call c) throws Fail {
        JsonObject cls = byKey(arr("bus_classes"), "classID", s(c.req, "class_id"));
        if (cls == null) {
            throw new Fail("Unknown bus class " + s(c.req, "class_id"));
        }
        Set<String> taken = booked(s(c.req, "service_id"));
        JsonArray layout = new JsonArray();
        int seats = (int) d(cls, "seats");
        int[] rows = {0, 1, 3, 4}; // two seats, the aisle, two seats
        for (int i = 0; i < seats; i++) {
            JsonObject seat = new JsonObject();
            seat.addProperty("seatNo", String.valueOf(i + 1));
            seat.addProperty("column", i / 4 + 1);
            seat.addProperty("row", rows[i % 4]);
            seat.addProperty("quota", i < 4 ? "LADIES" : "GENERAL");
            seat.addProperty("seatStatus", taken.contains(String.valueOf(i + 1)) ? "BOOKED" : "AVAILABLE");
            seat.addProperty("type", s(cls, "className").contains("SLEEPER") ? "SLEEPER" : "SEATER");
            layout.add(seat);
        }
        return ok("", obj("layout", layout));
    }

    private JsonObject tripSeats(Call c) throws Fail {
        String trip = s(c.req, "id");
        if (trip.isEmpty()) {
            throw new Fail("Please select a bus");
        }
        Set<String> taken = booked(trip);
        JsonArray seats = new JsonArray();
        int fare = tripFare(trip);
        for (int z = 0; z <= 1; z++) {
            for (int i = 0; i < 12; i++) {
                String name = (z == 0 ? "L" : "U") + (i + 1);
                JsonObject s = new JsonObject();
                s.addProperty("_id", trip + "-" + name);
                s.addProperty("name", name);
                s.addProperty("available", String.valueOf(!taken.contains(name)));
                s.addProperty("ladiesSeat", String.valueOf(i < 2));
                s.addProperty("row", i % 3 == 2 ? 3 : i % 3);
                s.addProperty("column", i / 3);
                s.addProperty("zIndex", z);
                s.addProperty("length", 2);
                s.addProperty("width", 1);
                s.addProperty("fare", fare);
                s.addProperty("baseFare", fare * 0.95);
                s.addProperty("serviceTaxAbsolute", fare * 0.05);
                s.addProperty("serviceTaxPercentage", 5.0);
                seats.add(s);
            }
        }
        JsonArray[] points = tripPoints.get(trip);
        if (points == null) {
            throw new Fail("Unknown bus " + trip + ", please search again");
        }
        JsonObject d = new JsonObject();
        d.add("seats", seats);
        d.add("boardingTimes", points[0].deepCopy());
        d.add("droppingTimes", points[1].deepCopy());
        return ok("", d);
    }

    /** Boarding and dropping points of each seat-seller trip listed, by trip id (the seat call hands them on). */
    private final Map<String, JsonArray[]> tripPoints = new HashMap<>();

    /** A trip's points: it boards at the given places from its departure and drops there after the journey. */
    private static JsonArray[] pointsOf(String trip, int departure, int journey, String... names) {
        JsonArray boarding = new JsonArray();
        JsonArray dropping = new JsonArray();
        for (int i = 0; i < names.length; i++) {
            JsonObject p = new JsonObject();
            p.addProperty("bpId", trip + "-B" + i);
            p.addProperty("bpName", names[i]);
            p.addProperty("address", names[i]);
            p.addProperty("location", names[i]);
            p.addProperty("landmark", "Near " + names[i]);
            p.addProperty("contactNumber", "0261000000" + i);
            p.addProperty("prime", i == 0);
            p.addProperty("time", departure + i * 15);
            boarding.add(p);
            JsonObject q = p.deepCopy();
            q.addProperty("bpId", trip + "-D" + i);
            q.addProperty("time", departure + journey + i * 15);
            dropping.add(q);
        }
        return new JsonArray[]{boarding, dropping};
    }

    // ------------------------------------------------------------------ shopping

    private JsonObject productView(JsonObject p) {
        JsonObject v = p.deepCopy();
        v.addProperty("is_active", true);
        v.addProperty("stock_status", d(p, "qty") > 0 ? "IN_STOCK" : "OUT_OF_STOCK");
        v.addProperty("slug", s(p, "title").toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-"));
        JsonObject img = new JsonObject();
        String url = "products/" + s(p, "_id") + ".png"; // the app prefixes its image host
        for (String size : new String[]{"small", "medium", "large", "extra_small"}) {
            img.addProperty(size, url);
        }
        JsonArray images = new JsonArray();
        images.add(img);
        v.add("images", images);
        return v;
    }

    private JsonObject products(Call c) {
        Set<String> cats = new LinkedHashSet<>();
        for (JsonElement e : arrOf(c.req, "cat_ids")) {
            cats.add(e.getAsString());
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : arr("products")) {
            JsonObject p = e.getAsJsonObject();
            boolean match = cats.isEmpty();
            for (JsonElement cat : p.getAsJsonArray("cat_ids")) {
                match |= cats.contains(cat.getAsString());
            }
            if (match) {
                list.add(productView(p));
            }
        }
        JsonArray sort = arrOf(c.req, "sort_by");
        if (sort.size() >= 1) {
            String key = sort.get(0).getAsString();
            boolean desc = sort.size() > 1 && sort.get(1).getAsString().startsWith("-");
            Comparator<JsonObject> cmp = key.contains("price") || key.equals("qty")
                    ? Comparator.comparingDouble(p -> d(p, key.contains("price") ? "web_price" : key))
                    : Comparator.comparing(p -> s(p, key.isEmpty() ? "title" : key).toLowerCase(Locale.ROOT));
            list.sort(desc ? cmp.reversed() : cmp);
        }
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return ok("", page(out, c.req));
    }

    private JsonArray cart(JsonObject user) {
        return carts.computeIfAbsent(s(user, "_id"), k -> new JsonArray());
    }

    private JsonObject cartRow(JsonObject line) {
        JsonObject p = byId(arr("products"), s(line, "id"));
        JsonObject row = new JsonObject();
        double price = d(p, "web_price");
        int qty = (int) d(line, "qty");
        row.addProperty("id", s(p, "_id"));
        row.addProperty("raw_id", (int) d(line, "raw_id"));
        row.addProperty("qty", qty);
        row.addProperty("item_price", price);
        row.addProperty("product_price", price);
        row.addProperty("discount", 0.0);
        row.addProperty("shipping_price", 0.0);
        row.addProperty("total", round(price * qty));
        row.addProperty("net_total", round(price * qty));
        row.addProperty("min_order_qty", 1);
        row.addProperty("max_order_qty", (int) d(p, "qty"));
        row.addProperty("is_available", d(p, "qty") > 0);
        JsonObject item = new JsonObject();
        item.addProperty("_id", s(p, "_id"));
        item.addProperty("title", s(p, "title"));
        item.addProperty("sku", s(p, "sku"));
        item.add("images", productView(p).get("images"));
        row.add("item", item);
        return row;
    }

    private JsonObject summary(JsonArray cart) {
        double total = 0;
        for (JsonElement e : cart) {
            JsonObject line = e.getAsJsonObject();
            total += d(byId(arr("products"), s(line, "id")), "web_price") * d(line, "qty");
        }
        double delivery = total > 0 && total < 500 ? 50 : 0;
        JsonObject s = new JsonObject();
        s.addProperty("gross_total", round(total));
        s.addProperty("discount", 0.0);
        s.addProperty("total_delivery_charge", delivery);
        s.addProperty("total", round(total + delivery));
        return s;
    }

    private JsonObject cartView(JsonObject user) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : cart(user)) {
            rows.add(cartRow(e.getAsJsonObject()));
        }
        JsonObject d = new JsonObject();
        d.add("cart", rows);
        d.add("summary", summary(cart(user)));
        d.addProperty("cart_count", cart(user).size());
        return d;
    }

    private JsonObject cartLine(JsonObject user, String productId, int rawId) {
        for (JsonElement e : cart(user)) {
            JsonObject line = e.getAsJsonObject();
            if (s(line, "id").equals(productId) && (rawId < 0 || (int) d(line, "raw_id") == rawId)) {
                return line;
            }
        }
        return null;
    }

    private JsonObject addToCart(Call c) throws Fail {
        JsonArray items = arrOf(c.req, "cart_items");
        if (items.size() == 0) {
            throw new Fail("Please select a product");
        }
        for (JsonElement e : items) {
            JsonObject it = e.getAsJsonObject();
            JsonObject p = byId(arr("products"), s(it, "item_id"));
            if (p == null) {
                throw new Fail("Product not found");
            }
            JsonObject line = cartLine(c.user, s(p, "_id"), -1);
            int qty = (int) d(it, "qty") + (line == null ? 0 : (int) d(line, "qty"));
            if (qty > d(p, "qty")) {
                throw new Fail("Only " + (int) d(p, "qty") + " of " + s(p, "title") + " in stock");
            }
            if (line == null) {
                line = new JsonObject();
                line.addProperty("id", s(p, "_id"));
                line.addProperty("raw_id", next());
                cart(c.user).add(line);
            }
            line.addProperty("qty", qty);
        }
        return ok("Product added to your cart", obj("cart_count", cart(c.user).size()));
    }

    private JsonObject cartUpdate(Call c) throws Fail {
        JsonObject line = cartLine(c.user, s(c.req, "item_id"), (int) d(c.req, "raw_id"));
        if (line == null) {
            throw new Fail("This item is no longer in your cart");
        }
        int qty = (int) d(c.req, "qty");
        JsonObject p = byId(arr("products"), s(line, "id"));
        if (qty < 1) {
            throw new Fail("Quantity must be at least 1");
        }
        if (qty > d(p, "qty")) {
            throw new Fail("Only " + (int) d(p, "qty") + " in stock");
        }
        line.addProperty("qty", qty);
        JsonObject row = cartRow(line);
        row.add("summary", summary(cart(c.user)));
        row.addProperty("cart_count", cart(c.user).size());
        return ok("Cart updated", row);
    }

    private JsonObject cartDelete(Call c) throws Fail {
        JsonObject line = cartLine(c.user, s(c.req, "item_id"), (int) d(c.req, "raw_id"));
        if (line == null) {
            throw new Fail("This item is no longer in your cart");
        }
        cart(c.user).remove(line);
        JsonObject d = new JsonObject();
        d.addProperty("cart_count", cart(c.user).size());
        d.add("summary", summary(cart(c.user)));
        return ok("Item removed from your cart", d);
    }

    private JsonObject checkout(Call c) {
        JsonObject d = cartView(c.user);
        JsonObject u = new JsonObject();
        u.addProperty("_id", s(c.user, "_id"));
        u.addProperty("first_name", s(c.user, "first_name"));
        u.addProperty("name", s(c.user, "first_name") + " " + s(c.user, "last_name"));
        JsonArray book = new JsonArray();
        for (JsonElement e : arrOf(c.user, "address_book")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            a.add("city", named(byId(arr("cities"), s(a, "city_id"))));
            a.add("state", named(byId(arr("states"), s(a, "state_id"))));
            a.add("country", named(byId(arr("countries"), s(a, "country_id"))));
            book.add(a);
        }
        u.add("address_book", book);
        d.add("user", u);
        return ok("", d);
    }

    private JsonObject placeOrder(Call c) throws Fail {
        JsonArray products = arrOf(c.req, "products");
        if (products.size() == 0) {
            throw new Fail("Your cart is empty");
        }
        if (!c.req.has("shipping_address") || !c.req.get("shipping_address").isJsonObject()) {
            throw new Fail("Please add a shipping address");
        }
        double total = 0;
        for (JsonElement e : products) {
            JsonObject it = e.getAsJsonObject();
            JsonObject p = byId(arr("products"), s(it, "id"));
            if (p == null || d(it, "qty") < 1 || d(it, "qty") > d(p, "qty")) {
                throw new Fail(p == null ? "Product not found" : "Only " + (int) d(p, "qty") + " of " + s(p, "title") + " in stock");
            }
            total += d(p, "web_price") * d(it, "qty");
        }
        JsonObject t = debit(c.user, round(total + (total < 500 ? 50 : 0)), "SHOPPING", "Order of " + products.size() + " item(s)");
        for (JsonElement e : products) {
            JsonObject p = byId(arr("products"), s(e.getAsJsonObject(), "id"));
            p.addProperty("qty", (int) (d(p, "qty") - d(e.getAsJsonObject(), "qty")));
        }
        carts.remove(s(c.user, "_id"));
        JsonObject d = balances(c.user);
        d.addProperty("order_id", "ORD" + s(t, "transaction_id").substring(3));
        return ok("Your order " + s(d, "order_id") + " is placed", d);
    }

    // ------------------------------------------------------------------ money transfer

    private JsonObject findSender(String flavour, String key) {
        for (JsonElement e : arr("senders")) {
            JsonObject s = e.getAsJsonObject();
            if (s(s, "flavour").equals(flavour) && (s(s, "mobile").equals(key) || s(s, "_id").equals(key))) {
                return s;
            }
        }
        return null;
    }

    private JsonObject sender(String flavour, Call c) throws Fail {
        String mobile = s(c.req, "mobile");
        if (!mobile.matches("[6-9]\\d{9}")) {
            throw new Fail("Please enter a valid mobile number");
        }
        JsonObject sender = findSender(flavour, mobile);
        if (sender == null) {
            return envelope(false, "Sender " + mobile + " is not registered, please register", obj("mobile", mobile));
        }
        return ok("Sender found", senderModel(sender));
    }

    /** The reference an OTP of a money-transfer request is issued for. */
    private static String otpRef(String flavour, JsonObject req) {
        for (String key : new String[]{"beneficiary_id", "transaction_id", "sender_id", "mobile"}) {
            if (req.has(key) && !s(req, key).isEmpty()) {
                return flavour + ":" + s(req, key);
            }
        }
        return flavour + ":";
    }

    private JsonObject dmtOtp(String flavour, Call c) throws Fail {
        String ref = otpRef(flavour, c.req);
        if (ref.endsWith(":")) {
            throw new Fail("Nothing to send an OTP for");
        }
        issueOtp(ref, ref.substring(flavour.length() + 1));
        return ok("OTP sent to the sender's mobile number", new JsonObject());
    }

    /**
     * A beneficiary and its sender. The app's own money transfer (flavour p2i) verifies and deletes its beneficiaries
     * through the Fino OTP service, so the fino calls reach p2i beneficiaries too.
     */
    private JsonObject[] findBeneficiary(String flavour, String id) {
        for (JsonElement e : arr("senders")) {
            JsonObject s = e.getAsJsonObject();
            if (!s(s, "flavour").equals(flavour) && !(flavour.equals("fino") && s(s, "flavour").equals("p2i"))) {
                continue;
            }
            for (JsonElement be : s.getAsJsonArray("beneficiaries")) {
                if (s(be.getAsJsonObject(), "_id").equals(id)) {
                    return new JsonObject[]{s, be.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    private JsonObject beneficiaryOtpAction(String flavour, Call c, boolean verify) throws Fail {
        if (verify && s(c.req, "beneficiary_id").isEmpty()) {
            JsonObject sender = senderOf(flavour, c.req);
            checkOtp(otpRef(flavour, c.req), s(c.req, "otp"));
            sender.addProperty("is_otp_verified", true);
            return ok("Sender " + s(sender, "mobile") + " is verified", senderModel(sender));
        }
        JsonObject[] found = findBeneficiary(flavour, s(c.req, "beneficiary_id"));
        if (found == null) {
            throw new Fail("Beneficiary not found");
        }
        checkOtp(otpRef(flavour, c.req), s(c.req, "otp"));
        if (verify) {
            // A p2i beneficiary's account is verified in a step of its own after the OTP (the row's Verified button).
            if (!s(found[0], "flavour").equals("p2i")) {
                found[1].addProperty("is_verified", true);
            }
            found[1].addProperty("is_otp_verified", true);
            return ok("Beneficiary " + s(found[1], "name") + " is verified", found[1].deepCopy());
        }
        found[0].getAsJsonArray("beneficiaries").remove(found[1]);
        return ok("Beneficiary " + s(found[1], "name") + " is deleted", obj("_id", s(found[1], "_id")));
    }

    private JsonObject refund(String flavour, Call c) throws Fail {
        JsonObject t = findTxn(c.user, s(c.req, "transaction_id"));
        if (t == null) {
            throw new Fail("No transaction found with id " + s(c.req, "transaction_id"));
        }
        if (!b(t, "allow_refund")) {
            throw new Fail("Only a failed transaction can be refunded (this one is " + s(t, "status") + ")");
        }
        checkOtp(otpRef(flavour, c.req), s(c.req, "otp"));
        double amount = Math.abs(d(t, "amount"));
        c.user.addProperty("wallet_balance", round(d(c.user, "wallet_balance") + amount));
        t.addProperty("status", "REFUNDED");
        t.addProperty("allow_refund", false);
        addTransaction(c.user, "REFUND", amount, "Refund of " + s(t, "transaction_id"));
        JsonObject d = t.deepCopy();
        d.addProperty("wallet_balance", d(c.user, "wallet_balance"));
        return ok("Rs " + money(amount) + " refunded to your wallet", d);
    }

    private JsonObject dmtTransactions(String flavour, Call c) throws Fail {
        JsonObject sender = senderOf(flavour, c.req);
        JsonArray list = new JsonArray();
        JsonArray all = arr("transactions");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject t = all.get(i).getAsJsonObject();
            if (s(t, "flavour").equals(flavour) && s(t, "sender_id").equals(s(sender, "_id"))
                    && s(t, "user_id").equals(s(c.user, "_id"))) {
                list.add(t.deepCopy());
            }
        }
        return ok("", page(list, c.req));
    }

    private JsonObject beneficiaries(Call c) throws Fail {
        JsonObject sender = findSender("p2i", s(c.req, "sender_id"));
        if (sender == null) {
            throw new Fail("Sender not found");
        }
        JsonObject d = page(sender.getAsJsonArray("beneficiaries").deepCopy(), c.req);
        d.addProperty("balance", money(d(c.user, "wallet_balance")));
        d.addProperty("remit_limit_available", money(d(sender, "limit") - d(sender, "used")));
        return ok("", d);
    }

    private JsonObject mtPay(Call c) throws Fail {
        JsonObject sender = findSender("p2i", s(c.req, "sender_id"));
        if (sender == null) {
            throw new Fail("Sender not found");
        }
        JsonObject ben = null;
        for (JsonElement e : sender.getAsJsonArray("beneficiaries")) {
            if (s(e.getAsJsonObject(), "_id").equals(s(c.req, "receiver_id"))) {
                ben = e.getAsJsonObject();
            }
        }
        if (ben == null) {
            throw new Fail("Beneficiary not found");
        }
        if (c.req.has("login_txn_pwd") && !s(c.req, "login_txn_pwd").equals(s(c.user, "txn_pwd"))) {
            throw new Fail("Invalid transaction password");
        }
        double amount = d(c.req, "amount");
        double left = d(sender, "limit") - d(sender, "used");
        if (amount > left) {
            throw new Fail("The sender's monthly limit left is Rs " + money(left));
        }
        JsonObject t = debit(c.user, amount, "MONEY_TRANSFER", "To " + s(ben, "name") + " A/c " + s(ben, "account_no"));
        sender.addProperty("used", d(sender, "used") + amount);
        JsonObject d = balances(c.user);
        d.addProperty("transaction_id", s(t, "transaction_id"));
        return ok("Rs " + money(amount) + " sent to " + s(ben, "name"), d);
    }

    private JsonObject mtPayworld(Call c) throws Fail {
        require(c.req, "name", "account_no", "ifsc_code");
        if (!s(c.req, "ifsc_code").toUpperCase(Locale.ROOT).matches("[A-Z]{4}0[A-Z0-9]{6}")) {
            return envelope(false, "Invalid IFSC code " + s(c.req, "ifsc_code"), JsonNull.INSTANCE);
        }
        double amount = d(c.req, "amount");
        if (amount < 1 || amount > 5000) {
            return envelope(false, "Amount must be between Rs 1 and Rs 5000", JsonNull.INSTANCE);
        }
        JsonObject t = debit(c.user, amount, "MONEY_TRANSFER", "To " + s(c.req, "name") + " A/c " + s(c.req, "account_no"));
        JsonObject d = balances(c.user);
        d.addProperty("transaction_id", s(t, "transaction_id"));
        return ok("Rs " + money(amount) + " sent to " + s(c.req, "name") + ", reference " + s(t, "transaction_id"), d);
    }

    /** The sender as the money-transfer screens parse it. */
    private JsonObject senderModel(JsonObject sender) {
        JsonObject v = new JsonObject();
        v.addProperty("available_limit", round(d(sender, "limit") - d(sender, "used")));
        v.addProperty("monthly_limit", d(sender, "limit"));
        JsonObject data = pick(sender, "_id", "name", "mobile", "created_at");
        data.addProperty("is_otp_verified", !sender.has("is_otp_verified") || b(sender, "is_otp_verified"));
        v.add("sender_data", data);
        return v;
    }

    private static JsonObject beneficiaryModel(JsonObject b) {
        JsonObject v = pick(b, "_id", "name", "account_no", "ifsc_code", "bank_name", "mobile");
        v.addProperty("is_verified", b(b, "is_verified"));
        v.addProperty("is_otp_verified", b(b, "is_otp_verified"));
        return v;
    }

    private JsonObject senderOf(String flavour, JsonObject req) throws Fail {
        JsonObject sender = findSender(flavour, req.has("sender_id") ? s(req, "sender_id") : s(req, "mobile"));
        if (sender == null) {
            throw new Fail("Sender is not registered");
        }
        return sender;
    }

    private JsonObject dmtBeneficiaries(String flavour, Call c) throws Fail {
        JsonObject sender = senderOf(flavour, c.req);
        JsonArray list = new JsonArray();
        for (JsonElement e : sender.getAsJsonArray("beneficiaries")) {
            list.add(beneficiaryModel(e.getAsJsonObject()));
        }
        JsonObject d = listOf(list);
        d.add("sender", senderModel(sender));
        return ok("", d);
    }

    private JsonObject registerSender(String flavour, Call c) throws Fail {
        require(c.req, "mobile", "name");
        if (!s(c.req, "mobile").matches("[6-9]\\d{9}")) {
            throw new Fail("Please enter a valid mobile number");
        }
        if (findSender(flavour, s(c.req, "mobile")) != null) {
            throw new Fail("Sender " + s(c.req, "mobile") + " is already registered");
        }
        JsonObject sender = new JsonObject();
        sender.addProperty("flavour", flavour);
        sender.addProperty("_id", "sn" + next());
        sender.addProperty("mobile", s(c.req, "mobile"));
        sender.addProperty("name", s(c.req, "name"));
        sender.addProperty("limit", 25000.0);
        sender.addProperty("used", 0.0);
        sender.addProperty("is_otp_verified", false);
        sender.addProperty("created_at", iso(System.currentTimeMillis()));
        sender.add("beneficiaries", new JsonArray());
        arr("senders").add(sender);
        return ok("Sender " + s(sender, "name") + " is registered, please verify the mobile number", senderModel(sender));
    }

    private JsonObject addBeneficiary(String flavour, Call c) throws Fail {
        JsonObject sender = senderOf(flavour, c.req);
        require(c.req, "name", "account_no");
        if (!flavour.equals("ccp") && !s(c.req, "ifsc_code").toUpperCase(Locale.ROOT).matches("[A-Z]{4}0[A-Z0-9]{6}")) {
            throw new Fail("Invalid IFSC code " + s(c.req, "ifsc_code"));
        }
        if (!s(c.req, "account_no").matches("\\d{9,18}")) {
            throw new Fail("Invalid account number");
        }
        for (JsonElement e : sender.getAsJsonArray("beneficiaries")) {
            if (s(e.getAsJsonObject(), "account_no").equals(s(c.req, "account_no"))) {
                throw new Fail("This account is already a beneficiary");
            }
        }
        JsonObject b = new JsonObject();
        b.addProperty("_id", "bn" + next());
        b.addProperty("name", s(c.req, "name"));
        b.addProperty("account_no", s(c.req, "account_no"));
        b.addProperty("ifsc_code", s(c.req, "ifsc_code").toUpperCase(Locale.ROOT));
        b.addProperty("bank_name", s(c.req, "bank_name"));
        b.addProperty("mobile", s(c.req, "beneficiary_mobile"));
        b.addProperty("is_verified", false);
        b.addProperty("is_otp_verified", false);
        sender.getAsJsonArray("beneficiaries").add(b);
        return ok("Beneficiary " + s(b, "name") + " is added", beneficiaryModel(b));
    }

    private JsonObject validateBeneficiary(String flavour, Call c) throws Fail {
        JsonObject[] found = findBeneficiary(flavour, s(c.req, "beneficiary_id"));
        if (found == null || !s(found[0], "_id").equals(s(c.req, "sender_id"))) {
            throw new Fail("Beneficiary not found");
        }
        found[1].addProperty("is_verified", true);
        return ok("Account " + s(found[1], "account_no") + " belongs to " + s(found[1], "name"), beneficiaryModel(found[1]));
    }

    private JsonObject dmtTransfer(String flavour, Call c) throws Fail {
        JsonObject[] found = findBeneficiary(flavour, s(c.req, "beneficiary_id"));
        if (found == null || !s(found[0], "_id").equals(s(c.req, "sender_id"))) {
            throw new Fail("Beneficiary not found");
        }
        String mode = s(c.req, "transfer_type");
        JsonObject settings = seed.getAsJsonObject("settings");
        boolean allowed = flavour.equals("fino") ? b(settings, mode.equals("NEFT") ? "fino_neft" : "fino_imps")
                : !flavour.equals("express") && !flavour.equals("fast")
                || b(settings.getAsJsonObject(flavour.equals("express") ? "express_dmt" : "fast_disbursal"),
                mode.equals("NEFT") ? "neft_enable" : "imps_enable");
        if (!mode.equals("IMPS") && !mode.equals("NEFT") || !allowed) {
            throw new Fail((mode.isEmpty() ? "This mode" : mode) + " transfer is not available now");
        }
        double amount = d(c.req, "amount");
        double left = d(found[0], "limit") - d(found[0], "used");
        if (amount < 1) {
            throw new Fail("Please enter a valid amount");
        }
        if (amount > left) {
            throw new Fail("The sender's monthly limit left is Rs " + money(left));
        }
        JsonObject t = debit(c.user, amount, flavour.toUpperCase(Locale.ROOT) + "_MONEY_TRANSFER",
                mode + " to " + s(found[1], "name") + " A/c " + s(found[1], "account_no"));
        found[0].addProperty("used", d(found[0], "used") + amount);
        t.addProperty("flavour", flavour);
        t.addProperty("sender_id", s(found[0], "_id"));
        t.addProperty("order_id", "ORD" + s(t, "transaction_id").substring(3));
        t.addProperty("money_transfer_id", "MT" + s(t, "transaction_id").substring(3));
        t.addProperty("total_amount", amount);
        t.addProperty("amount", amount);
        t.addProperty("transfer_type", mode);
        t.addProperty("remittance_type", mode);
        t.addProperty("receiver", s(found[1], "name"));
        t.addProperty("name", s(found[1], "name"));
        for (String key : new String[]{"account_no", "ifsc_code", "bank_name", "branch_name"}) {
            t.addProperty(key, s(found[1], key));
        }
        // The bank refuses credits to closed accounts (numbers ending in 000): the money waits for a refund.
        if (s(found[1], "account_no").endsWith("000")) {
            t.addProperty("status", "FAILURE");
            found[0].addProperty("used", d(found[0], "used") - amount);
        }
        t.addProperty("allow_refund", s(t, "status").equals("FAILURE"));
        JsonObject d = balances(c.user);
        d.addProperty("transaction_id", s(t, "transaction_id"));
        d.addProperty("status", s(t, "status"));
        d.addProperty("amount", amount);
        return ok(s(t, "status").equals("FAILURE") ? "Transfer failed at the beneficiary bank; you can ask for a refund"
                : "Rs " + money(amount) + " sent to " + s(found[1], "name") + " by " + mode, d);
    }

    private final Map<String, Double> aadhaarAccounts = new HashMap<>();

    private JsonObject aeps(Call c) throws Fail {
        String aadhaar = s(c.req, "aadhar_no");
        if (!aadhaar.matches("\\d{12}")) {
            throw new Fail("Please enter a valid 12 digit Aadhaar number");
        }
        if (s(c.req, "pid_data").trim().isEmpty()) {
            throw new Fail("Fingerprint not captured, please try again");
        }
        if (byId(arr("aeps_banks"), s(c.req, "bank_id")) == null) {
            throw new Fail("Please select a bank");
        }
        String key = s(c.req, "bank_id") + ":" + aadhaar;
        double balance = aadhaarAccounts.computeIfAbsent(key, k -> 2000.0 + Math.abs(k.hashCode() % 9) * 1000);
        String type = s(c.req, "type");
        double amount = 0;
        if (type.equals("WITHDRAWAL")) {
            amount = d(c.req, "amount");
            if (amount < 100 || amount > 10000) {
                throw new Fail("Withdrawal amount must be between Rs 100 and Rs 10000");
            }
            if (amount > balance) {
                throw new Fail("Insufficient balance in the customer's account");
            }
            balance = round(balance - amount);
            aadhaarAccounts.put(key, balance);
            c.user.addProperty("wallet_balance", round(d(c.user, "wallet_balance") + amount));
        } else if (!type.equals("BALANCE_ENQUIRY")) {
            throw new Fail("Unknown AEPS transaction " + type);
        }
        JsonObject t = addTransaction(c.user, "AEPS_" + type, amount, s(c.req, "bank_name") + " XXXX" + tail(aadhaar));
        JsonObject d = balances(c.user);
        d.addProperty("transaction_id", s(t, "transaction_id"));
        d.addProperty("status", "SUCCESS");
        d.addProperty("amount", amount);
        d.addProperty("account_balance", balance);
        return ok(type.equals("WITHDRAWAL") ? "Rs " + money(amount) + " withdrawn, account balance Rs " + money(balance)
                : "Account balance Rs " + money(balance), d);
    }

    private JsonObject addUserBank(Call c) throws Fail {
        require(c.req, "bank_name", "holder_name", "account_no");
        if (!s(c.req, "ifsc_code").toUpperCase(Locale.ROOT).matches("[A-Z]{4}0[A-Z0-9]{6}")) {
            throw new Fail("Invalid IFSC code " + s(c.req, "ifsc_code"));
        }
        if (!s(c.req, "account_no").matches("\\d{9,18}")) {
            throw new Fail("Invalid account number");
        }
        JsonObject bank = pick(c.req, "bank_name", "branch_name", "holder_name", "account_no", "address");
        bank.addProperty("ifsc_code", s(c.req, "ifsc_code").toUpperCase(Locale.ROOT));
        bank.addProperty("_id", "ub" + next());
        bank.addProperty("user_id", s(c.user, "_id"));
        arr("user_banks").add(bank);
        JsonObject v = bank.deepCopy();
        v.remove("user_id");
        return ok("Bank account added", v);
    }

    private JsonObject insurance(Call c) throws Fail {
        if (!c.req.has("proposer") || !c.req.get("proposer").isJsonObject()) {
            throw new Fail("Please fill the proposer details");
        }
        double premium = d(c.req, "premium_amount");
        JsonObject t = debit(c.user, premium, "INSURANCE", "Policy of Rs " + s(c.req, "policy_amount"));
        JsonObject d = balances(c.user);
        d.addProperty("policy_no", "POL" + s(t, "transaction_id").substring(3));
        d.addProperty("transaction_id", s(t, "transaction_id"));
        return ok("Policy " + s(d, "policy_no") + " is issued", d);
    }

    private static int tripFare(String trip) {
        return 400 + Math.abs(trip.hashCode() % 5) * 50;
    }

    private JsonObject busTrips(Call c) throws Fail {
        JsonObject from = byKey(arr("bus_cities"), "seat_seller_id", s(c.req, "source"));
        JsonObject to = byKey(arr("bus_cities"), "seat_seller_id", s(c.req, "destination"));
        if (from == null || to == null || s(c.req, "doj").isEmpty()) {
            throw new Fail("Please select the cities and the date");
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : arr("bus_routes")) {
            JsonObject r = e.getAsJsonObject();
            if (!s(r, "from").equals(s(from, "bus_india_id")) || !s(r, "to").equals(s(to, "bus_india_id"))) {
                continue;
            }
            String[][] operators = {{"Shree Travels", "A/C Sleeper (2+1)", "true", "21:30", "Central bus stand", "Railway station"},
                    {"Patel Tours", "Non A/C Seater (2+2)", "false", "07:00", "Highway circle", "City square"}};
            for (String[] op : operators) {
                String id = s(c.req, "source") + s(c.req, "destination") + op[0].charAt(0) + s(c.req, "doj").substring(0, Math.min(10, s(c.req, "doj").length()));
                int dep = minutes(op[3]);
                JsonObject trip = new JsonObject();
                trip.addProperty("id", id);
                trip.addProperty("AC", Boolean.parseBoolean(op[2]));
                trip.addProperty("nonAC", !Boolean.parseBoolean(op[2]));
                trip.addProperty("sleeper", op[1].contains("Sleeper"));
                trip.addProperty("seater", op[1].contains("Seater"));
                trip.addProperty("departureTime", dep);
                trip.addProperty("arrivalTime", dep + (int) d(r, "hours") * 60);
                trip.addProperty("availableSeats", 24 - booked(id).size());
                trip.addProperty("bookable", true);
                trip.addProperty("busServiceId", id);
                trip.addProperty("busType", op[1]);
                trip.addProperty("busTypeId", op[2].equals("true") ? "1" : "2");
                trip.addProperty("cancellationPolicy", "0:12:50;12:24:25;24:-1:10");
                trip.addProperty("partialCancellationAllowed", true);
                trip.addProperty("source", s(c.req, "source"));
                trip.addProperty("destination", s(c.req, "destination"));
                trip.addProperty("doj", s(c.req, "doj"));
                trip.addProperty("operator", op[0]);
                trip.addProperty("travels", op[0]);
                trip.addProperty("routeId", "R" + s(r, "from") + s(r, "to"));
                trip.addProperty("mTicketEnabled", true);
                JsonArray fares = new JsonArray();
                fares.add(tripFare(id));
                trip.add("fares", fares);
                JsonObject fareDetails = new JsonObject();
                fareDetails.addProperty("totalFare", tripFare(id));
                fareDetails.addProperty("baseFare", tripFare(id) * 0.95);
                fareDetails.addProperty("serviceTaxAbsolute", tripFare(id) * 0.05);
                trip.add("fareDetails", fareDetails);
                JsonArray[] points = pointsOf(id, dep, (int) d(r, "hours") * 60, op[4], op[5]);
                tripPoints.put(id, points);
                trip.add("boardingTimes", points[0].deepCopy());
                trip.add("droppingTimes", points[1].deepCopy());
                list.add(trip);
            }
        }
        if (list.size() == 0) {
            throw new Fail("No buses found from " + s(from, "name") + " to " + s(to, "name"));
        }
        return ok("", listOf(list));
    }

    private JsonObject busBook(Call c) throws Fail {
        String id = s(c.req, "id");
        JsonArray seats = arrOf(c.req, "seats");
        if (id.isEmpty() || seats.size() == 0) {
            throw new Fail("Please select your seats");
        }
        if (!s(c.req, "mobile").matches("[6-9]\\d{9}")) {
            throw new Fail("Please enter a valid mobile number");
        }
        Set<String> taken = booked(id);
        double fare = 0;
        for (JsonElement e : seats) {
            JsonObject seat = e.getAsJsonObject();
            require(seat, "seat_name", "name");
            if (taken.contains(s(seat, "seat_name"))) {
                throw new Fail("Seat " + s(seat, "seat_name") + " is already booked");
            }
            fare += d(seat, "fare");
        }
        if (Math.abs(fare - d(c.req, "total_fare")) > 0.01) {
            throw new Fail("The total fare must be Rs " + money(fare));
        }
        JsonObject t = debit(c.user, fare, "BUS_BOOKING", "Bus " + id + ", " + seats.size() + " seat(s)");
        for (JsonElement e : seats) {
            taken.add(s(e.getAsJsonObject(), "seat_name"));
        }
        JsonObject d = balances(c.user);
        d.addProperty("pnr", "PNR" + s(t, "transaction_id").substring(3));
        d.addProperty("ticket_id", "TKT" + s(t, "transaction_id").substring(3));
        d.addProperty("transaction_id", s(t, "transaction_id"));
        return ok("Ticket booked, PNR " + s(d, "pnr"), d);
    }

    // ------------------------------------------------------------------ recharge plans, DTH, LPG

    private JsonObject plans(Call c) throws Fail {
        JsonObject records = new JsonObject();
        for (JsonElement e : arr("plans")) {
            JsonObject p = e.getAsJsonObject();
            if (s(p, "operator").equals(s(c.req, "operator")) && s(p, "circle").equals(s(c.req, "circle"))) {
                if (!records.has(s(p, "category"))) {
                    records.add(s(p, "category"), new JsonArray());
                }
                records.getAsJsonArray(s(p, "category")).add(planRow(p));
            }
        }
        if (records.size() == 0) {
            throw new Fail("No plans found for this operator and circle");
        }
        return ok("", obj("records", records));
    }

    private JsonObject offers(Call c) throws Fail {
        if (!s(c.req, "mobile").matches("[6-9]\\d{9}")) {
            throw new Fail("Please enter a valid mobile number");
        }
        JsonArray records = new JsonArray();
        for (JsonElement e : arr("plans")) {
            JsonObject p = e.getAsJsonObject();
            if (s(p, "operator").equals(s(c.req, "operator")) && b(p, "offer")) {
                records.add(planRow(p));
            }
        }
        if (records.size() == 0) {
            throw new Fail("No offers for " + s(c.req, "mobile"));
        }
        return ok("", obj("records", records));
    }

    private JsonObject planRow(JsonObject p) {
        JsonObject r = pick(p, "rs", "validity", "desc");
        r.addProperty("last_update", iso(dataVersion));
        return r;
    }

    private JsonObject d2hOperators(Call c) {
        boolean south = s(c.req, "south").equals("1");
        JsonArray list = new JsonArray();
        for (JsonElement e : arr("d2h_devices")) {
            if (s(e.getAsJsonObject(), "region").equals(south ? "south" : "all")) {
                list.add(e.deepCopy());
            }
        }
        return ok("", obj("devices", list));
    }

    private JsonObject d2hPacks(Call c) {
        String id = s(c.req, "operator_id");
        JsonObject device = byKey(arr("d2h_devices"), "id", id);
        JsonArray list = new JsonArray();
        for (JsonElement e : arr("d2h_packs")) {
            JsonObject p = e.getAsJsonObject();
            if (device != null ? s(p, "operator-id").equals(s(device, "operator-id")) : s(p, "operator-id").equals(id)) {
                JsonObject v = p.deepCopy();
                v.addProperty("device-id", device == null ? "" : s(device, "id"));
                list.add(v);
            }
        }
        return ok("", obj("packs", list));
    }

    private JsonObject d2hBook(Call c) throws Fail {
        require(c.req, "name", "address", "pincode", "primary_number");
        if (!s(c.req, "pincode").matches("\\d{6}")) {
            throw new Fail("Please enter a valid pincode");
        }
        JsonObject pack = byKey(arr("d2h_packs"), "id", s(c.req, "pack_id"));
        if (pack == null) {
            pack = byKey(arr("d2h_packs"), "pack_id", s(c.req, "pack_id"));
        }
        if (pack == null) {
            throw new Fail("Please select a pack");
        }
        double amount = d(c.req, "amount");
        JsonObject t = debit(c.user, amount, "NEW_DTH_CONNECTION", s(pack, "name") + " for " + s(c.req, "name"));
        JsonObject record = c.req.deepCopy();
        record.addProperty("_id", "DTH" + next());
        record.addProperty("user_id", s(c.user, "_id"));
        record.addProperty("transaction_id", s(t, "transaction_id"));
        record.addProperty("pack_name", s(pack, "name"));
        record.addProperty("status", "BOOKED");
        record.addProperty("created_at", iso(System.currentTimeMillis()));
        bookings.add(record);
        JsonObject d = balances(c.user);
        d.add("record", record.deepCopy());
        return ok("Your DTH connection is booked, booking id " + s(record, "_id"), d);
    }

    private JsonObject d2hReceipt(Call c) throws Fail {
        for (JsonElement e : bookings) {
            JsonObject r = e.getAsJsonObject();
            if (s(r, "_id").equals(s(c.req, "id")) && s(r, "user_id").equals(s(c.user, "_id"))) {
                String path = "receipts/" + s(r, "_id") + ".pdf";
                receipts.put(path, Pdf.make("DTH connection booking " + s(r, "_id"),
                        "Customer: " + s(r, "name"), "Pack: " + s(r, "pack_name"), "Amount: Rs " + money(d(r, "amount")),
                        "Address: " + s(r, "address") + ", " + s(r, "city") + " " + s(r, "pincode"),
                        "Transaction: " + s(r, "transaction_id"), "Date: " + s(r, "created_at")));
                return ok("Receipt ready", obj("pdf_path", path));
            }
        }
        throw new Fail("Booking not found");
    }

    private JsonObject lpgOperator(JsonObject req) throws Fail {
        JsonObject op = byId(arr("company"), s(req, "operator_id"));
        if (op == null || !s(op, "type").equals("11")) {
            throw new Fail("Please select a gas operator");
        }
        return op;
    }

    /** A consumer number is valid when it has 8 to 16 digits; the bill follows from the operator and number. */
    private JsonObject lpgBill(JsonObject op, String number) throws Fail {
        if (!number.matches("\\d{8,16}")) {
            throw new Fail("Invalid consumer number " + number);
        }
        JsonObject bill = new JsonObject();
        double price = s(op, "long_code_format").equals("282") ? 903.0 : 899.5;
        bill.addProperty("billAmount", money(price));
        bill.addProperty("billnetamount", money(price));
        bill.addProperty("dueDate", new SimpleDateFormat("dd-MM-yyyy", Locale.ROOT).format(new Date(System.currentTimeMillis() + 7L * 86400000)));
        bill.addProperty("acceptPartPay", false);
        bill.addProperty("acceptPayment", true);
        bill.addProperty("userName", "Consumer " + tail(number));
        bill.addProperty("cellNumber", "98" + number.substring(number.length() - 8));
        return bill;
    }

    private JsonObject viewBill(Call c) throws Fail {
        JsonArray data = new JsonArray();
        data.add(lpgBill(lpgOperator(c.req), s(c.req, "bill_number")));
        return ok("Bill fetched", data);
    }

    private JsonObject lpgBook(Call c) throws Fail {
        JsonObject op = lpgOperator(c.req);
        JsonObject bill = lpgBill(op, s(c.req, "bill_number"));
        if (s(op, "long_code_format").equals("282") && s(c.req, "distributor_id").isEmpty()) {
            throw new Fail("Please select a distributor");
        }
        double amount = d(c.req, "amount");
        if (Math.abs(amount - d(bill, "billAmount")) > 0.001) {
            throw new Fail("The amount must be the bill amount Rs " + s(bill, "billAmount"));
        }
        JsonObject t = debit(c.user, amount, "LPG_GAS", s(op, "operator_name") + " " + s(c.req, "bill_number"));
        JsonObject d = balances(c.user);
        d.addProperty("transaction_id", s(t, "transaction_id"));
        return ok("Cylinder booked with " + s(op, "operator_name") + ", reference " + s(t, "transaction_id"), d);
    }

    // ------------------------------------------------------------------ smart city and Surat money cards

    private static String program(boolean smart, JsonObject req) {
        return smart ? s(req, "channel_id") : "surat";
    }

    private JsonObject findCard(String program, String ref) {
        for (JsonElement e : arr("cards")) {
            JsonObject card = e.getAsJsonObject();
            if (s(card, "program").equals(program)
                    && (s(card, "card_ref_number").equalsIgnoreCase(ref) || s(card, "card_number").equals(ref))) {
                return card;
            }
        }
        return null;
    }

    /** Card-programme operations as the history screen lists them (surat_money_type 1 ack ... 8 customer detail). */
    private static final String[] CARD_TYPES = {"", "CARD_ACK", "ENROLLMENT", "ENROLLMENT_BY_REFERENCE", "TOP_UP_VERIFICATION",
            "TOP_UP", "RESEND_OTP", "CARD_REPLACEMENT", "CUSTOMER_DETAIL"};

    private void cardTxn(JsonObject user, JsonObject card, String type, double amount, String detail) {
        JsonObject t = card == null ? new JsonObject() : pick(card, "salutation", "first_name", "last_name", "mobile_no",
                "email", "card_ref_number", "card_number", "reference_no");
        int n = next();
        long now = System.currentTimeMillis();
        t.addProperty("_id", "ct" + n);
        t.addProperty("transaction_id", "CTX" + n);
        t.addProperty("user_id", s(user, "_id"));
        t.addProperty("surat_money_type", java.util.Arrays.asList(CARD_TYPES).indexOf(type));
        t.addProperty("txn_amount", money(amount));
        t.addProperty("actual_amount", money(amount));
        t.addProperty("status", "SUCCESS");
        t.addProperty("remark", detail);
        JsonObject date = new JsonObject();
        date.addProperty("sec", now / 1000);
        date.addProperty("usec", 0);
        t.add("date", date);
        t.addProperty("created_at", iso(now));
        t.addProperty("updated_at", iso(now));
        cardTxns.add(t);
    }

    private JsonObject cardCustomer(boolean smart, Call c) throws Fail {
        for (JsonElement e : arr("cards")) {
            JsonObject card = e.getAsJsonObject();
            if (s(card, "program").equals(program(smart, c.req))
                    && s(card, "first_name").equalsIgnoreCase(s(c.req, "first_name"))
                    && s(card, "mobile_no").equals(s(c.req, "mobile_no"))
                    && (!c.req.has("dob") || s(c.req, "dob").isEmpty() || s(card, "dob").equals(day(s(c.req, "dob"))))) {
                cardTxn(c.user, card, "CUSTOMER_DETAIL", 0, "Customer search");
                return ok("Card " + s(card, "card_ref_number") + " is registered to " + s(card, "first_name") + " "
                        + s(card, "last_name") + ", balance Rs " + money(d(card, "balance")), card.deepCopy());
            }
        }
        throw new Fail("No card holder found with these details");
    }

    private JsonObject cardReplace(boolean smart, Call c) throws Fail {
        String oldRef = smart ? s(c.req, "old_card_reference_no") : s(c.req, "old_card_ref_number");
        String newRef = smart ? s(c.req, "new_card_reference_no") : s(c.req, "new_card_ref_number");
        String program = program(smart, c.req);
        JsonObject card = findCard(program, oldRef);
        if (card == null) {
            throw new Fail("No card found with reference number " + oldRef);
        }
        if (newRef.isEmpty() || findCard(program, newRef) != null) {
            throw new Fail("The new card " + newRef + " is already in use");
        }
        card.addProperty("card_ref_number", newRef);
        cardTxn(c.user, card, "CARD_REPLACEMENT", 0, oldRef + " replaced by " + newRef);
        return ok("Card " + oldRef + " is replaced by " + newRef + "; the balance Rs " + money(d(card, "balance"))
                + " moved to the new card", card.deepCopy());
    }

    private JsonObject cardAck(boolean smart, Call c) throws Fail {
        long start = (long) d(c.req, "start_range");
        long end = (long) d(c.req, "end_range");
        for (JsonElement e : arr("card_stock")) {
            JsonObject stock = e.getAsJsonObject();
            if (s(stock, "program").equals(program(smart, c.req)) && s(stock, "challan_no").equalsIgnoreCase(s(c.req, "challan_no"))) {
                if (start > end || start < d(stock, "start_range") || end > d(stock, "end_range")) {
                    throw new Fail("The range must be within " + (long) d(stock, "start_range") + " - " + (long) d(stock, "end_range"));
                }
                JsonArray acked = stock.has("acknowledged") ? stock.getAsJsonArray("acknowledged") : new JsonArray();
                for (JsonElement a : acked) {
                    long[] r = {a.getAsJsonArray().get(0).getAsLong(), a.getAsJsonArray().get(1).getAsLong()};
                    if (start <= r[1] && end >= r[0]) {
                        throw new Fail("Cards " + r[0] + " - " + r[1] + " are already acknowledged");
                    }
                }
                JsonArray range = new JsonArray();
                range.add(start);
                range.add(end);
                acked.add(range);
                stock.add("acknowledged", acked);
                cardTxn(c.user, null, "CARD_ACK", 0, "Challan " + s(stock, "challan_no"));
                return ok((end - start + 1) + " card(s) of challan " + s(stock, "challan_no") + " acknowledged", new JsonObject());
            }
        }
        throw new Fail("No challan " + s(c.req, "challan_no") + " found");
    }

    private JsonObject cardTopUp(boolean smart, Call c) throws Fail {
        JsonObject card = findCard(program(smart, c.req), s(c.req, "card_number"));
        if (card == null) {
            throw new Fail("No card found with number " + s(c.req, "card_number"));
        }
        double amount = d(c.req, "txn_amount");
        if (amount < 50 || amount > 20000 || amount % 50 != 0) {
            throw new Fail("The amount must be a multiple of 50 between Rs 50 and Rs 20000");
        }
        debit(c.user, amount, "CARD_TOP_UP", "Top-up of card " + s(card, "card_ref_number"));
        card.addProperty("balance", d(card, "balance") + amount);
        cardTxn(c.user, card, "TOP_UP", amount, "Top-up");
        return ok("Card " + s(card, "card_ref_number") + " topped up with Rs " + money(amount) + ", card balance Rs "
                + money(d(card, "balance")), balances(c.user));
    }

    private JsonObject cardOtpOf(String program, Call c) throws Fail {
        JsonObject card = findCard(program, s(c.req, "card_number"));
        if (card == null) {
            throw new Fail("No card found with number " + s(c.req, "card_number"));
        }
        issueOtp("card:" + s(card, "_id"), s(card, "card_ref_number"), s(card, "mobile_no"));
        cardTxn(c.user, card, "RESEND_OTP", 0, "OTP sent");
        return ok("OTP sent to the card holder's mobile ending " + tail(s(card, "mobile_no")), new JsonObject());
    }

    /** The card in the shape the enrolment screen parses (dob as {sec, usec}). */
    private JsonObject cardReferenceOf(String program, Call c) throws Fail {
        JsonObject card = findCard(program, s(c.req, "card_number"));
        if (card == null) {
            throw new Fail("No card found with reference number " + s(c.req, "card_number"));
        }
        JsonObject v = card.deepCopy();
        JsonObject dob = new JsonObject();
        dob.addProperty("sec", parseDate(s(card, "dob")) / 1000);
        dob.addProperty("usec", 0);
        v.add("dob", dob);
        v.addProperty("customer_reference_no", s(card, "reference_no"));
        v.addProperty("response_txn_id", "RT" + next());
        v.addProperty("aid", s(card, "program"));
        return ok("", v);
    }

    private JsonObject cardEnroll(boolean smart, Call c) throws Fail {
        require(c.req, "card_ref_number", "first_name", "mobile_no");
        if (!s(c.req, "mobile_no").matches("[6-9]\\d{9}")) {
            throw new Fail("Please enter a valid mobile number");
        }
        String program = program(smart, c.req);
        if (findCard(program, s(c.req, "card_ref_number")) != null) {
            throw new Fail("Card " + s(c.req, "card_ref_number") + " is already issued");
        }
        JsonObject card = pick(c.req, "salutation", "first_name", "last_name", "mobile_no", "email", "card_ref_number",
                "address1", "address2", "state", "state_id", "city", "city_id", "zip_code", "kyc_document", "document_number");
        card.addProperty("_id", "cd" + next());
        card.addProperty("program", program);
        card.addProperty("card_number", "6071" + String.format(Locale.ROOT, "%012d", seq));
        card.addProperty("dob", day(s(c.req, "dob")));
        card.addProperty("balance", 0.0);
        card.addProperty("status", "ACTIVE");
        card.addProperty("reference_no", "REF" + seq);
        arr("cards").add(card);
        cardTxn(c.user, card, "ENROLLMENT", 0, "New enrolment");
        return ok("Card " + s(card, "card_ref_number") + " is issued to " + s(card, "first_name"), card.deepCopy());
    }

    private JsonObject enrollByReference(Call c) throws Fail {
        String program = c.req.has("channel_id") ? s(c.req, "channel_id") : "surat";
        JsonObject card = null;
        for (Map.Entry<String, JsonElement> e : c.req.entrySet()) {
            if (e.getValue().isJsonPrimitive() && (card = findCard(program, e.getValue().getAsString())) != null) {
                break;
            }
        }
        if (card == null) {
            throw new Fail("No card found for this reference");
        }
        for (String key : new String[]{"first_name", "last_name", "mobile_no", "email", "dob", "salutation"}) {
            if (c.req.has(key) && c.req.get(key).isJsonPrimitive()) {
                card.add(key, c.req.get(key));
            }
        }
        card.addProperty("status", "LINKED");
        cardTxn(c.user, card, "ENROLLMENT_BY_REFERENCE", 0, "Linked by reference");
        return ok("Card " + s(card, "card_ref_number") + " is linked to " + s(card, "first_name"), card.deepCopy());
    }

    private JsonObject cardTransactions(Call c) {
        JsonObject date = c.req.has("date") && c.req.get("date").isJsonObject() ? c.req.getAsJsonObject("date") : new JsonObject();
        long from = parseIso(s(date, "from"));
        long to = date.has("to") ? parseIso(s(date, "to")) : Long.MAX_VALUE;
        int type = (int) d(c.req, "surat_money_type");
        JsonArray list = new JsonArray();
        int cards = 0;
        for (int i = cardTxns.size() - 1; i >= 0; i--) {
            JsonObject t = cardTxns.get(i).getAsJsonObject();
            long at = parseIso(s(t, "created_at"));
            int tType = (int) d(t, "surat_money_type");
            if (s(t, "user_id").equals(s(c.user, "_id")) && at >= from && at <= to && (type == 0 || type == tType)) {
                list.add(t.deepCopy());
                cards += tType == 2 || tType == 3 ? 1 : 0;
            }
        }
        JsonObject d = page(list, c.req);
        d.addProperty("total_card_count", cards);
        return ok("", d);
    }

    // ------------------------------------------------------------------ OTPs and helpers

    /** Makes an OTP for a purpose and reference, "sends" it (kept under each given key for {@link #lastOtp}). */
    private String issueOtp(String ref, String... keys) {
        String otp = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        otps.put(ref, new String[]{otp, String.valueOf(System.currentTimeMillis() + OTP_LIFE_MS)});
        lastOtp.put(ref, otp);
        for (String key : keys) {
            lastOtp.put(key, otp);
        }
        return otp;
    }

    private void checkOtp(String ref, String otp) throws Fail {
        String[] issued = otps.get(ref);
        if (issued == null || Long.parseLong(issued[1]) < System.currentTimeMillis()) {
            throw new Fail("The OTP has expired, please ask for a new one");
        }
        if (!issued[0].equals(otp)) {
            throw new Fail("Invalid OTP");
        }
        otps.remove(ref);
    }

    private static String purpose(JsonObject req) {
        return b(req, "is_txn_pwd") ? "txn" : "forgot";
    }

    private JsonObject findUser(String name) {
        if (name == null || name.isEmpty()) {
            return null;
        }
        for (JsonElement e : arr("users")) {
            JsonObject u = e.getAsJsonObject();
            if (s(u, "username").equalsIgnoreCase(name) || s(u, "mobile").equals(name)) {
                return u;
            }
        }
        return null;
    }

    private JsonObject findMaster(String id) {
        for (JsonElement e : arr("master")) {
            for (JsonElement c : arrOf(e.getAsJsonObject(), "parent")) {
                if (s(c.getAsJsonObject(), "_id").equals(id)) {
                    return c.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private JsonObject addTransaction(JsonObject user, String type, double amount, String detail) {
        JsonObject t = new JsonObject();
        int n = next();
        t.addProperty("_id", "t" + n);
        t.addProperty("user_id", s(user, "_id"));
        t.addProperty("transaction_id", "TXN" + n);
        t.addProperty("recharge_id", "RCG" + n);
        t.addProperty("type", type);
        t.addProperty("amount", round(amount));
        t.addProperty("balance", d(user, "wallet_balance"));
        t.addProperty("status", "SUCCESS");
        t.addProperty("remark", detail);
        long now = System.currentTimeMillis();
        JsonObject date = new JsonObject(); // the app's server dates: seconds (as text) and microseconds
        date.addProperty("sec", String.valueOf(now / 1000));
        date.addProperty("usec", 0);
        t.add("date", date);
        t.addProperty("created_at", iso(now));
        arr("transactions").add(t);
        return t;
    }

    private synchronized int next() {
        return ++seq;
    }

    private JsonArray arr(String key) {
        return seed.getAsJsonArray(key);
    }

    /** Rows whose {@code nameKey} contains the request's {@code searchKey} and whose {@code parentKey} equals the request's. */
    private static JsonArray filter(JsonArray rows, Call c, String searchKey, String nameKey, String parentKey) {
        return filter(rows, c, searchKey, nameKey, parentKey, parentKey);
    }

    private static JsonArray filter(JsonArray rows, Call c, String searchKey, String nameKey, String parentKey, String reqKey) {
        String search = searchKey == null ? "" : s(c.req, searchKey).toLowerCase(Locale.ROOT);
        JsonArray out = new JsonArray();
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject();
            if (!search.isEmpty() && !s(row, nameKey).toLowerCase(Locale.ROOT).contains(search)) {
                continue;
            }
            if (parentKey != null && c.req.has(reqKey) && !s(row, parentKey).equals(s(c.req, reqKey))) {
                continue;
            }
            out.add(row.deepCopy());
        }
        return out;
    }

    /** {list, count} of one page ({@code page} from 1, or 0 for the first; {@code limit}, all when absent). */
    private static JsonObject page(JsonArray rows, JsonObject req) {
        int limit = (int) d(req, "limit");
        int page = Math.max(1, (int) d(req, "page"));
        JsonArray out = new JsonArray();
        for (int i = limit > 0 ? (page - 1) * limit : 0; i < rows.size() && (limit <= 0 || out.size() < limit); i++) {
            out.add(rows.get(i));
        }
        JsonObject d = new JsonObject();
        d.add("list", out);
        d.addProperty("count", rows.size());
        return d;
    }

    private static JsonObject listOf(JsonArray rows) {
        JsonObject d = new JsonObject();
        d.add("list", rows);
        d.addProperty("count", rows.size());
        return d;
    }

    private static JsonObject byId(JsonArray rows, String id) {
        return byKey(rows, "_id", id);
    }

    private static JsonObject byKey(JsonArray rows, String key, String value) {
        for (JsonElement e : rows) {
            if (s(e.getAsJsonObject(), key).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonElement named(JsonObject row) {
        return row == null ? JsonNull.INSTANCE : pick(row, "_id", "name");
    }

    private static JsonObject pick(JsonObject row, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) {
            if (row.has(k)) {
                out.add(k, row.get(k).deepCopy());
            }
        }
        return out;
    }

    private static void require(JsonObject req, String... keys) throws Fail {
        for (String k : keys) {
            if (s(req, k).trim().isEmpty()) {
                throw new Fail("Please enter " + k.replace('_', ' '));
            }
        }
    }

    static JsonObject envelope(boolean flag, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("flag", flag);
        o.addProperty("message", message);
        o.add("data", data);
        return o;
    }

    private static JsonObject ok(String message, JsonElement data) {
        return envelope(true, message, data);
    }

    private static JsonObject obj(String key, Object value) {
        JsonObject o = new JsonObject();
        if (value instanceof JsonElement) {
            o.add(key, (JsonElement) value);
        } else if (value instanceof Number) {
            o.addProperty(key, (Number) value);
        } else if (value instanceof Boolean) {
            o.addProperty(key, (Boolean) value);
        } else {
            o.addProperty(key, String.valueOf(value));
        }
        return o;
    }

    static String s(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) {
            return "";
        }
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double d(JsonObject o, String key) {
        try {
            return Double.parseDouble(s(o, key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean b(JsonObject o, String key) {
        String v = s(o, key);
        return v.equalsIgnoreCase("true") || v.equals("1");
    }

    private static JsonArray arrOf(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private static String tail(String s) {
        return s.length() > 4 ? s.substring(s.length() - 4) : s;
    }

    private static int minutes(String hhmm) {
        String[] p = hhmm.split(":");
        return Integer.parseInt(p[0]) * 60 + Integer.parseInt(p[1]);
    }

    private static String iso(long ms) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(ms));
    }

    private static long parseDate(String s) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            return f.parse(s).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    /** The "yyyy-MM-dd" day of the app's ISO date-time of a day's midnight in the device's zone; other text as it is. */
    private static String day(String sent) {
        long at = parseIso(sent);
        if (at == 0) {
            return sent;
        }
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new java.util.Date(Math.round(at / 86400000.0) * 86400000L));
    }

    private static long parseIso(String s) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            return f.parse(s).getTime();
        } catch (Exception e) {
            return 0;
        }
    }
}
