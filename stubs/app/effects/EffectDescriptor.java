/** Stand-in for the GPU image renderer's filter base: records uniform values by location and queues tasks for the renderer to run. */
package app.effects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EffectDescriptor {
    public boolean initialized;
    public final Map<Integer, float[]> uniforms = new HashMap<>();
    public final List<Runnable> pendingTasks = new ArrayList<>();

    public EffectDescriptor() {
    }

    public void setUniform(int location, float value) {
        uniforms.put(location, new float[] {value});
    }

    public void queueTask(Runnable task) {
        synchronized (pendingTasks) {
            pendingTasks.add(task);
        }
    }

    public void runPendingTasks() {
        List<Runnable> tasks;
        synchronized (pendingTasks) {
            tasks = new ArrayList<>(pendingTasks);
            pendingTasks.clear();
        }
        for (Runnable task : tasks) {
            task.run();
        }
    }
}
