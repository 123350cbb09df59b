/*
 * A log4j appender that formats each event with a fixed pattern and sends it to the attached
 * LogPanel or, when none is attached, to a static buffer. start moves the buffer into the panel
 * and drops it; stop copies the panel text back into a new buffer and detaches the panel.
 */
package com.brilevel.coreui;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.spi.LoggingEvent;

public class LogPanelAppender extends AppenderSkeleton {
	public static int kMax = 64000;
	private static LogPanelAppender mLogPanelAppender;
	private static PatternLayout mPatternLayout = new PatternLayout("(%d) [%t] %-5p (%F:%L) - %m%n");
	private static StringBuffer mStringBuffer = new StringBuffer();
	LogPanel mLogPanel; 

	public LogPanelAppender() {
		// Log4j configuration may create the instance, so getInstance returns the most recently
		// constructed one.
		mLogPanelAppender = this;
	}
	
	public static LogPanelAppender getInstance() {
		if (mLogPanelAppender == null) {
			mLogPanelAppender = new LogPanelAppender();
		}
		return mLogPanelAppender;
	}
	
	public synchronized void start() {
		//We need to detatch our saved StringBuffer from the logframe
		//attach the logframe to its Panel
		//and output our accumulated log information.
		if (mStringBuffer != null) {
			String log = mStringBuffer.toString();
			// Requires setLogPanel first whenever a buffer exists.
			mLogPanel.clear();
			mLogPanel.append(log);
		}
		mStringBuffer = null;
	}

	public synchronized void stop() {
		if (mStringBuffer == null) {
			String s = mLogPanel.getString();
			mStringBuffer = new StringBuffer(s);
			mLogPanel = null;
		}
	}

	public synchronized void setLogPanel(LogPanel lp) {
		mLogPanel = lp;
	}
	
	@Override
	public synchronized void close() {
	}

	@Override
	public boolean requiresLayout() {
		return true;
	}

	@Override
	public void append(LoggingEvent event) {
		String msg = mPatternLayout.format(event);
		if (mLogPanel != null) {
			mLogPanel.append(msg);
		}
		else if (mStringBuffer != null) {
			mStringBuffer.append(msg);
			if (mStringBuffer.length() > kMax) {
				// Keeps the newest kMax/2 characters once the buffer passes kMax.
				mStringBuffer = new StringBuffer(mStringBuffer.substring(mStringBuffer.length() - kMax/2));
			}
		}
	}
}
