package com.brilevel.core.models.impl;

import com.brilevel.core.models.Feedback;
import com.brilevel.core.models.FeedbackFactory;

/**
 * {@link Feedback} по-умолчанию
 * @see FeedbackFactory
 *
 */
public class DefaultFeedback extends Feedback {

    /**
     * устанавливает {@link DefaultFeedback} в качестве {@link Feedback} по-умолчанию
     */
    public static void setDefaultFeedback() {
        FeedbackFactory.setDefaultFeedback(new DefaultFeedback());
    }
}
