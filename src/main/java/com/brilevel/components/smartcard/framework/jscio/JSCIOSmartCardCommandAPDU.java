/*
 * Parses raw short-form APDU bytes into header, Lc, data and Le, builds a javax.smartcardio
 * CommandAPDU from them, and exposes it through the framework command interface.
 */
package com.brilevel.components.smartcard.framework.jscio;

import com.brilevel.components.smartcard.Utility;
import com.brilevel.components.smartcard.framework.SmartCardCommandAPDU;

import javax.smartcardio.CommandAPDU;

public class JSCIOSmartCardCommandAPDU implements SmartCardCommandAPDU 
{
	private CommandAPDU mCommandAPDU;
	
	public JSCIOSmartCardCommandAPDU(byte[] bytes)
	{
        int cla,ins,p1,p2,ne;
        byte[] data = null;
        
        cla = bytes[0] & 0xff;
        ins = bytes[1] & 0xff;
        p1 = bytes[2] & 0xff;
        p2 = bytes[3] & 0xff;
        ne = 0;
        data = new byte[0];
        // With five bytes the fifth is Le: 00 B0 00 00 10 gives ne 16, and a 00 in that position
        // gives 256.
        if(bytes.length <= 5){
            ne=bytes[4]==0 ? 256 : bytes[4] & 0xff;
        }else{
            // Otherwise byte 4 is Lc and the next nc bytes are data; a byte after them, if
            // present, is Le. For example 00 A4 04 00 02 3F 00 gives nc 2 and ne 0.
            int nc=bytes[4] & 0xff;
            data = new byte[nc];
            System.arraycopy(bytes, 5, data, 0, nc);
            if(bytes.length > 5+nc){
                ne=bytes[5+nc]==0 ? 256 : bytes[5+nc] & 0xff;
            }
        }
        // A trailing Le of 0 means 256, which CommandAPDU encodes as a 00 Le byte.
        mCommandAPDU = new CommandAPDU(cla,ins,p1,p2,data,ne);
        
        
        // Writes the parsed fields to standard output every time a command is built.
        System.out.println(mCommandAPDU.getCLA());
        System.out.println(mCommandAPDU.getINS());
        System.out.println(mCommandAPDU.getP1());
        System.out.println(mCommandAPDU.getP2());
        System.out.println(mCommandAPDU.getNc());
        System.out.println(mCommandAPDU.getNe());
        
        
	}
	
    /**
     * Passes the first blen bytes to the library parser, which also accepts extended-length
     * encodings.
     */
    public JSCIOSmartCardCommandAPDU(byte[] bytes,int blen)
	{
		mCommandAPDU = new CommandAPDU(bytes,0,blen);
	}
	
	@Override
	public byte[] getBytes() 
	{
		return mCommandAPDU.getBytes();
	}
	
	public String toString()
	{
		return mCommandAPDU.toString() + " bytes=" + Utility.printByteArrayToString(getBytes());
	}

	@Override
	public CommandAPDU getFrameworkAPDU() 
	{
		return mCommandAPDU;
	}
}
