package ct.bestone.fb.view;

final class AddressDismissTask implements Runnable {
	AddressDismissTask(AddressPopup addressPopup) {
		this.owner = addressPopup;
	}

	@Override
	public final void run() {
		try {
			// An interrupt cuts the wait short, but the popup is still dismissed.
			Thread.sleep(3000L);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		// The popup's window belongs to the UI thread, so the dismiss is posted there.
		owner.anchorView.post(new Runnable() {
			public void run() {
				owner.dismiss();
			}
		});
	}

	private final AddressPopup owner;
}
