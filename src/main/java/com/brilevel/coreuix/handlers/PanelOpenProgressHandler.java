package com.brilevel.coreuix.handlers;

/**
 * If a panel implements this IFC then the code will 
 * NOT perform a prepare but instead go straight to 
 * next on visit. This is useful with a scheduled command
 * and the call is complete, so the option is instantaneous
 * so showing the user a once over of the process isn't worth
 * the extra click.
 *
 */
public interface PanelOpenProgressHandler {

}
