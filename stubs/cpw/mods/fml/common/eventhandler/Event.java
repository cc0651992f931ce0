// Stand-in for Forge 1.7.10, not the real FML.
package cpw.mods.fml.common.eventhandler;

public class Event {
	private boolean canceled;

	public boolean isCanceled() {
		return canceled;
	}

	/**
	 * Real Forge throws when the event is not cancelable; this stub does not check.
	 */
	public void setCanceled(boolean cancel) {
		canceled = cancel;
	}
}
