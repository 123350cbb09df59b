package com.brilevel.core;

/**
 * kMiddle is useful when it makes sense to not have an idea of something that an On or Off has. 
 */
public class TriState {
	
	public static TriState kOff = new TriState(0);
	public static TriState kMiddle = new TriState(1);
	/**
	 * Using 3 rather than 2 makes and() work bitwise: 3&1 = 1 (kMiddle), 3&0 = 0, 1&1 = 1.
	 */
	public static TriState kOn = new TriState(3);
	
	
	private int mState;
	
	private TriState (int value) {
		mState = value;
	}
	
	@Override
	public boolean equals (Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof TriState)) {
			return false;
		}
		// Equality rests only on the state value, so a TriState made by and() equals the matching
		// constant.
		return ((TriState)obj).hashCode() == this.hashCode();
	}
	
	@Override
	public int hashCode() {
		return mState;
	}

	// Helpers
	static public TriState getTriState (boolean b) {
		TriState tri = kOff;
		if (b) {
			tri = kOn;
		}
		return tri;
	}
	
	static public TriState and (TriState a, TriState b) {
		// Returns a new instance, so compare results with equals, not ==.
		return new TriState (a.mState & b.mState);
	}
	
	
	@Override
	public String toString() {
		if (mState == 1) {
			return "kMiddle";
		}
		else if (mState == 3) {
			return "kOn";
		}
		return "kOff";
	}
}
