/*
 * Lets the pointer resize a scene2d Window by grabbing near its border, or move it by grabbing the
 * band under its top padding. touchDown sorts the press into a bit mask kept in resizeEdges and
 * sets window.dragging. touchDragged turns pointer motion into new bounds using that mask. touchUp
 * clears dragging. The key, mouse-move and scroll handlers return the window's modal flag, so a
 * modal window consumes those events.
 */
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.utils.Align;

/** Edge bits: 8 = left, 16 = right, 4 = bottom, 2 = top, 32 = move. */
public class WindowDragListener extends InputListener {
    /**
     * Bit mask built from the Align flags plus 32 for a move. It is rebuilt on each left-button
     * press and read by every drag that follows.
     */
    int resizeEdges;
    /**
     * Left and bottom edges measure from dragStart, and right and top edges measure from last, the
     * previous drag point. Moving the left or bottom edge shifts the window origin, so the press
     * point stays put in local coordinates, while the right and top edges leave the origin fixed.
     */
    float dragStartX, dragStartY, lastX, lastY;
    final Window window;

    public WindowDragListener(Window window) {
        this.window = window;
    }

    @Override
    public boolean keyDown(InputEvent event, int keycode) {
        return window.isModal;
    }

    @Override
    public boolean keyTyped(InputEvent event, char character) {
        return window.isModal;
    }

    @Override
    public boolean keyUp(InputEvent event, int keycode) {
        return window.isModal;
    }

    @Override
    public boolean mouseMoved(InputEvent event, float x, float y) {
        return window.isModal;
    }

    @Override
    public boolean scrolled(InputEvent event, float x, float y, float amountX, float amountY) {
        return window.isModal;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Only button 0 rebuilds the mask; any other button keeps the previous resizeEdges and
        // returns based on it.
        if (button == 0) {
            int border = window.resizeBorder;
            float width = window.getWidth(), height = window.getHeight();
            resizeEdges = 0;
            if (window.isResizable) {
                if (x < border) resizeEdges |= Align.left;
                if (x > width - border) resizeEdges |= Align.right;
                if (y < border) resizeEdges |= Align.bottom;
                if (y > height - border) resizeEdges |= Align.top;
                // Once any edge is hit, the band widens by 25 so a second pass also catches a
                // nearby edge. With border 8, a press at (3, 20) first gets left only; the band
                // then becomes 33, so y 20 adds bottom and the press grabs the corner.
                if (resizeEdges != 0) border += 25;
                if (x < border) resizeEdges |= Align.left;
                if (x > width - border) resizeEdges |= Align.right;
                if (y < border) resizeEdges |= Align.bottom;
                if (y > height - border) resizeEdges |= Align.top;
            }
            // A move needs no edge hit and a press inside the window, within getPadTop() of its
            // top.
            if (window.isMovable && resizeEdges == 0 && y <= height && y >= height - window.getPadTop() && x >= 0 && x <= width)
                resizeEdges = 32;
            window.dragging = resizeEdges != 0;
            dragStartX = x;
            dragStartY = y;
            lastX = x;
            lastY = y;
        }
        // Returning true claims the touch so that drag and up events follow; a modal window claims
        // every press.
        return resizeEdges != 0 || window.isModal;
    }

    @Override
    public void touchDragged(InputEvent event, float x, float y, int pointer) {
        if (!window.dragging) return;
        float width = window.getWidth(),  height = window.getHeight();
        float windowX = window.getX(),  windowY = window.getY();

        float minWidth = window.getMinWidth();
        window.getMaxWidth();
        float minHeight = window.getMinHeight();
        window.getMaxHeight();
        Stage stage = window.getStage();
        // Clamping applies only when keepWithinStage is set and the window's parent is the stage
        // root, whose coordinates match the stage size.
        boolean clampPosition = window.keepWithinStage && window.getParent() == stage.getRoot();

        // A move shifts the origin by the offset from the press point. Because x and y are local,
        // the press point stays under the pointer after each setBounds.
        if ((resizeEdges & 0x20) != 0) {
            float amountX = x - dragStartX, amountY = y - dragStartY;
            windowX += amountX;
            windowY += amountY;
        }
        if ((resizeEdges & Align.left) != 0) {
            float amountX = x - dragStartX;
            // Shrinking stops at minWidth. With width 200, min 150 and a drag of 70 to the right,
            // amountX becomes 50 and the width ends at 150.
            if (width - amountX < minWidth) amountX = -(minWidth - width);
            // When clamped, the left edge stops at stage x 0.
            if (clampPosition && windowX + amountX < 0) amountX = -windowX;
            windowX += amountX;
            width -= amountX;
        }
        if ((resizeEdges & Align.bottom) != 0) {
            float amountY = y - dragStartY;
            if (height - amountY < minHeight) amountY = -(minHeight - height);
            if (clampPosition && windowY + amountY < 0) amountY = -windowY;
            windowY += amountY;
            height -= amountY;
        }
        if ((resizeEdges & Align.right) != 0) {
            float amountX = x - lastX;
            if (width + amountX < minWidth) amountX = minWidth - width;
            // When clamped, the right edge stops at the stage width.
            if (clampPosition && windowX + width + amountX > stage.getWidth()) amountX = stage.getWidth() - windowX - width;
            width += amountX;
        }
        if ((resizeEdges & Align.top) != 0) {
            float amountY = y - lastY;
            if (height + amountY < minHeight) amountY = minHeight - height;
            if (clampPosition && windowY + height + amountY > stage.getHeight()) amountY = stage.getHeight() - windowY - height;
            height += amountY;
        }
        lastX = x;
        lastY = y;
        // All four values are rounded so the window lands on whole pixels.
        window.setBounds(Math.round(windowX), Math.round(windowY), Math.round(width), Math.round(height));
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        window.dragging = false;
    }
}
