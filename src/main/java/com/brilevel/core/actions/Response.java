/*
 * An abstract result of an action. It holds a display message, optional details, an error flag and
 * a secretive flag; subclasses supply getValue and getBody. Clones serve as blank templates for
 * ResponseFactory. Two check methods clear the error flag for "not unique" and "already exists"
 * messages, and dump formats the state for logging while respecting the secretive flag.
 */
package com.brilevel.core.actions;

import com.brilevel.core.models.DString;

import java.io.InputStream;

abstract public class Response implements Cloneable
{
//==============================================================================
	public
	Response()
	{
		// Details stay null here, so dump prints "Details: null".
		mDisplayMessage = "";
		mError = false;
	}	// Response
	public
	Response
	(	String  pDisplayMessage
	,	boolean pIsError
	)
	{
		this( pDisplayMessage, null, pIsError );
	}	// Response
	public
	Response
	(	String  pDisplayMessage
	,	String  pDetailedMessage
	,	boolean pIsError
	)
	{
		mDisplayMessage = pDisplayMessage;
		mDetailedMessage = pDetailedMessage;
		mError = pIsError;
	}	// Response
	abstract public String  getValue();
	abstract public String  getBody();
	public
	InputStream 			getDetailStream()
	{
		return null;
	}	// getDetailStream

	public
	void
	copyFrom
	(	Response pRhs
	)
	{
		// Copies only the display text, details and error flag; the secretive flag and stream keep
		// their current values.
		mDisplayMessage = pRhs.getDisplay();
		mDetailedMessage = pRhs.getDetails();
		mError = pRhs.isError();
	}	// copyFrom
	public
	Object
	clone
		() throws CloneNotSupportedException
	{
		// The shallow copy keeps the details, stream and secretive flag, then blanks the display
		// text and clears the error flag.
		Response msg = (Response) super.clone();
		msg.mDisplayMessage = "";
		msg.mError = false;
		return msg;
	}	// clone
	public
	void
	setDisplay
	(	String pDisplayMessage
	)
	{
		mDisplayMessage = pDisplayMessage;
	}	// setDisplay
	public
	String
	getDisplay
		()
	{
		return mDisplayMessage;
	}	// getDisplay
	public
	String
	getDetails
		()
	{
		return mDetailedMessage;
	}	// getDetails
	public
	void
	setDetailStream
	(	InputStream pStream
	)
	{
	}	// setDetailStream
	public
	void
	setError
	(	boolean pIsError
	)
	{
		mError = pIsError;
	}	// setError
	public
	void
	setError
	(	boolean pIsError
	,	String  pDisplayMessage
	)
	{
		mError = pIsError;
		mDisplayMessage = pDisplayMessage;
	}	// setError
	public
	boolean
	isError
		()
	{
		return mError;
	}	// isError

	public
	boolean
	checkNotUnique
		()
	{
		boolean lHasNotUnique = false;
		// A case-sensitive substring test. On a match the response stops counting as an error;
		// otherwise the flag is left as it was. The display message must be non-null.
		if (mDisplayMessage.indexOf("not unique") != -1) {
			mError = false;
			lHasNotUnique = true;
		}
		return lHasNotUnique;
    }	// checkNotUnique
	public
	boolean
	checkAlreadyExists
		()
	{
		boolean lHasAlreadyExists = false;

		if (mDisplayMessage.indexOf("already exists") != -1) {
			mError = false;
			lHasAlreadyExists = true;
		}
		return lHasAlreadyExists;
	}	// checkAlreadyExists

	public
	String
	dump
		()
	{
		  String lStr = "isError: " + (mError ? "True" : "False") + "\n";
		  // A secretive response prints its display text and details only when it is an error.
		  if( !mIsSecretive || mError ) {
			  lStr += "Display: " + mDisplayMessage + "\n";
			  if( mDetailedStream != null) {
				  // can read stream once, so cache it
				  String lDetails = DString.toString(mDetailedStream);
				  lStr += lDetails;
				  // The stream is read to the end, then replaced by a fresh one over the same
				  // text, so later readers still get the full content.
				  mDetailedStream = DString.toStream(lDetails);
			  } else
				  lStr += "Details: " + mDetailedMessage + "\n";
		  }
		  return lStr;
	}	// dump

	public boolean isSecretive() {
		return mIsSecretive;
	}

	public void setSecretive(boolean secretive) {
		mIsSecretive = secretive;
	}

	protected String mDisplayMessage;
	protected String mDetailedMessage;
	protected boolean mError;
	protected InputStream mDetailedStream;
	protected boolean mIsSecretive = false;
//==============================================================================
}	// class Response
