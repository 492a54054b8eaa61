/*
 * Shows a toast by posting a ToastRunnable, built from the given settings, through UiThreads.
 */
package fr.pcsoft.wdjava.toast;

import fr.pcsoft.wdjava.ui.utils.UiThreads;

public class ToastDisplay {
    public static final void show(String message, int duration, int vertical, int horizontal) {
        UiThreads.post(new ToastRunnable(message, duration, vertical, horizontal));
    }
}
