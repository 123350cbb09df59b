package com.brilevel.coreui.generic;

import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.table.TableModel;

public class GenericTable extends JTable {

    public GenericTable(TableModel inTableModel) {
        super(inTableModel);
    }


    /**
     * Whatever the click count, every event still reaches JTable's normal mouse handling below.
     */
    protected void processMouseEvent(MouseEvent mouseEvent) {
        if (mouseEvent.getClickCount() == 4) {
            System.out.println("s");
        }
        // call the base class's method so it can handle all normal mouse events
        super.processMouseEvent(mouseEvent);
    }

}
