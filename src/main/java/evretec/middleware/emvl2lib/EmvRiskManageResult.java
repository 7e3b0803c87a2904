/*
 * Immutable pair of a log amount and an int blacklist flag, set once through the constructor.
 */
package evretec.middleware.emvl2lib;

public class EmvRiskManageResult {
	private int isInBlack;
	private long logAmount;
	
	public EmvRiskManageResult(long logAmount, int isInBlack) {
		this.isInBlack = isInBlack;
		this.logAmount = logAmount;
	}
	
	public long getLogAmount() {
		return logAmount;
	}
	
	public int isInBlack() {
		return isInBlack;
	}
}
