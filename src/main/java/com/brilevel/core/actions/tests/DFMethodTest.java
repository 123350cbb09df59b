package com.brilevel.core.actions.tests;

import com.brilevel.components.datafort.DFCommand;
import com.brilevel.components.datafort.DFResponse;
import com.brilevel.core.actions.GenericActionFactory;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.Response;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.Session;
import com.brilevel.core.models.SessionFactory;

import java.io.File;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;

/**
 * This class is used to test the execution and mCommand-mResponse pair of DF methods.
 * It abstracts out everything except the bare-bones functionality to be tested from
 * the given DF methods.
 * <P>
 * @see junit.framework.TestCase
 * @see com.brilevel.core.actions.GenericMethod
 */
public class DFMethodTest extends TestCase {

	//default generic session
	public static Session mSession;

	//generic commands
	public static String mElistCommand1 = "elist real";
	public static String mElistCommand2 = "elist virtual";

	//generic variables
	public static String mLoginUsername="admin";
	public static String mLoginPassword="<LOGIN_PASSWORD>";
	public static String mCountry="US";
	public static String mState="CA";
	public static String mCity="Bumble City";
	public static String mOrganization="Example Organization";
	public static String mOrganizationUnit="Software Beee Unit";
	public static String mEmail="user@mail.example";
	public static String mCertificate="hello this is a fake certificate";

	//generic session variables (the host is the setting dfmethodtest.host)
	public static String mSessionHost=System.getProperty("dfmethodtest.host", "nas-host1.example");

	//generic domain variables
	public static String mDomainName="qa2kreal";
	public static String mDomainDC="dc187.example";
	public static String mDomainType="cifs";
	public static String mDomainSubtype="windows";

	//generic user session variables
	public static String mDomainUser="dcrusr";
	public static String mDomainPass="<DOMAIN_PASSWORD>";

	//generic directory variables
	public static String mServerName="fileserver2.example";
	public static String mVServerName="nas-host3.example";
	public static String mShareName="QA share";
	public static String mSharePath="\\\\fileserver2.example\\"+mShareName;
	public static String mCryptainer="cryptainer12345678";
	public static String mCryptainerPath="\\\\fileserver2.example\\QA share\\"+mCryptainer;

	//generic variables for the second server
	public static String mSessionHost2="nas01.example";
	public static String mDomainName2="qa2003";
	public static String mDomainDC2="dc01.example";
	public static String mDomainNetbios2="QA-2003";
	public static String mDomainType2="cifs";
	public static String mDomainSubtype2="windows";
	public static String mServerName2="server01-w2k3.example";
	public static String mServerIP2="10.40.3.1";
	public static String mVServerName1="tomato";
	public static String mVServerName2="potato";
	public static String mVServerName3="pepper";
	public static String mShareName1="ji1";
	public static String mShareName2="ji2";
	public static String mShareName3="ji3";
	public static String mCryptainer1="cryptainer12345678";
	public static String mCryptainer2="cryptainer2345678";
	public static String mCryptainer3="cryptainer345678";
	public static String mCryptainerExist="\\\\fileserver2.example\\QA share\\Cryptainer345";
	public static String mCryptainerGranted="qauser@qa2kreal";

    /**
     * Constructor for DFMethodTest.
     * @param arg0 name of the test!
     */
    public DFMethodTest(String arg0) {
        super(arg0);
    }

    /**
     * This method is automatically called for every test case.
     * We set the logging level to OFF and set up the default session.
     * @see junit.framework.TestCase#setUp()
     */
	protected void setUp() throws Exception {

		//set logging level to off
		Logger.getRootLogger().setLevel(Level.OFF);
		// The properties file is looked up relative to the working directory. If it is absent, the
		// root logger stays OFF for the whole run.
		String sLogName = "lib/finder.logging.properties";
		if(new File(sLogName).exists())
			PropertyConfigurator.configure(sLogName);

		//always set default commands
		DFCommand.setDefaultCommand();
		// Commands and responses are reset before every test, so settings a previous test left
		// behind do not carry over.
		DFResponse.setDefaultResponse();

		//set a default session
	    if (mSession==null){
			mSession=SessionFactory.getDefaultSession();
	    }

	    // The host is reapplied on every setUp, so a test that points the shared session elsewhere
	    // does not affect the next test.
	    mSession.setHostName(mSessionHost);
	    // the communicator sends to the session's address
	    mSession.setIP(mSessionHost);
	}

