/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.brilevel.components.keyrecovery.head.generated;

public class HeadJaxLoader {
}
