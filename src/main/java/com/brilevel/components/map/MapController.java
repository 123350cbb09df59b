package com.brilevel.components.map;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.coreui.CISwingUtilities;
import com.brilevel.coreui.FrontFrame;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

/**
 * New Features › Map Appliances: a window that places the selected appliances on a circle, each
 * with its state icon, host name and state, and draws a line between two appliances when one is
 * linked to the other (its key manager server list names the other's IP).
 */
public class MapController
{
    public static final String kTitle = "Map Appliances";

    private List<DataFort> mDataForts = new ArrayList<DataFort>();
    private JFrame mFrame;

    public MapController()
    {
    }

    public void show(List<DataFort> dataForts)
    {
        if (dataForts != null)
            mDataForts = new ArrayList<DataFort>(dataForts);
        mFrame = new JFrame(kTitle);
        mFrame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        CISwingUtilities.setFrameIcon(mFrame);
        mFrame.getContentPane().add(new MapPanel());
        mFrame.pack();
        mFrame.setLocationRelativeTo(FrontFrame.getFrontFrame());
        mFrame.setVisible(true);
    }

    /**
     * @return the pairs (i, j), i < j, of appliances of the map that are linked
     */
    List<int[]> getLinks()
    {
        List<int[]> links = new ArrayList<int[]>();
        for (int i = 0; i < mDataForts.size(); i++)
        {
            for (int j = i + 1; j < mDataForts.size(); j++)
            {
                DataFort a = mDataForts.get(i);
                DataFort b = mDataForts.get(j);
                if (a.isLinkedTo(b.getIP()) || b.isLinkedTo(a.getIP()))
                    links.add(new int[] {i, j});
            }
        }
        return links;
    }

    private Point getPlace(int index, int width, int height)
    {
        int count = mDataForts.size();
        if (count == 1)
            return new Point(width / 2, height / 2);
        double angle = 2 * Math.PI * index / count - Math.PI / 2;
        int radius = Math.min(width, height) / 2 - 60;
        return new Point(width / 2 + (int) (radius * Math.cos(angle)), height / 2 + (int) (radius * Math.sin(angle)));
    }

    private class MapPanel extends JPanel
    {
        MapPanel()
        {
            setBackground(Color.WHITE);
            setPreferredSize(new Dimension(520, 420));
        }

        protected void paintComponent(Graphics g)
        {
            super.paintComponent(g);
            Graphics2D g2 = (Graphics2D) g;
            int width = getWidth();
            int height = getHeight();
            g2.setColor(Color.GRAY);
            g2.setStroke(new BasicStroke(2));
            for (int[] link : getLinks())
            {
                Point a = getPlace(link[0], width, height);
                Point b = getPlace(link[1], width, height);
                g2.drawLine(a.x, a.y, b.x, b.y);
            }
            for (int i = 0; i < mDataForts.size(); i++)
            {
                DataFort dataFort = mDataForts.get(i);
                Point p = getPlace(i, width, height);
                ImageIcon icon = dataFort.getIcon();
                if (icon != null)
                    icon.paintIcon(this, g2, p.x - icon.getIconWidth() / 2, p.y - icon.getIconHeight() / 2);
                g2.setColor(Color.BLACK);
                String name = dataFort.getHostName();
                g2.drawString(name, p.x - g2.getFontMetrics().stringWidth(name) / 2, p.y + 24);
                String state = dataFort.getStateDisplay();
                if (state != null)
                    state = state.replaceAll("<[^>]*>", "");
                if (state != null)
                    g2.drawString(state, p.x - g2.getFontMetrics().stringWidth(state) / 2, p.y + 38);
            }
        }
    }
}
