/*
 * Declares a controller class whose body holds no fields or methods.
 */
package com.brilevel.components.finder;

public class FinderController {

}
