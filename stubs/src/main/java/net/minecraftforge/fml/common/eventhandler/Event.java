// Stand-in for Forge's Event: the base of what the bus posts; some can be cancelled.
package net.minecraftforge.fml.common.eventhandler;

public class Event {

    private boolean canceled;

    public boolean isCancelable() {
        // Always false here, so nothing can be cancelled unless a subclass overrides this; Forge
        // decides it from the @Cancelable annotation instead.
        return false;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean cancel) {
        if (!isCancelable()) {
            throw new UnsupportedOperationException("Attempted to cancel an uncancelable event: " + getClass().getName());
        }
        this.canceled = cancel;
    }
}
