package com.welbera.middleware.emvl2lib;

/**
 * Holds either one concatenated XY array or separate X and Y arrays. The halves are computed
 * lazily when needed.
 */
public class EmvSm2Pubkey extends EmvPubkey
{
	//SM2公钥使用的椭圆曲线参数标识
	private byte[] mEccParamFlag;
	private byte[] mXY;
	private byte[] mX = null;
	private byte[] mY = null;

	public EmvSm2Pubkey(byte[] xy,byte[] eccParamFlag)
	{
		super(EmvPubkeyType.EMV_PK_SM2);
		this.mEccParamFlag=eccParamFlag;
		mXY=xy;
	}
	/**
	 * Builds XY from x and y right away, so neither x nor y may be null here.
	 */
	public EmvSm2Pubkey(byte[] x,byte[] y,byte[] eccParamFlag)
    {
        super(EmvPubkeyType.EMV_PK_SM2);
        this.mX=x;
        this.mY=y;
        this.mEccParamFlag=eccParamFlag;
        mXY=getXY();
    }
	
	public byte[] getEccParamFlag()
	{
		return mEccParamFlag;
	}
	
	//SM2中XY是一个字节数组，包括公钥的X轴和Y轴
	public byte[] getX()
	{
		byte[] ret;
		// Splitting happens only for a non-null XY of even length. Otherwise the result is null,
		// for example with a 63-byte XY when mX was never set.
		if(mX==null&&mXY!=null&&mXY.length%2==0)
		{
			ret=new byte[mXY.length/2];
			for(int i=0;i<mXY.length/2;i++)
			{
				ret[i]=mXY[i];
			}
			mX=ret;
		}		
		return mX;
	}
	
	/**
	 * When mX or mY is not set, the stored XY array is returned as is. Otherwise the array is
	 * rebuilt from X and Y on every call, for example 32 + 32 bytes giving 64.
	 */
	public byte[] getXY()
    {
		if(mX==null||mY==null)
		{
			return mXY;
		}
		byte[] ret=new byte[mX.length+mY.length];
		int i=0;
		for(;i<mX.length;i++)
		{
			ret[i]=mX[i];
		}
		for(;i<mY.length+mX.length;i++)
		{
			ret[i]=mY[i-mX.length];
		}
        return ret;
    }
	
	public byte[] getY()
	{
		byte[] ret;
		// The second half of XY is the Y coordinate. With a 64-byte XY, Y is bytes 32 to 63.
		if(mY==null&&mXY!=null&&mXY.length%2==0)
		{
			ret=new byte[mXY.length/2];
			for(int i=0;i<mXY.length/2;i++)
			{
				ret[i]=mXY[mXY.length/2+i];
			}
			mY=ret;
		}
		return mY;
	}
	
}
