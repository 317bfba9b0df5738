package net.selnedor.app.common.view;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The API paths that the chat's stamp and video views fetch from; HttpHelper adds the host.
 */
public class ChatMediaUrlTest {
    @Test
    public void stampAndVideoPathsCarryTheirIds() {
        assertEquals("stamp.php?id=12", ChatStampView.buildStampUrl("12"));
        assertEquals("video.php?friend=u1&hash=h1&action=preview", ChatVideoView.buildPreviewUrl("u1", "h1"));
        assertEquals("video.php?friend=u1&hash=h1&action=download", ChatVideoView.buildDownloadUrl("u1", "h1"));
    }
}
