/*
 * Part of the API server stand-in (ApiServer): stamp.php, the address that
 * net.selnedor.app.common.view.ChatStampView.buildStampUrl builds for a stamp ("id", a stamp of
 * pack.php's catalogue). Stamps have no artwork here: each is a plain PNG drawn now, one solid
 * shape on a clear square, a colour of its own and a shape by its place in the pack. An id outside
 * the catalogue is answered 404.
 */
package apiserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

final class StampEndpoint implements Endpoint {
    static final int SIZE = 120;

    @Override
    public Reply answer(ApiCall call) {
        if (!PackEndpoint.isStamp(call.param("id"))) {
            return Reply.failed(404, "no such stamp: " + call.param("id"));
        }
        long id = Long.parseLong(call.param("id").trim());
        return Reply.page("image/png", draw((int) (id / 100), (int) (id % 100)));
    }

    static byte[] draw(int pack, int place) {
        BufferedImage image = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(Color.getHSBColor(((pack - 1) * PackEndpoint.STAMPS + place) / (float) (PackEndpoint.PACKS * PackEndpoint.STAMPS), 0.6f, 0.9f));
        int m = SIZE / 10;
        switch (place % 4) {
            case 0:
                g.fillRect(m, m, SIZE - 2 * m, SIZE - 2 * m);
                break;
            case 1:
                g.fillOval(m, m, SIZE - 2 * m, SIZE - 2 * m);
                break;
            case 2:
                g.fillPolygon(new int[] {SIZE / 2, SIZE - m, m}, new int[] {m, SIZE - m, SIZE - m}, 3);
                break;
            default:
                g.fillPolygon(new int[] {SIZE / 2, SIZE - m, SIZE / 2, m}, new int[] {m, SIZE / 2, SIZE - m, SIZE / 2}, 4);
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return png.toByteArray();
    }
}
