/*
 * Calls run directly with a null first argument and an anonymous listener, and requires canceled
 * to be called exactly once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.Input.TextInputListener;

import org.junit.Test;

/** The cancel task of the text-input dialog reports the cancel to its listener. */
public class CancelTextInputTaskTest {
    private int canceled;

    @Test
    public void runReportsCancel() {
        new CancelTextInputTask(null, new TextInputListener() {
            @Override
            public void input(String text) {
            }

            @Override
            public void canceled() {
                canceled++;
            }
        }).run();
        assertEquals(1, canceled);
    }
}
