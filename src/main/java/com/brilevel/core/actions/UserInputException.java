package com.brilevel.core.actions;

import com.brilevel.core.models.CommunicatorFactory;

/**
 * RuntimeException for immediate and incontrovertible user input issues.
 * The message is printed and logged when the exception is created.
 */
public class UserInputException extends RuntimeException
{
    /**
     * Private and unused so every instance carries a message.
     */
    @SuppressWarnings("unused")
    private UserInputException()
    {
    }

    /**
     * Prints and logs on construction, even if never thrown.
     */
    public UserInputException(String message)
    {
        super(message);
        System.out.println("UserInputException system.out: " + message);
        CommunicatorFactory.mLogger.error("UserInputException: " + message);
    }
}
