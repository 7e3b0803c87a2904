/*
 * SM2 public key that stores its point as separate X and Y halves, as one concatenated XY array,
 * or as both, deriving whichever form is missing when it is first requested.
 */
package evretec.middleware.emvl2lib;

/**
 * 国密SM2 公钥
 */
public class EmvSm2Pubkey extends EmvPubkey {
	
	private byte[] mX = null;
	private byte[] mY = null;
	private byte[] mEccParamFlag;
	private byte[] mXY;

	public byte[] getX() {
		// Splits lazily and caches the result: a 64-byte XY yields its first 32 bytes here, while
		// an odd-length or null XY leaves X null.
		if (mX == null && mXY != null && mXY.length % 2 == 0) {
			byte[] x = new byte[mXY.length / 2];
			for (int i = 0 ; i < mXY.length / 2 ; i++) {
				x[i] = mXY[i];
			}
			mX = x;
		}
		return mX;
	}

	public byte[] getY() {
		if (mY == null && mXY != null && mXY.length % 2 == 0) {
			byte[] y = new byte[mXY.length / 2];
			for (int i = 0 ; i < mXY.length / 2 ; i++) {
				y[i] = mXY[mXY.length / 2 + i];
			}
			mY = y;
		}
		return mY;
	}
	
	public EmvSm2Pubkey(byte[] x, byte[] y, byte[] eccParamFlag) {
		super(EmvPubkeyType.EMV_PK_SM2);
		mX = x;
		mY = y;
		mEccParamFlag = eccParamFlag;
		// Concatenates the halves; if either is null, getXY returns the still-unset combined
		// field, so mXY stays null.
		mXY = getXY();
	}
	
	public EmvSm2Pubkey(byte[] xy, byte[] eccParamFlag) {
		super(EmvPubkeyType.EMV_PK_SM2);
		mEccParamFlag = eccParamFlag;
		mXY = xy;

	}
	
	public byte[] getEccParamFlag() {
		return mEccParamFlag;
	}

	public byte[] getXY() {
		// built from the combined form, the separate halves may be absent
		if (mX == null || mY == null) {
			return mXY;
		}
		int i = 0;
		byte[] xy = new byte[mX.length + mY.length];
		
		for (i = 0 ; i < mX.length ; i++) {
			xy[i] = mX[i];
		}
		
		while (i < mY.length + mX.length) {
			xy[i] = mY[i - mX.length];
			i++;
		}
		
		return xy;
	}

}
