/*
 * Checks the GL calls GlFactory and BlendMode send, using the GlRecorder proxy, whose calls list
 * is shared and is cleared before each check. The buffer tests compare bind, upload and attribute
 * calls for each stream type. The blend tests check that applyAll sends the full state, while
 * applyChanges sends only what differs from the mode it was last synced to.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.junit.Test;

public class GlFactoryTest {
    GlState gl = GlRecorder.gl();

    @Test
    public void uploadBufferSendsTheWholeBufferWithTheStreamTypesUsage() {
        GlRecorder.calls.clear();
        NativeBuffer buffer = GlFactory.createBuffer(2);
        buffer.put((byte) 1);
        buffer.put((byte) 2);

        // Types 0, 1 and 2 bind buffer 7 and upload both bytes, with usage 35040, 35044 and 35048
        // in turn. Type 3 only binds.
        for (byte type = 0; type < 4; type++) GlFactory.uploadBuffer(gl, type, buffer, 7);

        String bind = "bindBuffer 34962 7", data = "bufferData 34962 0102 ";
        assertEquals(Arrays.asList(bind, data + 35040, bind, data + 35044, bind, data + 35048, bind), GlRecorder.calls);
    }

    @Test
    public void uploadAttribKeepsStaticDataAndPointsTheAttributeAtTheBuffer() {
        GlRecorder.calls.clear();
        ShaderAttribute attrib = new ShaderAttribute();
        attrib.location = 3;
        NativeBuffer buffer = GlFactory.createBuffer(1);

        // Type 1 only binds and points the attribute, keeping the data already uploaded. Type 0
        // also uploads with usage 35040. Both enable location 3 as two components of type 5126.
        GlFactory.uploadAttrib(gl, (byte) 1, attrib, buffer, 7, 2);
        GlFactory.uploadAttrib(gl, (byte) 0, attrib, buffer, 7, 2);

        String bind = "bindBuffer 34962 7", enable = "enableVertexAttribArray 3", pointer = "vertexAttribPointer 3 2 5126 false 0 0";
        assertEquals(Arrays.asList(bind, enable, pointer, bind, "bufferData 34962 00 35040", enable, pointer), GlRecorder.calls);
    }

    @Test
    public void blendModeSendsAllOrOnlyWhatDiffers() {
        GlRenderContext rc = new GlRenderContext(gl);
        GlRecorder.calls.clear();
        BlendMode.BLEND_ALPHA.applyAll(rc);
        assertEquals(Arrays.asList("enable 3042", "blendEquationSeparate 32774 32774", "blendFuncSeparate 770 771 770 771"), GlRecorder.calls);

        GlRecorder.calls.clear();
        BlendMode synced = new BlendMode(770, 771);
        BlendMode off = new BlendMode(770, 771);
        off.blendEnabled = false;
        // The first change to additive sends only the differing function. The repeat sends
        // nothing. Moving to a mode with blending off sends disable and the function, which now
        // differs from additive.
        synced.applyChanges(BlendMode.BLEND_ADDITIVE, rc);
        synced.applyChanges(BlendMode.BLEND_ADDITIVE, rc);
        synced.applyChanges(off, rc);
        assertEquals(Arrays.asList("blendFuncSeparate 770 1 770 1", "disable 3042", "blendFuncSeparate 770 771 770 771"), GlRecorder.calls);

        GlRecorder.calls.clear();
        BlendMode.BLEND_PREMULTIPLIED.applyBlendFunc(rc);
        assertEquals(Arrays.asList("blendFuncSeparate 1 771 1 771"), GlRecorder.calls);
    }
}
