/*
 * Gives engine code one static access point to the platform's factories and services; the subclass
 * constructed most recently becomes the instance, so exactly one should be built.
 */
package unnamed;

/**
 * The one platform object (on Android the AndroidBackend). Its constructor makes it the instance.
 */
public abstract class PlatformFactory {
    private static PlatformFactory instance;

    public PlatformFactory() {
        instance = this;
    }

    public static PlatformFactory getInstance() {
        // Returns null until some subclass has been constructed, and later constructions replace
        // earlier ones.
        return instance;
    }

    public abstract Texture createImage();

    public abstract RenderContext createRenderContext();

    public abstract InputHandler createInput();

    public abstract Shader createShader(byte type);

    public abstract TextAsset createTextAsset(String res);

    public abstract Shape createShape(byte type);

    public abstract RenderTarget createRenderTarget(int idx);

    public abstract AnalyticsTracker getAnalyticsTracker();

    public abstract PermissionChecker getPermissionChecker();
}