	/**
	 * A generic method that executes a DF method
	 * and checks its response with a boolean expecting a 'success' or 'error'.
	 * @param succeed a boolean (expect a 'success' response or not)
	 * @param method the method to be executed
	 */
	public static Response checkResponse(GenericMethod method, boolean succeed) {
		// By default, a response containing "not unique" or "already added" counts as success.
		// This lets a test that creates an object pass when the object already exists.
		return checkResponse(method, succeed, new String[]{"not unique", "already added"});
	}

	/**
	 * A generic method that executes a DF method
	 * and checks its response with a boolean expecting a 'success' or 'error'.
	 * @param succeed a boolean (expect a 'success' response or not)
	 * @param method the method to be executed
	 *
	 * @param sOkErrorList list of the error to be treated like OK.
	 */
	public static Response checkResponse(GenericMethod method, boolean succeed, String[] sOkErrorList){

		// The action always runs on the shared static session, so setUp must have run first.
		Response response = GenericActionFactory.runAction(mSession, method);
		String commandLabel = method.mCommand.getCommand();
		String responseDisplay = response.getDisplay();

		// Tolerated errors are checked only when success is expected. When failure is expected, or
		// the list is null, only isError decides.
		if(succeed && (sOkErrorList != null))
			for(int iI=0; iI< sOkErrorList.length; iI++)
		    	if(DString.contains(responseDisplay, sOkErrorList[iI])){
		    		// A tolerated error returns here, and the isError check below is never made.
		    		assertEquals(true, true);
		    		return response;
		    	}


		// The check passes when succeed equals !isError(). On failure, the message shows both the
		// command sent and the displayed response.
		assertEquals(
			"\nCommand Sent: "+commandLabel+"\n" +
			"Response Displayed:"+responseDisplay+"\n",
			succeed, !response.isError()); //check if command runs successfully
		return response;
	}

    /**
     * This method is called after each test case and does nothing.
     * @see junit.framework.TestCase#tearDown()
     */
	protected void tearDown() throws Exception {
	}

    /**
     * A test that JUnit uses to output the test results.
     * @return TestSuite the method call results of the DFMethodTest
     */
    public static Test suite() {
    	return new TestSuite(DFMethodTest.class);
    }

    /**
     * This method parses the response and gets the generated session ID.
     * It sets the default Session ID to be the string.
     * @param response the DF method's response
     */
    private void prepareSessionID(Response response){
		String body=response.getBody();
		// The last comma splits the body, so "ab12,ok" gives "ab12" and "a,b,c" gives "a,b". With
		// no comma, or one only at index 0, the placeholder text is stored as the ID.
		int commaPos=body.lastIndexOf(",");
		String SID="No valid Session ID";
		if (commaPos>0)
			SID=body.substring(0,commaPos);
		mSession.setSessionID(SID);
    }

    /**
     * Logs in with the generic login, keeps the session ID it answers, and lists the real and
     * virtual elements of the appliance.
     */
    public void testElist() {
		GenericMethod login = new GenericMethod("authenticate");
		login.getPackage().setValue("Username", mLoginUsername);
		login.getPackage().setValue("Password", mLoginPassword);
		prepareSessionID(checkResponse(login, true));
		checkResponse(new GenericMethod(mElistCommand1), true);
		checkResponse(new GenericMethod(mElistCommand2), true);
    }

    /**
     * This method sets up and runs the test on the DF methods.
     * @param args command-line arguments for JUnit
     */
    public static void main(String[] args) {
     	TestRunner.run(suite());
    }
}
