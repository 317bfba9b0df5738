package harness;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HarnessTest {
    @Test
    public void resources() {
        assertEquals("Chat", RuntimeEnvironment.getApplication().getString(net.selnedor.app.R.string.app_name));
    }
}
