/*
 * Stand-in for the card-payment gateway that com.evretec.utils.HTTPRequestUtil.abcHttpSend posts to
 * (outside: a bank's "UPTP" endpoint at a fixed address; the setting -Devretec.upay.url points the
 * code at this host instead). Not the real service: it checks the form the terminal sends (reqType,
 * custID, reqDate yyyyMMdd, reqTime HHmmss, sendPackage base64, cardNO digits), numbers each accepted
 * package per card, and answers JSON: status 0 / respCode "00" with the masked card, the package
 * length and its serial number, or status 1 / respCode "30" (format error).
 */
package stubserver.evretec;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import stubserver.Exchange;
import stubserver.Host;

public class UpayHost implements Host {

    private final Map<String, Integer> serials = new HashMap<>();

    @Override
    public String[] names() {
        return new String[]{"upay.example"};
    }

    @Override
    public synchronized void handle(Exchange ex) throws IOException {
        if (!"POST".equals(ex.method()) || !ex.path().equals("/upay/UPTP.ebf")) {
            ex.sendText(404, "not found");
            return;
        }
        Map<String, Exchange.Part> f = ex.form();
        JsonObject out = new JsonObject();
        byte[] pkg = null;
        try {
            pkg = Base64.getMimeDecoder().decode(text(f, "sendPackage"));
        } catch (IllegalArgumentException e) {
            pkg = null;
        }
        String card = text(f, "cardNO");
        boolean ok = "2".equals(text(f, "reqType")) && !text(f, "custID").isEmpty()
                && text(f, "reqDate").matches("\\d{8}") && text(f, "reqTime").matches("\\d{6}")
                && pkg != null && pkg.length > 0 && card.matches("\\d{12,19}");
        if (!ok) {
            out.addProperty("status", 1);
            out.addProperty("respCode", "30");
            out.addProperty("msg", "format error");
            ex.sendJson(200, out);
            return;
        }
        int serial = serials.merge(card, 1, Integer::sum);
        out.addProperty("status", 0);
        out.addProperty("respCode", "00");
        out.addProperty("cardNO", card.substring(0, 6) + "******" + card.substring(card.length() - 4));
        out.addProperty("packageLength", pkg.length);
        out.addProperty("serialNo", serial);
        ex.sendJson(200, out);
    }

    private static String text(Map<String, Exchange.Part> f, String name) {
        Exchange.Part p = f.get(name);
        return p == null ? "" : p.text().trim();
    }
}
