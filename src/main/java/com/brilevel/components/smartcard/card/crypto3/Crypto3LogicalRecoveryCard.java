/*
 * Extends the logical card queries with the operations of a recovery card. These are the label,
 * domain and user display, certificates, the auth and encryption keys, channel control, loading a
 * challenge, password login and label setup in plain and secure forms, card creation, approval and
 * secret recovery. Every method here declares SmartCardException, so callers must handle card
 * failures on each call.
 */
package com.brilevel.components.smartcard.card.crypto3;

import com.brilevel.components.smartcard.framework.SmartCardException;

public interface Crypto3LogicalRecoveryCard extends Crypto3LogicalCard
{
	public String getCardLabel() throws SmartCardException;
	public String getDomain() throws SmartCardException;
	public void setDomain(String domain) throws SmartCardException;
	public String getUserDisplay() throws SmartCardException;
	/**
	 * Certificates come back as an array of byte arrays here, while getCertificates returns them
	 * as one String.
	 */
	public byte[][] getCertificatesForRCReplace() throws SmartCardException;
	public String getCertificates() throws SmartCardException;

	public byte[] getAuthKey() throws SmartCardException;
	public byte[] loadChallenge(byte[] challenge) throws SmartCardException;
	public void closeChannel() throws SmartCardException;
	public boolean isChannelOpen() throws SmartCardException;
	public byte getChannelState() throws SmartCardException;
	public byte[] getEncKey() throws SmartCardException;

	public boolean authenticate(String type, String password) throws SmartCardException;
	public void setLabelPassword(String type, String password ) throws SmartCardException;
	public boolean authenticateSecure(String type, String password) throws SmartCardException;
	/**
	 * Unlike the plain setter, the secure form also takes a pwdFile argument.
	 */
	public void setLabelPasswordSecure(String type, String password, String pwdFile) throws SmartCardException;
	public boolean isLoggedIn() throws SmartCardException;

	public boolean create(String label, String pin, String domain) throws SmartCardException;
	public String approve(byte[] approvalData) throws SmartCardException;

	public byte[] recoverSecret(byte[] data) throws SmartCardException;
	public String recoverForChannel(byte[] data) throws SmartCardException;
}
