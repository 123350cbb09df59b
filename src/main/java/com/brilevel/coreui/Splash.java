/*
 * Shows an always-on-top splash window offset 120 pixels from the parent frame's corner and sized
 * to the splash image when that image loads. A mouse press or key release closes and disposes it.
 * A positive pause starts a background thread that sleeps that long and then closes the window on
 * the event thread. paint draws the image, then the manager name, the product version and the
 * build text in white at fixed pixel positions.
 */
package com.brilevel.coreui;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.core.ResourceManager;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JWindow;
import javax.swing.SwingUtilities;

public class Splash extends JWindow {

    Image mBackgroundImage;
    String mProductVersion;

    public Splash(Frame parent, int pauseBeforeClosing, String productVersion)
    {
        super(parent);
        
        isAlwaysOnTopSupported();
        setAlwaysOnTop(true);

        mProductVersion = productVersion;
        
        //Initialize global font objects
        new FontProvider();
        
        //Get splash background image...
        mBackgroundImage = ResourceManager.getImage(this.getClass(), "images/splash.png");

        // If the image did not load, the window keeps its default size.
        if (mBackgroundImage != null)
            setSize(mBackgroundImage.getWidth(null), mBackgroundImage.getHeight(null));

        
        // parent must be non-null, because its position is read here.
        setLocation(parent.getX() + 120, parent.getY() + 120);
        
        // Close the splash window on a mouse click;
        addMouseListener ( new MouseAdapter() {

            public void mousePressed ( MouseEvent e )
            {
                setVisible ( false );
                dispose();
            }
            
        } );
        
        // If user presses any key while focus is on the splash screen, the splash screen goes away;
        
        addKeyListener ( new KeyAdapter()
        
            {
            public void keyReleased ( KeyEvent e )
                {
                setVisible( false );
                   dispose( );
                }
            }
           );

        // Start up an auto-closer thread (if desired)
      
        if ( pauseBeforeClosing > 0 ) {
            Runnable r = setPauseToClose(pauseBeforeClosing);
            // Runs off the event thread so the sleep does not block the UI; a pause of 0 or less
            // leaves closing to the user.
            new Thread(r, "SplashThread").start();
        }
    }

    // Pause and then close; to be run on worker thread;
    
    private Runnable setPauseToClose( int pauseBeforeClosing ) {
        // Copied to a final local so that the anonymous Runnable can capture it.
        final int pause = pauseBeforeClosing;
        
        final Runnable rClose = new Runnable() {

            public void run()
            {
                setVisible ( false );
                dispose();
            }
            
        };

        final Runnable rDelay = new Runnable() {
            public void run() {
                try {  Thread.sleep ( pause );
                       // invokeAndWait runs rClose on the event dispatch thread and blocks this
                       // worker until it finishes; any exception, including an interruption, is
                       // only printed.
                       SwingUtilities.invokeAndWait( rClose );
                } catch ( Exception ignored ) { ignored.printStackTrace(); }
            }
           
        };
      return rDelay;
    }
    
    public void update ( Graphics g )
    {
        // Calls paint directly instead of clearing first, because paint fills the background
        // itself.
        paint ( g );
    }
    
    
    
    public void paint ( Graphics g )
    {
        ((Graphics2D)g).
            setRenderingHint(RenderingHints .KEY_ANTIALIASING,
              RenderingHints.VALUE_ANTIALIAS_ON);
        
            //Wipe the slate...
        g.setColor(getBackground());
        g.fillRect(0, 0, getWidth(), getHeight());
                    
        if (mBackgroundImage != null)
            g.drawImage(mBackgroundImage, 0, 0, null);
        
        // The name uses this x; the version line starts 2 pixels further right and the build text
        // 64 pixels further right, both on baseline y = 141.
        int startX = 124;
        g.setFont(FontProvider.mHelvetica21);
        g.setColor(Color.white);
        g.drawString(DataFort.getEnterpriseManagerName(), startX, 125);
 
        
        int startY = 141;
        g.setFont(FontProvider.mTahoma11);
        g.setColor(Color.white);
        g.drawString(mProductVersion, startX+2, startY);

        String version = "build " + ResourceManager.getBuildVersion();
        g.drawString(version + " WARNING!!! Plain Text Passwords !!!WARNING", startX + 64, startY);
    }
    
    
    private static Rectangle mCredits = new Rectangle(200, 170, 100, 100);
    private static int gLastY = 0;
    
    private void drawCredits(Graphics2D g2D) {
        
        g2D.drawString("moo 5", mCredits.x + 10, mCredits.y + gLastY++);
    }
}
