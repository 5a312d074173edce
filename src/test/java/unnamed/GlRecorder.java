/*
 * Builds a GlState from a dynamic proxy that writes every call as its method name followed by its
 * arguments into the shared calls list. Tests can then compare GL traffic as plain strings.
 */
package unnamed;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** A GlState that records each call as text and hands out texture ids 1, 2, .... */
public class GlRecorder {
    public static final List<String> calls = new ArrayList<>();
    /**
     * nextId is never reset, so ids keep rising across proxies and tests.
     */
    static int nextId;

    public static GlState gl() {
        return (GlState) Proxy.newProxyInstance(GlState.class.getClassLoader(), new Class[] {GlState.class}, (proxy, method, args) -> {
            StringBuilder call = new StringBuilder(method.getName());
            for (Object arg : args == null ? new Object[0] : args) {
                call.append(' ');
                if (arg instanceof VertexBuffer) {
                    VertexBuffer ids = (VertexBuffer) arg;
                    // Each slot of a VertexBuffer between position and limit is filled with a new
                    // id, and that id is written into the call text.
                    for (int i = ids.position; i < ids.limit; i++) call.append(ids.data[i] = ++nextId);
                } else if (arg instanceof NativeBuffer) {
                    NativeBuffer bytes = (NativeBuffer) arg;
                    // NativeBuffer bytes between position and limit print as two hex digits each,
                    // so the bytes 1 and 2 read 0102.
                    for (int i = bytes.position; i < bytes.limit; i++) call.append(String.format("%02x", bytes.data.get(i)));
                } else call.append(arg);
            }
            calls.add(call.toString());
            // Methods returning int get 0; every other call returns null.
            return method.getReturnType() == int.class ? 0 : null;
        });
    }
}
