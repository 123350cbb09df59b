/*
 * Static helpers for topology views. They redraw every tree of a TopologyContent, optionally
 * clearing the info panel before the redraw and refreshing it after, and check that two password
 * entries agree.
 */
package com.brilevel.components.topology;

import com.brilevel.core.models.DString;
import com.brilevel.corex.models.responses.ResponseFactory;
import com.brilevel.corex.models.responses.ResponseX;

import java.util.Iterator;

public class TopologyUtil {
    
    // =========================================================================
    // Helper Functions
    // =========================================================================
    public static void drawTopology( TopologyContent topologyContent ) {
        for ( Iterator it = topologyContent.getTrees().iterator(); it.hasNext(); ) {
            TopologyTree topologyTree = (TopologyTree)it.next();
            // Each tree is cleared and redrawn in list order with a null argument.
            topologyTree.clearAndDrawTree( null );
        }
    }

    public static void drawTopologyAndRefreshInfoPanel( TopologyContent topologyContent ) {
        // The panel is cleared first and refreshed after all trees are drawn.
        topologyContent.clearInfoPanel();
        drawTopology( topologyContent );
        topologyContent.refreshInfoPanel();
    }
    
    public static ResponseX matchPasswords( String pass1, String pass2 ) {
        ResponseX response = ResponseFactory.getDefaultResponse();
        // both empty is accepted; otherwise both must be set and equal
        if ( !( DString.isEmpty( pass1 ) && DString.isEmpty( pass2 ) )
                && ( DString.isEmpty( pass1 ) || DString.isEmpty( pass2 ) || ( !pass1.equals( pass2 ) ) ) ) {
            // For example, ("", "") and ("a", "a") pass, while ("a", "") and ("a", "b") get this
            // error.
            response.setError( true, "ERROR: Passwords do not match" );
        }
        
        return response;
    }

}
