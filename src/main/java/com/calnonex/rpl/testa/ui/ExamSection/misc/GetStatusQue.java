package com.calnonex.rpl.testa.ui.ExamSection.misc;

/**
 * A question page reports, when it pauses, whether any of its options or its review button was
 * tapped.
 */
public interface GetStatusQue {
    void onPagePaused(boolean anyButtonClicked);
}
