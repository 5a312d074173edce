/*
 * Keeps the latest accelerometer reading in a lazily created singleton. The first getInstance call
 * builds it and registers it at game delay with the SensorManager of GameAppBase.instance. After
 * that, every sensor event overwrites x, y and z, which the getters return. Until the first event
 * arrives, the getters give 0.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import cn.zenvivik.GameAppBase;

/**
 * The device's accelerometer, read through the activity's SensorManager from first use on.
 */
public class VectorInput implements SensorEventListener {

    private static VectorInput instance;

    private float x;
    private float y;
    private float z;

    public static VectorInput getInstance() {
        if (instance == null) {
            instance = new VectorInput();
            // GameAppBase.instance must already be set before the first call, or this dereference
            // throws.
            SensorManager sensors = (SensorManager) GameAppBase.instance.getSystemService(Context.SENSOR_SERVICE);
            sensors.registerListener(instance, sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                    SensorManager.SENSOR_DELAY_GAME);
        }
        return instance;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getZ() {
        return z;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        x = event.values[0];
        y = event.values[1];
        z = event.values[2];
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
