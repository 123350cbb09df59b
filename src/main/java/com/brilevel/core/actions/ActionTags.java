package com.brilevel.core.actions;

public class ActionTags {

	/*
	 * When adding directories or files to the techsupport package, write the
	 * name of the directory or file here as a constant.
	 */
	public static final String kTechSupportDirectory = "techsupport/";
	/**
	 * Lies inside kTechSupportDirectory; keep the prefix in step if that directory changes.
	 */
	public static final String kTechSupportCLIDirectory = "techsupport/cli.scripts";

	
	/*
	 * Constant tags used by various actions.
	 */
	public static final String kExecuteCommand = "kExecuteCommand";
	/**
	 * Each tag's value equals its constant name, so tags stay distinct as long as the names do.
	 */
	public static final String kExecuteFileCommand = "kExecuteFileCommand";
	
	public static final String kInitialize = "kInitialize";
	public static final String kClose = "kClose";
	
	/*
	 * kHostName refers to the argument which can be provided to indicate
	 * the hostname to use.
	 */
	public static String kHostName = "--hostname";
}
