/*
 * Detects a shake from accelerometer events by marking each one as accelerating or not and
 * appending it to a time-ordered linked queue that holds about the last half second. When the
 * queue spans at least a quarter second and about three quarters of its samples are accelerating,
 * the queue is emptied and the listener is told. Queue nodes come from a free-list pool, so events
 * do not allocate once the pool has warmed up. Events arrive only after start has registered the
 * detector.
 */
package co.norrilin.android.util;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import io.sentry.Sentry;

public class ShakeDetector implements SensorEventListener {

    private final Listener listener;

    public ShakeDetector(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onShake();
    }

    private int threshold = 13;

    private boolean isAboveThreshold(SensorEvent event) {
        float[] values = event.values;
        float ax = values[0];
        float ay = values[1];
        float az = values[2];
        // Comparing squared magnitudes avoids a square root: with threshold 13 the bound is 169,
        // so a reading of (9, 9, 0) gives 162 and is not accelerating.
        double amplitude = ax * ax + ay * ay + az * az;

        return amplitude > (double) threshold * threshold;
    }

    private Sensor accelerometer;
    private final SampleQueue samples = new SampleQueue();

    /**
     * Returns true when an accelerometer exists, and a repeat call after success returns true
     * without registering again. If registration throws IllegalStateException, the error is
     * reported but true is still returned.
     */
    public boolean start(SensorManager sensorManager) {
        if (accelerometer != null) {
            return true;
        }
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometer != null) {
            try {
                sensorManager.registerListener(this, accelerometer,
                        SensorManager.SENSOR_DELAY_FASTEST);
            } catch (IllegalStateException e) {
                Sentry.captureException(e);
            }
        }
        return accelerometer != null;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {

        boolean accelerating = isAboveThreshold(event);
        long timestamp = event.timestamp;
        samples.add(timestamp, accelerating);
        // Emptying the queue after a shake stops the same burst of samples from firing again on
        // the next event.
        if (samples.isShake()) {
            samples.clear();
            listener.onShake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    static class Sample {
        long timestamp;
        boolean accelerating;

        Sample next;
    }

    static class SamplePool {
        private Sample head;

        /**
         * Pops a recycled Sample or allocates one when the free list is empty. A reused sample
         * keeps its old field values, so the caller must overwrite them, including next.
         */
        Sample obtain() {
            Sample result = head;
            if (result == null) {
                result = new Sample();
            } else {
                head = result.next;
            }
            return result;
        }

        void recycle(Sample sample) {
            sample.next = head;
            head = sample;
        }
    }

    static class SampleQueue {

        private final SamplePool pool = new SamplePool();
        private Sample head;
        private Sample tail;
        private int size;
        private int shakeCount;

        void add(long timestamp, boolean accelerating) {

            // Drops samples more than half a second older than this one, though purge never
            // shrinks the queue below three samples.
            purge(timestamp - NANOS_PER_SECOND / 2);

            Sample sample = pool.obtain();
            sample.timestamp = timestamp;
            sample.accelerating = accelerating;
            sample.next = null;
            if (tail != null) {
                tail.next = sample;
            }
            tail = sample;
            if (head == null) {
                head = tail;
            }
            size++;

            if (accelerating) {
                shakeCount++;
            }
        }

        void clear() {
            while (head != null) {
                Sample sample = head;
                head = sample.next;
                pool.recycle(sample);
            }
            tail = null;
            size = 0;
            shakeCount = 0;
        }

        boolean isShake() {
            // For size 10 the test needs (10>>1)+(10>>2) = 5+2 = 7 accelerating samples, and the
            // oldest and newest samples must be at least 250 ms apart.
            return tail != null && head != null && tail.timestamp - head.timestamp >= MIN_WINDOW_SIZE
                    && shakeCount >= (size >> 1) + (size >> 2);
        }

        void purge(long minTimestamp) {
            // Removes from the front only while at least four samples remain, so a slow event rate
            // still leaves samples for the window check.
            while (size >= 4 && head != null && minTimestamp - head.timestamp > 0) {
                if (head.accelerating) {
                    shakeCount--;
                }

                size--;
                Sample next = head.next;
                if (next == null) {
                    // When the last node is removed, tail must be cleared too, or add would link
                    // onto a recycled node.
                    tail = null;
                }
                pool.recycle(head);
                head = next;
            }
        }
    }

    private static final long NANOS_PER_SECOND = 1000000000L;

    private static final long MIN_WINDOW_SIZE = NANOS_PER_SECOND / 4;
}
