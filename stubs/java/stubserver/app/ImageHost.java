/*
 * Stand-in (stubs/) for the app's image hosts: every path answers a plain placeholder PNG (one solid colour).
 */
package stubserver.app;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

import stubserver.Exchange;
import stubserver.Host;

/** Image hosts: a plain placeholder image for any path; the bare host (no file) is "no image". */
public class ImageHost implements Host {

    private static byte[] png;

    @Override
    public String[] names() {
        return new String[]{"www.imagestore.example", "www.shop.example", "www.slider-images.example"};
    }

    @Override
    public void handle(Exchange ex) throws IOException {
        answer(ex);
    }

    /** A placeholder PNG for any image path; 404 for the bare host. */
    static void answer(Exchange ex) throws IOException {
        String path = ex.path();
        if (path == null || path.equals("/") || path.isEmpty()) {
            ex.sendText(404, "no image");
            return;
        }
        ex.send(200, "image/png", placeholder());
    }

    private static synchronized byte[] placeholder() throws IOException {
        if (png == null) {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < 64; y++) {
                for (int x = 0; x < 64; x++) {
                    img.setRGB(x, y, 0xB0BEC5);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            png = out.toByteArray();
        }
        return png;
    }
}
