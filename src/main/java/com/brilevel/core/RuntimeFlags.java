package com.brilevel.core;

/**
 * Global Static flags to compile in and out of the codebase.
 */
public class RuntimeFlags {
	/**
	 * A false compile-time constant, so code guarded by it is compiled out.
	 */
	public static final boolean kNoSecretive = false;
}
