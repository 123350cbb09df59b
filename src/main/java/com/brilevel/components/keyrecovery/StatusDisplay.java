/*
 * Receives status messages from panels: errors, info, clearing, and prompts that return text.
 */
package com.brilevel.components.keyrecovery;

public interface StatusDisplay {
    public void statusError( String s );
    public void statusInfo( String s );
    public void statusClear( );
    public String promptError( String s );
    public String promptInfo( String s );
}
