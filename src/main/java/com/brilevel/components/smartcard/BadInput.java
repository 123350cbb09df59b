/*
 * Unchecked exception whose text is passed straight to RuntimeException.
 */
package com.brilevel.components.smartcard;

public class BadInput
extends RuntimeException
{

String message;

public BadInput(String msg)
{
    super(msg);
}

}
