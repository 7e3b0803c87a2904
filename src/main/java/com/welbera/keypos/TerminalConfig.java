package com.welbera.keypos;

/**
 * Command with class 0x7E, instruction 0x44, p1 0x07 and p2 0x03. When language is 3 it sends no
 * data; any other value sends terminalline.
 */
public class TerminalConfig extends Command{
	public TerminalConfig(byte language,byte[] terminalline) {
		
		this.cla = (byte) 0x7E;
		this.ins = (byte) 0x44;
		this.p1 = (byte) 0x07;
		this.p2 = (byte) 0x03;
		if (language==3)
		{
			this.sendData =  null;
		}
		else
		{
			this.sendData = terminalline;
		}
		

		this.le = 0;
		

		
	}
}
