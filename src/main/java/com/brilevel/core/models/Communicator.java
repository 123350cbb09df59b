package com.brilevel.core.models;

import com.brilevel.core.actions.GenericAction;
import com.brilevel.core.actions.ResponseException;

import java.io.File;
import java.io.InputStream;

import javax.swing.ImageIcon;

/**
 * A Communicator implements the communication pathway to the appliance. It
 * holds the Session and Command it was initialized with.
 */
public abstract class Communicator implements Cloneable 
{
    /** to cache the session reference **/
    protected Session mSession = null;
    
    /** to cache the command reference **/
    protected Command mCommand = null;

    /**
     * Initialization action separated from constructor
     */
    public void initialize( Session session, Command command )
    {
        // Stores the references without copying them; mSession and mCommand stay null until this
        // is called.
        mSession = session;
        mCommand = command;
    }
    
    /**
     * Direct action on communication.
     */
    public abstract void communicate( GenericAction action ) throws Exception;

    /**
     * Every transfer method takes the Session explicitly rather than reading mSession.
     */
    public abstract InputStream getStream( String path, Session session, int timeout, String optionalVisualIndicationWindow)
    throws Exception;
    
    public abstract InputStream getStream( String path, Session session, String optionalVisualIndicationWindow)
    throws Exception;
    
    public abstract String getFile( String path, Session session, String optionalVisualIndicationWindow)
    throws Exception;

    /**
     * Unlike the String-returning getFile, this form takes a timeout, writes into outFile and
     * returns nothing.
     */
    public abstract void getFile( String path, Session session, int timeout, String optionalVisualIndicationWindow,
                                  File outFile) throws Exception;
    public abstract ImageIcon getImageIcon( String imgPath, Session session,
                                            String optionalVisualIndicationWindow) throws Exception;
    
    
    /** 
     * Caches the current data stream to given file.
     * @param filename
     * @param root
     * @throws ResponseException
     */
    public abstract String saveAs( String filename, String root ) throws ResponseException;
    
} // <== end of Communicator
