/*
 * Declares an untyped action that takes any object, returns any object and may throw any
 * exception.
 */
package com.brilevel.core.actions;

public interface ActionPerformerX {
	
	public Object performAction(Object object) throws Exception;

}
