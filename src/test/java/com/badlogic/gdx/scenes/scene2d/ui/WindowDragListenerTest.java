/*
 * Drives WindowDragListener with direct touch calls on a scene2d Window and checks that a drag
 * near an edge resizes the window. It also checks that WindowFocusListener reorders the window
 * without claiming the touch. setUp installs a Files proxy that answers every call with null, and
 * builds the window from a font with empty glyph data.
 */
package com.badlogic.gdx.scenes.scene2d.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import java.lang.reflect.Proxy;
import org.junit.Before;
import org.junit.Test;
import unnamed.WindowFocusListener;

public class WindowDragListenerTest {
    Window window;
    WindowDragListener listener;
    InputEvent event = new InputEvent();

    @Before
    public void setUp() {
        Gdx.files = (Files) Proxy.newProxyInstance(Files.class.getClassLoader(), new Class[] {Files.class}, (p, m, a) -> null);
        BitmapFont font = new BitmapFont(new BitmapFont.BitmapFontData(), new TextureRegion(), false);
        window = new Window("", new Window.WindowStyle(font, Color.WHITE, null));
        window.setResizable(true);
        window.setKeepWithinStage(false);
        // Window at x 10, y 10, 200 wide and 100 tall; resizing must be on for the edge grab to
        // start.
        window.setBounds(10, 10, 200, 100);
        listener = new WindowDragListener(window);
    }

    @Test
    public void touchNearTheLeftEdgeThenDragResizesTheWindow() {
        assertTrue(listener.touchDown(event, 3, 20, 0, 0));
        // Local x 3 lies in the left grab zone and y 20 in the bottom one, so the edges are left 8
        // combined with bottom 4.
        assertEquals(8 | 4, listener.resizeEdges);

        listener.touchDragged(event, -7, 20, 0);
        listener.touchUp(event, -7, 20, 0, 0);

        // Dragging from x 3 to -7 moves the left edge by -10: x goes from 10 to 0 and width from
        // 200 to 210. With no vertical motion, y and height stay the same.
        assertEquals(0, window.getX(), 0);
        assertEquals(10, window.getY(), 0);
        assertEquals(210, window.getWidth(), 0);
        assertEquals(100, window.getHeight(), 0);
        // touchUp must end the drag, leaving window.dragging false.
        assertFalse(window.dragging);
    }

    @Test
    public void focusListenerBringsTheWindowToFrontWithoutClaiming() {
        Group group = new Group();
        group.addActor(window);
        group.addActor(new Actor());

        // touchDown returns false, so the touch is not claimed. Bringing the window to the front
        // moves it from index 0 to 1, the last of the two children.
        assertFalse(new WindowFocusListener(window).touchDown(event, 0, 0, 0, 0));
        assertEquals(1, window.getZIndex());
    }
}
