/*
 * Handles user setup and login for crypto2 applets that need a user and password, plus the mutual
 * authentication and master key recovery commands shared by its subclasses. Credentials go to the
 * card as two length-prefixed fields. setUser and authenticate throw on card errors, while
 * loadUser and jsAuthenticate catch them and return false or LOGIN_ERROR. authenticate maps known
 * status words to the LOGIN_ constants, and cmdLineAuthenticate loops on jsAuthenticate until the
 * result is LOGIN_OK.
 */
package com.brilevel.components.smartcard.card.crypto2;

import com.brilevel.components.smartcard.NetAppSmartCardManager;
import com.brilevel.components.smartcard.SmartCardStatusWordException;
import com.brilevel.components.smartcard.framework.SmartCardException;
import com.brilevel.components.smartcard.framework.SmartCardResponseAPDU;
import com.brilevel.components.smartcard.framework.SmartCardService;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public abstract class LoginCard extends Crypto2Card {
	
	/**
	 * Result codes returned by authenticate and jsAuthenticate; LOGIN_ERROR only comes from
	 * jsAuthenticate when an exception escapes.
	 */
	public static final int LOGIN_OK = 0;
	public static final int LOGIN_INCORRECT_PASSWORD = 1;
	public static final int LOGIN_UNKNOWN_USER = 2;
	public static final int LOGIN_ERROR_NOTREADY = 3;
	public static final int LOGIN_ERROR = 4;
	
	public LoginCard(SmartCardService scs) { super(scs); }

	/**
	 * Returns false instead of throwing when setUser fails for any reason.
	 */
	public synchronized boolean loadUser(String user, String pass) {
		try{
			setUser(user, pass);
			return true;
		} catch( Exception e ) {
			System.out.println( "could not load user : " + e.getMessage() );
			e.printStackTrace();
		}
		
		return false;
	}

	 public synchronized void setUser(String user, String pass) throws SmartCardException {
		System.out.println("Personalizing user " + user + ".... ");

		byte[] u = user.getBytes();
		byte[] pw = pass.getBytes();
		// The command is the user bytes and password bytes, each preceded by one length byte: user
		// "ab" and password "xyz" give [2,a,b,3,x,y,z], seven bytes, sent with INS 0x14.
		byte[] command = new byte[(byte)(1 + u.length + 1 + pw.length)];

		int index = 0;
		command[index++] = (byte) u.length;
		System.arraycopy(u, 0, command, index, u.length);
		index += u.length;
		command[index++] = (byte) pw.length;
		System.arraycopy(pw, 0, command, index, pw.length);
		index += pw.length;

		sendAPDUSilent((byte)0, 
					   (byte) 0x14,
					   (byte) 0,
					   (byte) 0,
						command);
	}

	public synchronized void cmdLineAuthenticate(String banner) {
		BufferedReader inputReader = new BufferedReader(new InputStreamReader(System.in));
		int loginStatus = -1;
		try {
			// Keeps prompting until the card accepts; incorrect password, unknown user and card
			// errors all loop again.
			while(loginStatus != LOGIN_OK) {
				System.out.println(banner);
				System.out.print("user: ");
				String user = inputReader.readLine();
				System.out.print("password: ");
				String pass = inputReader.readLine();
				// End of input would otherwise loop forever on nulls, so it is raised as an
				// IOException and the process exits with -1.
				if (user == null || pass == null) throw new IOException("end of input");
				System.out.println("");
				loginStatus = jsAuthenticate(user, pass);
				System.out.println("");
			}
		} catch (IOException e) {
			System.err.println( "io exception getting user/pass: " + e.getMessage());
			e.printStackTrace();
			System.exit(-1);
		}
	}

	public synchronized int jsAuthenticate(String user, String password) {
		try{
			
			try{
				System.out.println("");
				System.out.println( "trying to authenticate " + user );
				System.out.println("");
				int ret = authenticate(user, password);
				if(ret == LOGIN_OK) {
					System.out.println("correct...");
				}
				return ret;
				
			}catch( SmartCardException e ) {
				System.out.println( "Exception caught in authenticate : " + e.getMessage() );
				e.printStackTrace();
			}

		} catch( Exception e ) {
			System.err.println(e.getMessage());
			e.printStackTrace();
		}
		return LOGIN_ERROR;
	}

	// authenticate the agent applet
	public synchronized int authenticate(String user, String password) throws SmartCardException {
		// Over-long credentials are reported as a wrong password without contacting the card.
		if((user.length() > 32) || (password.length() > 32)) {
			return LOGIN_INCORRECT_PASSWORD;
		}
		try {
			byte[] u = user.getBytes();
			byte[] pw = password.getBytes();
			byte[] command = new byte[(byte)(1 + u.length + 1 + pw.length)];
			
			int index = 0;
			command[index++] = (byte) u.length;
			System.arraycopy(u, 0, command, index, u.length);
			index += u.length;
			command[index++] = (byte) pw.length;
			System.arraycopy(pw, 0, command, index, pw.length);
			index += pw.length;
			
			sendAPDUSilent((byte)0, 
						   (byte) 0x10,
						   (byte) 0,
						   (byte) 0,
						   command);
		} catch (SmartCardStatusWordException e) {
			// Only these three status words become result codes; any other is rethrown, and a send
			// that raises no exception counts as LOGIN_OK.
			if(e.getStatusWord() == 0x9001) {
				System.out.println("Incorrect Password");
				return LOGIN_INCORRECT_PASSWORD;
			} else if (e.getStatusWord() == 0x9002) {
				System.out.println("Unknown user");
				return LOGIN_UNKNOWN_USER;
			} else if(e.getStatusWord() == 0x6985) {
				System.out.println("conditions not satisified. card not initialized?");
				return LOGIN_ERROR_NOTREADY;
			}
			throw e;
		}
		return LOGIN_OK;
	}

	// create the INITIALIZE UPDATE APDU for performing
	//   mutual authentication with an INTERNAL token.
	public synchronized byte[] createPkInitUpdate() throws SmartCardException {
		return chopByLength( sendAPDU( (byte) 0,
									   (byte) 0x56,
									   (byte)0, (byte)0,
									   (byte) 0x87 ) );
	}
	
	// create the EXTERNAL AUTHENTICATE APDU for performing
	//   mutual authentication with an Internal token.
	public synchronized byte[] createPkExtAuth(byte[] command) throws SmartCardException {
		// Sends the caller-built raw command bytes through the manager's controller and treats any
		// status word other than 0x9000 as an error.
		SmartCardResponseAPDU resp = send(NetAppSmartCardManager.getInstance().getSmartCardController().createSmartCardCommandAPDU(command));
		if(resp.getSW() != 0x9000) throw new SmartCardStatusWordException(resp.getSW());
		
		return chopByLength( resp.getBytes() );
	}

	// returns true if it logged in, false otherwise
	public synchronized boolean isLoggedIn() throws SmartCardException {
		byte[] status = displayStatus();
		if(status == null)
			return false;
		
		// Byte 1 of the status response equal to 1 means logged in; a null status counts as not
		// logged in.
		return status[1] == 1;
	}

	public synchronized byte[] recoverMK(byte[] secret) throws SmartCardException {
		return recoverMK(secret, (byte) 0);
		
	}
	
	public synchronized byte[] recoverMK(byte[] secret, byte p1param) throws SmartCardException {
			// INS 0x38 with the caller's P1; recoverMK(secret) uses P1 0 and recoverForChannel
			// uses 1.
			return chopByLength(
				sendAPDUSilent( (byte) 0,
								(byte) 0x38,
								p1param,
								(byte) 0,
									secret,
									(byte) 0xF0
			));
	}
}
