package com.welbera.keypos;

import android.content.Context;
import android.os.Bundle;

import com.evretec.exception.PINPADException;
import com.evretec.exception.SDKException;
import com.evretec.smartposapi.ped.Ped;
import com.welbera.keypos.exception.CommException;
import com.welbera.keypos.exception.ContinueException;
import com.welbera.keypos.exception.InvalidFrameException;
import com.welbera.keypos.exception.MyCommandException;
import com.welbera.smartposapi.card.CardReader;
import com.welbera.smartposapi.emv2.EmvL2;

import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * The keypos (VI218) device run by the EMV kernel: each command is framed by
 * {@link BluetoothSend#OnSend} and handed to {@link EmvL2#doCommand}; the framed reply is checked
 * and its status word turned into data or an exception by {@link Command#onReceive}.
 * A SelectCard command first searches the card readers named in its P1 bits; GetPin asks the
 * PIN pad.
 */
public class BlueKeypos {

	/** Visa, Mastercard and RuPay credit/debit with plain terminal defaults (AidParamConvert TLV). */
	static final String[] DEFAULT_AIDS = {
			"9F0607A0000000031010DF0101009F09020140DF1105D84000A800DF1205D84004F800DF130500100000009F1B0400000000DF150400000000DF160199DF170199DF14039F3704DF180101",
			"9F0607A0000000041010DF0101009F09020002DF1105FC5080A000DF1205F85080F800DF130504000000009F1B0400000000DF150400000000DF160199DF170199DF14039F3704DF180101",
			"9F0607A0000005241010DF0101009F09020002DF1105D84000A800DF1205D84004F800DF130500100000009F1B0400000000DF150400000000DF160199DF170199DF14039F3704DF180101"};

	public EmvL2 emvL2;
	byte[] receiveData;
	/**
	 * Starts with no permits, so a SelectCard wait blocks until a permit is released or the wait
	 * times out.
	 */
	Semaphore semaphore = new Semaphore(0);
	boolean isException;
	int exception;

	private final Context context;
	private final String[] aids;
	private final String[] capks;

	/**
	 * Opens the kernel in VI218 mode and loads the default AIDs, then the given AIDs and CAPKs
	 * (TLV hex as AidParamConvert / CapkConvert read them; null for none) on a worker thread.
	 */
	public BlueKeypos(Context context, String[] aids, String[] capks) {
		this.context = context;
		this.aids = aids;
		this.capks = capks;
		emvL2 = EmvL2.getInstance(context, context.getPackageName());
		emvL2.enableVi218Mode();
		// The AIDs load on another thread, so the constructor returns first, and an execute call
		// made at once may run before they are in.
		new Thread(new AidInitTask(this)).start();
	}

	void addDefaultAid() {
		// Clearing first means the defaults replace any earlier AID list.
		emvL2.clearAids();
		emvL2.addAids(DEFAULT_AIDS);
	}

	void addAIDAndCapk() {
		if (aids != null) {
			// The given AIDs are added on top of the defaults without clearing them.
			emvL2.addAids(aids);
		}
		if (capks != null) {
			// CAPKs are cleared only when new ones are given; null capks leaves the kernel's
			// current set.
			emvL2.clearCapks();
			emvL2.addCapks(capks);
		}
	}

	/**
	 * Runs one command and returns its reply data (null when the reply holds only 9000).
	 *
	 * @param timeout seconds to wait for a card or a PIN
	 */
	public synchronized byte[] execute(Command cmd, int timeout) throws ContinueException, MyCommandException,
			PINPADException, SDKException {
		// execute is synchronized, so these shared fields are reset for one command at a time on
		// this object.
		receiveData = null;
		isException = false;
		exception = 0;
		// Drops any permit left from an earlier search, for example a callback that came after a
		// timeout, so it cannot end this wait early.
		semaphore.drainPermits();
		if (cmd instanceof SelectCard) {
			CardReader reader = CardReader.getInstance();
			reader.setMagCardSearchCallback(new MagCardResultHandler(this, cmd));
			reader.setIcCardSearchCallback(new IcCardResultHandler(this, cmd));
			reader.setRfSearchCallback(new RfCardResultHandler(this, cmd));
			// p1 is the bit set naming the card readers to search.
			reader.searchCard(cmd.p1, timeout);
			// Waits one second past the search timeout; with a timeout of 30, it waits up to 31 s.
			// A timed-out wait stops the search on the same readers.
			if (!acquire(timeout + 1)) {
				reader.stopSearch(cmd.p1);
				throw new MyCommandException(MyCommandException.STA_READCARD_TIMEOUT);
			}
			// A handler's failure is raised with the code the handler stored.
			if (isException) {
				throw new MyCommandException(exception);
			}
		} else if (cmd instanceof GetPin) {
			Bundle bundle = new Bundle();
			bundle.putBoolean("isOnline", true);
			bundle.putInt("timeout", timeout);
			Ped.getInstance().startPinInput(context, 1, bundle, new PinInputListener(this));
			// The long multiplication avoids int overflow; a timeout of 60 gives 60000 ms.
			long end = System.currentTimeMillis() + timeout * 1000L;
			// Polls every 50 ms until the PIN listener sets receiveData or the time runs out.
			while (receiveData == null && System.currentTimeMillis() < end) {
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					// An interrupt ends the wait early; without data, the call then fails as a
					// timeout.
					break;
				}
			}
			if (receiveData == null) {
				// A PIN timeout reports the same read-card timeout code as the card search.
				throw new MyCommandException(MyCommandException.STA_READCARD_TIMEOUT);
			}
			// PIN data is returned as it is, without parseData or onReceive.
			return receiveData;
		} else {
			// Other commands go out framed, and the kernel returns the reply from the same call.
			receiveData = emvL2.doCommand(BluetoothSend.OnSend(cmd.onSend()));
		}
		byte[] reply;
		try {
			// SelectCard results also pass through here, using whatever data the handler stored.
			reply = BluetoothSend.parseData(receiveData);
		} catch (CommException e) {
			// Any frame error becomes InvalidFrameException, and the CommException detail is not
			// kept.
			throw new InvalidFrameException();
		}
		// Turns the status word into data or an exception; returns null when the reply holds only
		// 9000.
		return cmd.onReceive(reply);
	}

	/**
	 * An interrupt counts as a timeout, so the caller stops the search and throws.
	 */
	private boolean acquire(int seconds) {
		try {
			return semaphore.tryAcquire(seconds, TimeUnit.SECONDS);
		} catch (InterruptedException e) {
			return false;
		}
	}
}
