// Stand-in for WorkManager's cancel-by-name task (an R8-named library internal): cancels the unique
// work of that name through the app's WorkManager.
package cancellation;

import work.WorkController;

public final class CancelNamedWorkRunnable implements Runnable {
    private final WorkController controller;
    private final String name;

    /**
     * allowReschedule is ignored; WorkManager reschedules pending work only when it is true.
     */
    public CancelNamedWorkRunnable(WorkController controller, String name, boolean allowReschedule) {
        this.controller = controller;
        this.name = name;
    }

    @Override
    public void run() {
        controller.workManager.cancelUniqueWork(name);
    }
}
