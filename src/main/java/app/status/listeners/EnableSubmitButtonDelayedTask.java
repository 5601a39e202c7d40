/*
 * Runnable that, when run, enables the submit button on the activity of the PlayVideoCallback it
 * was given.
 */
package app.status.listeners;

public class EnableSubmitButtonDelayedTask implements Runnable{

    public final PlayVideoCallback owner;

    public EnableSubmitButtonDelayedTask(PlayVideoCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.submitButton.setEnabled(true);
    }

}
