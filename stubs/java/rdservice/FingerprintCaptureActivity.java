/*
 * Stand-in (stubs/): the fingerprint device's RD service app, which answers the UIDAI capture call
 * "in.gov.uidai.rdservice.fp.CAPTURE" (extra PID_OPTIONS) with a PID block (extra PID_DATA). Not a real device:
 * it "captures" random bytes, so the SDK's screen can run without a fingerprint scanner.
 */
package rdservice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Finishes at once with RESULT_OK and a PID block for the fingers PID_OPTIONS asks for. */
public class FingerprintCaptureActivity extends Activity {

    private static final Pattern F_COUNT = Pattern.compile("fCount=\"(\\d+)\"");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String options = getIntent().getStringExtra("PID_OPTIONS");
        Matcher m = F_COUNT.matcher(options == null ? "" : options);
        int fingers = m.find() ? Integer.parseInt(m.group(1)) : 0;
        Intent result = new Intent();
        result.putExtra("PID_DATA", fingers > 0 ? pid(fingers)
                : "<PidData><Resp errCode=\"710\" errInfo=\"Capture options not valid\" /></PidData>");
        setResult(RESULT_OK, result);
        finish();
    }

    static String pid(int fingers) {
        try {
            SecureRandom random = new SecureRandom();
            // Data and Skey are plain random bytes and Hmac an unkeyed SHA-256 of them. A
            // registered UIDAI device instead encrypts the PID block under a session key.
            byte[] data = new byte[64 * fingers];
            byte[] skey = new byte[32];
            random.nextBytes(data);
            random.nextBytes(skey);
            byte[] hmac = MessageDigest.getInstance("SHA-256").digest(data);
            String ts = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
            return "<PidData><Resp errCode=\"0\" errInfo=\"Success\" fCount=\"" + fingers + "\" fType=\"2\" nmPoints=\"30\""
                    + " qScore=\"70\" /><DeviceInfo dpId=\"STANDIN.DP\" rdsId=\"STANDIN.RD\" rdsVer=\"1.0\" dc=\"standin\""
                    + " mi=\"STANDIN\" mc=\"\" /><Skey ci=\"20250101\">" + b64(skey) + "</Skey><Hmac>" + b64(hmac)
                    + "</Hmac><Data type=\"X\">" + b64(data) + "</Data><ts>" + ts + "</ts></PidData>";
        } catch (Exception e) {
            return "<PidData><Resp errCode=\"720\" errInfo=\"" + e + "\" /></PidData>";
        }
    }

    private static String b64(byte[] b) {
        return Base64.encodeToString(b, Base64.NO_WRAP);
    }
}
