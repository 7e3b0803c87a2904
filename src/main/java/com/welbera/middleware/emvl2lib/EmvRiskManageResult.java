/*
 * Immutable result set once by the constructor, which takes the amount first and then the flag;
 * isInBlack returns an int, not a boolean.
 */
package com.welbera.middleware.emvl2lib;

public class EmvRiskManageResult 
{
	private int isInBlack;
	private long logAmount;

	public EmvRiskManageResult(long logAmount,int isInBlack)
	{
		this.isInBlack=isInBlack;
		this.logAmount=logAmount;
	}
	public long getLogAmount() {
		return logAmount;
	}

	public int isInBlack() {
		return isInBlack;
	}
	
}
