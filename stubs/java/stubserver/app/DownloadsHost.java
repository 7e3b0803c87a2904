/*
 * Stand-in (stubs/) for www.downloads.example: serves the booking receipts (PDF) that the API stand-in made.
 */
package stubserver.app;

import java.io.IOException;

import stubserver.Exchange;
import stubserver.Host;
import stubserver.StubServer;

/** Serves {@code /<pdf_path>} as made by {@link StoreApiHost} for a DTH booking (callD2HPdfDownloading). */
public class DownloadsHost implements Host {

    @Override
    public String[] names() {
        return new String[]{"www.downloads.example"};
    }

    @Override
    public void handle(Exchange ex) throws IOException {
        StoreApiHost api = StubServer.host(StoreApiHost.class);
        byte[] pdf = api == null ? null : api.receipt(ex.path().replaceFirst("^/+", ""));
        if (pdf == null) {
            ex.sendText(404, "not found");
        } else {
            ex.send(200, "application/pdf", pdf);
        }
    }
}
