package evretec.middleware.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.FutureTask;

/** Runs commands in a shell (su when asked for root). */
public class ShellUtil {

    /** What a command printed. */
    public static class CommandResult {
        public int result = -1;
        public String successMsg;
        public String errorMsg;
    }

    public static CommandResult execCommand(String command, boolean isRoot) {
        CommandResult cr = new CommandResult();
        try {
            Process p = Runtime.getRuntime().exec(isRoot ? "su" : "sh");
            OutputStream os = p.getOutputStream();
            os.write(command.getBytes());
            if (!command.endsWith("exit\n")) {
                os.write("\nexit\n".getBytes());
            }
            os.flush();
            os.close();
            // The errors are read on their own thread while the output is read here, so that neither
            // pipe fills up and holds the command before it exits.
            FutureTask<String> errors = new FutureTask<>(() -> readAll(p.getErrorStream()));
            new Thread(errors).start();
            cr.successMsg = readAll(p.getInputStream());
            cr.errorMsg = errors.get();
            cr.result = p.waitFor();
        } catch (Exception e) {
            cr.errorMsg = e.toString();
        }
        return cr;
    }

    private static String readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toString();
    }
}
