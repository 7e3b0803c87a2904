/*
 * Stand-in (stubs/) for www.paymentsapp.example and www.appserver.example: recharges, image uploads and the
 * files uploaded, on the state of StoreApiHost (same users and wallets). Not the real server.
 */
package stubserver.app;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.Exchange;
import stubserver.Host;
import stubserver.StubServer;

/**
 * {@code POST /api/v1/recharges} (JSON, bearer token): takes the amount from the wallet, answers
 * {@code data.total_amount}; {@code POST /api/v1/auth/image-upload} (multipart {@code folder}, {@code file[]}):
 * keeps the files and answers their paths; {@code GET /<path>}: a file uploaded before.
 */
public class PaymentsAppHost implements Host {

    private final Map<String, Exchange.Part> files = new HashMap<>();

    @Override
    public String[] names() {
        return new String[]{"www.paymentsapp.example", "www.appserver.example"};
    }

    @Override
    public void handle(Exchange ex) throws IOException {
        String path = ex.path().replaceFirst("^/+", "");
        if ("GET".equals(ex.method()) || "HEAD".equals(ex.method())) {
            Exchange.Part file;
            synchronized (this) {
                file = files.get(path);
            }
            if (file == null) {
                ex.sendText(404, "not found");
            } else {
                ex.send(200, file.contentType == null ? "application/octet-stream" : file.contentType, file.data);
            }
            return;
        }
        StoreApiHost api = StubServer.host(StoreApiHost.class);
        JsonObject user = api == null ? null : api.userByToken(ex.bearer());
        if (path.equals("api/v1/mpos")) {
            ex.sendJson(200, mpos(api, user, ex.json()));
        } else if (user == null) {
            ex.sendJson(401, StoreApiHost.envelope(false, "Your session has expired, please sign in again", JsonNull.INSTANCE));
        } else if (path.equals("api/v1/recharges")) {
            ex.sendJson(200, recharge(api, user, ex.json()));
        } else if (path.equals("api/v1/auth/image-upload")) {
            ex.sendJson(200, upload(ex.form(), ex.parts()));
        } else {
            ex.sendJson(404, StoreApiHost.envelope(false, "Unknown API " + path, JsonNull.INSTANCE));
        }
    }

    private JsonObject recharge(StoreApiHost api, JsonObject user, JsonObject req) {
        String number = StoreApiHost.s(req, "number").isEmpty() ? StoreApiHost.s(req, "mobile") : StoreApiHost.s(req, "number");
        if (!number.matches("\\d{6,16}")) {
            return StoreApiHost.envelope(false, "Please enter a valid number", JsonNull.INSTANCE);
        }
        double amount = StoreApiHost.d(req, "amount");
        try {
            JsonObject t;
            synchronized (api) {
                t = api.debit(user, amount, "RECHARGE", "Recharge of " + number);
            }
            JsonObject data = new JsonObject();
            data.addProperty("total_amount", amount);
            data.addProperty("transaction_id", StoreApiHost.s(t, "transaction_id"));
            data.addProperty("wallet_balance", StoreApiHost.d(user, "wallet_balance"));
            return StoreApiHost.envelope(true, "Recharge of Rs " + StoreApiHost.money(amount) + " for " + number + " is successful", data);
        } catch (StoreApiHost.Fail f) {
            return StoreApiHost.envelope(false, f.getMessage(), JsonNull.INSTANCE);
        }
    }

    /** Card / cash sales of the mPOS module; an approved sale of a signed-in agent credits the agent's wallet. */
    private synchronized JsonObject mpos(StoreApiHost api, JsonObject user, JsonObject req) {
        JsonArray success = new JsonArray();
        JsonArray error = new JsonArray();
        JsonArray records = req.has("mpos") && req.get("mpos").isJsonArray() ? req.getAsJsonArray("mpos") : new JsonArray();
        for (int i = 0; i < records.size(); i++) {
            JsonObject r = records.get(i).getAsJsonObject();
            String type = StoreApiHost.s(r, "type");
            double amount = StoreApiHost.d(r, "amount");
            String id = StoreApiHost.s(r, "transaction_id");
            if (!type.startsWith("MPOS_") || amount <= 0 || id.isEmpty()) {
                JsonObject e = new JsonObject();
                e.addProperty("msg", "Record " + (i + 1) + ": " + (!type.startsWith("MPOS_") ? "unknown type " + type
                        : amount <= 0 ? "invalid amount" : "missing transaction_id"));
                error.add(e);
                continue;
            }
            if (mposSeen.add(id) && user != null && api != null && "APPROVE".equals(StoreApiHost.s(r, "status"))) {
                synchronized (api) {
                    user.addProperty("wallet_balance", Math.round((StoreApiHost.d(user, "wallet_balance") + amount) * 100) / 100.0);
                }
            }
            JsonObject ok = new JsonObject();
            ok.addProperty("transaction_id", id);
            ok.addProperty("type", type);
            ok.addProperty("amount", amount);
            ok.addProperty("status", StoreApiHost.s(r, "status"));
            success.add(ok);
        }
        JsonObject data = new JsonObject();
        data.add("error", error);
        data.add("success", success);
        return StoreApiHost.envelope(error.size() == 0, success.size() + " sale(s) recorded", data);
    }

    private final java.util.Set<String> mposSeen = new java.util.HashSet<>();

    private synchronized JsonObject upload(Map<String, Exchange.Part> form, List<Exchange.Part> parts) {
        Exchange.Part folder = form.get("folder");
        JsonArray paths = new JsonArray();
        for (Exchange.Part part : parts) {
            if (part.filename != null) {
                String path = "uploads/" + (folder == null ? "misc" : folder.text()) + "/" + System.nanoTime() + "-"
                        + part.filename.replaceAll("[^A-Za-z0-9._-]", "_");
                files.put(path, part);
                paths.add(path);
            }
        }
        if (paths.size() == 0) {
            return StoreApiHost.envelope(false, "Please choose a file", JsonNull.INSTANCE);
        }
        return StoreApiHost.envelope(true, paths.size() + " file(s) uploaded", paths);
    }
}
