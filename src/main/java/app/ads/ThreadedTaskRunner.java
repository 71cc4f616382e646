/*
 * Adapts a ThreadedTask to Runnable; setThread runs before runTask, so the recorded thread is in
 * place for the whole run.
 */
package app.ads;

/** The Runnable of a ThreadedTask: records the thread running it, then runs the task. */
public final class ThreadedTaskRunner implements Runnable {

    public final ThreadedTask task;

    public ThreadedTaskRunner(ThreadedTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        ThreadedTask.setThread(task, Thread.currentThread());
        task.runTask();
    }
}
