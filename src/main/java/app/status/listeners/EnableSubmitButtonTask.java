/*
 * Runnable that enables the owner's activity submitButton; its run body is the same as
 * EnableSubmitButtonDelayedTask's.
 */
package app.status.listeners;

public class EnableSubmitButtonTask implements Runnable {

    public final PlayVideoCallback owner;

    public EnableSubmitButtonTask(PlayVideoCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.submitButton.setEnabled(true);
    }

}
