/*
 * Holds two values that can be changed after construction, printed as (first,second).
 */
package com.brilevel.corex;

/**
 * A simple Pair class to hold two objects
 */
public class Pair<F, S> {
    private F mFirst;
    private S mSecond;

    public Pair(F first, S second) {
        mFirst = first;
        mSecond = second;
    }

    public F getFirst() {
        return mFirst;
    }

    public S getSecond() {
        return mSecond;
    }

    public void setFirst(F first) {
        mFirst = first;
    }

    public void setSecond(S second) {
        mSecond = second;
    }

	@Override
	public String toString() {
		// Both values must be non-null here, since toString is called on each.
		StringBuffer buffer = new StringBuffer();
		buffer.append("(");
		buffer.append(mFirst.toString());
		buffer.append(",");
		buffer.append(mSecond.toString());
		buffer.append(")");
		return buffer.toString();
	}
}
