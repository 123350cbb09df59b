/*
 * When the panel opens, runs the crypto rip export command on the first selected appliance and
 * takes the remote file path from the start of its text response. It then downloads that file
 * through the communicator into a local file. The action itself does nothing, so all the work
 * happens on open.
 */
package com.brilevel.components.datafort.panels;

import com.brilevel.components.datafort.dfpackages.PkgFactory;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.Threads;
import com.brilevel.core.actions.ActionRepresentativeFlagsGetter;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Response;
import com.brilevel.core.models.CommunicatorFactory;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelActionHandler;
import com.brilevel.coreui.panels.PanelOpenHandler;

import java.awt.event.ActionListener;
import java.io.File;
import java.util.List;

public class CreateQOIPackage extends GenericPackage implements
    PanelOpenHandler, PanelActionHandler
{
    public static final String[] kIdentifier = {
        "system crypto rip export", "Create QOI File..."
    };

    public CreateQOIPackage()
    {
        super(kIdentifier);

        setOutputFormat("text/xml");
        setShowType("Show Form");
        setGuiOnly(true);
        addActionRepresentativeFlag(ActionRepresentativeFlagsGetter.ActionFlag.ALWAYS_AVAILABLE);
        addActionRepresentativeFlag(ActionRepresentativeFlagsGetter.ActionFlag.SECUREVIEWLICENSE_FREE);
        addActionRepresentativeFlag(ActionRepresentativeFlagsGetter.ActionFlag.UNINITIALIZED_ALLOWED);
        addActionRepresentativeFlag(ActionRepresentativeFlagsGetter.ActionFlag.UNLOGGEDIN_ALLOWED);
    }

    public void panelOpen(InputPanel inputPanel, ActionListener actionListener)
        throws Exception
    {
        PkgFactory pkgFac = PkgFactory.getInstance();
        pkgFac.getPackage(kIdentifier);
        String command = SimpleAttribute.getKey(kIdentifier );

        // The method name is the key of kIdentifier, the same export command that identifies this
        // package.
        GenericMethod gm = new GenericMethod(command);

        List executors = inputPanel.getExecutors();
        GenericExecutor executor = (GenericExecutor) executors.get( 0 );

        Response response = executor.tryMethod( gm );

        // An error response skips the download without raising anything.
        if ( !response.isError() )
        {
            String value = response.getValue();
            // The path is the text before the first newline followed by NOTICE. A response without
            // that marker makes indexOf return -1, and substring then throws.
            String ripFile = value.substring( 0, value.indexOf( "\nNOTICE" ));
            String ip = executor.getIP();
            
            // The relative name resolves against the JVM's working directory.
            File file = new File( "thing.rip" );

            CommunicatorFactory.getCommunicator().getFile( ip,
            executor.getSession(),
            Threads.kOneMinute,
            ripFile,
            file );
        }
    }
    
    /**
     * Left empty because the export and download already ran in panelOpen.
     */
    public void panelAction(InputPanel inputPanel)
        throws Exception
    {

    }
}
